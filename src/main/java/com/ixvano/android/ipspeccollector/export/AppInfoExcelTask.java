/*
 * Copies a bundled Excel template, fills its "wsVal" sheet with one app's details, and saves the
 * result as a .xls file in the app data directory. doInBackground checks its arguments and then
 * calls exportExcel. exportExcel opens the template, writes three basic rows starting at row 2,
 * and then calls the section writers in a fixed order: permissions, activities, services,
 * receivers, summary, providers. Each writer receives the index of the last row written and
 * returns the last row it wrote, so one row counter passes through every section. Each row puts
 * the string from getPropertyValue in column 0, a title in column 2 and, on value rows, the data
 * in column 5. Cancellation is checked once per list slot and again before saving; on cancellation
 * or any failure, the output file is deleted and a result event is returned instead.
 */
package com.ixvano.android.ipspeccollector.export;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.ixvano.android.ipspeccollector.AppInfo;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector.util.PermissionUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * アプリケーション情報をExcelファイルに出力するタスクです。
 *
 */
public class AppInfoExcelTask extends AppCsvExportTask {
    /** シート名 */
    private static final String SHEET_NAME = "wsVal";

    /**
     * コンストラクタ。
     *
     * @param activity 呼び出し元アクティビティ
     */
    public AppInfoExcelTask(Activity activity) {
        // The superclass receives the activity and provides the activity field used here for
        // resources, the output directory and component lookups.
        super(activity);
    }

    /**
     * アプリケーション概要を出力します。
     *
     * @param sheet Excelシートオブジェクト
     * @param row　直前に出力した行位置
     * @param appInfo アプリ情報クラス
     * @return 最後に出力した行位置
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private int writeAppSummary(HSSFSheet sheet, int row, AppInfo appInfo) throws PackageManager.NameNotFoundException {
        // Below API 16 both texts stay empty, but their rows are still written, so the sheet
        // layout does not change with the platform version.
        StringBuilder padding = new StringBuilder("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            padding.append(appInfo.getWidgetPaddingText(activity.getComponentName()));
        }
        StringBuilder permissionText = new StringBuilder("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissionText.append(appInfo.getRequestedPermissionsText());
        }

        String mainTitle = getResourceString(R.string.app_option);
        String nameTitle = getResourceString(R.string.app_option_lbl);
        String paddingTitle = getResourceString(R.string.app_option_widget_padding_title);
        String permissionTitle = getResourceString(R.string.app_option_requested_permission);
        // The summary uses one fixed set of IDs: 60000000 for the header and 60001000 to 60001002
        // for the three items. The list sections instead derive their IDs from the slot number.
        String nameId = getPropertyValue(60001000);
        String paddingId = getPropertyValue(60001001);
        String permissionId = getPropertyValue(60001002);

        // The row argument is the last row already written, so the index is advanced before the
        // first createRow. The method writes four rows and returns row + 4.
        ++row;
        Row dataRow = sheet.createRow(row);
        Cell idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        Cell titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
        idCell.setCellValue(getPropertyValue(60000000));
        titleCell.setCellValue(mainTitle);

        row++;
        dataRow = sheet.createRow(row);
        idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);

        idCell.setCellValue(nameId);
        titleCell.setCellValue(nameTitle);

        row++;
        dataRow = sheet.createRow(row);
        idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
        // Only the padding and permission rows get a column-5 value cell. The header row and the
        // name row carry just an ID and a title.
        Cell dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
        idCell.setCellValue(paddingId);
        titleCell.setCellValue(paddingTitle);
        dataCell.setCellValue(padding.toString());

        row++;
        dataRow = sheet.createRow(row);
        idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
        dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
        idCell.setCellValue(permissionId);
        titleCell.setCellValue(permissionTitle);
        dataCell.setCellValue(permissionText.toString());

        return row;
    }

    /**
     * アクティビティ情報一覧を出力します。
     *
     * @param sheet Excelシートオブジェクト
     * @param row　直前に出力した行位置
     * @param values 出力するアクティビティ情報の配列
     * @return 最後に出力した行位置
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private int writeActivities(HSSFSheet sheet, int row, ActivityInfo[] values) {
        String name;
        String permission;
        String parent;

        // A null array is treated as empty, so all 15 slots are written blank and the row count
        // does not depend on the input.
        ActivityInfo[] arrayValues = (values == null) ? new ActivityInfo[0] : values;

        String activityTitle = getResourceString(R.string.app_activity);
        String classTitle = getResourceString(R.string.app_activity_classname);
        String permissionTitle = getResourceString(R.string.app_activity_permission);
        String parentTitle = getResourceString(R.string.app_activity_parent_activity);

        // The section header row uses ID 20000000 and the plain activity title. Slot headers below
        // add the slot number to the same title.
        ++row;
        Row dataRow = sheet.createRow(row);
        Cell idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        Cell titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
        idCell.setCellValue(getPropertyValue(20000000));
        titleCell.setCellValue(activityTitle);

        /* 最大15件まで出力 (不足分は空欄) */
        for (int i = 0; i < arrayValues.length || i < 15; i++) {
            // The condition "i < length || i < 15" keeps the loop running to at least i = 14, and
            // the break further down stops it at 15, so the loop always covers exactly 15 slots.
            // If the task is cancelled, the method returns the row reached so far, and exportExcel
            // later sees the cancellation and deletes the file.
            if (isCancelled()) {
                return row;
            }
            // Slots past the end of the array get empty strings. For example, 3 activities fill
            // slots 1 to 3, and slots 4 to 15 are written with blank values.
            if (i < arrayValues.length) {
                name = arrayValues[i].name;
                permission =
                        (arrayValues[i].permission != null) ? arrayValues[i].permission : "";
                // parentActivityName is read only on API 16 and above. On older versions, and when
                // the field is null, the cell gets an empty string.
                parent = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) ?
                        ((arrayValues[i].parentActivityName != null) ? arrayValues[i].parentActivityName : "")
                    : "";
            }
            else {
                name = "";
                permission = "";
                parent = "";
            }

            // For an array longer than 15, index 15 is read and then the loop stops here. Entries
            // from the 16th on are never written, so 20 activities still produce 15 slots.
            if (i >= 15) {
                break;
            }

            /* 項目IDは 種別ID + 連番 * 1000 + 項目番号 */
            int baseId = (i + 1) * 1000 + 20000000;
            // For i = 0, baseId = 1 * 1000 + 20000000 = 20001000; the class, permission and parent
            // rows use 20001001 to 20001003. The last slot, i = 14, starts at 20015000.
            String itemId = getPropertyValue(baseId);
            String classId = getPropertyValue(baseId + 1);
            String permissionId = getPropertyValue(baseId + 2);
            String parentId = getPropertyValue(baseId + 3);

            // Each slot takes four rows: a slot header titled with the section title plus the
            // number (for example, title + "1"), then the class, permission and parent rows.
            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(itemId);
            titleCell.setCellValue(activityTitle + (i + 1));

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            Cell dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(classId);
            titleCell.setCellValue(classTitle);
            dataCell.setCellValue(name);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(permissionId);
            titleCell.setCellValue(permissionTitle);
            dataCell.setCellValue(permission);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(parentId);
            titleCell.setCellValue(parentTitle);
            dataCell.setCellValue(parent);
        }
        // Barring cancellation, the method writes 1 header row plus 15 × 4 slot rows, which is 61
        // rows. An input of 4 therefore returns 65.
        return row;
    }

    /**
     * パーミッション情報一覧を出力します。
     *
     * @param sheet Excelシートオブジェクト
     * @param row　直前に出力した行位置
     * @param values 出力するパーミッション情報の配列
     * @return 最後に出力した行位置
     */
    private int writePermissions(HSSFSheet sheet, int row, PermissionInfo[] values) {
        String name;
        String group;
        String level;
        // A null array is treated as empty, giving 15 blank slots and 61 rows as in the other
        // four-row sections.
        PermissionInfo[] arrayValues = (values == null) ? new PermissionInfo[0] : values;

        // These titles come from activity.getString directly rather than getResourceString, and
        // are used the same way as in the other sections.
        String permissionTitle = activity.getString(R.string.app_permission);
        String nameTitle = activity.getString(R.string.app_permission_name);
        String groupTitle = activity.getString(R.string.app_permission_group);
        String levelTitle = activity.getString(R.string.app_permission_level);

        ++row;
        Row dataRow = sheet.createRow(row);
        Cell idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        Cell titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
        idCell.setCellValue(getPropertyValue(10000000));
        titleCell.setCellValue(permissionTitle);

        /* 最大15件まで出力 (不足分は空欄) */
        for (int i = 0; i < arrayValues.length || i < 15; i++) {
            if (isCancelled()) {
                return row;
            }
            if (i < arrayValues.length) {
                name = arrayValues[i].name;
                group = (arrayValues[i].group != null) ? arrayValues[i].group : "";
                // If PermissionUtil returns no name for the protection level, the raw number is
                // written in decimal instead. For example, a level of 2 with no name gives the
                // text "2".
                level = PermissionUtil.getProtectionLevelName(activity, arrayValues[i].protectionLevel);
                if (level == null) {
                    level = Integer.toString(arrayValues[i].protectionLevel);
                }
            } else {
                name = "";
                group = "";
                level = "";
            }

            // As in the other sections, reading stops at index 15, so at most 15 permissions are
            // written.
            if (i >= 15) {
                break;
            }

            /* 項目IDは 種別ID + 連番 * 1000 + 項目番号 */
            int baseId = (i + 1) * 1000 + 10000000;
            // For i = 0, the IDs are 10001000 (slot header) and 10001001 to 10001003 (name, group,
            // level).
            String itemId = getPropertyValue(baseId);
            String nameId = getPropertyValue(baseId + 1);
            String groupId = getPropertyValue(baseId + 2);
            String levelId = getPropertyValue(baseId + 3);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(itemId);
            titleCell.setCellValue(permissionTitle + (i + 1));

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            Cell dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(nameId);
            titleCell.setCellValue(nameTitle);
            dataCell.setCellValue(name);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(groupId);
            titleCell.setCellValue(groupTitle);
            dataCell.setCellValue(group);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(levelId);
            titleCell.setCellValue(levelTitle);
            dataCell.setCellValue(level);
        }
        // Barring cancellation, the method returns the input row plus 61; for example, 65 becomes
        // 126 when it runs right after the basic rows.
        return row;
    }

    /**
     * プロバイダ情報一覧を出力します。
     *
     * @param sheet Excelシートオブジェクト
     * @param row　直前に出力した行位置
     * @param values 出力するプロバイダ情報の配列
     * @return 最後に出力した行位置
     */
    private int writeProviders(HSSFSheet sheet, int row, ProviderInfo[] values) {
        String name;
        String writePermission;
        String readPermission;
        // A null array becomes empty, so the section still writes 15 blank slots and 61 rows.
        ProviderInfo[] arrayValues = (values == null) ? new ProviderInfo[0] : values;

        String providerTitle = getResourceString(R.string.app_provider);
        String classTitle = getResourceString(R.string.app_provider_classname);
        String readPermissionTitle = getResourceString(R.string.app_provider_readpermission);
        String writePermissionTitle= getResourceString(R.string.app_provider_writepermission);

        ++row;
        Row dataRow = sheet.createRow(row);
        Cell idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        Cell titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
        idCell.setCellValue(getPropertyValue(50000000));
        titleCell.setCellValue(providerTitle);

        /* 最大15件まで出力 (不足分は空欄) */
        for (int i = 0; i < arrayValues.length || i < 15; i++) {
            if (isCancelled()) {
                return row;
            }
            // A null read or write permission becomes an empty string. The sheet lists the read
            // permission before the write permission, matching the ID offsets +2 and +3.
            if (i < arrayValues.length) {
                name = arrayValues[i].name;
                readPermission =
                        (arrayValues[i].readPermission != null) ? arrayValues[i].readPermission : "";
                writePermission =
                        (arrayValues[i].writePermission != null) ? arrayValues[i].writePermission : "";
            } else {
                name = "";
                writePermission = "";
                readPermission = "";
            }

            if (i >= 15) {
                break;
            }

            /* 項目IDは 種別ID + 連番 * 1000 + 項目番号 */
            int baseId = (i + 1) * 1000 + 50000000;
            // For i = 0, the IDs are 50001000 for the slot header and 50001001 to 50001003 for
            // class, read permission and write permission.
            String itemId = getPropertyValue(baseId);
            String classId = getPropertyValue(baseId + 1);
            String readPermissionId = getPropertyValue(baseId + 2);
            String writePermissionId = getPropertyValue(baseId + 3);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(itemId);
            titleCell.setCellValue(providerTitle + (i + 1));

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            Cell dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(classId);
            titleCell.setCellValue(classTitle);
            dataCell.setCellValue(name);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(readPermissionId);
            titleCell.setCellValue(readPermissionTitle);
            dataCell.setCellValue(readPermission);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(writePermissionId);
            titleCell.setCellValue(writePermissionTitle);
            dataCell.setCellValue(writePermission);

        }
        // Barring cancellation, the method returns the input row plus 61, covering 1 header row
        // and 15 slots of 4 rows.
        return row;
    }

    /**
     * サービス情報一覧を出力します。
     *
     * @param sheet Excelシートオブジェクト
     * @param row　直前に出力した行位置
     * @param values 出力するサービス情報の配列
     * @return 最後に出力した行位置
     */
    private int writeServices(HSSFSheet sheet, int row, ServiceInfo[] values) {
        String name;
        String permission;
        String process;
        // A null array becomes empty, so the service section always has 61 rows unless it is
        // cancelled.
        ServiceInfo[] arrayValues = (values == null) ? new ServiceInfo[0] : values;

        String serviceTitle = getResourceString(R.string.app_service);
        String classTitle = getResourceString(R.string.app_service_classname);
        String permissionTitle = getResourceString(R.string.app_service_permission);
        String processTitle = getResourceString(R.string.app_service_process);

        ++row;
        Row dataRow = sheet.createRow(row);
        Cell idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        Cell titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
        idCell.setCellValue(getPropertyValue(30000000));
        titleCell.setCellValue(serviceTitle);

        /* 最大15件まで出力 (不足分は空欄) */
        for (int i = 0; i < arrayValues.length || i < 15; i++) {
            if (isCancelled()) {
                return row;
            }
            if (i < arrayValues.length) {
                name = arrayValues[i].name;
                permission =
                        (arrayValues[i].permission != null) ? arrayValues[i].permission : "";
                // The process text is built from the service flags by PermissionUtil on API 16 and
                // above. Below that, the process row is written empty.
                process = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) ?
                        PermissionUtil.getServiceProcessText(activity, arrayValues[i].flags) : "";
            }
            else {
                name = "";
                permission = "";
                process = "";
            }

            if (i >= 15) {
                break;
            }

            /* 項目IDは 種別ID + 連番 * 1000 + 項目番号 */
            int baseId = (i + 1) * 1000 + 30000000;
            // For i = 0, the IDs are 30001000 for the slot header and 30001001 to 30001003 for
            // class, permission and process.
            String itemId = getPropertyValue(baseId);
            String classId = getPropertyValue(baseId + 1);
            String permissionId = getPropertyValue(baseId + 2);
            String processId = getPropertyValue(baseId + 3);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(itemId);
            titleCell.setCellValue(serviceTitle + (i + 1));

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            Cell dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(classId);
            titleCell.setCellValue(classTitle);
            dataCell.setCellValue(name);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(permissionId);
            titleCell.setCellValue(permissionTitle);
            dataCell.setCellValue(permission);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(processId);
            titleCell.setCellValue(processTitle);
            dataCell.setCellValue(process);

        }
        // Barring cancellation, the method returns the input row plus 61.
        return row;
    }

    /**
     * 指定されたファイルが存在する場合は削除します。
     *
     * @param file　削除するファイルオブジェクト
     */
    private void deleteFile(File file) {
        // The file is removed only if it exists, and the boolean result of delete is ignored. This
        // lets every failure path call it, even before the output stream has created the file.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * レシーバ情報一覧を出力します。
     *
     * @param sheet Excelシートオブジェクト
     * @param row　直前に出力した行位置
     * @param values 出力するレシーバ情報の配列
     * @return 最後に出力した行位置
     */
    private int writeReceivers(HSSFSheet sheet, int row, ActivityInfo[] values) {
        String name;
        String permission;
        // A null array becomes empty. Receivers have only three rows per slot, so this section is
        // shorter than the others.
        ActivityInfo[] arrayValues = (values == null) ? new ActivityInfo[0] : values;

        String receiverTitle = getResourceString(R.string.app_receiver);
        String classTitle = getResourceString(R.string.app_receiver_classname);
        String permissionTitle = getResourceString(R.string.app_receiver_permission);

        ++row;
        Row dataRow = sheet.createRow(row);
        Cell idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
        Cell titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
        idCell.setCellValue(getPropertyValue(40000000));
        titleCell.setCellValue(receiverTitle);

        /* 最大15件まで出力 (不足分は空欄) */
        for (int i = 0; i < arrayValues.length || i < 15; i++) {
            // The cancellation and 15-slot rules match the other sections: the partial row is
            // returned on cancellation, and entries after the 15th are never written.
            if (isCancelled()) {
                return row;
            }
            if (i < arrayValues.length) {
                name = arrayValues[i].name;
                permission =
                        (arrayValues[i].permission != null) ? arrayValues[i].permission : "";
            }
            else {
                name = "";
                permission = "";
            }

            if (i >= 15) {
                break;
            }

            /* 項目IDは 種別ID + 連番 * 1000 + 項目番号 */
            int baseId = (i + 1) * 1000 + 40000000;
            // For i = 0, the IDs are 40001000 for the slot header, 40001001 for class and 40001002
            // for permission; there is no +3 item.
            String itemId = getPropertyValue(baseId);
            String classId = getPropertyValue(baseId + 1);
            String permissionId = getPropertyValue(baseId + 2);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(itemId);
            titleCell.setCellValue(receiverTitle + (i + 1));

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            Cell dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(classId);
            titleCell.setCellValue(classTitle);
            dataCell.setCellValue(name);

            ++row;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(permissionId);
            titleCell.setCellValue(permissionTitle);
            dataCell.setCellValue(permission);
        }
        // Barring cancellation, the method returns the input row plus 1 + 15 × 3 = 46 rows.
        return row;
    }

    /**
     * アプリケーション情報をExcelファイルに出力します。
     *
     * @param info　アプリケーション情報クラス
     * @return 実行結果イベント
     */
    private ActionEvent exportExcel(AppInfo... info) {
        // Only the first AppInfo is used. doInBackground has already rejected a null or empty
        // array, so index 0 exists.
        AppInfo appInfo = info[0];
        File file = null;
        File outputDir;
        String timeStamp;
        InputStream in = null;
        FileOutputStream stream = null;
        Workbook  book;
        ActionEvent ret;

        outputDir = CsvUtil.getAppDataDir(activity);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        timeStamp = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // The file name is the package name, an underscore and a 14-digit yyyyMMddHHmmss timestamp
        // in the device's default time zone. This makes repeated exports of the same package
        // produce separate files unless they happen within the same second.
        file = new File(outputDir, appInfo.packageName + "_" + timeStamp + ".xls");

        try {
            /* テンプレートストリーム取得 */
            in = activity.getResources().openRawResource(R.raw.mimstemplate);
            /* テンプレートシートオブジェクト取得 */
            book = WorkbookFactory.create(in);

            // At this point the output stream has not been opened, so deleteFile only removes a
            // file if one already exists at that path.
            if (book == null) {
                deleteFile(file);
                ret = ActionEvent.EXPORT_APP_EXCEL_FAILED;
                return ret;
            }

            // Opening the stream creates or truncates the output file. From here on, every failure
            // or cancellation path must delete it so that no empty or partial file is left.
            stream = new FileOutputStream(file);
            /* シート取得 */
            HSSFSheet sheet = (HSSFSheet) book.getSheet(SHEET_NAME);
            // The sheet is looked up by name in the template, and the result is cast to HSSFSheet.
            // If the cast fails, the resulting exception is caught by the general Exception
            // handler below.
            if (sheet == null) {
                deleteFile(file);
                ret = ActionEvent.EXPORT_APP_EXCEL_FAILED;
                return ret;
            }

            /* 行位置設定 */
            int row = 2;
            // Writing starts at row index 2, which leaves rows 0 and 1 of the template as they
            // are.
            Row dataRow = sheet.createRow(row);
            if (dataRow == null) {
                deleteFile(file);
                ret = ActionEvent.EXPORT_APP_EXCEL_FAILED;
                return ret;
            }

            /* 基本情報出力 */
            Cell idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            Cell titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            // The basic block takes three rows: a header with ID 1, then the app name (ID 1000)
            // and the package name (ID 2000) in column 5.
            idCell.setCellValue(getPropertyValue(1));
            titleCell.setCellValue(getResourceString(R.string.app_basis_label));

            row++;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            Cell dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(getPropertyValue(1000));
            titleCell.setCellValue(getResourceString(R.string.app_appname));
            dataCell.setCellValue(appInfo.appName);

            row++;
            dataRow = sheet.createRow(row);
            idCell = dataRow.createCell(0, Cell.CELL_TYPE_STRING);
            titleCell = dataRow.createCell(2, Cell.CELL_TYPE_STRING);
            dataCell = dataRow.createCell(5, Cell.CELL_TYPE_STRING);
            idCell.setCellValue(getPropertyValue(2000));
            titleCell.setCellValue(getResourceString(R.string.app_packagename));
            dataCell.setCellValue(appInfo.packageName);

            // The order is fixed because each call starts right after the previous one's last row.
            // Barring cancellation, the row index goes 4 → 65 (permissions) → 126 (activities) →
            // 187 (services) → 233 (receivers) → 237 (summary) → 298 (providers).
            row = writePermissions(sheet, row, appInfo.permissions);
            row = writeActivities(sheet, row, appInfo.activities);
            row = writeServices(sheet, row, appInfo.services);
            row = writeReceivers(sheet, row, appInfo.receivers);
            row = writeAppSummary(sheet, row, appInfo);
            row = writeProviders(sheet, row, appInfo.providers);

            // The section writers only stop early on cancellation, so this check is what prevents
            // a partial workbook from being saved. The file created by the stream is deleted and
            // the cancel event is returned.
            if (isCancelled()) {
                deleteFile(file);
                ret = getCancelResult();
                return ret;
            }

            // The workbook is written only after all sections are complete; the stream itself is
            // closed in the finally block.
            book.write(stream);
            ret = ActionEvent.EXPORT_APP_EXCEL_SUCCEEDED;
        } catch (FileNotFoundException e) {
            deleteFile(file);
            ret = ActionEvent.EXPORT_APP_EXCEL_FAILED;
        } catch (InvalidFormatException e) {
            deleteFile(file);
            ret = ActionEvent.EXPORT_APP_EXCEL_FAILED;
        } catch (PackageManager.NameNotFoundException e) {
            deleteFile(file);
            ret = ActionEvent.EXPORT_APP_EXCEL_FAILED;
        } catch (IOException e) {
            deleteFile(file);
            ret = ActionEvent.EXPORT_APP_EXCEL_FAILED;
        } catch (Exception e) {
            // Every handler does the same thing: it deletes the file and reports failure. This
            // also covers runtime exceptions such as a failed cast or a null field in the app
            // data.
            deleteFile(file);
            ret = ActionEvent.EXPORT_APP_EXCEL_FAILED;
        } finally {
            // This finally block also runs after the early returns inside try. Exceptions raised
            // while closing the streams are swallowed, so they never change the result already
            // chosen.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        // Each path through the try or catch blocks assigns ret, so a result event is always
        // returned.
        return ret;
    }

    /**
     * キャンセルされた場合の実行結果イベントを返却します。
     *
     * @return 実行結果イベント
     */
    @Override
    protected ActionEvent getCancelResult() {
        // exportExcel returns this event when it sees the cancellation before saving the workbook.
        return ActionEvent.EXPORT_APP_EXCEL_CANCELED;
    }

    /**
     * アプリケーション情報をExcelファイルに出力します。
     *
     * @param info 処理対象のアプリケーション情報クラス
     * @return 実行結果イベント
     */
    @Override
    protected ActionEvent doInBackground(AppInfo... info) {
        // A null or empty argument array fails immediately, before any file or template is
        // touched.
        if (info == null) {
            return ActionEvent.EXPORT_APP_EXCEL_FAILED;
        }

        if (info.length == 0) {
            return ActionEvent.EXPORT_APP_EXCEL_FAILED;
        }

        // Only info[0] is exported; any further AppInfo arguments are ignored.
        return exportExcel(info);
    }
}
