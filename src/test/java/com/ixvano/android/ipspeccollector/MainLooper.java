package com.ixvano.android.ipspeccollector;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.robolectric.Shadows;

/** Runs the main looper while the app's background tasks work, for the tests that wait on them. */
public final class MainLooper {

    private MainLooper() {}

    /** Idles the main looper until done holds or timeoutMillis pass; returns done's last answer. */
    public static boolean idleUntil(long timeoutMillis, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.call() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.call();
    }
}
