/*
 * Final tab in the series: it collects fifteen microphone properties for index 4 under the
 * AUDIO_IN tab, each override returning the same-named MicrophoneCollector getter's result for the
 * supplied Context. Apart from the index and the CollectInfo ids, its code matches AudioInTab0 to
 * AudioInTab3 line for line, so a change to the set of collected properties has to be repeated in
 * all five classes.
 */
package com.ixvano.android.ipspeccollector.audioin;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.MicrophoneCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Ids run from 19633 to 19647; the first is 19569 plus 4 × 16, and 19647 is the highest id among
 * these collectors.
 */
@TabInfo(category = Category.AUDIO_IN)
public class AudioInTab4 extends MicrophoneCollector {
    /**
     * Passes straight through to the inherited getter, with no check or conversion added here.
     */
    @CollectInfo(id = 19633)
    @Override
    public Object collectId(Context context) { return getId(context); }
    @CollectInfo(id = 19634)
    @Override
    public Object collectAddress(Context context) { return getAddress(context); }
    @CollectInfo(id = 19635)
    @Override
    public Object collectChannelMapping(Context context) { return getChannelMapping(context); }
    @CollectInfo(id = 19636)
    @Override
    public Object collectDescription(Context context) { return getDescription(context); }
    @CollectInfo(id = 19637)
    @Override
    public Object collectDirectionality(Context context) { return getDirectionality(context); }
    @CollectInfo(id = 19638)
    @Override
    public Object collectFrequencyResponse(Context context) { return getFrequencyResponse(context); }
    @CollectInfo(id = 19639)
    @Override
    public Object collectGroup(Context context) { return getGroup(context); }
    @CollectInfo(id = 19640)
    @Override
    public Object collectIndexInGroup(Context context) { return getIndexInGroup(context); }
    @CollectInfo(id = 19641)
    @Override
    public Object collectLocation(Context context) { return getLocation(context); }
    @CollectInfo(id = 19642)
    @Override
    public Object collectMinSpl(Context context) { return getMinSpl(context); }
    @CollectInfo(id = 19643)
    @Override
    public Object collectMaxSpl(Context context) { return getMaxSpl(context); }
    @CollectInfo(id = 19644)
    @Override
    public Object collectOrientation(Context context) { return getOrientation(context); }
    @CollectInfo(id = 19645)
    @Override
    public Object collectPosition(Context context) { return getPosition(context); }
    @CollectInfo(id = 19646)
    @Override
    public Object collectSensitivity(Context context) { return getSensitivity(context); }
    @CollectInfo(id = 19647)
    @Override
    public Object collectTypeName(Context context) { return getTypeName(context); }
    /**
     * Returns 4, the highest index any tab returns here, so a device with more than five
     * microphones has no tab for its later entries.
     */
    @Override
    public int selectMicrophoneIndex() { return 4; }
}
