package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a saved CSV file to another app (mail and the like) through the share chooser.
 */
public class FileOpener {

    private FileOpener() {}

    /**
     * Starts an ACTION_SEND chooser with the file at path attached as the stream.
     */
    public static void openFile(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        context.startActivity(Intent.createChooser(intent, null));
    }
}
