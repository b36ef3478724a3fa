/*
 * Writes this device's top-level spec results to a CSV named after the model, the OS release and
 * the time, as a background progress task. writeCsv sorts the repository's results by sortOrder
 * and walks the spec item map once, so every item gets a row: filled when a result matches and
 * empty otherwise. The layout depends on AppStatusUtil.isCommercial. In that mode a version block
 * comes before three-column rows of key, category and value. Otherwise a single header comes
 * before five-column rows that also carry the replaced spec id and name.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.ixvano.android.ipspeccollector.AppStatusUtil;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecItemInfoLoader;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.AppVersion;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Set;

import org.supercsv.io.CsvListWriter;
import org.supercsv.prefs.CsvPreference;

public class SpecDataCsvExportTask extends ProgressTask2<String> {
    public SpecDataCsvExportTask(Activity activity) {
        super(activity);
    }
    /**
     * In commercial mode this item's row is written with an empty value whatever its result.
     */
    public static final String SUMMARY_SPEC_ID="13018";

    private void writeCsv() throws IOException {
        File file = CsvUtil.getAppDataDir(activity);
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(activity);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeStamp = sdf.format(new Date(System.currentTimeMillis()));
        // The name has the form model_release_timestamp.csv, with a 14-digit timestamp.
        String fileName = new StringBuilder().append(Build.MODEL).append("_").append(Build.VERSION.RELEASE).append("_").append(timeStamp).append(".csv").toString();
        File outFile = new File(file, fileName);
        CsvListWriter writer = null;
        try {
            List<SpecItem> list = repository.getTopLevel();

            // Sorting a copy leaves the list returned by getTopLevel in its own order.
            List<SpecItem> osList = new ArrayList<SpecItem>(list);

            Collections.sort(osList, new SpecOrderComparator());
            FileOutputStream out = new FileOutputStream(outFile);
            CsvPreference preference = CsvPreference.STANDARD_PREFERENCE;
            writer = new CsvListWriter(new OutputStreamWriter(out, "UTF8"),
                    preference);

            String[] header = CsvUtil.getItemCsvHeader(activity);

            // Commercial mode writes three label and value row pairs for app version, model and OS
            // release, then the internal header; otherwise only the item header is written.
            if(AppStatusUtil.isCommercial(activity)){
                writer.write(new String[]{activity.getString(R.string.csv_header_app_ver)});
                writer.write(new String[]{AppVersion.getVersionName(activity)});
                writer.write(new String[]{activity.getString(R.string.csv_header_term_name)});
                writer.write(new String[]{Build.MODEL});
                writer.write(new String[]{activity.getString(R.string.csv_header_os_ver)});
                writer.write(new String[]{Build.VERSION.RELEASE});
                writer.write(CsvUtil.getInternalItemCsvHeader(activity));
            }else{
                writer.writeHeader(header);
            }

            Map<String, Map<String, String>> itemMap = SpecItemInfoLoader.loadSpecItems(activity.getApplicationContext());
            Set<Entry<String, Map<String, String>>> entrySet = itemMap.entrySet();
            Iterator<Entry<String, Map<String, String>>> itr = entrySet.iterator();

            Properties properties = new Properties();
            InputStream is = activity.getResources().openRawResource(R.raw.replace_spec);
            properties.load(is);
            is.close();

            for (SpecItem result : osList ) {

                if (isCancelled()) {
                    break;
                }
                // Results without an item are skipped here, because the walk below would otherwise
                // consume every remaining item while searching for them.
                if (!itemMap.containsKey(Long.toString(result.id))) {
                    continue;
                }

                // The item iterator is shared by all results; items before the match get empty values
                while(itr.hasNext()) {
                    Entry<String, Map<String, String>> e = itr.next();
                    Map<String, String> specMap = e.getValue();
                    String id = Long.toString(result.id);

                    String specId = replaced(properties, specMap.get(header[1]));
                    String specName = replaced(properties, specMap.get(header[2]));
                    String category = specMap.get(header[3]);

                    // Items passed over before the match get empty rows. Each write of the match
                    // ends with break, so the iterator stays just past it.
                    if (!e.getKey().equals(id)) {
                        writer.write(emptyRow(e.getKey(), specMap, header, specId, specName));
                        continue;
                    }

                    if(AppStatusUtil.isCommercial(activity)){
                        if (e.getKey().equals(SUMMARY_SPEC_ID)) {
                            writer.write(new String[] {e.getKey(), category, ""});
                            break;
                        }
                        writer.write(new String[] {e.getKey(), category, result.result});
                        break;
                    }else{
                        if (!AppStatusUtil.isCommercial(activity)) {
                            // Outside commercial mode, a result of "N/A" in any letter case is
                            // written as an empty value.
                            if(result.result.equalsIgnoreCase("N/A")){
                                writer.write(new String[] {specMap.get(header[0]), specId, specName, category, ""});
                                break;
                            }else{
                                writer.write(new String[] {specMap.get(header[0]), specId, specName, category, result.result});
                                break;
                            }

                        }
                        writer.write(new String[] {specMap.get(header[0]), specId, specName, category, result.result});
                        break;
                    }
                }
            }

            // Items after the last result get their rows too.
            while (!isCancelled() && itr.hasNext()) {
                Entry<String, Map<String, String>> e = itr.next();
                Map<String, String> specMap = e.getValue();
                writer.write(emptyRow(e.getKey(), specMap, header, replaced(properties, specMap.get(header[1])),
                        replaced(properties, specMap.get(header[2]))));
            }

            // Nulled after closing so that finally does not close it again.
            writer.close();
            writer = null;

        } catch (IOException ex) {
            // A failed write deletes the partial file and rethrows, so doInBackground returns the
            // failed event.
            outFile.delete();
            throw ex;
        } finally {
            if (writer != null) {
                writer.close();
            }
        }

        // A cancelled run ends with no file, once the writer has been closed.
        if (isCancelled() && outFile.exists()) {
            outFile.delete();
        }
    }

    /** specId and specName are replaced by their replace_spec mapping; a missing key gives null. */
    private static String replaced(Properties properties, String key) {
        // A null or empty key is returned unchanged without a lookup.
        return TextUtils.isEmpty(key) ? key : properties.getProperty(key);
    }

    /** The row of an item without a result: its item columns and an empty value. */
    private String[] emptyRow(String key, Map<String, String> specMap, String[] header, String specId, String specName) {
        // The column count follows the header mode: three in commercial mode, five otherwise.
        if (AppStatusUtil.isCommercial(activity)) {
            return new String[] {key, specMap.get(header[3]), ""};
        }
        return new String[] {specMap.get(header[0]), specId, specName, specMap.get(header[3]), ""};
    }

    @Override
    protected ActionEvent doInBackground(String... params) {
        // params is not read; all values come from the activity and Build. Any exception, not only
        // IOException, gives the failed event.
        try {
            writeCsv();
        } catch (Exception e) {
            return ActionEvent.EXPORT_CSV_FAILED;
        }
        return ActionEvent.EXPORT_CSV_SUCCEEDED;
    }

    @Override
    protected Drawable getIcon() {
        return null;
    }

    @Override
    protected int getMessageResId() {
        return R.string.csv_export_prog_msg;
    }

    @Override
    protected ActionEvent getCancelResult() {
        return ActionEvent.EXPORT_CSV_CANCELED;
    }

}
