/*
 * Seeds a collected device with two rows, grants the storage permission and opens the spec list.
 * The tests then make the export fail by putting a file where the data folder should be, or cancel
 * both export tasks before they run. A failure must surface the CSV error dialog, and cancelled
 * runs must leave the data folder empty.
 */
package com.ixvano.android.ipspeccollector.export;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.ixvano.android.ipspeccollector.SpecListActivity;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** A failed export reports the error, a cancelled one leaves no file. */
@RunWith(RobolectricTestRunner.class)
public class SpecExportFailureTest {

    /**
     * The list activity built in setup; both tests export from it.
     */
    private Activity list;

    @Before
    public void collectedDevice() {
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
        Context ctx = RuntimeEnvironment.getApplication();
        PrefsUtil.setRefreshDone(ctx, true);
        // The model row and one APN record are enough for both the CSV and the workbook to have
        // content to write.
        SpecResultRepositoryProvider.getInstance(ctx).saveAll(Arrays.asList(
                SpecCsvExportRoundTripTest.item(1009, Category.BASIS, "Pixel"),
                SpecCsvExportRoundTripTest.item(12007, Category.NETWORK, "_id=1,\nname=docomo,\n")));
        // Without this permission menu_save shows the permission error instead of exporting, as
        // SpecExportMenuTest checks.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list = Robolectric.buildActivity(SpecListActivity.class).setup().get();
    }

    @Test
    public void aFailedRunShowsTheErrorDialog() throws Exception {
        // the app's data folder on the external storage is taken by a plain file
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dataDir = CsvUtil.getAppDataDir(list);
        // Removing the folder and creating a plain file of the same name means the export cannot
        // create its files inside it.
        dataDir.delete();
        dataDir.createNewFile();
        Shadows.shadowOf(list).clickMenuItem(R.id.menu_save);
        // The wait does not assert, so the assertion below fails if no dialog appeared.
        SpecExportMenuTest.waitForDialog();
        assertEquals(list.getString(R.string.csv_export_err_msg),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cancelledRunsDeleteTheirFiles() throws Exception {
        SpecDataCsvExportTask csv = new SpecDataCsvExportTask(list);
        // Cancelling before doInBackground makes each task run as already cancelled from its first
        // step.
        csv.cancel(false);
        csv.doInBackground();
        ExcelExportTask excel = new ExcelExportTask(list);
        excel.cancel(false);
        assertEquals(ActionEvent.EXPORT_EXCEL_CANCELED, excel.doInBackground());
        // Neither cancelled task may leave a file behind, not even a partial one.
        assertEquals(0, CsvUtil.getAppDataDir(list).list().length);
    }
}
