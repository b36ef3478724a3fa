/*
 * Drives a full collection through the spec list activity under Robolectric, waiting on the main
 * looper until a toast or view state shows the run has ended. Each test then inspects the
 * repository by item id. The tests cover every category getting rows, a fixed APN content provider
 * being split into per-group rows, cancelling with the back key, and collecting again from the
 * collect-first dialog. A fresh database singleton is forced before each test so rows never carry
 * over.
 */
package com.ixvano.android.ipspeccollector.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import com.ixvano.android.ipspeccollector.MainLooper;
import com.ixvano.android.ipspeccollector.SpecListActivity;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The collection from the spec list: SpecCollectTask counts, SpecCollectTask2 runs every collector and stores the rows. */
@RunWith(RobolectricTestRunner.class)
public class SpecCollectionTest {

    /** The host's APNs: one Japanese (MCC 440, MNC 10, first band group) and one North American; the first is the preferred. */
    public static class ApnProvider extends ContentProvider {
        private static final String[] COLUMNS = {"_id", "name", "numeric", "mcc", "mnc", "apn"};
        private static final Object[][] ROWS = {
            {1, "docomo", "44010", "440", "10", "spmode.ne.jp"},
            {2, "T-Mobile US", "310260", "310", "260", "fast.t-mobile.com"},
        };

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null projection means all columns; otherwise only the requested ones are filled,
            // in the caller's order.
            String[] columns = projection == null ? COLUMNS : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : ROWS) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Each requested column is looked up in COLUMNS, and an unknown name yields
                    // "". For example, projection {"mcc", "type"} gives {"440", ""} for the first
                    // row.
                    int column = Arrays.asList(COLUMNS).indexOf(columns[i]);
                    values[i] = column < 0 ? "" : row[column];
                }
                cursor.addRow(values);
                // A query on a path ending in "preferapn" stops after the first row, which makes
                // row 1 the only preferred APN.
                if (uri.getPath().endsWith("preferapn")) {
                    break;
                }
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void newRepository() {
        // Clears the static database instance through reflection so that each test opens a new,
        // empty repository.
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
    }

    private static boolean idleUntil(Callable<Boolean> done) throws Exception {
        // Callers assert the result, so a run that never reaches the condition within the bound
        // fails the test.
        return MainLooper.idleUntil(60000, done);
    }

    /** Starts the spec list, which collects on its first start, and waits for the end-of-run toast. */
    private static SpecListActivity collect() throws Exception {
        final SpecListActivity activity = Robolectric.buildActivity(SpecListActivity.class).setup().get();
        // Only the first line of the toast is compared, since the completion toast can carry
        // further lines after the message.
        assertTrue(idleUntil(() -> activity.getString(R.string.collect_comp_msg).equals(firstLine(ShadowToast.getTextOfLatestToast()))));
        return activity;
    }

    private static String firstLine(String text) {
        // Returns null when no toast has shown yet, so the equals check in the wait is simply
        // false.
        return text == null ? null : text.split("\n")[0];
    }

    private static List<SpecItem> rows(SpecResultRepository repository, long id) {
        List<SpecItem> rows = new ArrayList<>();
        // Keeps getAll's order, which the tests rely on: index 0 is the parent row, and split
        // parts follow in subId order.
        for (SpecItem item : repository.getAll()) {
            if (item.id == id) {
                rows.add(item);
            }
        }
        return rows;
    }

    @Test
    public void collectionStoresARowForEveryCollectorFamily() throws Exception {
        // the host's media player plays raw/audio, whose session the audio effects attach to
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        SpecListActivity activity = collect();
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(activity);
        // Every Category must have at least one stored row; the category name is the failure
        // message.
        for (Category category : Category.values()) {
            assertFalse(category.name(), repository.getByCategory(category).isEmpty());
        }
        SpecItem model = rows(repository, 1009).get(0);
        assertEquals(Build.MODEL, model.result);
        assertEquals("Basic information", model.parentName);
        assertEquals("Model", model.itemName);
        assertEquals("android.os.Build", model.className);
        assertEquals("MODEL", model.fieldName);
        // a Boolean collector's value is shown through its replace kind
        assertEquals(activity.getString(R.string.supported), rows(repository, 12010).get(0).result);
        assertEquals(activity.getString(R.string.supported), rows(repository, 8004).get(0).result);
        // the image decoder item lists the plain image types that ImageDecoder decodes
        assertTrue(rows(repository, 20635).get(0).result.startsWith("image/png,\nimage/jpeg,"));
    }

    @Test
    public void splitIdsStoreTheirParentThenOneRowPerPart() throws Exception {
        // Registers ApnProvider under the "telephony" authority so the APN collectors read its two
        // fixed rows.
        Robolectric.setupContentProvider(ApnProvider.class, "telephony");
        SpecListActivity activity = collect();
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(activity);

        List<SpecItem> apns = rows(repository, 12007);
        assertEquals(0, apns.get(0).subId);
        // The parent row joins all records, each field written as key=value followed by ",\n",
        // with the first record's fields in COLUMNS order.
        assertTrue(apns.get(0).result.startsWith("_id=1,\nname=docomo,\nnumeric=44010,\nmcc=440,\nmnc=10,\napn=spmode.ne.jp,\n"));
        assertTrue(apns.get(0).result.contains(",\n_id=2,\nname=T-Mobile US,"));
        // one row per band group 5..15 in order, an "N/A" placeholder where the group is empty
        assertEquals(12, apns.size());
        for (int i = 1; i < apns.size(); i++) {
            SpecItem apn = apns.get(i);
            // Row i has subId i and kind i + 4. So row 1 is group 5, which holds the MCC 440 / MNC
            // 10 record, and row 6 is group 10, which holds the MCC 310 record.
            assertEquals(i, apn.subId);
            assertEquals(i + 4, apn.keySubCategory);
            if (apn.keySubCategory == 5) {
                assertTrue(apn.result.startsWith("_id=1,\nname=docomo,"));
            } else if (apn.keySubCategory == 10) {
                assertTrue(apn.result.startsWith("_id=2,\nname=T-Mobile US,"));
            } else {
                assertEquals("N/A", apn.result);
            }
        }
        List<SpecItem> connected = rows(repository, 12008);
        // Item 12008 is not split: it is one row of kind 16 that holds only the preferred record,
        // because the provider returns one row for "preferapn".
        assertEquals(1, connected.size());
        assertEquals(16, connected.get(0).keySubCategory);
        assertTrue(connected.get(0).result.startsWith("_id=1,\nname=docomo,"));

        List<SpecItem> suites = rows(repository, 11003);
        // The parent value is split on ",\n". Each line becomes one child row after the parent, so
        // the row count is the line count plus one.
        String[] lines = suites.get(0).result.split(",\n");
        assertEquals(lines.length + 1, suites.size());
        assertEquals(lines[0], suites.get(1).result);
        assertEquals(2, suites.get(1).keySubCategory);
    }

    @Test
    public void backOnThePanelCancelsAndStoresNothing() throws Exception {
        final SpecListActivity activity = Robolectric.buildActivity(SpecListActivity.class).setup().get();
        final View panel = activity.findViewById(R.id.progressHorizonTopLayout);
        // Waits until the progress panel shows, which means a collection is running, before
        // sending BACK to it.
        assertTrue(idleUntil(() -> panel.getVisibility() == View.VISIBLE));
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(idleUntil(() -> activity.getString(R.string.collect_cancel_msg).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, panel.getVisibility());
        // The cancel must hide the panel and leave the repository empty.
        assertEquals(0, SpecResultRepositoryProvider.getInstance(activity).count());
    }

    @Test
    public void collectFirstDialogCollectsWithoutTheSpeechEngine() throws Exception {
        // a finished run has released the speech engine and its waiter
        SpecListActivity activity = collect();
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(activity);
        repository.resetAll();
        // Clears the toasts so the earlier completion toast cannot satisfy the wait below.
        ShadowToast.reset();

        activity.findViewById(R.id.buttonSearch).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button of the collect-first dialog starts a new collection, which must
        // restore the model row.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(idleUntil(() -> activity.getString(R.string.collect_comp_msg).equals(firstLine(ShadowToast.getTextOfLatestToast()))));
        assertFalse(rows(repository, 1009).isEmpty());
    }
}
