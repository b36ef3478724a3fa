/*
 * Collects magnetic-field properties for the SENSOR tab. Most methods return one SensorInfoBase
 * helper under their own CollectInfo id. isSensorPresent instead checks SensorManager for the
 * uncalibrated magnetometer, so two separate presence answers exist. hasSensor goes through the
 * base class, while the uncalibrated check uses a local list lookup.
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
public class SensorCollector2 extends SensorInfoBase {
	/**
	 * Id 4026 with replace = 6 holds the base-class hasSensor answer, which sits alongside the
	 * uncalibrated check further down.
	 */
	@Override
	@CollectInfo(id = 4026, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 4067)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4029)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 4027)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	@Override
	@CollectInfo(id = 4030)
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 4028)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 17191)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 17192)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * Exposes isWakeUp under replace = 2, unlike the other delegating entries, which use the
	 * default.
	 */
	@Override
	@CollectInfo(id = 17193, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19417)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19418)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * check if the sensor exists or not.
	 *
	 * @param argContext context
	 * @return true: present/false: absent
	 */
	@CollectInfo(id = 4050, replace = 6)
	public Object isSensorPresent(final Context argContext){
		// getSystemService is cast straight to SensorManager, so the lookup below relies on the
		// context returning that service.
		final SensorManager sm = (SensorManager)argContext.getSystemService(Context.SENSOR_SERVICE);
		// Queries TYPE_MAGNETIC_FIELD_UNCALIBRATED, not the TYPE_MAGNETIC_FIELD returned by
		// getSensorType, so this answer is independent of the main sensor.
		final List<Sensor> sl = sm.getSensorList(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED);
		// An empty list gives false; a list of 1 or more gives true, boxed to Boolean.
		return sl.size() != 0;
	}
	/**
	 * Final, fixing this collector on Sensor.TYPE_MAGNETIC_FIELD.
	 */
	@Override
	protected final int getSensorType(){
		return Sensor.TYPE_MAGNETIC_FIELD;
	}
}
