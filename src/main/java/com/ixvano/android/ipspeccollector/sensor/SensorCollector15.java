/*
 * Collects properties for the sensor type identified by the integer 15, and lists its entries on
 * the SENSOR tab. Each overridden method passes straight through to one SensorInfoBase helper
 * under its own CollectInfo id. The class adds no state and no logic of its own beyond choosing
 * the type.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * The blank line after TabInfo does not matter; the annotation still applies to the class below.
 */
@TabInfo(category = Category.SENSOR)

public class SensorCollector15 extends SensorInfoBase {
	/**
	 * Returns hasSensor under id 4058, tagged replace = 6.
	 */
	@Override
	@CollectInfo(id = 4058, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 4069)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4061)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4059)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 4062)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 4060)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 17211)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 17212)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * isWakeUp is the one helper exposed with replace = 2.
	 */
	@Override
	@CollectInfo(id = 17213, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19421)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19422)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Returns a bare integer rather than a named Sensor constant; the value is handed back
	 * unchanged on every call.
	 */
	@Override
	protected final int getSensorType(){
		return 15;
	}
}
