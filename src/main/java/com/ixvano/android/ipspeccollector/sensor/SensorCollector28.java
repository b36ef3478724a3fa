/*
 * Collects properties for the sensor type given by the integer 28 for the SENSOR tab. Every
 * overridden method hands its context to one SensorInfoBase helper and returns that result under a
 * CollectInfo id, mostly in the 19220s plus 19413 and 19414. getSensorType is the only member that
 * differs in behaviour from the sibling collectors.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorCollector28 extends SensorInfoBase {
	/**
	 * Id 19220 with replace = 6 carries the hasSensor result.
	 */
	@Override
	@CollectInfo(id = 19220, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 19226)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 19224)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 19221)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 19225)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 19223)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 19222)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 19227)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * isWakeUp is the entry marked replace = 2.
	 */
	@Override
	@CollectInfo(id = 19228, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19413)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19414)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * A bare literal 28 is returned instead of a named constant, and the method is final.
	 */
	@Override
	protected final int getSensorType(){
		return 28;
	}
}
