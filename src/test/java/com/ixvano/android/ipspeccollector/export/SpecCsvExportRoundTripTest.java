/*
 * Saves three rows under the commercial edition, exports the CSV with the task run directly, and
 * reads the file back with SpecCsvReader. It checks the preamble values and the first data row. It
 * then compares the repository's top-level rows against the file and expects no item to be flagged
 * as changed.
 */
package com.ixvano.android.ipspeccollector.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.SpecListActivity;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.framework.compare.SpecComparator;
import com.ixvano.android.ipspeccollector.framework.compare.SpecCsvReader;
import com.ixvano.android.ipspeccollector.framework.compare.SpecResultForCompare;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.AppVersion;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecCsvExportRoundTripTest {

    /**
     * Builds a top-level test row whose tab and category come from the Category, with null parent
     * and item names and fixed placeholder class, method, field and argument strings.
     */
    static SpecItem item(long id, Category c, String result) {
        return new SpecItem(id, c.getTab().ordinal(), c.ordinal(), 0, 0, 0, null, null, result,
                false, 0, 0, "c", "m", "f", "a");
    }

    @Test
    public void commercialCsvReadsBackAndComparesCleanWithTheDevice() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Turns on the commercial edition through the same preference file and key that the app
        // reads.
        ctx.getSharedPreferences("com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME",
                Context.MODE_PRIVATE).edit().putBoolean("isCommercial", true).commit();
        PrefsUtil.setRefreshDone(ctx, true);
        // Two APN records in a single value, so the split rows of both band groups are written and
        // then compared.
        String apns = "_id=1,\nname=docomo,\nnumeric=44010,\nmcc=440,\nmnc=10,\n"
                + "_id=2,\nname=eu,\nnumeric=26201,\nmcc=262,\nmnc=01,\n";
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(ctx);
        repository.resetAll();
        // Item 1009 has an empty result, which tests that an empty cell reads back as "" rather
        // than null.
        repository.saveAll(Arrays.asList(item(1009, Category.BASIS, ""),
                item(1008, Category.BASIS, "Google"), item(12007, Category.NETWORK, apns)));
        Activity activity = Robolectric.buildActivity(SpecListActivity.class).setup().get();

        assertEquals(ActionEvent.EXPORT_CSV_SUCCEEDED, new SpecDataCsvExportTask(activity).doInBackground());
        File csv = CsvUtil.getAppDataDir(ctx).listFiles((d, n) -> n.endsWith(".csv"))[0];
        SpecCsvReader reader = new SpecCsvReader(ctx);
        List<SpecItem> fromFile = reader.readCsv(csv);

        // The preamble read back holds the app version as title, the device model as subtitle and
        // the OS release as unit.
        assertEquals(AppVersion.getVersionName(ctx), reader.getTitle());
        assertEquals(Build.MODEL, reader.getSubtitle());
        assertEquals(Build.VERSION.RELEASE, reader.getUnit());
        // the first data row (record 7) is read, and its empty cell reads back as ""
        assertEquals(1001, fromFile.get(0).id);
        assertEquals("", fromFile.get(0).result);
        // getTopLevel is compared against the file rows, and any changed result fails with its id,
        // value and summary.
        for (SpecResultForCompare r : new SpecComparator(ctx).compareSpecs(repository.getTopLevel(), fromFile)) {
            assertFalse(r.id + " " + r.result + " / " + r.summary, r.changed);
        }
    }
}
