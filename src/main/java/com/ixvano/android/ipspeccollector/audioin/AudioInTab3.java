/*
 * Reports microphone details for index 3 under the AUDIO_IN tab by overriding every collect hook
 * of MicrophoneCollector with a call to the matching inherited getter. Each hook receives the
 * Context from the caller and returns the getter's value without changing it. The class defines no
 * fields; its behaviour comes from the base class, the index returned by selectMicrophoneIndex and
 * the CollectInfo ids that tag each result.
 */
package com.ixvano.android.ipspeccollector.audioin;

import android.content.Context;

import com.ixvano.android.ipspeccollector.device.MicrophoneCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Ids go from 19617 to 19631, that is 19569 plus 3 × 16 for the first one, keeping this block
 * apart from the other tabs and from AudioInInfo.
 */
@TabInfo(category = Category.AUDIO_IN)
public class AudioInTab3 extends MicrophoneCollector {
    /**
     * Results are returned as the inherited getter produced them, so any formatting of the
     * microphone data lives in MicrophoneCollector, not in this tab.
     */
    @CollectInfo(id = 19617)
    @Override
    public Object collectId(Context context) { return getId(context); }
    @CollectInfo(id = 19618)
    @Override
    public Object collectAddress(Context context) { return getAddress(context); }
    @CollectInfo(id = 19619)
    @Override
    public Object collectChannelMapping(Context context) { return getChannelMapping(context); }
    @CollectInfo(id = 19620)
    @Override
    public Object collectDescription(Context context) { return getDescription(context); }
    @CollectInfo(id = 19621)
    @Override
    public Object collectDirectionality(Context context) { return getDirectionality(context); }
    @CollectInfo(id = 19622)
    @Override
    public Object collectFrequencyResponse(Context context) { return getFrequencyResponse(context); }
    @CollectInfo(id = 19623)
    @Override
    public Object collectGroup(Context context) { return getGroup(context); }
    @CollectInfo(id = 19624)
    @Override
    public Object collectIndexInGroup(Context context) { return getIndexInGroup(context); }
    @CollectInfo(id = 19625)
    @Override
    public Object collectLocation(Context context) { return getLocation(context); }
    @CollectInfo(id = 19626)
    @Override
    public Object collectMinSpl(Context context) { return getMinSpl(context); }
    @CollectInfo(id = 19627)
    @Override
    public Object collectMaxSpl(Context context) { return getMaxSpl(context); }
    @CollectInfo(id = 19628)
    @Override
    public Object collectOrientation(Context context) { return getOrientation(context); }
    @CollectInfo(id = 19629)
    @Override
    public Object collectPosition(Context context) { return getPosition(context); }
    @CollectInfo(id = 19630)
    @Override
    public Object collectSensitivity(Context context) { return getSensitivity(context); }
    @CollectInfo(id = 19631)
    @Override
    public Object collectTypeName(Context context) { return getTypeName(context); }
    /**
     * Returns 3, the fourth index in the run 0 to 4 that the five tabs return, one per tab.
     */
    @Override
    public int selectMicrophoneIndex() { return 3; }
}
