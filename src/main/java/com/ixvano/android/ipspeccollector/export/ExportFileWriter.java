/*
 * Creates and writes UTF-8 text files in the app data directory. Each name is built from device
 * model, OS release, a timestamp and a part given by the caller.
 */
package com.ixvano.android.ipspeccollector.export;

import android.app.Activity;
import android.os.Build;

import com.ixvano.android.ipspeccollector.util.CsvUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Androidのファイルシステムに対してテキストファイルをエクスポートするクラス
 */
public class ExportFileWriter {

    private static final String SEPARATOR = "_";
    private static final String TEXT_EXTENSION = ".txt";
    private static final String EMPTY = "";
    private static final String DATE_PATTERN = "yyyyMMddHHmmss";
    private Activity activity;

    public ExportFileWriter(Activity activity) {
        this.activity = activity;
    }

    /**
     * For filename "x" this gives model, "_", release, "_", 14-digit timestamp, "_x.txt".
     */
    private String buildFileName(String filename, Date now){
        if(filename == null){
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        String dateString = format.format(now);
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MODEL).append(SEPARATOR).append(Build.VERSION.RELEASE).append(SEPARATOR).append(dateString).append(SEPARATOR).append(filename).append(TEXT_EXTENSION);
        return new String(sb);
    }

    /**
     * Returns only a File path and creates nothing on disk. Gives null when filename is null.
     */
    public File createFile(String filename, Date date){

        if(filename == null){
            return null;
        }
        File file = CsvUtil.getAppDataDir(activity);
        String name = buildFileName(filename, date);

        if(name == null){
            return null;
        }
        File createdFile = new File(file, name);
        return createdFile;
    }

    /**
     * A null file is a no-op. text must be non-null, and "N/A" in any case produces an empty file
     * rather than no file.
     */
    public void writeText(File file, String text) throws IOException{
        if(file == null){
            return;
        }
        OutputStreamWriter writer = null;
        try{
            writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            if(text.equalsIgnoreCase("N/A")){
                writer.write(EMPTY);
            }else{
                writer.write(text);
            }
        }finally{
            // Closing the writer also closes the FileOutputStream it wraps.
            if(writer != null){
                writer.close();
            }
        }
    }
}
