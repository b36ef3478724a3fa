/*
 * Builds an .xls report in the background by filling the "wsVal" sheet of a workbook template with
 * one row per top-level spec item, in sorted order, and saves it to the app data directory. A
 * properties resource maps each item id to the label in column 0. For ids in Constants.codeListDC
 * it also gives a file-name part, and those items get their result written to a separate text file
 * through ExportFileWriter. On any failure or cancellation, the workbook and every text file
 * created so far are deleted. Each path returns an ActionEvent that ProgressTask2 passes to
 * ActionController.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ixvano.android.ipspeccollector.AppConstants;
import com.ixvano.android.ipspeccollector.Constants;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.CsvUtil;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * エクセルファイルへ書き出すを排他制御でバックグランドに仕事させる
 */
public class ExcelExportTask extends ProgressTask2<String>{

    /**
     * Creates the per-item text files in the same data directory as the workbook.
     */
    private ExportFileWriter exporter;
    private static final String EMPTY = "";

    public ExcelExportTask(Activity activity) {
        super(activity);
        this.exporter = new ExportFileWriter(activity);
    }

    @Override
    protected ActionEvent doInBackground(String... params) {

        File appDataDir = CsvUtil.getAppDataDir(activity);
        // A single Date feeds both the workbook name and each text file name, so all files from
        // one export share a timestamp.
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String dateString = format.format(now);
        // Name is model, underscore, OS release, underscore, 14-digit timestamp, ".xls".
        String fileName = Build.MODEL + "_" + Build.VERSION.RELEASE + "_" + dateString + ".xls";
        File file = new File(appDataDir, fileName);
        // Collects every text file created so deleteFiles can remove them if the export does not
        // finish.
        List<File> fileList = new ArrayList<File>();
        List<SpecItem> specItems = SpecResultRepositoryProvider.getInstance(activity).getTopLevel();
        // Sorting a new list leaves the order of the list returned by the repository unchanged.
        List<SpecItem> sortedList = new ArrayList<SpecItem>(specItems);
        Collections.sort(sortedList, new MeasureOrderComparator());
        
        InputStream is = null;
        InputStream props = null;
        FileOutputStream os = null;
        try{
            is = activity.getResources().openRawResource(R.raw.mimstemplate);
            Workbook wb = WorkbookFactory.create(is);

            if(wb == null){
                deleteFiles(file, fileList);
                return ActionEvent.EXPORT_EXCEL_FAILED;
            }

            // The output file exists from here on, so each later failure path must call
            // deleteFiles.
            os = new FileOutputStream(file);

            Properties py = new Properties();
            props = activity.getResources().openRawResource(R.raw.replace_spec);

            if(props != null){
                py.load(props);
            }else{
                deleteFiles(file, fileList);
                return ActionEvent.EXPORT_EXCEL_FAILED;
            }
            // The cast needs an HSSF (.xls) template; any other workbook type throws here and
            // falls to the failure path below.
            HSSFSheet wsVal = (HSSFSheet)wb.getSheet("wsVal");

            if(wsVal != null){
                Iterator<SpecItem> itr = sortedList.iterator();

                // Rows 0 and 1 of the template are left as they are; items fill rows from index 2
                // down.
                int rowNumber = 2;
                while(itr.hasNext()){
                    boolean saved = false;
                    SpecItem item = itr.next();
                    // Cancellation is checked once per item, before anything is written for it.
                    if(isCancelled()){
                        deleteFiles(file, fileList);
                        return ActionEvent.EXPORT_EXCEL_CANCELED;
                    }

                    // Skipped items get no row, and rowNumber is not advanced for them.
                    if(AppConstants.CODE_LIST.contains((int)item.id)){
                        continue;
                    }

                    if(Constants.codeListDC.contains((int)item.id)){
                        String specId = Long.toString(item.id);
                        String fileNames = py.getProperty(specId);
                        // With no property for this id, createFile returns null and writeText does
                        // nothing. The null entry is still added to the list, and deleteFiles
                        // skips it.
                        File file3 = exporter.createFile(fileNames, now);
                        fileList.add(file3);
                        exporter.writeText(file3, item.result);
                        saved = true;
                    }
                    Row row = wsVal.createRow(rowNumber);
                    if(row == null){
                        deleteFiles(file, fileList);
                        return ActionEvent.EXPORT_EXCEL_FAILED;
                    }
                    // Columns 0, 2 and 5 hold the label, item name and detail; other columns keep
                    // template content.
                    Cell num = row.createCell(0, Cell.CELL_TYPE_STRING);
                    Cell result = row.createCell(2, Cell.CELL_TYPE_STRING);
                    Cell detail =row.createCell(5, Cell.CELL_TYPE_STRING);
                    num.setCellValue(py.getProperty(Long.toString(item.id)));
                    result.setCellValue(item.itemName);

                    // Masked into a copy, so the repository's cached item keeps its value.
                    String itemDetail = item.result;
                    if(item.id == Long.parseLong("13018")){
                    	itemDetail = CsvUtil.maskSerial(itemDetail);
                    }
                    
                    // Encoding and decoding UTF-8 gives back the same text. Only results over 4000
                    // encoded bytes are cut, using limit 3500: 4001 bytes is truncated, 4000 is
                    // kept whole.
                    byte[] buff = itemDetail.getBytes("UTF-8");
                    String s = new String(buff, "UTF-8");
                    if(buff.length > 4000){
                        s = CsvUtil.truncateUtf8(s, 3500);
                    }
                    // Results of "N/A" (any case) and results already saved to a text file leave
                    // the detail cell empty.
                    if(itemDetail.equalsIgnoreCase("N/A") || saved){
                        detail.setCellValue(EMPTY);
                    }else{
                        detail.setCellValue(s);
                    }
                    // Advanced only after a row is filled, so the written rows stay contiguous.
                    rowNumber++;
                }
                wb.write(os);
            }else{
                deleteFiles(file, fileList);
                return ActionEvent.EXPORT_EXCEL_FAILED;
            }
            return ActionEvent.EXPORT_EXCEL_SUCCEEDED;
        }catch(Exception e){
        }finally{
            // Runs before every return above as well, so all three streams are closed on each
            // path. Errors from closing are ignored.
            if(is != null){
                try{
                    is.close();
                }catch (final IOException ie){
                }
            }
            if(os != null){
                try{
                    os.close();
                }catch (final IOException ie){
                }
            }
            if(props != null){
                try{
                    props.close();
                }catch (final IOException ie){
                }
            }
        }
        // Reached only when an exception was caught above.
        deleteFiles(file, fileList);
        return ActionEvent.EXPORT_EXCEL_FAILED;
    }

    @Override
    protected int getMessageResId() {
        return R.string.csv_export_prog_msg;
    }

    @Override
    protected Drawable getIcon() {
        // With no icon, ProgressTask2 leaves the overlay's image unchanged.
        return null;
    }

    @Override
    protected ActionEvent getCancelResult() {
        return ActionEvent.EXPORT_EXCEL_CANCELED;
    }

    /**
     * Deletes the workbook and each listed text file that exists, skipping null entries.
     */
    private void deleteFiles(File excel, List<File> file){
        if(excel != null && excel.exists()){
            excel.delete();
        }
        for(File f:file){
            if(f != null && f.exists()){
                f.delete();
            }
        }
    }
}
