/*
 * Collects light-sensor properties for the SENSOR tab. Every overridden method forwards its
 * Context to one SensorInfoBase helper and returns the result under a distinct CollectInfo id in
 * the 4020s, 4066, 17180s or 19415–19416. getSensorType supplies Sensor.TYPE_LIGHT, the only
 * type-specific choice in the class.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;
import android.hardware.Sensor;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorCollector5 extends SensorInfoBase {
	/**
	 * hasSensor is reported under id 4020, tagged replace = 6.
	 */
	@Override
	@CollectInfo(id = 4020, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 4066)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4023)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4021)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 4024)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 4022)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 17181)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 17182)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * The sole entry with replace = 2; it forwards isWakeUp.
	 */
	@Override
	@CollectInfo(id = 17183, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19415)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19416)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Final, so this collector always names Sensor.TYPE_LIGHT.
	 */
	@Override
	protected final int getSensorType(){
		return Sensor.TYPE_LIGHT;
	}
}
