/*
 * Seeds the spec repository with a model row and an APN list, builds the spec list activity, and
 * runs the Excel export task directly on the test thread. It then reads the written workbook with
 * POI and checks that the model row was filled into sheet "wsVal". It also checks that the APN
 * list went to a separate text file instead of its cell.
 */
package com.ixvano.android.ipspeccollector.export;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.ixvano.android.ipspeccollector.SpecListActivity;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExcelExportTaskTest {

    @Test
    public void fillsTheTemplateAndWritesLongValuesToTextFiles() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The refresh flag is set before the list activity is built, so the export works on the
        // two rows saved below rather than on a fresh collection.
        PrefsUtil.setRefreshDone(ctx, true);
        String apn = "_id=1,\nname=docomo,\nnumeric=44010,\nmcc=440,\nmnc=10,\n";
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(ctx);
        // The provider hands out a shared repository, so rows left by earlier tests are cleared
        // first.
        repository.resetAll();
        repository.saveAll(Arrays.asList(
                SpecCsvExportRoundTripTest.item(1009, Category.BASIS, "Pixel"),
                SpecCsvExportRoundTripTest.item(12007, Category.NETWORK, apn)));
        Activity activity = Robolectric.buildActivity(SpecListActivity.class).setup().get();

        // doInBackground runs synchronously here, so the files exist as soon as it returns.
        assertEquals(ActionEvent.EXPORT_EXCEL_SUCCEEDED, new ExcelExportTask(activity).doInBackground());
        File dir = CsvUtil.getAppDataDir(ctx);
        // Takes the first .xls match; the data folder is expected to hold exactly one workbook.
        Sheet wsVal = new HSSFWorkbook(new FileInputStream(
                dir.listFiles((d, n) -> n.endsWith(".xls"))[0])).getSheet("wsVal");
        Row model = wsVal.getRow(2);
        assertEquals("1009", model.getCell(0).getStringCellValue());
        // item() saves null names, so the "Model" label in column 2 comes from the export side,
        // not from the saved row.
        assertEquals("Model", model.getCell(2).getStringCellValue());
        assertEquals("Pixel", model.getCell(5).getStringCellValue());
        // the APN list goes to <MODEL>_<RELEASE>_<ts>_12007.txt and leaves its cell empty
        assertEquals("", wsVal.getRow(3).getCell(5).getStringCellValue());
        File txt = dir.listFiles((d, n) -> n.endsWith("_12007.txt"))[0];
        // The text file must hold the APN string byte for byte, decoded as UTF-8, including the
        // trailing ",\n".
        assertEquals(apn, new String(Files.readAllBytes(txt.toPath()), "UTF-8"));
    }
}
