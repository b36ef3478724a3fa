/*
 * Shared base for sensor info classes: a subclass fixes one sensor type through getSensorType and
 * must implement the eleven abstract getters. The protected final helpers supply single-property
 * lookups for that type. Each helper fetches the SensorManager afresh, lists sensors of that type
 * and reads only the first entry. Apart from hasSensor, they return "-" when the list is empty,
 * when the API level is below the queried method's, or when a code has no known name. Results are
 * mixed Objects, boxed numbers or Booleans on success and the string "-" otherwise, so callers
 * must not assume one type.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.text.TextUtils;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class SensorInfoBase {
    // Sensor type queried from SensorManager by the helpers below.
    protected abstract int getSensorType();

    /**
     * These getters have no default implementation, so every concrete subclass has to supply all
     * eleven.
     */
    public abstract Object getSensorDescription(Context context);

    public abstract Object getSensorFlags(Context context);

    public abstract Object getSensorIdentifier(Context context);

    public abstract Object getSensorLimits(Context context);

    public abstract Object getSensorName(Context context);

    public abstract Object getSensorPowerUsage(Context context);

    public abstract Object getSensorRange(Context context);

    public abstract Object getSensorResolutionDesc(Context context);

    public abstract Object getSensorStringType(Context context);

    public abstract Object getSensorVendor(Context context);

    public abstract Object getSensorVersionInfo(Context context);

    protected final Object hasSensor(Context context) {
        // Returns a boxed Boolean that is true exactly when at least one sensor of the type is
        // listed, rather than the "-" marker used by the value helpers.
        return ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType()).size() != 0;
    }

    /**
     * Reads only the first listed sensor, boxed as a Float. On a device with two sensors of this
     * type, the value comes from whichever one SensorManager lists first.
     */
    protected final Object getPower2(Context context) {
        List<Sensor> list = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (list.size() == 0) {
            return "-";
        }
        return list.get(0).getPower();
    }

    /**
     * Same first-sensor pattern. Each helper re-queries the list, so one collection pass makes one
     * SensorManager lookup per helper.
     */
    protected final Object getMaximumRange2(Context context) {
        List<Sensor> list = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (list.size() == 0) {
            return "-";
        }
        return list.get(0).getMaximumRange();
    }

    protected final Object getResolution2(Context context) {
        List<Sensor> list = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (list.size() == 0) {
            return "-";
        }
        return list.get(0).getResolution();
    }

    /**
     * The Integer is returned as-is, so a 0 from the sensor is reported as 0 rather than "-".
     */
    protected final Object getMinDelay2(Context context) {
        List<Sensor> list = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (list.size() == 0) {
            return "-";
        }
        return list.get(0).getMinDelay();
    }

    protected final Object getFifoMaxEventCount2(Context context) {
        List<Sensor> list = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (list.size() == 0) {
            return "-";
        }
        return list.get(0).getFifoMaxEventCount();
    }

    protected final Object getMaxDelay2(Context context) {
        // Sensor.getMaxDelay, isWakeUpSensor and getReportingMode exist from API 21, so below that
        // these helpers return "-" before touching SensorManager.
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        List<Sensor> list = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (list.size() == 0) {
            return "-";
        }
        return list.get(0).getMaxDelay();
    }

    protected final Object isWakeUp(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        List<Sensor> list = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (list.size() == 0) {
            return "-";
        }
        return list.get(0).isWakeUpSensor();
    }

    protected final Object getReportingMode2(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        List<Sensor> list = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (list.size() == 0) {
            return "-";
        }
        // Maps modes 0 to 3 to CONTINUOUS, ON_CHANGE, ONE_SHOT and SPECIAL_TRIGGER; e.g. mode 2
        // yields "REPORTING_MODE_ONE_SHOT", and any other value falls through to "-".
        int reportingMode = list.get(0).getReportingMode();
        if (reportingMode != 0) {
            if (reportingMode != 1) {
                if (reportingMode != 2) {
                    if (reportingMode != 3) {
                        return "-";
                    }
                    return "REPORTING_MODE_SPECIAL_TRIGGER";
                }
                return "REPORTING_MODE_ONE_SHOT";
            }
            return "REPORTING_MODE_ON_CHANGE";
        }
        return "REPORTING_MODE_CONTINUOUS";
    }

    @CollectInfo(id = 19066, replace = 2)
    public Object getHifiSensorSupport(Context context) {
        // From API 23 the hi-fi sensor feature is queried; earlier devices get "-" rather than
        // false, which keeps "unknown" distinct from "absent".
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return Boolean.valueOf(context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.sensor.hifi_sensors"));
    }

    protected final Object getHighestDirectReportRate(Context context) {
        // The list is fetched before the API check, so below 26 the lookup still runs but its
        // result is discarded.
        List<Sensor> sensorList = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (Build.VERSION.SDK_INT < 26) {
            return "-";
        }
        if (sensorList.size() == 0) {
            return "-";
        }
        // Level 0 gives "-" and levels 1 to 3 map to RATE_NORMAL, RATE_FAST and RATE_VERY_FAST;
        // e.g. level 2 gives "RATE_FAST". Any higher, unknown level also gives "-".
        int highestDirectReportRateLevel = sensorList.get(0).getHighestDirectReportRateLevel();
        if (highestDirectReportRateLevel == 0) {
            return "-";
        }
        if (highestDirectReportRateLevel == 1) {
            return "RATE_NORMAL";
        }
        if (highestDirectReportRateLevel == 2) {
            return "RATE_FAST";
        }
        if (highestDirectReportRateLevel == 3) {
            return "RATE_VERY_FAST";
        }
        return "-";
    }

    @CollectInfo(id = 19218, replace = 2)
    public Object isDynamicSensorDiscovery(Context context) {
        // Available from API 24. The answer covers the whole SensorManager and does not depend on
        // getSensorType.
        if (Build.VERSION.SDK_INT < 24) {
            return "-";
        }
        return ((SensorManager) context.getSystemService("sensor")).isDynamicSensorDiscoverySupported();
    }

    protected final Object getDirectChannelTypes(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return "-";
        }
        List<Sensor> sensorList = ((SensorManager) context.getSystemService("sensor")).getSensorList(getSensorType());
        if (sensorList.size() == 0) {
            return "-";
        }
        // Type 1 is tested before type 2, but the list is sorted afterwards. When both are
        // supported the result is "TYPE_HARDWARE_BUFFER,\nTYPE_MEMORY_FILE", and when neither is
        // supported it is "-".
        LinkedList linkedList = new LinkedList();
        if (sensorList.get(0).isDirectChannelTypeSupported(1)) {
            linkedList.add("TYPE_MEMORY_FILE");
        }
        if (sensorList.get(0).isDirectChannelTypeSupported(2)) {
            linkedList.add("TYPE_HARDWARE_BUFFER");
        }
        if (linkedList.size() == 0) {
            return "-";
        }
        Collections.sort(linkedList);
        return TextUtils.join(",\n", linkedList);
    }
}
