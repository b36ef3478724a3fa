package com.ixvano.android.ipspeccollector.framework.compare;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.ixvano.android.ipspeccollector.AppInfo;
import com.ixvano.android.ipspeccollector.util.IoUtils;
import com.ixvano.android.ipspeccollector.util.PermissionUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.supercsv.io.CsvListReader;
import org.supercsv.prefs.CsvPreference;

/**
 * Utility class to Parse CSV file and set value to {@link com.ixvano.android.ipspeccollector.AppInfo}.
 * Note: This class does not cover CSV underlying grammar (must be proper CSV file).
 * It only handles the layout expected by this app.
 */
public class SpecCsvParser {
    private static final int FLAG_OFF = 0;
    private static final int FLAG_ON = 1;

    private Context context;
    private AppInfo specInfo;
    /**
     * Only detectExtendedFormat sets this to FLAG_ON, and nothing sets it back, so it must be
     * decided before the section readers run; it decides whether activity and service groups have
     * one more row and whether options are read at all.
     */
    private int extendedFormat = FLAG_OFF;
    private int nameColumn;
    private int valueColumn;
    /**
     * Row shared by parse and the section readers: on entry to a reader it holds the candidate
     * section header, and on return it holds the first row that reader did not consume.
     */
    private List<String> currentRow;

    /**
     * Creates the AppInfo that parse fills and returns; specInfo and extendedFormat are not reset
     * by parse, so one instance carries the state of one parse.
     */
    public SpecCsvParser(Context context) {
        this.context = context;
        specInfo = new AppInfo(context);
    }

    private void detectExtendedFormat(CsvListReader reader) throws IOException, NullPointerException, IndexOutOfBoundsException {
        String activityParent = context.getString(R.string.app_activity_parent_activity);
        String serviceProcess = context.getString(R.string.app_service_process);
        String optionLbl = context.getString(R.string.app_option);
        boolean hasParent = false;
        boolean hasProcess = false;
        boolean hasOption = false;
        int lineNumber;

        List<String> row;
        int nameColIndex = 0;
        while ((row = reader.read()) != null) {
            if ((lineNumber = reader.getLineNumber()) > 6) {
                String name = row.get(nameColIndex);
                if (name.startsWith(activityParent)) {
                    hasParent = true;
                }
                if (name.startsWith(serviceProcess)) {
                    hasProcess = true;
                }
                if (name.startsWith(optionLbl)) {
                    hasOption = true;
                }
                // The flags accumulate across rows, so the scan can stop as soon as the last
                // missing label turns up.
                if (hasParent && hasProcess && hasOption) {
                    extendedFormat = FLAG_ON;
                    break;
                }
            } else if(lineNumber == 3) {
                // Get Name Column index
                String nameColumnLbl = context.getString(R.string.csv_header_item_name);
                nameColIndex = row.indexOf(nameColumnLbl);
            }
        }
    }

    private boolean isActivityRow(List<String> row) {
        return rowStartsWith(row, context.getString(R.string.app_activity));
    }

    /**
     * Prefix match on the name column, so a row exactly equal to a section label also passes; the
     * readers consume that header with an equals check before their loops.
     */
    private boolean rowStartsWith(List<String> row, String string) {
        return row.get(nameColumn).startsWith(string);
    }

    /**
     * Reads the activity section: a header row equal to the activity label, then groups made of a
     * marker row starting with that label, a name row, a permission row and, in the extended
     * layout, a parent-activity row. Example in the basic layout: header, marker, name,
     * permission, marker, name, permission, then a service header gives two ActivityInfo entries
     * and leaves the service header in currentRow.
     */
    private void readActivities(CsvListReader reader) throws IOException, NullPointerException {
        List<ActivityInfo> list = new ArrayList<>();
        String activity = context.getString(R.string.app_activity);
        // Without its header the reader consumes nothing, leaving currentRow for the next section
        // reader and specInfo.activities unchanged.
        if (currentRow == null || !currentRow.get(nameColumn).equals(activity)) {
            return;
        }
        while ((currentRow = reader.read()) != null  && isActivityRow(currentRow)) {
            ActivityInfo activityInfo = new ActivityInfo();
            // The value rows are read without a null check, so a group cut off at end of file
            // makes currentRow null and the following get throws NullPointerException, which the
            // method declares.
            currentRow = reader.read();
            activityInfo.name = currentRow.get(valueColumn);
            currentRow = reader.read();
            activityInfo.permission = currentRow.get(valueColumn);
            if (extendedFormat == FLAG_ON) {
                currentRow = reader.read();
                // The parent row is read on every version to keep the rows aligned, but it is only
                // stored where ActivityInfo has parentActivityName, which is API 16 and later.
                if (Build.VERSION.SDK_INT >= 16) {
                    activityInfo.parentActivityName = currentRow.get(valueColumn);
                }
            }
            list.add(activityInfo);
        }
        // Replaces the array even when the section has a header and no groups, giving an empty
        // array.
        specInfo.activities = list.toArray(new ActivityInfo[] {});
    }

    private boolean isOptionLabelRow(List<String> row) {
        String optionLbl = context.getString(R.string.app_option_lbl);
        return row.get(nameColumn).equals(optionLbl);
    }

    /**
     * Options are only present in the extended layout. Each group is a row equal to the option
     * label, then a notes row and a tags row; with several groups the last group's values stay in
     * specInfo.
     */
    private void readOptions(CsvListReader reader) throws IOException, NullPointerException {
        if (extendedFormat != FLAG_ON) {
            return;
        }
        String option = context.getString(R.string.app_option);
        if (currentRow == null || !currentRow.get(nameColumn).equals(option)) {
            return;
        }
        while ((currentRow = reader.read()) != null  && isOptionLabelRow(currentRow)) {
            currentRow = reader.read();
            specInfo.extraNotes = currentRow.get(valueColumn);
            currentRow = reader.read();
            specInfo.extraTags = currentRow.get(valueColumn);
        }
    }

    private boolean isPermissionRow(List<String> row) {
        return rowStartsWith(row, context.getString(R.string.app_permission));
    }

    /**
     * Same group shape as the other sections, with three value rows: name, group and protection
     * level text, the last turned into a PermissionInfo level by PermissionUtil.
     */
    private void readPermissions(CsvListReader reader) throws IOException, NullPointerException {
        List<PermissionInfo> list = new ArrayList<>();
        String permission = context.getString(R.string.app_permission);
        if (currentRow == null || !currentRow.get(nameColumn).equals(permission)) {
            return;
        }
        while ((currentRow = reader.read()) != null  && isPermissionRow(currentRow)) {
            PermissionInfo permissionInfo = new PermissionInfo();
            currentRow = reader.read();
            permissionInfo.name = currentRow.get(valueColumn);
            currentRow = reader.read();
            permissionInfo.group = currentRow.get(valueColumn);
            currentRow = reader.read();
            permissionInfo.protectionLevel = PermissionUtil.parseProtectionLevel(context, currentRow.get(valueColumn));
            list.add(permissionInfo);
        }
        specInfo.permissions = list.toArray(new PermissionInfo[] {});
    }

    private boolean isProviderRow(List<String> row) {
        return rowStartsWith(row, context.getString(R.string.app_provider));
    }

    /**
     * Provider groups carry three value rows: name, read permission and write permission; this is
     * the last reader parse offers a row to.
     */
    private void readProviders(CsvListReader reader) throws IOException, NullPointerException {
        List<ProviderInfo> list = new ArrayList<>();
        String provider = context.getString(R.string.app_provider);
        if (currentRow == null || !currentRow.get(nameColumn).equals(provider)) {
            return;
        }
        while ((currentRow = reader.read()) != null  && isProviderRow(currentRow)) {
            ProviderInfo providerInfo = new ProviderInfo();
            currentRow = reader.read();
            providerInfo.name = currentRow.get(valueColumn);
            currentRow = reader.read();
            providerInfo.readPermission = currentRow.get(valueColumn);
            currentRow = reader.read();
            providerInfo.writePermission = currentRow.get(valueColumn);
            list.add(providerInfo);
        }
        specInfo.providers = list.toArray(new ProviderInfo[] {});
    }

    private boolean isReceiverRow(List<String> row) {
        return rowStartsWith(row, context.getString(R.string.app_receiver));
    }

    /**
     * Receivers reuse ActivityInfo and have two value rows, name and permission, in both layouts.
     */
    private void readReceivers(CsvListReader reader) throws IOException, NullPointerException {
        List<ActivityInfo> list = new ArrayList<>();
        String receiver = context.getString(R.string.app_receiver);
        if (currentRow == null || !currentRow.get(nameColumn).equals(receiver)) {
            return;
        }
        while ((currentRow = reader.read()) != null  && isReceiverRow(currentRow)) {
            ActivityInfo receiverInfo = new ActivityInfo();
            currentRow = reader.read();
            receiverInfo.name = currentRow.get(valueColumn);
            currentRow = reader.read();
            receiverInfo.permission = currentRow.get(valueColumn);
            list.add(receiverInfo);
        }
        specInfo.receivers = list.toArray(new ActivityInfo[] {});
    }

    private boolean isServiceRow(List<String> row) {
        return rowStartsWith(row, context.getString(R.string.app_service));
    }

    /**
     * Service groups have name and permission rows plus, in the extended layout, a process row
     * that PermissionUtil turns into ServiceInfo flags.
     */
    private void readServices(CsvListReader reader) throws IOException, NullPointerException {
        List<ServiceInfo> list = new ArrayList<>();
        String service = context.getString(R.string.app_service);
        if (currentRow == null || !currentRow.get(nameColumn).equals(service)) {
            return;
        }
        while ((currentRow = reader.read()) != null  && isServiceRow(currentRow)) {
            ServiceInfo serviceInfo = new ServiceInfo();
            currentRow = reader.read();
            serviceInfo.name = currentRow.get(valueColumn);
            currentRow = reader.read();
            serviceInfo.permission = currentRow.get(valueColumn);
            if (extendedFormat == FLAG_ON) {
                currentRow = reader.read();
                if (Build.VERSION.SDK_INT >= 16) {
                    // As with activities, the process row is consumed on every version, and flags
                    // are only set from API 16.
                    serviceInfo.flags = PermissionUtil.parseServiceProcessFlags(context, currentRow.get(valueColumn));
                }
            }
            list.add(serviceInfo);
        }
        specInfo.services = list.toArray(new ServiceInfo[] {});
    }

    /**
     * Open a CSV file and set a value to {@link AppInfo}.
     *
     * @param f File to open. This should be a CSV file.
     * @return AppInfo which has currently opened CSV values.
     */
    public AppInfo parse(File f) throws IOException, NullPointerException, IndexOutOfBoundsException {
        // Returns the AppInfo built by the constructor; the exceptions declared here come from
        // file reading, missing header columns and truncated groups.
        CsvListReader csvReader = null;
        CsvListReader csvReader2 = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(f);
            InputStreamReader reader = new InputStreamReader(fileInputStream, "UTF8");
            csvReader = new CsvListReader(reader, CsvPreference.EXCEL_PREFERENCE);

            FileInputStream fileInputStream2 = new FileInputStream(f);
            InputStreamReader reader2 = new InputStreamReader(fileInputStream2, "UTF8");
            csvReader2 = new CsvListReader(reader2, CsvPreference.EXCEL_PREFERENCE);
            detectExtendedFormat(csvReader2);

            int lineNumber;
            while ((currentRow = csvReader.read()) != null) {
                lineNumber = csvReader.getLineNumber();
                // Past the header each row is offered to every section reader in turn. A reader
                // that matches consumes its rows and passes the next header on through currentRow.
                // Whatever row is left after readProviders is replaced by the next read here, so
                // rows that match no reader, such as blanks or unknown labels, are skipped.
                if (lineNumber > 6) {
                    readPermissions(csvReader);
                    readActivities(csvReader);
                    readServices(csvReader);
                    readReceivers(csvReader);
                    readOptions(csvReader);
                    readProviders(csvReader);
                } else {
                    switch(lineNumber) {
                        case 2:
                            specInfo.versionName = currentRow.get(0);
                            break;
                        case 3:
                            String nameColumnLbl = context.getString(R.string.csv_header_item_name);
                            nameColumn = currentRow.indexOf(nameColumnLbl);
                            String valueColumnLbl = context.getString(R.string.csv_header_value);
                            valueColumn = currentRow.indexOf(valueColumnLbl);
                            break;
                        case 5:
                            specInfo.appName = currentRow.get(valueColumn);
                            break;
                        case 6:
                            specInfo.packageName = currentRow.get(valueColumn);
                            break;
                        default:
                            break;
                    }
                }
            }

            // In the basic layout readOptions returns at once, so the extra fields get the
            // not-found message instead.
            if (extendedFormat == FLAG_OFF) {
                // Fill Extra columns when CSV does not have them.
                String specNotFound = context.getString(R.string.specccomparison_spec_not_found_msg);
                specInfo.extraTags = specNotFound;
                specInfo.extraNotes = specNotFound;
            }
        } finally {
            // Closes the detection reader and the main reader whether parsing finished or threw.
            IoUtils.closeQuietly(csvReader2);
            IoUtils.closeQuietly(csvReader);
        }
        return specInfo;
    }
}
