/*
 * Collects gyroscope properties for the SENSOR tab. Most methods return a SensorInfoBase helper
 * under their own CollectInfo id. isSensorPresent queries SensorManager for the uncalibrated
 * gyroscope, which gives a second presence answer beside the inherited hasSensor. getSensorType
 * returns Sensor.TYPE_GYROSCOPE for the base class to work from.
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

/**
 * Holds no fields; each call works only from the Context passed in.
 */
@TabInfo(category = Category.SENSOR)
public class SensorCollector4 extends SensorInfoBase {

	/**
	 * check if the sensor exists or not.
	 * @param argContext context
	 * @return if sensor is present
	 */
	@CollectInfo(id = 4049, replace = 6)
	public Object isSensorPresent(final Context argContext){
		// The cast assumes the sensor service lookup yields a SensorManager.
		final SensorManager sm = (SensorManager)argContext.getSystemService(Context.SENSOR_SERVICE);
		// Checks TYPE_GYROSCOPE_UNCALIBRATED, a separate type from the one getSensorType names.
		final List<Sensor> sl = sm.getSensorList(Sensor.TYPE_GYROSCOPE_UNCALIBRATED);
		// No matching sensors gives an empty list and false; one or more gives true, boxed into
		// the Object return.
		return sl.size() != 0;
	}

	@Override
	@CollectInfo(id = 4065)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4017)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4015)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 4018)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 4016)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 17171)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 17172)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * Marked replace = 2 and returns isWakeUp as is.
	 */
	@Override
	@CollectInfo(id = 17173, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19411)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19412)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Reports hasSensor under id 4014 with replace = 6, matching the replace value of
	 * isSensorPresent above.
	 */
	@Override
	@CollectInfo(id = 4014, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	/**
	 * Final, keeping this collector on Sensor.TYPE_GYROSCOPE.
	 */
	@Override
	protected final int getSensorType(){
		return Sensor.TYPE_GYROSCOPE;
	}
}
