/*
 * Mirrors AudioInTab0 for the microphone at index 1. Its fifteen overrides each forward the
 * Context to the inherited MicrophoneCollector getter with the same suffix and return that result
 * untouched. The returned index and the CollectInfo ids are the only differences between this
 * class and its sibling tabs, so behaviour changes belong in the base class rather than here.
 */
package com.ixvano.android.ipspeccollector.audioin;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.MicrophoneCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Ids span 19585 to 19599, sixteen above the matching ids in AudioInTab0; for example, collectId
 * moves from 19569 to 19585.
 */
@TabInfo(category = Category.AUDIO_IN)
public class AudioInTab1 extends MicrophoneCollector {
    /**
     * Does no work of its own beyond delegating, so the type and content of each value (String,
     * number or placeholder) comes from the inherited getter.
     */
    @CollectInfo(id = 19585)
    @Override
    public Object collectId(Context context) { return getId(context); }
    @CollectInfo(id = 19586)
    @Override
    public Object collectAddress(Context context) { return getAddress(context); }
    @CollectInfo(id = 19587)
    @Override
    public Object collectChannelMapping(Context context) { return getChannelMapping(context); }
    @CollectInfo(id = 19588)
    @Override
    public Object collectDescription(Context context) { return getDescription(context); }
    @CollectInfo(id = 19589)
    @Override
    public Object collectDirectionality(Context context) { return getDirectionality(context); }
    @CollectInfo(id = 19590)
    @Override
    public Object collectFrequencyResponse(Context context) { return getFrequencyResponse(context); }
    @CollectInfo(id = 19591)
    @Override
    public Object collectGroup(Context context) { return getGroup(context); }
    @CollectInfo(id = 19592)
    @Override
    public Object collectIndexInGroup(Context context) { return getIndexInGroup(context); }
    @CollectInfo(id = 19593)
    @Override
    public Object collectLocation(Context context) { return getLocation(context); }
    @CollectInfo(id = 19594)
    @Override
    public Object collectMinSpl(Context context) { return getMinSpl(context); }
    @CollectInfo(id = 19595)
    @Override
    public Object collectMaxSpl(Context context) { return getMaxSpl(context); }
    @CollectInfo(id = 19596)
    @Override
    public Object collectOrientation(Context context) { return getOrientation(context); }
    @CollectInfo(id = 19597)
    @Override
    public Object collectPosition(Context context) { return getPosition(context); }
    @CollectInfo(id = 19598)
    @Override
    public Object collectSensitivity(Context context) { return getSensitivity(context); }
    @CollectInfo(id = 19599)
    @Override
    public Object collectTypeName(Context context) { return getTypeName(context); }
    /**
     * Returns 1, the second position after AudioInTab0's 0. Changing it to a value another tab
     * already returns would make two tabs report under different ids from the same index.
     */
    @Override
    public int selectMicrophoneIndex() { return 1; }
}
