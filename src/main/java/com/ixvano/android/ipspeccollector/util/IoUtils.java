package com.ixvano.android.ipspeccollector.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Null-safe closing that swallows the IOException of a close.
 */
public class IoUtils {

    private IoUtils() {}

    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing to do on a failed close
        }
    }

    public static void closeQuietly(Closeable closeable) {
        close(closeable);
    }
}
