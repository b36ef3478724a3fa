/*
 * Collects properties for the sensor type given by the integer 20 and shows them on the SENSOR
 * tab. Each overridden method is a one-line pass-through to a SensorInfoBase helper. The annotated
 * ids group them as 4071–4076, 17221–17223 and 19423–19424. Only getSensorType carries information
 * specific to this class.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorCollector20 extends SensorInfoBase {
	/**
	 * hasSensor is reported under id 4071 with replace = 6.
	 */
	@Override
	@CollectInfo(id = 4071, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 4076)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4074)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4072)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 4075)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 4073)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 17221)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 17222)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * Carries replace = 2 and returns isWakeUp without change.
	 */
	@Override
	@CollectInfo(id = 17223, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19423)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19424)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Returns the literal 20 rather than a Sensor constant; final, so subclasses cannot alter it.
	 */
	@Override
	protected final int getSensorType(){
		return 20;
	}
}
