/*
 * Reports camera facts through the legacy Camera class and PackageManager features, with no
 * API-level gate on any item. Each method stands alone, and the class keeps no state.
 */
package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Camera (deprecated API)
 *
 */
@TabInfo(category = Category.CAMERA)
public class LegacyCameraInfo {
    /**
     *
     * Number of Cameras
     * <p>See {@link android.hardware.Camera#getNumberOfCameras()}.
     */
    @CollectInfo(id = 2003)
    public Object getNumberOfCameras() {
        // This static call needs no Context and no opened camera. A device without cameras yields
        // 0, autoboxed as an Integer.
        return Camera.getNumberOfCameras();
    }

    /**
     *
     * Auto-focus
     * <p>See {@link PackageManager#FEATURE_CAMERA_AUTOFOCUS}.
     */
    @CollectInfo(id = 2004, replace = 2)
    public Object hasAutofocus(final Context context) {
        // The boolean from hasSystemFeature is autoboxed, so this item always yields a Boolean and
        // never a "-" marker.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
    }

    /**
     *
     * Flash Presence
     * <p>See {@link android.content.pm.PackageManager#FEATURE_CAMERA_FLASH}.
     */
    @CollectInfo(id = 2005, replace = 2)
    public Object hasFlash(final Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
