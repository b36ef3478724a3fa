/*
 * Collects accelerometer properties for the SENSOR tab, one value per public method under its own
 * CollectInfo id. All but one method hand off to a helper inherited from SensorInfoBase. The
 * exception is isSensorPresent, which asks SensorManager directly about the uncalibrated
 * accelerometer. getSensorType supplies Sensor.TYPE_ACCELEROMETER, the constant that sets this
 * collector apart from its siblings.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.util.List;

@TabInfo(category = Category.SENSOR)
public class SensorCollector1 extends SensorInfoBase {
	/**
	 * Returns true when the device lists at least one uncalibrated accelerometer. getSensorList
	 * gives an empty list when none exist, so a size of 0 yields false and a size of 2 yields
	 * true. The result is boxed to Boolean because the return type is Object.
	 */
	@CollectInfo(id = 19406, replace = 6)
	public Object isSensorPresent(final Context argContext){
		final SensorManager sm = (SensorManager)argContext.getSystemService(Context.SENSOR_SERVICE);
		final List<Sensor> sl = sm.getSensorList(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED);
		return sl.size() != 0;
	}

	/**
	 * The value stored under id 4063 is whatever getMinDelay2 returns.
	 */
	@Override
	@CollectInfo(id = 4063)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4005)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4003)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 4006)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 4004)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 17151)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 17152)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	@Override
	@CollectInfo(id = 17153, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19407)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19408)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Shares replace = 6 with isSensorPresent, but its answer comes from the inherited hasSensor
	 * helper rather than a local SensorManager lookup.
	 */
	@Override
	@CollectInfo(id = 4002, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	/**
	 * Final, so no further subclass can point this collector at a type other than
	 * Sensor.TYPE_ACCELEROMETER.
	 */
	@Override
	protected final int getSensorType(){
		return Sensor.TYPE_ACCELEROMETER;
	}
}
