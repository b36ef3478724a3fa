/*
 * Runs the commercial comparison flow end to end under Robolectric. The spec list collects or
 * loads data and exports a CSV, a test copy changes chosen values, and the compare dialog picks
 * that copy. The test then reads the rows, header labels and difference export of
 * SpecComparisonView. Background tasks are awaited by idling the main looper until a toast with a
 * known prefix appears, with a 60-second cap per wait. The @Before step resets the database
 * singleton and sets the commercial flag before each test, because the compare button only works
 * in that edition.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Export, change a copy, compare it from the spec list, see and export the differences. */
@RunWith(RobolectricTestRunner.class)
public class SpecCompareFlowTest {

    /**
     * The Robolectric application, shared by the file helpers and the preference writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void commercialEdition() {
        // Clears the database singleton so items stored by one test do not leak into the next.
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
        // Marks the edition as commercial and grants external storage writes, which the export and
        // compare steps need.
        context.getSharedPreferences("com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME",
                Context.MODE_PRIVATE).edit().putBoolean("isCommercial", true).commit();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Fails the test if the condition is still false after 60 seconds of idling.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        assertTrue(MainLooper.idleUntil(60000, done));
    }

    /**
     * Matches by prefix, because the toast may add text after the message, and checks for null
     * first because no toast may have been shown yet.
     */
    private static void waitForToast(final String text) throws Exception {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(text));
    }

    /** The spec list collects on its first start; menu_save then writes the commercial CSV. */
    private SpecListActivity collectAndExport() throws Exception {
        // A fresh list starts collecting on its own, and its completion toast marks the point
        // where the data can be exported.
        SpecListActivity list = Robolectric.buildActivity(SpecListActivity.class).setup().get();
        waitForToast(list.getString(R.string.collect_comp_msg));
        Shadows.shadowOf(list).clickMenuItem(R.id.menu_save);
        waitForToast(list.getString(R.string.csv_export_comp_msg));
        return list;
    }

    /** A copy of the exported CSV named name, with the file's model and the given items' values changed. */
    private File changedCopy(String name, String... ids) throws Exception {
        File dir = CsvUtil.getAppDataDir(context);
        // Takes the first .csv in the folder; the callers invoke this while the export is the only
        // CSV there.
        File export = dir.listFiles((d, n) -> n.endsWith(".csv"))[0];
        List<String> lines = new ArrayList<>(Files.readAllLines(export.toPath(), StandardCharsets.UTF_8));
        // The fourth line holds the model name, which the comparison view then shows as PixelX.
        lines.set(3, "PixelX");
        for (int i = 0; i < lines.size(); i++) {
            for (String id : ids) {
                // The trailing comma keeps id 1008 from also matching a line such as 10080,...
                if (lines.get(i).startsWith(id + ",")) {
                    // Replaces only the text after the last comma: 1008,a,b becomes
                    // 1008,a,Changed.
                    lines.set(i, lines.get(i).substring(0, lines.get(i).lastIndexOf(',') + 1) + "Changed");
                }
            }
        }
        File copy = new File(dir, name);
        Files.write(copy.toPath(), lines, StandardCharsets.UTF_8);
        return copy;
    }

    /** buttonComp, choose the file, OK; then the chosen target of "all items or favourites" when target >= 0. */
    private static void compare(Activity list, String fileName, int target) throws Exception {
        list.findViewById(R.id.buttonComp).performClick();
        // Idles the looper so the file dialog posted by the click is shown before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter entries = picker.getListView().getAdapter();
        // index stays -1 when the name is missing, and the last matching entry wins if a name
        // appears twice.
        int index = -1;
        for (int i = 0; i < entries.getCount(); i++) {
            if (fileName.equals(entries.getItem(i))) {
                index = i;
            }
        }
        Shadows.shadowOf(picker).clickOnItem(index);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // OK confirms the chosen file, which opens the target dialog or an error dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // 0 picks all items and 1 picks favourites; -1 is used when no target dialog is expected.
        if (target >= 0) {
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(target);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits for the compare task and opens the SpecComparisonView it starts. */
    private static Activity comparisonView(Activity list) throws Exception {
        // The success toast shows that the compare task has finished and started the comparison
        // screen.
        waitForToast(list.getString(R.string.appccomparison_success));
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(SpecComparisonView.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the view gets the extras the list passed to it.
        Activity view = Robolectric.buildActivity(SpecComparisonView.class, next).setup().get();
        // Lets the view's posted work run, so the list holds rows before they are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** The shown rows as "group: name | device value | file value". */
    private static List<String> shownRows(Activity view) {
        ExpandableListView list = (ExpandableListView) view.findViewById(R.id.expandableResult);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> rows = new ArrayList<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // Each group view is fetched expanded, and its name prefixes every child row of that
            // group.
            TextView group = (TextView) adapter.getGroupView(g, true, null, list).findViewById(R.id.tvParentName);
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // convertView is null, so every row is inflated fresh and reflects only the
                // adapter's data.
                View child = adapter.getChildView(g, c, false, null, list);
                rows.add(group.getText() + ": " + ((TextView) child.findViewById(R.id.tvChildName)).getText()
                        + " | " + ((TextView) child.findViewById(R.id.tvChildValue1)).getText()
                        + " | " + ((TextView) child.findViewById(R.id.tvChildValue2)).getText());
            }
        }
        return rows;
    }

    @Test
    public void compareAllShowsExactlyTheChangedRow() throws Exception {
        SpecListActivity list = collectAndExport();
        changedCopy("changed.csv", "1008");

        // Target 0 compares all items.
        compare(list, "changed.csv", 0);
        Activity view = comparisonView(list);

        // every other collected value (13041's locale list too) survives the round trip
        assertEquals(Arrays.asList("Basic information: Manufacturer | robolectric | Changed"), shownRows(view));
        // The device label carries the collected model and the file label carries the changed
        // model from the copy.
        assertEquals("robolectric(15)", ((TextView) view.findViewById(R.id.device)).getText().toString());
        assertEquals("PixelX(15)", ((TextView) view.findViewById(R.id.csv)).getText().toString());
    }

    @Test
    public void compareFavoritesNeedsOneAndShowsOnlyTheFavoritesChanges() throws Exception {
        SpecListActivity list = collectAndExport();
        // Both 1008 and 1009 differ in the copy, but only 1008 becomes a favourite.
        changedCopy("changed.csv", "1008", "1009");

        // No favourite exists yet, so the favourites target ends in the not-found dialog.
        compare(list, "changed.csv", 1);
        assertEquals(context.getString(R.string.file_discriminator_favorite_not_found),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // as the star of the list does: flag the shown item, then store it
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(context);
        // Only shown top-level items can be starred, so the lookup runs over getTopLevel.
        for (SpecItem item : repository.getTopLevel()) {
            if (item.id == 1008) {
                item.favorite = true;
                repository.addFavorite(item);
            }
        }
        // The same compare is repeated; now only the changed favourite 1008 should appear, and
        // 1009 stays out.
        compare(list, "changed.csv", 1);

        assertEquals(Arrays.asList("Basic information: Manufacturer | robolectric | Changed"),
                shownRows(comparisonView(list)));
    }

    @Test
    public void comparisonExportWritesTheDifferences() throws Exception {
        SpecListActivity list = collectAndExport();
        changedCopy("changed.csv", "1008");
        compare(list, "changed.csv", 0);
        Activity view = comparisonView(list);

        // Exports the comparison shown in the view as a CSV.
        Shadows.shadowOf(view).clickMenuItem(R.id.submenu_csv);
        waitForToast(view.getString(R.string.csv_export_comp_msg));

        // The difference file is named after both devices' labels; exactly one such file must
        // exist.
        File[] diff = CsvUtil.getAppDataDir(context).listFiles((d, n) -> n.startsWith("diff_robolectric_15_PixelX_15_"));
        assertEquals(1, diff.length);
        List<String> lines = Files.readAllLines(diff[0].toPath(), StandardCharsets.UTF_8);
        // The fourth line holds the device and file model names side by side.
        assertEquals("robolectric,PixelX", lines.get(3));
        // Unchanged items are written too, with a trailing 0.
        assertEquals("1009,Model,robolectric,robolectric,0", lines.get(8));
        List<String> flagged = new ArrayList<>();
        for (String line : lines) {
            // The trailing 1 marks a differing row, so only the Manufacturer change may carry it.
            if (line.endsWith(",1")) {
                flagged.add(line);
            }
        }
        assertEquals(Arrays.asList("1008,Manufacturer,robolectric,Changed,1"), flagged);
    }

    /** A device with one stored item, so the list does not collect. */
    private SpecListActivity storedDevice() {
        // The refresh flag plus one stored Model item (id 1009) lets the list open without
        // collecting, which keeps these tests short.
        PrefsUtil.setRefreshDone(context, true);
        SpecResultRepositoryProvider.getInstance(context).saveAll(Arrays.asList(new SpecItem(1009, 0, 0, 0, 0, 0,
                null, null, "robolectric", false, 0, 0, "c", "m", "f", "a")));
        return Robolectric.buildActivity(SpecListActivity.class).setup().get();
    }

    @Test
    public void illegalFileShowsTheIllegalFileDialog() throws Exception {
        SpecListActivity list = storedDevice();
        Files.write(new File(CsvUtil.getAppDataDir(context), "other.csv").toPath(),
                "name,value\nModel,robolectric\n".getBytes(StandardCharsets.UTF_8));

        // No target dialog follows an illegal file, so the target step is skipped.
        compare(list, "other.csv", -1);

        assertEquals(context.getString(R.string.file_discriminator_illegal_file),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The list must not start the comparison screen for a rejected file.
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void fileOfANewerAppVersionIsFlagged() throws Exception {
        SpecListActivity list = storedDevice();
        Shadows.shadowOf(list).clickMenuItem(R.id.menu_save);
        waitForToast(list.getString(R.string.csv_export_comp_msg));
        // The export is the only file in the fresh folder, so index 0 is that export.
        File export = CsvUtil.getAppDataDir(context).listFiles()[0];
        List<String> lines = Files.readAllLines(export.toPath(), StandardCharsets.UTF_8);
        // The second line holds the version string written by the export.
        assertEquals("91.04.10000", lines.get(1));
        // Raises only the middle part, so the file looks newer than the app.
        lines.set(1, "91.05.0");
        Files.write(new File(export.getParentFile(), "newer.csv").toPath(), lines, StandardCharsets.UTF_8);

        compare(list, "newer.csv", 0);
        comparisonView(list);

        assertTrue(ShadowToast.showedToast(context.getString(R.string.specccomparison_diff_version)));

        // a newer major version alone
        ShadowToast.reset();
        // Raises only the first part and restores the rest.
        lines.set(1, "92.04.10000");
        Files.write(new File(export.getParentFile(), "major.csv").toPath(), lines, StandardCharsets.UTF_8);
        compare(list, "major.csv", 0);
        comparisonView(list);
        assertTrue(ShadowToast.showedToast(context.getString(R.string.specccomparison_diff_version)));
    }

    @Test
    public void turningTheScreenKeepsTheComparison() throws Exception {
        SpecListActivity list = storedDevice();
        Shadows.shadowOf(list).clickMenuItem(R.id.menu_save);
        waitForToast(list.getString(R.string.csv_export_comp_msg));
        changedCopy("changed.csv", "1009");
        compare(list, "changed.csv", 0);
        waitForToast(list.getString(R.string.appccomparison_success));
        // Keeps the controller so that the same activity can be recreated later.
        ActivityController<SpecComparisonView> shown = Robolectric.buildActivity(SpecComparisonView.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = shownRows(shown.get());

        // recreate runs a configuration change, like turning the screen.
        shown.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(shown.get().isFinishing());
        // The stored device holds only item 1009, so the one changed row is Model.
        assertEquals(Arrays.asList("Basic information: Model | robolectric | Changed"), rows);
        // The recreated view must show the same rows without comparing again.
        assertEquals(rows, shownRows(shown.get()));
    }

    @Test
    public void nonCommercialEditionOnlyToasts() {
        // Overrides the flag set in @Before, so the list runs as the non-commercial edition.
        context.getSharedPreferences("com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME",
                Context.MODE_PRIVATE).edit().putBoolean("isCommercial", false).commit();
        SpecListActivity list = storedDevice();

        list.findViewById(R.id.buttonComp).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(context.getString(R.string.appccomparison_not_supported_toast), ShadowToast.getTextOfLatestToast());
        // The non-commercial compare button shows a toast and opens no file dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
