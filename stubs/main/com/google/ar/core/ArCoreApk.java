package com.google.ar.core;

import android.content.Context;

/**
 * Stand-in for Google ARCore's com.google.ar.core.ArCoreApk (not served by the registries here):
 * a device service that answers "not supported".
 */
public class ArCoreApk {

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public enum Availability {
        UNSUPPORTED_DEVICE_NOT_CAPABLE;

        public boolean isSupported() {
            return false;
        }
    }

    private ArCoreApk() {
    }

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }
}
