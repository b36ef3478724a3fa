/*
 * Robolectric tests for comparing an installed app with a CSV it exported earlier. Setup installs
 * version 1.0 of the notes package in commercial mode and exports its detail CSV. Each test may
 * then install 2.0 and run compare() from the spec list to pick that file, then check the
 * AppComparisonView it starts: its rows, its own diff CSV, that it survives recreate, the refusal
 * dialogs and the closing fling. AsyncTasks run inline, so each export and load has finished
 * before the next step.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class AppComparisonViewTest {

    private File oldCsv;

    @Before
    public void exportOldVersion() {
        // Runs every AsyncTask on the calling thread, so the export below has written its file by
        // the time export returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Commercial mode is set before the export, so oldCsv is written in the commercial CSV
        // layout.
        AppDetailViewTest.setCommercial(true);
        TestPackages.install(TestPackages.notes("1.0", false));
        // oldCsv keeps the 1.0 export; tests that install 2.0 afterwards compare against it.
        oldCsv = AppDetailViewTest.export(AppDetailViewTest.open(TestPackages.NOTES), TestPackages.NOTES + "_", ".csv");
    }

    /** Compare button of the spec list: picks the exported file in the file picker and confirms it. */
    private SpecListActivity compare() {
        SpecListActivity host = TestPackages.specList();
        host.findViewById(R.id.buttonComp).performClick();
        // The compare button opens the file picker, whose entries are file names matched against
        // oldCsv's name.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter entries = picker.getListView().getAdapter();
        for (int i = 0; i < entries.getCount(); i++) {
            if (oldCsv.getName().equals(entries.getItem(i))) {
                Shadows.shadowOf(picker).clickOnItem(i);
            }
        }
        // Fetches the newest dialog again, since picking may have opened another, and confirms it;
        // idling the looper then lets the posted work start the next activity or show an error
        // dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /**
     * Returns the index of the first row whose first cell equals label, or -1 when none does;
     * callers add an offset to reach the rows below that heading.
     */
    private static int firstCell(List<List<String>> csv, String label) {
        for (int i = 0; i < csv.size(); i++) {
            if (label.equals(csv.get(i).get(0))) {
                return i;
            }
        }
        return -1;
    }

    private static String text(LinearLayout rows, int index, int id) {
        return ((TextView) rows.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void olderExportShowsAndExportsDifferences() throws Exception {
        TestPackages.install(TestPackages.notes("2.0", true));
        Intent started = Shadows.shadowOf(compare()).getNextStartedActivity();
        assertEquals(AppComparisonView.class.getName(), started.getComponent().getClassName());
        AppComparisonView view = Robolectric.buildActivity(AppComparisonView.class, started).setup().get();
        LinearLayout rows = view.findViewById(R.id.appDetailContents);

        // basis, then one row each: permission level, EditActivity permission, service process,
        // receiver only in the file, provider write permission
        assertEquals(6, rows.getChildCount());
        assertTrue(text(rows, 0, R.id.appDetailValue).contains("Notes\n"));
        assertTrue(text(rows, 0, R.id.appDetailValue).endsWith(TestPackages.NOTES));
        // app1 is the installed 2.0 and app2 the file's 1.0; the diff CSV's second row keeps the
        // same order.
        assertEquals("2.0", text(rows, 1, R.id.app1_version));
        assertEquals("1.0", text(rows, 1, R.id.app2_version));
        assertEquals(view.getString(R.string.protection_level_signature), text(rows, 1, R.id.app1_spec3));
        assertEquals(view.getString(R.string.protection_level_dangerous), text(rows, 1, R.id.app2_spec3));
        assertEquals(TestPackages.NOTES + ".EditActivity", text(rows, 2, R.id.app1_spec1));
        assertEquals(TestPackages.NOTES + ".BootReceiver", text(rows, 4, R.id.app2_spec1));

        List<List<String>> csv = AppDetailViewTest.read(
                AppDetailViewTest.export(view, "diff_" + TestPackages.NOTES + "_2.0_1.0_", ".csv"));
        assertEquals("2.0", csv.get(1).get(0));
        assertEquals("1.0", csv.get(1).get(1));
        assertEquals(TestPackages.NOTES, csv.get(5).get(1));
        // Headings are the section name with a 1-based number appended, so the first permission's
        // heading is the permission string plus 1; its name row is one below and its level row
        // three below.
        int permission = firstCell(csv, view.getString(R.string.app_permission) + 1);
        assertEquals(List.of(view.getString(R.string.app_permission_name), TestPackages.NOTES + ".permission.READ",
                TestPackages.NOTES + ".permission.READ", "1"), csv.get(permission + 1));
        assertEquals(List.of(view.getString(R.string.app_permission_level), view.getString(R.string.protection_level_signature),
                view.getString(R.string.protection_level_dangerous)), csv.get(permission + 3));
        // Adding 2 selects the second activity, EditActivity; its parent-activity row, three
        // below, holds the same value for both versions.
        int edit = firstCell(csv, view.getString(R.string.app_activity) + 2);
        assertEquals(List.of(view.getString(R.string.app_activity_parent_activity), TestPackages.NOTES + ".MainActivity",
                TestPackages.NOTES + ".MainActivity"), csv.get(edit + 3));
        // For the first service, the process row gives isolated process for 2.0 and stop with task
        // for 1.0.
        int service = firstCell(csv, view.getString(R.string.app_service) + 1);
        assertEquals(List.of(view.getString(R.string.app_service_process), view.getString(R.string.service_process_isolated_process),
                view.getString(R.string.service_process_stop_with_task)), csv.get(service + 3));
    }

    @Test
    public void turningTheScreenKeepsTheComparison() {
        TestPackages.install(TestPackages.notes("2.0", true));
        ActivityController<AppComparisonView> shown = Robolectric.buildActivity(AppComparisonView.class,
                Shadows.shadowOf(compare()).getNextStartedActivity()).setup();
        // recreate tears down and rebuilds the activity as a configuration change does; the
        // comparison must still show all six rows and not finish.
        shown.recreate();
        assertFalse(shown.get().isFinishing());
        assertEquals(6, ((LinearLayout) shown.get().findViewById(R.id.appDetailContents)).getChildCount());
    }

    @Test
    public void sameVersionIsRefused() {
        // Nothing is installed over 1.0 here, so the installed version equals the file's and
        // compare() ends on the refusal dialog instead of starting a screen.
        compare();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.appccomparison_same_app_version),
                Shadows.shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void packageNotInstalledShowsItsDialog() {
        // Removing the package after the export leaves a file whose app is no longer installed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(TestPackages.NOTES);
        compare();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.file_discriminator_application_not_found),
                Shadows.shadowOf(dialog).getMessage().toString());
    }

    /**
     * Sends down, move and up over 100 ms, with the move halfway between fromX and toX and y
     * drifting only 10 pixels, so the gesture is mostly horizontal.
     */
    private static void fling(AppComparisonView view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 205, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 210, 0));
    }

    @Test
    public void leftToRightFlingCloses() {
        TestPackages.install(TestPackages.notes("2.0", true));
        Intent started = Shadows.shadowOf(compare()).getNextStartedActivity();
        AppComparisonView view = Robolectric.buildActivity(AppComparisonView.class, started).setup().get();
        // A right-to-left fling must leave the screen open; only the left-to-right one closes it.
        fling(view, 280, 20);
        assertFalse(view.isFinishing());
        fling(view, 20, 280);
        assertTrue(view.isFinishing());
    }
}
