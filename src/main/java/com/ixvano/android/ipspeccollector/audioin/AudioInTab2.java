/*
 * Collects the same fifteen microphone properties as the other AudioInTab classes, this time for
 * index 2, under the AUDIO_IN tab. Each collect override is a one-line pass-through to the
 * MicrophoneCollector getter of the same name, with the Context handed on as received. Only the
 * returned index and the id numbers set this class apart, so it holds no state and needs no call
 * order.
 */
package com.ixvano.android.ipspeccollector.audioin;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.MicrophoneCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Ids here begin at 19601, which is 19569 plus two steps of 16, and end at 19615.
 */
@TabInfo(category = Category.AUDIO_IN)
public class AudioInTab2 extends MicrophoneCollector {
    /**
     * Forwards directly; any fallback for a device that lacks this index, or for an older API
     * level, would have to come from the base getter, since nothing here checks for it.
     */
    @CollectInfo(id = 19601)
    @Override
    public Object collectId(Context context) { return getId(context); }
    @CollectInfo(id = 19602)
    @Override
    public Object collectAddress(Context context) { return getAddress(context); }
    @CollectInfo(id = 19603)
    @Override
    public Object collectChannelMapping(Context context) { return getChannelMapping(context); }
    @CollectInfo(id = 19604)
    @Override
    public Object collectDescription(Context context) { return getDescription(context); }
    @CollectInfo(id = 19605)
    @Override
    public Object collectDirectionality(Context context) { return getDirectionality(context); }
    @CollectInfo(id = 19606)
    @Override
    public Object collectFrequencyResponse(Context context) { return getFrequencyResponse(context); }
    @CollectInfo(id = 19607)
    @Override
    public Object collectGroup(Context context) { return getGroup(context); }
    @CollectInfo(id = 19608)
    @Override
    public Object collectIndexInGroup(Context context) { return getIndexInGroup(context); }
    @CollectInfo(id = 19609)
    @Override
    public Object collectLocation(Context context) { return getLocation(context); }
    @CollectInfo(id = 19610)
    @Override
    public Object collectMinSpl(Context context) { return getMinSpl(context); }
    @CollectInfo(id = 19611)
    @Override
    public Object collectMaxSpl(Context context) { return getMaxSpl(context); }
    @CollectInfo(id = 19612)
    @Override
    public Object collectOrientation(Context context) { return getOrientation(context); }
    @CollectInfo(id = 19613)
    @Override
    public Object collectPosition(Context context) { return getPosition(context); }
    @CollectInfo(id = 19614)
    @Override
    public Object collectSensitivity(Context context) { return getSensitivity(context); }
    @CollectInfo(id = 19615)
    @Override
    public Object collectTypeName(Context context) { return getTypeName(context); }
    /**
     * Returns 2, which sits between AudioInTab1's 1 and AudioInTab3's 3 in the sequence of indices
     * 0 through 4 spread over the five tabs.
     */
    @Override
    public int selectMicrophoneIndex() { return 2; }
}
