/*
 * Collects rotation-vector properties for the SENSOR tab. Each overridden method returns the
 * result of one SensorInfoBase helper under an id in the 4050s, 17200s or 19400s range.
 * getSensorType names the sensor type, and this collector has no separate presence check of its
 * own.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;
import android.hardware.Sensor;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorCollector11 extends SensorInfoBase {
	/**
	 * Reports hasSensor under id 4052 with replace = 6, the same replace value used by the
	 * presence entries in sibling collectors.
	 */
	@Override
	@CollectInfo(id = 4052, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 4068)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4055)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4053)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 4056)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 4054)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 17201)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 17202)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * The only entry here with replace = 2; it returns isWakeUp unchanged.
	 */
	@Override
	@CollectInfo(id = 17203, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19419)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19420)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Final, so this collector stays fixed on Sensor.TYPE_ROTATION_VECTOR.
	 */
	@Override
	protected final int getSensorType(){
		return Sensor.TYPE_ROTATION_VECTOR;
	}
}
