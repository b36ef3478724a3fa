package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Hands a saved CSV file to another app (mail and the like) through the share chooser.
 */
public class FileOpener {

    private FileOpener() {}

    /**
     * Starts an ACTION_SEND chooser with the file at path attached as the stream: a content URI of
     * the app's FileProvider, readable by the chosen app (a file URI may not leave the app from
     * API 24).
     */
    public static void openFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
