/*
 * Reports camera facts for the camera tab, mostly as Booleans from PackageManager.hasSystemFeature
 * and one count from CameraManager. Each annotated method is independent, and the class holds no
 * state. Each method first checks the running API level and returns the String "-" below its
 * threshold. The return type is Object, so these String markers, Integer counts and Boolean
 * feature flags share one signature. LOLLIPOP (API 21) is the threshold for all items except the
 * AR check, which needs P (API 28).
 */
package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.AndroidException;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.CAMERA)
public class Camera2Info {
    /**
     *
     * Camera ID Count
     * <p>
     * Number of camera IDs
     *
     */
    @CollectInfo(id = 17001)
    public Object getCameraIdCount(final Context context) {
        // CameraManager exists from API 21 (LOLLIPOP), so the check returns before the service
        // lookup on older platforms rather than touching a class they lack.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        // The cast matches the CAMERA_SERVICE key, and it runs only after the LOLLIPOP gate.
        CameraManager manager = (CameraManager) context
                .getSystemService(Context.CAMERA_SERVICE);
        try {
            // The array length is autoboxed to an Integer, so a device exposing IDs "0", "1" and
            // "2" reports 3, and a device with no cameras reports 0.
            return manager.getCameraIdList().length;
        } catch (AndroidException e) {
            // getCameraIdList declares CameraAccessException, which extends AndroidException. A
            // service failure therefore yields "N/A", kept apart from the "-" that marks an
            // unsupported API level.
            return "N/A";
        }
    }

    @CollectInfo(id = 19648, replace = 2)
    public Object hasArSupport(Context context) {
        // P is API 28. On an API 27 device this returns "-" even though hasSystemFeature itself
        // would run there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return "-";
        // The boolean result is autoboxed to a Boolean, so callers get TRUE or FALSE on API 28 and
        // above and the String "-" below it.
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.ar");
    }

    /**
     * 外部カメラに対応していれば True を返す
     *
     */
    @CollectInfo(id = 17006, replace = 2)
    public Object hasExternalCamera(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.external");
    }

    /**
     *
     * FULL-Level Camera
     * <p>
     * FULL レベルのカメラがあれば True を返す
     *
     */
    @CollectInfo(id = 17005, replace = 2)
    public Object hasFullLevelCamera(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.level.full");
    }

    /**
     *
     * Manual Post Processing
     *
     */
    @CollectInfo(id = 17002, replace = 2)
    public Object hasManualPostProcessing(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.capability.manual_post_processing");
    }

    /**
     *
     * Manual Sensor
     *
     * <p>
     * 手動センサー制御のカメラを使用していれば True を返す<br>
     * See {@link android.hardware.camera2.CameraMetadata#REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR}
     *
     */
    @CollectInfo(id = 17003, replace = 2)
    public Object hasManualSensor(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.capability.manual_sensor");
    }

    /**
     *
     * Raw Capabilities
     *
     * <p>
     * RAW キャプチャに対応したカメラがあれば True を返す<br>
     * See {@link android.hardware.camera2.CameraMetadata#REQUEST_AVAILABLE_CAPABILITIES_RAW}
     */
    @CollectInfo(id = 17004, replace = 2)
    public Object hasRawCapability(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.capability.raw");
    }


}
