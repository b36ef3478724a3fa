/*
 * Collects pressure-sensor properties for the SENSOR tab. Each override forwards the Context to
 * one SensorInfoBase helper and returns that value under its own CollectInfo id. The ids fall in
 * the 4030s, 4077, the 17230s, and 19425–19426. getSensorType returns Sensor.TYPE_PRESSURE.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;
import android.hardware.Sensor;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorCollector6 extends SensorInfoBase {
	/**
	 * Id 4032 with replace = 6 carries the hasSensor result.
	 */
	@Override
	@CollectInfo(id = 4032, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 4077)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4035)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4033)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 4036)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 4034)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 17231)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 17232)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * Carries replace = 2 and returns isWakeUp unchanged.
	 */
	@Override
	@CollectInfo(id = 17233, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}

	@Override
	@CollectInfo(id = 19425)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19426)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Final, so this collector stays on Sensor.TYPE_PRESSURE.
	 */
	@Override
	protected final int getSensorType(){
		return Sensor.TYPE_PRESSURE;
	}
}
