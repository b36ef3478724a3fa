/*
 * Collects properties for the sensor type given by the integer 30 on the SENSOR tab. Each
 * overridden method is a pass-through to a SensorInfoBase helper, recorded under ids 19230–19237,
 * 19435 and 19436. getSensorType picks the sensor, and nothing else here holds state.
 */
package com.ixvano.android.ipspeccollector.sensor;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.SensorInfoBase;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.SENSOR)
public class SensorCollector30 extends SensorInfoBase {
	/**
	 * Id 19230 with replace = 6 holds the hasSensor answer.
	 */
	@Override
	@CollectInfo(id = 19230, replace = 6)
	public Object getSensorPowerUsage(Context argContext){
		return hasSensor(argContext);
	}
	@Override
	@CollectInfo(id = 19235)
	public Object getSensorVersionInfo(Context argContext){
		return getMinDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 19234)
	public Object getSensorFlags(Context argContext){
		return getMaxDelay2(argContext);
	}
	@Override
	@CollectInfo(id = 19231)
	public Object getSensorRange(Context argContext){
		return getMaximumRange2(argContext);
	}
	/**
	 * Has no CollectInfo annotation, unlike its neighbours, and returns getResolution2.
	 */
	@Override
	public Object getSensorIdentifier(Context argContext){
		return getResolution2(argContext);
	}
	@Override
	@CollectInfo(id = 19233)
	public Object getSensorDescription(Context argContext){
		return getPower2(argContext);
	}
	@Override
	@CollectInfo(id = 19232)
	public Object getSensorStringType(Context argContext){
		return getReportingMode2(argContext);
	}
	@Override
	@CollectInfo(id = 19236)
	public Object getSensorResolutionDesc(Context argContext){
		return getFifoMaxEventCount2(argContext);
	}
	/**
	 * isWakeUp is exposed with replace = 2.
	 */
	@Override
	@CollectInfo(id = 19237, replace = 2)
	public Object getSensorLimits(Context argContext){
		return isWakeUp(argContext);
	}
	@Override
	@CollectInfo(id = 19435)
	public Object getSensorVendor(Context argContext){
		return getHighestDirectReportRate(argContext);
	}
	@Override
	@CollectInfo(id = 19436)
	public Object getSensorName(Context argContext){
		return getDirectChannelTypes(argContext);
	}
	/**
	 * Returns the bare literal 30; final, so subclasses keep this type.
	 */
	@Override
	protected final int getSensorType(){
		return 30;
	}
}
