/*
 * Reports movie-recording properties for the CamcorderProfile HIGH quality, filed under the MOVIE
 * tab category. Each of the twelve collect methods hands its Context to an inherited getter and
 * returns the result unchanged. The three protected overrides fix the required SDK level 18, a
 * facing value chosen by the running SDK, and the quality. CollectInfo ids run from 10223 to 10234
 * in declaration order.
 */
package com.ixvano.android.ipspeccollector.movie;

import android.content.Context;
import android.media.CamcorderProfile;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.MOVIE)
public class MovieCollectorF extends CameraCollector {

    /**
     * This is the one entry in the class marked replace = 1. It returns the inherited
     * isProfileSupported result.
     */
    @Override
    @CollectInfo(id = 10223, replace = 1)
    public Object collectProfileSupport(Context context) {
        return isProfileSupported(context);
    }

    /**
     * This method and all later collect methods pass the Context straight to the inherited getter
     * of matching name. Each wrapper only ties a CollectInfo id to that getter.
     */
    @Override
    @CollectInfo(id = 10224)
    public Object collectAudioBitRate(Context context) {
        return getAudioBitRate(context);
    }

    @Override
    @CollectInfo(id = 10225)
    public Object collectAudioChannels(Context context) {
        return getAudioChannels(context);
    }

    @Override
    @CollectInfo(id = 10226)
    public Object collectAudioCodec(Context context) {
        return getAudioCodec(context);
    }

    @Override
    @CollectInfo(id = 10227)
    public Object collectAudioSampleRate(Context context) {
        return getAudioSampleRate(context);
    }

    @Override
    @CollectInfo(id = 10228)
    public Object collectDuration(Context context) {
        return getDuration(context);
    }

    @Override
    @CollectInfo(id = 10229)
    public Object collectFileFormat(Context context) {
        return getFileFormat(context);
    }

    @Override
    @CollectInfo(id = 10230)
    public Object collectVideoFrameWidth(Context context) {
        return getVideoFrameWidth(context);
    }

    @Override
    @CollectInfo(id = 10231)
    public Object collectVideoFrameHeight(Context context) {
        return getVideoFrameHeight(context);
    }

    @Override
    @CollectInfo(id = 10232)
    public Object collectVideoFrameRate(Context context) {
        return getVideoFrameRate(context);
    }

    @Override
    @CollectInfo(id = 10233)
    public Object collectVideoBitRate(Context context) {
        return getVideoBitRate(context);
    }

    @Override
    @CollectInfo(id = 10234)
    public Object collectVideoCodec(Context context) {
        return getVideoCodec(context);
    }

    /**
     * This level matches A, C, D and E; the 2160P and high-speed collectors here use 21.
     */
    @Override
    protected int getRequiredSdkLevel() {
        return 18; // JELLY_BEAN_MR2
    }

    @Override
    protected int getCameraFacing(Context context) {
        // The value is 1 by default and 0 only when SDK_INT is 21 (LOLLIPOP) or later. For
        // example, SDK_INT 19 returns 1 and SDK_INT 23 returns 0. The Context is unused.
        int focus = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            focus = 0;
        }
        return focus;
    }

    @Override
    protected int getCameraQuality(Context context) {
        // This constant is fixed and independent of Context. It is the only hook value separating
        // this class from A, C, D and E.
        int quality = CamcorderProfile.QUALITY_HIGH; // 1
        return quality;
    }
}
