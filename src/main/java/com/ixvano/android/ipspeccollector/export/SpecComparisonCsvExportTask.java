/*
 * Writes a CSV that sets this device's spec results beside those of another device, as a
 * background progress task. doInBackground reads this device's app version, model and OS release,
 * and takes the compared device's values and its result list from the task arguments. It then
 * calls writeCompareCsv. That method first runs mergeResults, which folds the rows of ids 11003,
 * 11004 and 12007 into one row each and drops other rows listed in Constants.codeListCC except
 * 13058. It then walks the spec item map once and writes one row for each item.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.ixvano.android.ipspeccollector.Constants;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.spec.SpecItemInfoLoader;
import com.ixvano.android.ipspeccollector.util.AppVersion;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector.framework.compare.SpecResultForCompare;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.supercsv.io.CsvListWriter;
import org.supercsv.prefs.CsvPreference;

public class SpecComparisonCsvExportTask extends ProgressTask2<Object> {

    /**
     * Id of the row appended after the merged results, so that row is always the last one in the
     * walk.
     */
    private static final long END_MARKER_ID = 999999;


    /**
     * Results from the compared device, taken from the fourth task argument; the compare* fields
     * hold that device's labels and the plain fields hold this device's.
     */
    private ArrayList<SpecResultForCompare> compareResults;
    private String compareAppVersion;
    private String compareDeviceModel;
    private String compareOsVersion;
    private String appVersion;
    private String deviceModel;
    private String osVersion;

    /**
     * Separates 12007 entries with a blank line, unlike the ",\n" used for 11003 and 11004.
     * Because it is whitespace, trim() removes the trailing one.
     */
    private String entrySeparator = "\n\n";
    public SpecComparisonCsvExportTask(Activity activity) {
        super(activity);
    }

    /**
     * Drops the last two characters, which are the ",\n" appended after each 11003 or 11004 entry,
     * then trims; e.g. "a,\nb,\n" becomes "a,\nb". An empty builder gives "".
     */
    private String trimTrailingSeparator(StringBuilder sb) {
        if (sb.length() != 0) {
            sb.setLength(sb.length() - 2);
        }
        return sb.toString().trim();
    }

    // Combines the results of 11003, 11004 and 12007 into one row each
    private ArrayList<SpecResultForCompare> mergeResults(ArrayList<SpecResultForCompare> results)
    {
        ArrayList<SpecResultForCompare> merged = new ArrayList<SpecResultForCompare>();

        // Changed flags of every row with each id, including rows whose text was skipped; the
        // merged row is marked changed if any of these flags is true.
        List<Boolean> changedBoolean11003 = new ArrayList<Boolean>();
        List<Boolean> changedBoolean11004 = new ArrayList<Boolean>();
        List<Boolean> changedBoolean12007 = new ArrayList<Boolean>();


        // Text collectors; entries that are null, empty or "N/A" are left out, so two 11003 rows
        // "a" and "N/A" give just "a".
        StringBuilder sb11003 = new StringBuilder();
        StringBuilder sb11004 = new StringBuilder();
        StringBuilder sb12007 = new StringBuilder();

        StringBuilder summarySb11003 = new StringBuilder();
        StringBuilder summarySb11004 = new StringBuilder();
        StringBuilder summarySb12007 = new StringBuilder();
        for (SpecResultForCompare result : results) {
            if( result.id == 11003){
                if (isMeaningful(result.result)) {
                    sb11003.append(result.result).append(",\n");
                }
                if (isMeaningful(result.summary)) {
                    summarySb11003.append(result.summary).append(",\n");
                }
                changedBoolean11003.add(result.changed);
            }
            else if ( result.id == 11004){
                if (isMeaningful(result.result)) {
                    sb11004.append(result.result).append(",\n");
                }
                if (isMeaningful(result.summary)) {
                    summarySb11004.append(result.summary).append(",\n");
                }
                changedBoolean11004.add(result.changed);
            }
            else if ( result.id == 12007){
                if (isMeaningful(result.result)) {
                    sb12007.append(result.result.trim()).append(entrySeparator);
                }
                if (isMeaningful(result.summary)) {
                    summarySb12007.append(result.summary.trim()).append(entrySeparator);
                }
                changedBoolean12007.add(result.changed);
            }


        }


        String info11003 = trimTrailingSeparator(sb11003);
        String sum11003 = trimTrailingSeparator(summarySb11003);

        String info11004 = trimTrailingSeparator(sb11004);
        String sum11004 = trimTrailingSeparator(summarySb11004);

        // The 12007 text ends with the whitespace separator, so trim() alone removes it.
        String info12007 = sb12007.toString().trim();
        String sum12007 = summarySb12007.toString().trim();




        // Guards make each merged id emitted only at its first occurrence.
        boolean is11003Saved = false;
        boolean is11004Saved = false;
        boolean is12007Saved = false;



        // This second pass keeps the input order. Each merged row takes the position, sortOrder,
        // keySubCategory and categoryNameId of the first row with its id.
        for (SpecResultForCompare result : results) {
            if (result.id == 11003 && !is11003Saved) {
                merged.add(new SpecResultForCompare(result.id, result.sortOrder, result.keySubCategory, result.categoryNameId, info11003, sum11003, changedBoolean11003.contains(true)));
                is11003Saved = true;
            } else if (result.id == 11004 && !is11004Saved) {
                merged.add(new SpecResultForCompare(result.id, result.sortOrder, result.keySubCategory, result.categoryNameId, info11004, sum11004, changedBoolean11004.contains(true)));
                is11004Saved = true;
            }
            else if(result.id == 12007 && !is12007Saved){
                merged.add(new SpecResultForCompare(result.id, result.sortOrder, result.keySubCategory, result.categoryNameId, info12007, sum12007, changedBoolean12007.contains(true)));
                is12007Saved = true;
            }
            else if (result.id == 13058 || !Constants.codeListCC.contains((int) result.id)) {
                merged.add(result);
            }
        }

        return merged;
    }

    /**
     * Null, empty and the literal "N/A" all count as having no value.
     */
    private boolean isMeaningful(String str) {
        return str != null && !str.equals("") && !str.equals("N/A");
    }

    private void writeCompareCsv() throws IOException {
        // Merging comes first so that each merged id is matched against a single item in the walk
        // below.
        List<SpecResultForCompare> mergedResults = mergeResults(compareResults);
        // Matches no spec item, so every remaining item is written with empty values
        mergedResults.add(new SpecResultForCompare(END_MARKER_ID, 0, 0, 0, 0, 0,"", "", "", false, 0, 0,"","" ,"" ,"" , "", false));
        File file = CsvUtil.getAppDataDir(activity);
        // Timestamp of 14 digits, from year down to second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStamp = sdf.format(new Date(System.currentTimeMillis()));

        // The name joins both devices' model and OS release with the timestamp. A name longer than
        // 255 characters is replaced by the bare timestamp, which is 18 characters with the
        // extension.
        String fileName = "diff_" + deviceModel+ "_" + osVersion
                + "_" + compareDeviceModel + "_" + compareOsVersion
                + "_" + timeStamp + ".csv";
        if (fileName.length() > 255) {
            fileName = timeStamp + ".csv";
        }
        File outFile = new File(file, fileName);
        // out is opened before the try, so finally closes it separately in case the writer was
        // never built.
        FileOutputStream out = new FileOutputStream(outFile);
        CsvListWriter writer = null;
        try {
            CsvPreference preference = CsvPreference.STANDARD_PREFERENCE;
            writer = new CsvListWriter(new OutputStreamWriter(out, "UTF8"),
                    preference);

            // The leading block has three label rows, each followed by a row with this device's
            // value and then the compared device's value. The comparison column header comes after
            // it.
            String header[] = CsvUtil.getInternalComparisonCsvHeader(activity);
            writer.write(new String[]{activity.getString(R.string.csv_header_app_ver)});
            writer.write(new String[]{ appVersion, compareAppVersion });
            writer.write(new String[]{activity.getString(R.string.csv_header_term_name)});
            writer.write(new String[]{ deviceModel, compareDeviceModel });
            writer.write(new String[]{activity.getString(R.string.csv_header_os_ver)});
            writer.write(new String[]{ osVersion, compareOsVersion });
            writer.writeHeader(header);

            String[] itemHeader = CsvUtil.getItemCsvHeader(activity);
            // The walk relies on mergedResults following this map's iteration order. A result
            // whose id does not come later in the map consumes all remaining items as empty rows,
            // and every later result then finds the iterator empty.
            Map<String, Map<String, String>> itemMap = SpecItemInfoLoader.loadSpecItems(activity.getApplicationContext());

            Set<Map.Entry<String, Map<String, String>>> entrySet = itemMap.entrySet();
            Iterator<Map.Entry<String, Map<String, String>>> itr = entrySet.iterator();

            Properties properties = new Properties();
            InputStream is = activity.getResources().openRawResource(
                    R.raw.replace_spec);
            properties.load(is);
            is.close();

            for (SpecResultForCompare result : mergedResults) {

	            // Cancelling stops before the next result; the partial file is deleted after the
	            // streams close.
	            if (isCancelled()) {
	                break;
	            }

                // The item iterator is shared by all results; items before the match get empty columns
                while (itr.hasNext()) {
                    Map.Entry<String, Map<String, String>> e = itr.next();

                    Map<String, String> specMap = e.getValue();

                    String id = Long.toString(result.id);
                    
                    String specId = specMap.get(itemHeader[1]);
                    String specName = specMap.get(itemHeader[2]);
                    String category = specMap.get(itemHeader[3]);

                    if (!TextUtils.isEmpty(specId)) {
                        properties.getProperty(specId);
                    }
                    if (!TextUtils.isEmpty(specName)) {
                        properties.getProperty(specName);
                    }
                    // A matching item takes the result text, the summary and the changed flag
                    // converted by CsvUtil.booleanToInt. The break leaves the iterator just past
                    // this item for the next result.
                    if ((e.getKey().equals(id))) {
                        writer.write(e.getKey(), category, result.result, result.summary,
                                CsvUtil.booleanToInt(result.changed));
                        break;
                    }
                    writer.write(e.getKey(), category, "", "", "");
                }

            }

            // Closing and nulling here stops finally from closing a second time, so finally only
            // closes what an exception left open.
            writer.close();
            writer = null;
            out.close();
            out = null;
        } catch (IOException e) {
            // A failed write leaves no partial file, and the exception still reaches
            // doInBackground.
            outFile.delete();
            throw e;
        } finally {
            if (writer != null) {
                writer.close();
            }
            if (out != null) {
                out.close();
            }
        }

        if (isCancelled() && outFile.exists()) {
            outFile.delete();
        }
    }

    @Override
    protected ActionEvent doInBackground(Object... arg1) {
        appVersion = AppVersion.getVersionName(activity);
        deviceModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;

        // Arguments must be, in order, the compared app version, device model, OS version and an
        // ArrayList of SpecResultForCompare; the casts are unchecked.
        compareAppVersion = (String) arg1[0];
        compareDeviceModel = (String) arg1[1];
        compareOsVersion = (String) arg1[2];
        compareResults = (ArrayList<SpecResultForCompare>) arg1[3];

        // Only an IOException is mapped to the failed event.
        try {
            writeCompareCsv();
        } catch (IOException e) {
            return ActionEvent.EXPORT_SPEC_COMPARISION_CSV_FAILED;
        }
        return ActionEvent.EXPORT_SPEC_COMPARISION_CSV_SUCCEEDED;
    }

    @Override
    protected Drawable getIcon() {
        return null;
    }

    @Override
    protected int getMessageResId() {
        return com.ixvano.android.ipspeccollector2.R.string.csv_export_prog_msg;
    }

    @Override
    protected ActionEvent getCancelResult() {
        // Event used for a cancelled export.
        return ActionEvent.EXPORT_SPEC_COMPARISION_CSV_CANCELED;
    }
}
