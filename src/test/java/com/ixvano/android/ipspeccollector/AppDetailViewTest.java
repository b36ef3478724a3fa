/*
 * Robolectric tests of the app detail screen and its exports, plus static helpers that
 * AppComparisonViewTest reuses: open builds the screen for a package, setCommercial stores the
 * mode flag, export runs the CSV menu, and written and read find and parse the output. The tests
 * check the on-screen rows, that a commercial CSV parses back into an AppInfo through
 * SpecCsvParser, that non-commercial mode writes an id-keyed CSV together with an .xls workbook,
 * and that the mail picker shares an exported file.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.framework.compare.SpecCsvParser;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.supercsv.io.CsvListReader;
import org.supercsv.prefs.CsvPreference;

@RunWith(RobolectricTestRunner.class)
public class AppDetailViewTest {

    @Before
    public void setUp() {
        // AsyncTasks run on the calling thread, so exports are on disk when the menu call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Grants storage write permission before any screen is built, so the exports are not held
        // up asking for it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static AppDetailView open(String packageName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailView.class);
        intent.putExtra("packageName", packageName);
        // setup runs create, start and resume, so the rows are built by the time this returns.
        return Robolectric.buildActivity(AppDetailView.class, intent).setup().get();
    }

    static void setCommercial(boolean commercial) {
        // commit writes synchronously, so a screen opened right after already sees the new value;
        // the preference file name is the literal string shown.
        RuntimeEnvironment.getApplication().getSharedPreferences(
                "com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", Context.MODE_PRIVATE)
                .edit().putBoolean("isCommercial", commercial).commit();
    }

    /** Runs the screen's CSV menu and returns the newest file of the given suffix it wrote. */
    static File export(Activity screen, String prefix, String suffix) {
        // Selects the CSV menu item directly, without opening the menu; idling the main looper
        // then runs the work the export posted back.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.submenu_csv));
        ShadowLooper.idleMainLooper();
        return written(screen, prefix, suffix);
    }

    /**
     * Scans the app data folder for a name with this prefix and suffix; if several match,
     * whichever listFiles returns last is kept, and null means none matched.
     */
    static File written(Activity screen, String prefix, String suffix) {
        File found = null;
        for (File f : CsvUtil.getAppDataDir(screen).listFiles()) {
            if (f.getName().startsWith(prefix) && f.getName().endsWith(suffix)) {
                found = f;
            }
        }
        return found;
    }

    static List<List<String>> read(File file) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        // Reads UTF-8 text with standard CSV rules (comma separated, double-quote quoting), one
        // List per record, until read returns null at end of file.
        try (CsvListReader reader = new CsvListReader(
                new InputStreamReader(new FileInputStream(file), "UTF8"), CsvPreference.STANDARD_PREFERENCE)) {
            List<String> row;
            while ((row = reader.read()) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static String text(LinearLayout rows, int index, int id) {
        return ((TextView) rows.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void showsPackageRows() {
        TestPackages.install(TestPackages.notes("1.0", false));
        AppDetailView view = open(TestPackages.NOTES);
        LinearLayout rows = view.findViewById(R.id.appDetailContents);

        // basis, permission, 2 activities, service, receiver, provider, option
        assertEquals(8, rows.getChildCount());
        assertTrue(text(rows, 0, R.id.appDetailValue).contains("Notes"));
        assertTrue(text(rows, 0, R.id.appDetailValue).contains(TestPackages.NOTES));
        // Section labels end in a 1-based number, so the first permission's row is labeled with
        // the permission string followed by 1.
        assertEquals(view.getString(R.string.app_permission) + 1, text(rows, 1, R.id.appDetailLabel));
        String permission = text(rows, 1, R.id.appDetailValue);
        assertTrue(permission.contains(TestPackages.NOTES + ".group"));
        assertTrue(permission.contains(view.getString(R.string.protection_level_dangerous)));
        // Row 3 is the second activity, whose value includes its parent, MainActivity.
        assertTrue(text(rows, 3, R.id.appDetailValue).contains(TestPackages.NOTES + ".MainActivity"));
        assertTrue(text(rows, 4, R.id.appDetailValue).contains(view.getString(R.string.service_process_stop_with_task)));
        assertTrue(text(rows, 5, R.id.appDetailValue).contains("RECEIVE_BOOT_COMPLETED"));
        assertTrue(text(rows, 6, R.id.appDetailValue).contains(".NotesProvider"));
        assertTrue(text(rows, 7, R.id.appDetailValue).contains("android.permission.INTERNET"));
    }

    @Test
    public void commercialCsvReadsBackThroughParser() throws Exception {
        TestPackages.install(TestPackages.notes("1.0", false));
        setCommercial(true);
        AppDetailView view = open(TestPackages.NOTES);
        File csv = export(view, TestPackages.NOTES + "_", ".csv");

        AppInfo read = new SpecCsvParser(view).parse(csv);
        assertEquals(TestPackages.NOTES, read.packageName);
        assertEquals("Notes", read.appName);
        assertEquals("1.0", read.versionName);
        // The level text in the CSV comes back as the PermissionInfo constant, not as text.
        assertEquals(PermissionInfo.PROTECTION_DANGEROUS, read.permissions[0].protectionLevel);
        assertEquals(TestPackages.NOTES + ".group", read.permissions[0].group);
        assertEquals(TestPackages.NOTES + ".MainActivity", read.activities[1].parentActivityName);
        // The service's process text maps back to exactly FLAG_STOP_WITH_TASK, with no other flag
        // bits.
        assertEquals(ServiceInfo.FLAG_STOP_WITH_TASK, read.services[0].flags);
        assertEquals("android.permission.RECEIVE_BOOT_COMPLETED", read.receivers[0].permission);
        assertEquals(TestPackages.NOTES + ".permission.READ", read.providers[0].writePermission);
        assertTrue(read.extraTags.contains("android.permission.INTERNET"));
        // the 15 slots of each section come back, the unused ones without a name
        assertEquals(15, read.activities.length);
        assertEquals(null, read.activities[2].name);
    }

    @Test
    public void nonCommercialWritesIdCsvAndWorkbook() throws Exception {
        TestPackages.install(TestPackages.notes("1.0", false));
        setCommercial(false);
        AppDetailView view = open(TestPackages.NOTES);
        List<List<String>> rows = read(export(view, TestPackages.NOTES + "_", ".csv"));

        // The workbook has the same prefix as the CSV and differs only by its .xls suffix.
        try (Workbook book = WorkbookFactory.create(written(view, TestPackages.NOTES + "_", ".xls"))) {
            Sheet sheet = book.getSheet("wsVal");
            // Sheet rows sit one below the matching CSV rows: the app name is sheet row 3 and CSV
            // row 2, the permission group sheet row 8 and CSV row 7; the sheet keeps the id in
            // column 0 and the value in column 5, where the CSV uses columns 1 and 4.
            assertEquals("1", sheet.getRow(2).getCell(0).getStringCellValue());
            assertEquals("Notes", sheet.getRow(3).getCell(5).getStringCellValue());
            // the first permission's group row follows its heading and name rows
            assertEquals("10001002", sheet.getRow(8).getCell(0).getStringCellValue());
            assertEquals(TestPackages.NOTES + ".group", sheet.getRow(8).getCell(5).getStringCellValue());
        }

        assertEquals(view.getString(R.string.csv_header_item_flg), rows.get(0).get(0));
        // The header has five cells; value rows put the item id in column 1 and the value in
        // column 4.
        assertEquals(5, rows.get(0).size());
        // app name: child of the basic info row, id 1000 (no entry in replace_app)
        assertEquals("1000", rows.get(2).get(1));
        assertEquals("1", rows.get(2).get(2));
        assertEquals("Notes", rows.get(2).get(4));
        // the group of the first permission is 10001002
        List<String> group = rows.get(7);
        assertEquals("10001002", group.get(1));
        assertEquals(TestPackages.NOTES + ".group", group.get(4));
    }

    @Test
    public void mailPickerSharesExportedCsv() {
        // FileProvider keeps the roots of the first test's folders; each test has its own
        org.robolectric.util.ReflectionHelpers.setStaticField(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        TestPackages.install(TestPackages.notes("1.0", false));
        setCommercial(true);
        AppDetailView view = open(TestPackages.NOTES);
        File csv = export(view, TestPackages.NOTES + "_", ".csv");

        // Opening FileSelectDialog with false and clicking the CSV's entry is expected to start a
        // chooser around an ACTION_SEND intent.
        new FileSelectDialog(view, false).show();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter entries = picker.getListView().getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            if (csv.getName().equals(entries.getItem(i))) {
                Shadows.shadowOf(picker).clickOnItem(i);
            }
        }
        Intent chooser = Shadows.shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream URI's last path segment must equal the exported file's name.
        assertEquals(csv.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
