/*
 * Exposes fifteen properties of one microphone under the AUDIO_IN tab by overriding the collect
 * hooks of MicrophoneCollector. Each hook just returns the inherited getter of the same name for
 * the given Context. Besides its CollectInfo ids, the only thing this class adds is the index 0
 * returned by selectMicrophoneIndex; how the getters use that index is up to the base class.
 */
package com.ixvano.android.ipspeccollector.audioin;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.MicrophoneCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Ids run from 19569 to 19583 in the order the overrides appear. The next tab starts 16 higher, at
 * 19585, so each tab's block is one id wider than its fifteen methods.
 */
@TabInfo(category = Category.AUDIO_IN)
public class AudioInTab0 extends MicrophoneCollector {
    /**
     * Passes the Context through unchanged and returns the getter's result as is, so whatever
     * value comes back, including any fallback, is decided by MicrophoneCollector.
     */
    @CollectInfo(id = 19569)
    @Override
    public Object collectId(Context context) { return getId(context); }
    @CollectInfo(id = 19570)
    @Override
    public Object collectAddress(Context context) { return getAddress(context); }
    @CollectInfo(id = 19571)
    @Override
    public Object collectChannelMapping(Context context) { return getChannelMapping(context); }
    @CollectInfo(id = 19572)
    @Override
    public Object collectDescription(Context context) { return getDescription(context); }
    @CollectInfo(id = 19573)
    @Override
    public Object collectDirectionality(Context context) { return getDirectionality(context); }
    @CollectInfo(id = 19574)
    @Override
    public Object collectFrequencyResponse(Context context) { return getFrequencyResponse(context); }
    @CollectInfo(id = 19575)
    @Override
    public Object collectGroup(Context context) { return getGroup(context); }
    @CollectInfo(id = 19576)
    @Override
    public Object collectIndexInGroup(Context context) { return getIndexInGroup(context); }
    @CollectInfo(id = 19577)
    @Override
    public Object collectLocation(Context context) { return getLocation(context); }
    @CollectInfo(id = 19578)
    @Override
    public Object collectMinSpl(Context context) { return getMinSpl(context); }
    @CollectInfo(id = 19579)
    @Override
    public Object collectMaxSpl(Context context) { return getMaxSpl(context); }
    @CollectInfo(id = 19580)
    @Override
    public Object collectOrientation(Context context) { return getOrientation(context); }
    @CollectInfo(id = 19581)
    @Override
    public Object collectPosition(Context context) { return getPosition(context); }
    @CollectInfo(id = 19582)
    @Override
    public Object collectSensitivity(Context context) { return getSensitivity(context); }
    @CollectInfo(id = 19583)
    @Override
    public Object collectTypeName(Context context) { return getTypeName(context); }
    /**
     * Index 0 is the first slot. AudioInTab1 through AudioInTab4 return 1 through 4, so the five
     * tabs cover indices 0 to 4 and none of them asks for a higher index.
     */
    @Override
    public int selectMicrophoneIndex() { return 0; }
}
