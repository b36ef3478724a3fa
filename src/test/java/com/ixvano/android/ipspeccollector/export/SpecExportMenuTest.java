/*
 * Runs a real collection, then taps menu_save and waits for the expected number of completion
 * toasts. It then parses what was written: the CSV with Super CSV, and the workbook with POI. The
 * shipped edition must produce the CSV, a workbook with the same name and the long-value text
 * files. The commercial edition must produce only a CSV with a preamble. A last test covers the
 * permission error and the collect-first dialog on a device with nothing collected.
 */
package com.ixvano.android.ipspeccollector.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixvano.android.ipspeccollector.MainLooper;
import com.ixvano.android.ipspeccollector.SpecDetailActivity;
import com.ixvano.android.ipspeccollector.SpecListActivity;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector.util.AppVersion;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.supercsv.io.CsvListReader;
import org.supercsv.prefs.CsvPreference;

/** menu_save on the spec list of a collected device writes the CSV (and, shipped, the workbook). */
@RunWith(RobolectricTestRunner.class)
public class SpecExportMenuTest {

    @Before
    public void newRepository() {
        // Forces a new database singleton so the collection in each test starts from an empty
        // repository.
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
    }

    /** Runs the main looper until the toast count reaches count and the latest says text. */
    static void waitForToasts(String text, int count) throws Exception {
        MainLooper.idleUntil(60000, () -> ShadowToast.shownToastCount() >= count
                && ShadowToast.getTextOfLatestToast().startsWith(text));
        // Checks the same condition again after the wait, so a timeout fails with the latest toast
        // text as its message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.shownToastCount() >= count
                && ShadowToast.getTextOfLatestToast().startsWith(text));
    }

    /** Runs the main looper until a dialog shows. */
    static void waitForDialog() throws Exception {
        MainLooper.idleUntil(60000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    /** Starts the spec list (which collects on its first start), grants the storage permission and taps menu_save. */
    private static Activity collectAndSave(boolean commercial, int exports) throws Exception {
        Activity list = Robolectric.buildActivity(SpecListActivity.class).setup().get();
        // Waits for the first completion toast, which means the collection has finished and its
        // rows are stored.
        waitForToasts(list.getString(R.string.collect_comp_msg), 1);
        list.getSharedPreferences("com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME",
                Context.MODE_PRIVATE).edit().putBoolean("isCommercial", commercial).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counts the toasts so far, so that only the export toasts shown after the tap are counted
        // below.
        int toasts = ShadowToast.shownToastCount();
        Shadows.shadowOf(list).clickMenuItem(R.id.menu_save);
        waitForToasts(list.getString(R.string.csv_export_comp_msg), toasts + exports);
        // No dialog may appear, since the error paths report through a dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        return list;
    }

    static File[] written(Context context, String suffix) {
        // Matches by suffix only; callers take element 0 because each export writes one file of
        // each kind.
        return CsvUtil.getAppDataDir(context).listFiles((d, n) -> n.endsWith(suffix));
    }

    static List<List<String>> readCsv(File file) throws Exception {
        CsvListReader reader = new CsvListReader(new InputStreamReader(new FileInputStream(file), "UTF-8"),
                CsvPreference.STANDARD_PREFERENCE);
        List<List<String>> records = new ArrayList<>();
        // read returns null at end of input, which ends the loop; each record is kept as a list of
        // cells.
        for (List<String> r; (r = reader.read()) != null; ) {
            records.add(r);
        }
        reader.close();
        return records;
    }

    @Test
    public void shippedEditionWritesTheCsvTheWorkbookAndItsTextFiles() throws Exception {
        // Two completion toasts are expected, one for the CSV and one for the workbook.
        Activity list = collectAndSave(false, 2);
        String stamp = Build.MODEL + "_" + Build.VERSION.RELEASE + "_";
        File csv = written(list, ".csv")[0];
        // The name is the model, the release and a 14-digit timestamp, joined by underscores.
        assertTrue(csv.getName().matches(stamp + "\\d{14}\\.csv"));
        List<List<String>> records = readCsv(csv);
        assertEquals(Arrays.asList("item_flg", "item_id", "parent_id", "item_name", "value"), records.get(0));
        // Record 2 is the model row: flag 1, id 1009, parent 1001, label and value.
        assertEquals(Arrays.asList("1", "1009", "1001", "Model", Build.MODEL), records.get(2));

        File xls = written(list, ".xls")[0];
        // The workbook shares the CSV's stem, so both belong to the same export run.
        assertEquals(csv.getName().replace(".csv", ".xls"), xls.getName());
        Sheet wsVal = new HSSFWorkbook(new FileInputStream(xls)).getSheet("wsVal");
        assertEquals("item_id", wsVal.getRow(1).getCell(0).getStringCellValue());
        Row model = wsVal.getRow(2);
        assertEquals(Arrays.asList("1009", "Model", Build.MODEL), Arrays.asList(model.getCell(0).getStringCellValue(),
                model.getCell(2).getStringCellValue(), model.getCell(5).getStringCellValue()));
        // the long values (e.g. the APN list 12007) go to <MODEL>_<RELEASE>_<ts>_<item>.txt
        assertTrue(new File(xls.getParentFile(), xls.getName().replace(".xls", "_12007.txt")).exists());
    }

    @Test
    public void commercialEditionWritesOnlyThePreambleCsv() throws Exception {
        // Only one completion toast is expected, since the commercial edition writes no workbook.
        Activity list = collectAndSave(true, 1);
        List<List<String>> records = readCsv(written(list, ".csv")[0]);
        // Records 1, 3 and 5 carry the version, model and release; record 6 is the header with no
        // parent column; record 8 is the model row.
        assertEquals(Arrays.asList(AppVersion.getVersionName(list)), records.get(1));
        assertEquals(Arrays.asList(Build.MODEL), records.get(3));
        assertEquals(Arrays.asList(Build.VERSION.RELEASE), records.get(5));
        assertEquals(Arrays.asList("internal_item_id", "item_name", "value"), records.get(6));
        assertEquals(Arrays.asList("1009", "Model", Build.MODEL), records.get(8));
        assertEquals(0, written(list, ".xls").length);
    }

    @Test
    public void withoutPermissionAnErrorAndWithNothingCollectedTheCollectFirstDialog() {
        // The detail screen with detailid 0 is opened on a fresh repository, so nothing has been
        // collected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecDetailActivity.class).putExtra("detailid", 0);
        Activity detail = Robolectric.buildActivity(SpecDetailActivity.class, intent).setup().get();
        // With no storage permission granted, menu_save shows the permission error message.
        Shadows.shadowOf(detail).clickMenuItem(R.id.menu_save);
        assertEquals(detail.getString(R.string.csv_export_non_storage_permission_msg),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once permission is granted, the empty repository leads to the collect-first dialog
        // instead of an export.
        Shadows.shadowOf(detail).clickMenuItem(R.id.menu_save);
        ShadowAlertDialog collectFirst = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(detail.getString(R.string.user_check_export_dialog_title), collectFirst.getTitle().toString());
        assertEquals(detail.getString(R.string.user_check_spec_incomplete_dialog_message), collectFirst.getMessage().toString());
        // Neither path may write a file.
        assertEquals(0, CsvUtil.getAppDataDir(detail).list().length);
    }
}
