/*
 * Collects properties for the sensor type given by the integer 29 for the SENSOR tab. Each
 * override forwards its context to a SensorInfoBase helper and returns the result unchanged. Ids
 * run from 19239 to 19246, plus 19437 and 19438. getSensorType selects the type.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorCollector29 extends SensorInfoBase {
	/**
	 * hasSensor is reported under id 19239 with replace = 6.
	 */
	@Override
	@CollectInfo(id = 19239, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 19244)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 19243)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 19240)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	/**
	 * Overrides the base method without a CollectInfo id of its own, returning getResolution2.
	 */
	@Override
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 19242)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 19241)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 19245)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * The only entry here tagged replace = 2; it returns isWakeUp.
	 */
	@Override
	@CollectInfo(id = 19246, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19437)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19438)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Returns the literal 29 rather than a Sensor constant; final.
	 */
	@Override
	protected final int getSensorType(){
		return 29;
	}
}
