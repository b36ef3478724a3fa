/*
 * Ties a SENSOR-category tab to sensor type 14 and routes each inherited getter to a
 * SensorInfoBase helper, so a getter returns the helper's value rather than what its name
 * suggests; getSensorPowerUsage, for example, returns hasSensor. No getter here has a CollectInfo
 * annotation, unlike the type 13, 18 and 19 tabs.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorTab14 extends SensorInfoBase {
    /**
     * Declared final so the type number stays fixed for this tab and any subclass.
     */
    @Override
    protected final int getSensorType() {
        return 14;
    }

    @Override
    public Object getSensorName(Context context) {
        return getDirectChannelTypes(context);
    }

    @Override
    public Object getSensorVendor(Context context) {
        return getHighestDirectReportRate(context);
    }

    @Override
    public Object getSensorPowerUsage(Context context) {
        return hasSensor(context);
    }

    /**
     * The FIFO max event count is exposed through the resolution-description getter.
     */
    @Override
    public Object getSensorResolutionDesc(Context context) {
        return getFifoMaxEventCount2(context);
    }

    @Override
    public Object getSensorFlags(Context context) {
        return getMaxDelay2(context);
    }

    @Override
    public Object getSensorRange(Context context) {
        return getMaximumRange2(context);
    }

    @Override
    public Object getSensorVersionInfo(Context context) {
        return getMinDelay2(context);
    }

    @Override
    public Object getSensorDescription(Context context) {
        return getPower2(context);
    }

    @Override
    public Object getSensorStringType(Context context) {
        return getReportingMode2(context);
    }

    @Override
    public Object getSensorIdentifier(Context context) {
        return getResolution2(context);
    }

    /**
     * The limits slot carries the wake-up flag from isWakeUp.
     */
    @Override
    public Object getSensorLimits(Context context) {
        return isWakeUp(context);
    }
}
