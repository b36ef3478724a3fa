/*
 * Ties a SENSOR-category tab to sensor type 18 and routes each inherited getter to a
 * SensorInfoBase helper, so values follow the helper, not the getter name: getSensorRange returns
 * the maximum range and getSensorLimits the wake-up flag. Every getter except getSensorIdentifier
 * carries a CollectInfo id, so its resolution value has no id in this class.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorTab18 extends SensorInfoBase {

    /**
     * Final, so subclasses cannot point this tab at another sensor type.
     */
    @Override
    protected final int getSensorType() {
        return 18;
    }

    @CollectInfo(id=19434)
    @Override
    public Object getSensorName(Context context) {
        return getDirectChannelTypes(context);
    }

    @CollectInfo(id=19433)
    @Override
    public Object getSensorVendor(Context context) {
        return getHighestDirectReportRate(context);
    }

    /**
     * Along with getSensorLimits, the only getters here whose CollectInfo sets replace.
     */
    @CollectInfo(id=4087,replace=6)
    @Override
    public Object getSensorPowerUsage(Context context) {
        return hasSensor(context);
    }

    /**
     * The id stays bound to this getter, so moving a helper call to another getter reports its
     * value under a different id.
     */
    @CollectInfo(id=4091)
    @Override
    public Object getSensorResolutionDesc(Context context) {
        return getFifoMaxEventCount2(context);
    }

    @CollectInfo(id=17271)
    @Override
    public Object getSensorFlags(Context context) {
        return getMaxDelay2(context);
    }

    @CollectInfo(id=4089)
    @Override
    public Object getSensorRange(Context context) {
        return getMaximumRange2(context);
    }

    @CollectInfo(id=4088)
    @Override
    public Object getSensorVersionInfo(Context context) {
        return getMinDelay2(context);
    }

    @CollectInfo(id=4090)
    @Override
    public Object getSensorDescription(Context context) {
        return getPower2(context);
    }

    @CollectInfo(id=17272)
    @Override
    public Object getSensorStringType(Context context) {
        return getReportingMode2(context);
    }

    @Override
    public Object getSensorIdentifier(Context context) {
        return getResolution2(context);
    }

    @CollectInfo(id=17273,replace=2)
    @Override
    public Object getSensorLimits(Context context) {
        return isWakeUp(context);
    }
}
