/*
 * Checks the mail-attach flow of SpecListActivity under Robolectric. It seeds one stored spec item
 * and puts CSV and non-CSV files in the external app folder and the internal files folder. Then it
 * walks the file dialog into a subfolder, switches to internal storage and picks a file. The
 * shared file must reach the chooser as a readable content URI with its bytes unchanged. Static
 * caches of the database and FileProvider are reset first, because Robolectric keeps static state
 * between tests.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.widget.Adapter;

import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** buttonMailAppend lists the saved CSVs, switches storage, and shares the chosen file. */
@RunWith(RobolectricTestRunner.class)
public class MailAppendTest {

    /**
     * Reads the dialog's list entries through the shadow's adapter, in adapter order, as the
     * strings the dialog shows.
     */
    private static List<String> entries(AlertDialog dialog) {
        Adapter adapter = Shadows.shadowOf(dialog).getAdapter();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            entries.add((String) adapter.getItem(i));
        }
        return entries;
    }

    @Test
    public void listsCsvFilesAndFoldersAndSharesTheChosenFile() throws Exception {
        // Drops the database singleton so this test does not see a database left by an earlier
        // test.
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
        // FileProvider keeps the roots of the first test's folders; each test has its own, so the
        // cache is cleared and the provider made again with this test's roots
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Recreates the provider for the authority declared in the manifest, so content URIs
        // resolve against this test's folders.
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider("com.ixvano.android.ipspeccollector2.fileprovider", 0));
        // The external folder is offered only while storage reports mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context ctx = RuntimeEnvironment.getApplication();
        // Marks the refresh as done and stores one item, so the spec list shows stored data and
        // does not start collecting.
        PrefsUtil.setRefreshDone(ctx, true);
        SpecResultRepositoryProvider.getInstance(ctx).saveAll(Collections.singletonList(new SpecItem(1009,
                Category.BASIS.getTab().ordinal(), Category.BASIS.ordinal(), 0, 0, 0, null, null, "Pixel", false, 0, 0, "c", "m", "f", "a")));
        // The external app folder, where the dialog starts.
        File external = CsvUtil.getAppDataDir(ctx);
        new File(external, "old").mkdir();
        // The files test the filter: a.xls must be hidden, and old/b.CSV shows that the extension
        // match ignores case inside a subfolder.
        for (String name : new String[] {"a.csv", "a.xls", "old/b.CSV"}) {
            new File(external, name).createNewFile();
        }
        File internal = new File(ctx.getFilesDir(), "in.csv");
        // The ten bytes "item_flg\r\n" let the test compare the shared stream exactly with what
        // was written.
        Files.write(internal.toPath(), "item_flg\r\n".getBytes("UTF-8"));
        Activity list = Robolectric.buildActivity(SpecListActivity.class).setup().get();

        list.findViewById(R.id.buttonMailAppend).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only a.csv is listed among the files, and the folder is shown with a trailing slash.
        assertEquals(Arrays.asList("a.csv", "old/"), entries(dialog));
        // Clicking the folder entry at index 1 opens a new dialog with that folder's contents.
        Shadows.shadowOf(dialog).clickOnItem(1);
        assertEquals(Arrays.asList("b.CSV"), entries(ShadowAlertDialog.getLatestAlertDialog()));

        // the neutral button switches to the internal storage
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.file_select_dialog_button_internal),
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The switch posts its work to the main looper, so the looper is idled before the new
        // dialog is read.
        ShadowLooper.idleMainLooper();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("in.csv"), entries(dialog));
        // as the platform does for an app targeting API 24 or later: no file URI leaves the app
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        Shadows.shadowOf(dialog).clickOnItem(0);

        // The activity starts a chooser that wraps an ACTION_SEND intent.
        Intent chooser = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Without the read-grant flag, the app that receives the file could not open the content
        // URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        byte[] shared = new byte[10];
        // Reading through the resolver proves that the URI maps back to in.csv: all ten bytes are
        // read and match.
        assertEquals(10, list.getContentResolver().openInputStream(stream).read(shared));
        assertEquals("item_flg\r\n", new String(shared, "UTF-8"));
    }
}
