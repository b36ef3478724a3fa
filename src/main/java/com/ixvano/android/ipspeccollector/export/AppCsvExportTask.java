/*
 * Builds a CSV report of one installed app's components and writes it to the app's data directory
 * as a background task. writeCsv reads AppStatusUtil.isCommercial into useLegacyLayout, writes the
 * basic-info block, then calls the section writers in a fixed order: permissions, activities,
 * services, receivers, options, providers. The legacy layout writes two-column title/value rows.
 * The other layout writes five-column rows of level, row id, parent id, title and value, where the
 * ids are numbers remapped through a properties file loaded in the constructor. Listing sections
 * check for cancellation before each item, and doInBackground turns the outcome into an
 * ActionEvent.
 */
package com.ixvano.android.ipspeccollector.export;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ixvano.android.ipspeccollector.AppInfo;
import com.ixvano.android.ipspeccollector.AppStatusUtil;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector.util.PermissionUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.supercsv.io.CsvListWriter;
import org.supercsv.prefs.CsvPreference;

/**
 * The int constants below are row-id keys: getPropertyValue prints the string mapped to a key, or
 * the decimal key itself when the properties have no entry for it.
 */
public class AppCsvExportTask extends ProgressTask2<AppInfo> {
    
    protected static final int LEVEL_PRIMARY = 1;
    /**
     * Listing sections write at least this many item blocks, padding with empty values. Only this
     * many items get computed ids; any later item is written with id "-1".
     */
    protected static final int MAX_LISTED_ITEMS = 15;
    
    /**
     * Gap between consecutive items of a section: zero-based item i starts at base + ID_STEP * (i
     * + 1), which leaves room below ID_STEP for the field offsets.
     */
    protected static final int ID_STEP = 1000;
    
    protected static final int SECTION_ID_STEP = 1000;
    /**
     * Section bases are ten million apart, so fifteen items ending near base + 15003 never reach
     * the next base. For example, activity item 0 has id 20001000 and its class-name row has id
     * 20001001.
     */
    protected static final int ACTIVITY_ID_BASE = 20000000;
    protected static final int SERVICE_ID_BASE = 30000000;
    protected static final int RECEIVER_ID_BASE = 40000000;
    protected static final int PROVIDER_ID_BASE = 50000000;
    protected static final int PERMISSION_ID_BASE = 10000000;
    /**
     * Id key of the package-name row in the basic block. The app-name row uses LEVEL_PRIMARY *
     * ID_STEP (1000), and the block title uses LEVEL_PRIMARY (1).
     */
    protected static final int PACKAGE_ID_BASE = 2000;
    protected static final int OPTION_ID_BASE = 60000000;
    
    /**
     * Each field offset is added to an item's id to give the id of one child row under that item.
     * Offset 0 is the item row itself.
     */
    protected static final int ACTIVITY_NAME_OFFSET = 1;
    protected static final int ACTIVITY_PERMISSION_OFFSET = 2;
    protected static final int ACTIVITY_PARENT_OFFSET = 3;
    
    protected static final int SERVICE_NAME_OFFSET = 1;
    protected static final int SERVICE_PERMISSION_OFFSET = 2;
    protected static final int SERVICE_PROCESS_OFFSET = 3;
    
    protected static final int RECEIVER_NAME_OFFSET = 1;
    protected static final int RECEIVER_PERMISSION_OFFSET = 2;

    protected static final int PROVIDER_NAME_OFFSET = 1;
    protected static final int PROVIDER_READ_OFFSET = 2;
    protected static final int PROVIDER_WRITE_OFFSET = 3;
    
    protected static final int PERMISSION_NAME_OFFSET = 1;
    protected static final int PERMISSION_GROUP_OFFSET = 2;
    protected static final int PERMISSION_LEVEL_OFFSET = 3;
    
    protected static final int OPTION_PADDING_OFFSET = 1;
    
    /**
     * Written as the first column of every row in the hierarchical layout: 0 for section and
     * heading rows, 1 for field rows under them.
     */
    public static final int LEVEL_ROOT = 0;
    public static final int LEVEL_CHILD = 1;
    protected static final int COLUMN_COUNT_EXTRA = 2;
    
    /**
     * Maps decimal row ids to the strings printed in the id and parent-id columns. It is filled
     * once in the constructor and only read after that.
     */
    private final Properties labelProperties = new Properties();
    
    /**
     * writeCsv sets this at its start, and every section writer branches on it. The writers must
     * therefore run only after writeCsv has set the flag.
     */
    private boolean useLegacyLayout = false;
    
    public AppCsvExportTask(Activity activity) {
        super(activity);
        // The id mapping is loaded while the task is built. A load error is thrown as a
        // RuntimeException from the constructor, before any export starts.
        final InputStream is =  activity.getApplicationContext()
                .getResources().openRawResource(R.raw.replace_app);
        try {
            labelProperties.load(is);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                // A failure to close is ignored: either the properties are already loaded, or the
                // load error is already on its way out.
                is.close();
            } catch (IOException e) {}
        }
    }
    
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void writeOptionSection(final CsvListWriter writer, final AppInfo info) 
            throws IOException, PackageManager.NameNotFoundException {
        final String optionTitle = getResourceString(R.string.app_option);
        final String optionLabel = getResourceString(R.string.app_option_lbl);
        final String paddingTitle = getResourceString(R.string.app_option_widget_padding_title);
        final String requestPermTitle = getResourceString(R.string.app_option_requested_permission);
        
        // The option title row uses OPTION_ID_BASE as its id and has an empty parent column
        // because it sits at the top level.
        if (useLegacyLayout) {
            // セクションタイトル
            writer.write(new String[]{optionTitle, ""});
        } else {
            // セクションタイトル
            writer.write(Integer.valueOf(LEVEL_ROOT),
                    getPropertyValue(OPTION_ID_BASE),
                    "",
                    optionTitle,
                    "");
        }
        // 1行目
        final StringBuilder paddingValue = new StringBuilder("");
        // Below API 16 both values stay empty and the AppInfo text methods are not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            paddingValue.append(info.getWidgetPaddingText(activity.getComponentName()));
        }
        final StringBuilder requestedPermsValue = new StringBuilder("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            requestedPermsValue.append(info.getRequestedPermissionsText());
        }
        
        // Traced ids: label row 60001000 (base + SECTION_ID_STEP), padding row 60001001,
        // requested-permissions row 60001002. Each one is passed through getPropertyValue before
        // it is written.
        final String optionLabelValueId = 
                getPropertyValue(OPTION_ID_BASE + SECTION_ID_STEP * 1);
        final String widgetPaddingId = 
                getPropertyValue(OPTION_ID_BASE + ID_STEP * 1 + OPTION_PADDING_OFFSET);
        final String requestPermissionId = 
                getPropertyValue(OPTION_ID_BASE + ID_STEP * 1 + 2);
        if (useLegacyLayout) {
            writer.write(new String[]{optionLabel, ""});
            writer.write(new String[]{paddingTitle, paddingValue.toString()});
            writer.write(new String[]{requestPermTitle, requestedPermsValue.toString()});
        } else {
            // The label row is a root-level row whose parent is the option title. Both value rows
            // name the label row as their parent. Values are trimmed only in this layout, not in
            // the legacy branch.
            writer.write(LEVEL_ROOT,
                    optionLabelValueId,
                    getPropertyValue(OPTION_ID_BASE),
                    optionLabel,
                    "");
            writer.write(LEVEL_CHILD,
                    widgetPaddingId,
                    optionLabelValueId,
                    paddingTitle,
                    paddingValue.toString().trim());
            writer.write(LEVEL_CHILD,
                    requestPermissionId,
                    optionLabelValueId,
                    requestPermTitle,
                    requestedPermsValue.toString().trim());
        }
    }
    
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void writeActivitySection(final CsvListWriter writer,
            final ActivityInfo[] activities) throws IOException {
        // A null array is treated as empty, so the section still gets its title and fifteen blank
        // item blocks.
        final ActivityInfo[] infos = (activities == null) ? new ActivityInfo[0] : activities;
        
        final String activityTitle = getResourceString(R.string.app_activity);
        final String nameTitle = getResourceString(R.string.app_activity_classname);
        final String permissionTitle = getResourceString(R.string.app_activity_permission);
        final String parentActivityTitle = getResourceString(R.string.app_activity_parent_activity);
        
        String permission, name, parentActivity;
        
        // セクションタイトル
        if (useLegacyLayout) {
            writer.write(new String[]{activityTitle, ""});
        } else {
            writer.write(Integer.valueOf(LEVEL_ROOT),
                    getPropertyValue(ACTIVITY_ID_BASE),
                    "",
                    activityTitle,
                    "");
        }
        
        // The loop runs max(infos.length, MAX_LISTED_ITEMS) times. With 3 activities, items 4 to
        // 15 are written with empty values. With 20, all 20 are written, but items 16 to 20 get id
        // "-1".
        for (int i = 0; i < infos.length || i < MAX_LISTED_ITEMS; i++) {
            // A cancel leaves this section partly written. writeCsv then goes on to the next
            // writer and deletes the file after closing it.
            if (isCancelled()) {
                return;
            }
            if (i < infos.length) {
                name = infos[i].name;
                permission = (infos[i].permission != null) ? infos[i].permission : "";
                // parentActivityName is read only on API 16 and later. On older devices, or when
                // it is null, the column is empty.
                parentActivity = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                        && infos[i].parentActivityName != null)
                        ? infos[i].parentActivityName : "";
            } else {
                permission = name = parentActivity = "";
            }
            String itemId, classNameId, permissionId, parentActivityId;
            if (i < MAX_LISTED_ITEMS) {
                // Example: i = 2 gives 20003000 for the item row, and 20003001, 20003002 and
                // 20003003 for the name, permission and parent rows.
                final int sectionOffset = ACTIVITY_ID_BASE + ID_STEP * (i + 1);
                itemId = getPropertyValue(sectionOffset);
                classNameId = getPropertyValue(sectionOffset + ACTIVITY_NAME_OFFSET);
                permissionId = getPropertyValue(sectionOffset + ACTIVITY_PERMISSION_OFFSET);
                parentActivityId = getPropertyValue(sectionOffset + ACTIVITY_PARENT_OFFSET);
            } else {
                // Items past MAX_LISTED_ITEMS all share the literal id "-1" instead of a computed
                // key.
                itemId = classNameId = permissionId = parentActivityId = "-1";
            }
            // The legacy branch writes a numbered item title such as the section title plus "1",
            // then three title/value rows with no ids.
            if (useLegacyLayout) {
                // アクティビティ1, 2, 3...
                writer.write(new String[]{activityTitle + (i + 1), ""});
                writer.write(new String[]{nameTitle, name});
                writer.write(new String[]{permissionTitle, permission});
                writer.write(new String[]{parentActivityTitle, parentActivity});
            } else {
                // アクティビティ1, 2, 3...
                writer.write(Integer.valueOf(LEVEL_ROOT),
                        itemId,
                        getPropertyValue(ACTIVITY_ID_BASE),
                        activityTitle + (i + 1),
                        "");
                // Each field row names itemId in its parent column. The result is a three-level
                // tree: section title, numbered item, field.
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        classNameId,
                        itemId,
                        nameTitle,
                        name);
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        permissionId,
                        itemId,
                        permissionTitle,
                        permission);
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        parentActivityId,
                        itemId,
                        parentActivityTitle,
                        parentActivity);
            }
        }
    }

    /**
     * パーミッションをCSVに書き出す
     */
    private void writePermissionSection(final CsvListWriter writer,
            final PermissionInfo[] permissions) throws IOException {
        // Titles here come from activity.getString directly; getResourceString, used by the other
        // sections, wraps the same call.
        final String permissionTitle = activity.getString(R.string.app_permission);
        final PermissionInfo[] infos = (permissions == null) ? new PermissionInfo[0] : permissions;
        
        // セクションタイトル
        if (useLegacyLayout) {
            writer.write(new String[]{permissionTitle, ""});
        } else {
            writer.write(Integer.valueOf(LEVEL_ROOT),
                    getPropertyValue(PERMISSION_ID_BASE),
                    "",
                    permissionTitle,
                    "");
        }
        
        final String nameTitle = activity.getString(R.string.app_permission_name);
        final String groupTitle = activity.getString(R.string.app_permission_group);
        final String levelTitle = activity.getString(R.string.app_permission_level);
        
        // 本文
        String name, group;
        String level;
        // Same padding and id rules as the activity loop: at least fifteen items, with "-1" ids
        // past the fifteenth.
        for (int i = 0; i < infos.length || i < MAX_LISTED_ITEMS; i++) {
            if (isCancelled()) {
                return;
            }
            if (i < infos.length) {
                name = infos[i].name;
                group = (infos[i].group != null) ? infos[i].group : "";
                // When PermissionUtil has no name for the protection level (null), the next line
                // prints the raw int as decimal digits instead.
                level = PermissionUtil.getProtectionLevelName(
                        activity, infos[i].protectionLevel);
                level = (level != null) ? level : Integer.toString(infos[i].protectionLevel);
            } else {
                name = group = "";
                level = "";
            }
            String itemId, classNameId, permissionId, levelId;
            if (i < MAX_LISTED_ITEMS) {
                // Permission item 0 gets 10001000, with name, group and level rows at 10001001,
                // 10001002 and 10001003.
                final int sectionId = PERMISSION_ID_BASE + ID_STEP * (i + 1);
                itemId = getPropertyValue(sectionId);
                classNameId = getPropertyValue(sectionId + PERMISSION_NAME_OFFSET);
                permissionId = getPropertyValue(sectionId + PERMISSION_GROUP_OFFSET);
                levelId = getPropertyValue(sectionId + PERMISSION_LEVEL_OFFSET);
            } else {
                itemId = classNameId = permissionId = levelId = "-1";
            }
            // パーミッション1, 2, 3, ...
            if (useLegacyLayout) {
                writer.write(new String[]{permissionTitle + (i + 1), ""});
                writer.write(new String[]{nameTitle, name});
                writer.write(new String[]{groupTitle, group});
                writer.write(new String[]{levelTitle, level});
            } else {
                writer.write(Integer.valueOf(LEVEL_ROOT),
                        itemId,
                        getPropertyValue(PERMISSION_ID_BASE),
                        permissionTitle + (i + 1),
                        "");
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        classNameId,
                        itemId,
                        nameTitle,
                        name);
                writer.write(Integer.valueOf(LEVEL_CHILD), permissionId, itemId, groupTitle, group);
                writer.write(Integer.valueOf(LEVEL_CHILD), levelId, itemId, levelTitle, level);
            }
        }
    }
    
    private void writeProviderSection(final CsvListWriter writer,
            final ProviderInfo[] providers) throws IOException {
        // A null provider array becomes empty; the title and fifteen blank items are still
        // written.
        final ProviderInfo[] providerInfos = (providers == null) ? new ProviderInfo[0] : providers;
        final String providerTitle = getResourceString(R.string.app_provider);
        final String nameTitle = getResourceString(R.string.app_provider_classname);
        final String readPermissionTitle = 
                getResourceString(R.string.app_provider_readpermission);
        final String writePermissionTitle = 
                getResourceString(R.string.app_provider_writepermission);
        
        String name, readPermission, writePermission;
        
        // セクションタイトル
        if (useLegacyLayout) {
            writer.write(new String[]{providerTitle, ""});
        } else {
            writer.write(Integer.valueOf(LEVEL_ROOT),
                    getPropertyValue(PROVIDER_ID_BASE),
                    "",
                    providerTitle,
                    "");
        }
        // 本文
        for (int i = 0; i < providerInfos.length || i < MAX_LISTED_ITEMS; i++) {
            // Same per-item cancellation check as the other listing sections.
            if (isCancelled()) {
                return;
            }
            if (i < providerInfos.length) {
                name = providerInfos[i].name;
                // Null read and write permissions are printed as empty strings, so every field row
                // always has a value column.
                readPermission = 
                        (providerInfos[i].readPermission != null)
                        ? providerInfos[i].readPermission : "";
                writePermission = 
                        (providerInfos[i].writePermission != null)
                        ? providerInfos[i].writePermission : "";
            } else {
                name = readPermission = writePermission = "";
            }
            String itemId, classNameId, readPermissionId, writePermissionId;
            if (i < MAX_LISTED_ITEMS) {
                // Provider item 0 gets 50001000, with class-name, read-permission and
                // write-permission rows at +1, +2 and +3.
                final int sectionId = PROVIDER_ID_BASE + ID_STEP * (i + 1);
                itemId = getPropertyValue(sectionId);
                classNameId = getPropertyValue(sectionId + PROVIDER_NAME_OFFSET);
                readPermissionId = getPropertyValue(sectionId + PROVIDER_READ_OFFSET);
                writePermissionId = getPropertyValue(sectionId + PROVIDER_WRITE_OFFSET);
            } else {
                itemId = classNameId = readPermissionId = writePermissionId = "-1";
            }
            // プロバイダー1, 2, 3...
            if (useLegacyLayout) {
                writer.write(new String[]{providerTitle + (i+1), ""});
                writer.write(new String[]{nameTitle, name});
                writer.write(new String[]{readPermissionTitle, readPermission});
                writer.write(new String[]{writePermissionTitle, writePermission});
            } else {
                writer.write(Integer.valueOf(LEVEL_ROOT),
                        itemId,
                        getPropertyValue(PROVIDER_ID_BASE),
                        providerTitle + (i + 1),
                        "");
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        classNameId,
                        itemId,
                        nameTitle,
                        name);
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        readPermissionId,
                        itemId,
                        readPermissionTitle,
                        readPermission);
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        writePermissionId,
                        itemId,
                        writePermissionTitle,
                        writePermission);
            }
        }
    }
    
    private void writeServiceSection(final CsvListWriter writer, 
            final ServiceInfo[] services) throws IOException {
        // A null service array becomes empty, as in the other listing sections.
        final ServiceInfo[] serviceInfos = (services == null) ? new ServiceInfo[0] : services;
        
        final String serviceTitle = getResourceString(R.string.app_service);
        final String nameTitle = getResourceString(R.string.app_service_classname);
        final String permissionTitle = getResourceString(R.string.app_service_permission);
        final String processTitle = getResourceString(R.string.app_service_process);
        
        String name, permission, process;
        
        // セクション
        if (useLegacyLayout) {
            writer.write(new String[]{serviceTitle, ""});
        } else {
            writer.write(Integer.valueOf(LEVEL_ROOT),
                    getPropertyValue(SERVICE_ID_BASE),
                    "",
                    serviceTitle,
                    "");
        }
        
        // 本文
        for (int i = 0; i < serviceInfos.length || i < MAX_LISTED_ITEMS; i++) {
            if (isCancelled()) {
                return;
            }
            if (i < serviceInfos.length) {
                name = serviceInfos[i].name;
                permission = 
                        (serviceInfos[i].permission != null) ? serviceInfos[i].permission : "";
                // The process column is derived from the service flags only on API 16 and later.
                // Earlier devices get an empty string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    process = 
                            PermissionUtil.getServiceProcessText(activity, serviceInfos[i].flags);
                } else {
                    process = "";
                }
            } else {
                name = permission = process = "";
            }
            String itemId, classNameId, permissionId, processId;
            if (i < MAX_LISTED_ITEMS) {
                // Service item 0 gets 30001000, and its name, permission and process rows follow
                // at +1 to +3.
                final int sectionId = SERVICE_ID_BASE + ID_STEP * (i + 1);
                itemId = getPropertyValue(sectionId);
                classNameId = getPropertyValue(sectionId + SERVICE_NAME_OFFSET);
                permissionId = getPropertyValue(sectionId + SERVICE_PERMISSION_OFFSET);
                processId = getPropertyValue(sectionId + SERVICE_PROCESS_OFFSET);
            } else {
                itemId = classNameId = permissionId = processId = "-1";
            }
            // サービス1, 2, 3...
            if (useLegacyLayout) {
                writer.write(new String[]{serviceTitle + (i + 1), ""});
                writer.write(new String[]{nameTitle, name});
                writer.write(new String[]{permissionTitle, permission});
                writer.write(new String[]{processTitle, process});
            } else {
                writer.write(Integer.valueOf(LEVEL_ROOT),
                        itemId,
                        getPropertyValue(SERVICE_ID_BASE),
                        serviceTitle + (i + 1),
                        "");
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        classNameId,
                        itemId,
                        nameTitle,
                        name);
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        permissionId,
                        itemId,
                        permissionTitle,
                        permission);
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        processId,
                        itemId,
                        processTitle,
                        process);
            }
        }
    }
    
    private void writeReceiverSection(final CsvListWriter writer,
            final ActivityInfo[] receivers) throws IOException {
        // Receivers arrive as ActivityInfo entries; only their name and permission are exported.
        final ActivityInfo[] receiveInfos = (receivers == null) ? new ActivityInfo[0] : receivers;
        
        final String receiverTitle = getResourceString(R.string.app_receiver);
        final String nameTitle = getResourceString(R.string.app_receiver_classname);
        final String permissionTitle  = getResourceString(R.string.app_receiver_permission);
        
        String name, permission;
        
        // セクションタイトル
        if (useLegacyLayout) {
            writer.write(new String[]{receiverTitle, ""});
        } else {
            writer.write(Integer.valueOf(LEVEL_ROOT),
                    getPropertyValue(RECEIVER_ID_BASE),
                    "",
                    receiverTitle,
                    "");
        }
        
        // Padding and cancellation work as in the other listing sections, but each item has two
        // field rows instead of three.
        for (int i = 0; i < receiveInfos.length || i < MAX_LISTED_ITEMS; i++) {
            if (isCancelled()) {
                return;
            }
            if (i < receiveInfos.length) {
                name = receiveInfos[i].name;
                permission = 
                        (receiveInfos[i].permission != null) ? receiveInfos[i].permission : "";
            } else {
                name = permission = "";
            }
            String itemId, classNameId, permissionId;
            if (i < MAX_LISTED_ITEMS) {
                // Receiver item 0 gets 40001000, with name at 40001001 and permission at 40001002.
                final int sectionId = RECEIVER_ID_BASE + ID_STEP * (i + 1);
                itemId = getPropertyValue(sectionId);
                classNameId = getPropertyValue(sectionId + RECEIVER_NAME_OFFSET);
                permissionId = getPropertyValue(sectionId + RECEIVER_PERMISSION_OFFSET);
            } else {
                itemId = classNameId = permissionId = "-1";
            }
            // レシーバー1, 2, 3...
            if (useLegacyLayout) {
                writer.write(new String[]{receiverTitle + (i + 1), ""});
                writer.write(new String[]{nameTitle, name});
                writer.write(new String[]{permissionTitle, permission});
            } else {
                writer.write(Integer.valueOf(LEVEL_ROOT),
                        itemId,
                        getPropertyValue(RECEIVER_ID_BASE),
                        receiverTitle + (i + 1),
                        "");
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        classNameId,
                        itemId,
                        nameTitle,
                        name);
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        permissionId,
                        itemId,
                        permissionTitle,
                        permission);
            }
        }
    }
    
    private void writeCsv(final AppInfo... data)
            throws IOException, PackageManager.NameNotFoundException {
        // This must run before any section writer, since they all branch on the flag.
        useLegacyLayout = AppStatusUtil.isCommercial(activity);
        // Only the first AppInfo is exported; doInBackground has already rejected null and empty
        // input.
        final AppInfo info = data[0];
        final File outDir = CsvUtil.getAppDataDir(activity);
        // The file name is the package name, an underscore, the local time as 14 digits from year
        // to seconds, and ".csv". Exports of one app made in different seconds therefore get
        // different files.
        final SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
        final String outFileName = 
                info.packageName + "_" + fmt.format(new Date(System.currentTimeMillis())) + ".csv";
        final File outFile = new File(outDir, outFileName);
        
        CsvListWriter writer = null;
        
        try {
            // Read before the writer opens, but only the hierarchical branch writes it as the
            // header row.
            String[] headers = CsvUtil.getItemCsvHeader(activity);
            
            // 改行コードは常にCRLFにする
            CsvPreference pref = CsvPreference.STANDARD_PREFERENCE;
            
            // Output is UTF-8. FileOutputStream creates outFile, or truncates it if it exists.
            writer = new CsvListWriter(
                    new OutputStreamWriter(new FileOutputStream(outFile), "UTF8"),
                    pref);
            
            // The legacy layout starts with a version-name label row and the version value, then
            // the basic header, then two-column basic-info rows.
            if (useLegacyLayout) {
                // バージョン名
                writer.write(new String[]{activity.getString(R.string.csv_header_app_ver_name)});
                writer.write(new String[]{info.versionName});
                // ヘッダー
                writer.write(CsvUtil.getBasicCsvHeader(activity));
                // 基本情報
                writer.write(new String[]{getResourceString(R.string.app_basis_label), ""});
                writer.write(new String[]{
                        getResourceString(R.string.app_appname), info.appName});
                writer.write(new String[]{
                        getResourceString(R.string.app_packagename), info.packageName});
            } else {
                // ヘッダー
                writer.writeHeader(headers);
                // 基本情報
                writer.write(Integer.valueOf(LEVEL_ROOT),
                        getPropertyValue(LEVEL_PRIMARY),
                        "",
                        getResourceString(R.string.app_basis_label),
                        "");
                // The app-name row takes its id from key 1000 and the package row from key 2000.
                // Both name the basic title's id, from key 1, as their parent.
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        getPropertyValue(LEVEL_PRIMARY * ID_STEP),
                        getPropertyValue(LEVEL_PRIMARY),
                        getResourceString(R.string.app_appname),
                        info.appName);
                writer.write(Integer.valueOf(LEVEL_CHILD),
                        getPropertyValue(PACKAGE_ID_BASE),
                        getPropertyValue(LEVEL_PRIMARY),
                        getResourceString(R.string.app_packagename),
                        info.packageName);
            }
            // パーミッション
            writePermissionSection(writer, info.permissions);
            // アクティビティ
            writeActivitySection(writer, info.activities);
            // サービス
            writeServiceSection(writer, info.services);
            // レシーバー
            writeReceiverSection(writer, info.receivers);
            // その他
            writeOptionSection(writer, info);
            // プロバイダー
            writeProviderSection(writer, info.providers);

            // Closing inside the try flushes the file here, so a flush error reaches the
            // IOException handler below.
            writer.close();
            // 正常に閉じた場合は finally で再度閉じない
            writer = null;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the partial file is removed and the exception passed up; doInBackground
            // maps it to EXPORT_APP_CSV_FAILED.
            outFile.delete();
            throw e;
        } catch (IOException e) {
            outFile.delete();
            throw e;
        } finally {
            // The writer is non-null here only when an exception skipped the close inside the try.
            if (writer != null) {
                writer.close();
            }
        }
        
        // A cancel during any section leaves a shortened file, which is deleted here after the
        // writer has been closed.
        if (isCancelled() && outFile.exists()) {
            outFile.delete();
        }
    }

    @Override
    protected ActionEvent getCancelResult() {
        // Event handed to the superclass for the cancelled case.
        return ActionEvent.EXPORT_APP_CSV_CANCELED;
    }

    @Override
    protected ActionEvent doInBackground(AppInfo... params) {
        // Null or empty input fails before any file is created.
        if (params == null) {
            return ActionEvent.EXPORT_APP_CSV_FAILED;
        } else if (params.length == 0) {
            return ActionEvent.EXPORT_APP_CSV_FAILED;
        }
        try {
            // Any exception from writing, including a RuntimeException, becomes
            // EXPORT_APP_CSV_FAILED; nothing is rethrown from here.
            writeCsv(params);
        } catch(Exception e) {
            return ActionEvent.EXPORT_APP_CSV_FAILED;
        }
        // Also reached after a cancel, because writeCsv returns normally once it has deleted the
        // file.
        return ActionEvent.EXPORT_APP_CSV_SUCCEEDED;
    }
    
    protected String getResourceString(final int resId) {
        // Resolves a string resource through the task's activity; the section writers use it for
        // row titles.
        return activity.getString(resId);
    }
    
    @Override
    protected Drawable getIcon() {
        // Supplies no icon (null) to the superclass.
        return null;
    }
    
    protected String getPropertyValue(final int key) {
        // -1 returns "-1" with no lookup, the same text written as the literal id for items past
        // MAX_LISTED_ITEMS.
        if (key == -1) {
            return "-1";
        }
        final String strkey = Integer.toString(key);
        // With no mapping, the decimal key itself is printed: key 20001001 prints "20001001".
        if (labelProperties.getProperty(strkey) == null) {
            return Integer.toString(key);
        }
        return labelProperties.getProperty(strkey);
    }

    @Override
    protected int getMessageResId() {
        // String resource for the progress message, handed to the superclass.
        return R.string.csv_export_prog_msg;
    }
}
