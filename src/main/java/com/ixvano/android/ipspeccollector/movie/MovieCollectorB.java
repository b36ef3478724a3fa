/*
 * Reports movie-recording properties for the CamcorderProfile 2160P quality, filed under the MOVIE
 * tab category. Each of the twelve collect methods forwards the Context to an inherited getter and
 * returns its result unchanged. The class itself decides only the required SDK level (21), a
 * facing value chosen from the running SDK, and the quality. CollectInfo ids run from 17661 to
 * 17672 in declaration order.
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
public class MovieCollectorB extends CameraCollector {

    /**
     * This is the one id here marked replace = 1. The result is whatever the inherited
     * isProfileSupported returns.
     */
    @Override
    @CollectInfo(id = 17661, replace = 1)
    public Object collectProfileSupport(Context context) {
        return isProfileSupported(context);
    }

    /**
     * Like each collect method after it, this one hands the Context to the same-named inherited
     * getter and adds no logic. Edit the getter, not the wrapper, to change what is reported.
     */
    @Override
    @CollectInfo(id = 17662)
    public Object collectAudioBitRate(Context context) {
        return getAudioBitRate(context);
    }

    @Override
    @CollectInfo(id = 17663)
    public Object collectAudioChannels(Context context) {
        return getAudioChannels(context);
    }

    @Override
    @CollectInfo(id = 17664)
    public Object collectAudioCodec(Context context) {
        return getAudioCodec(context);
    }

    @Override
    @CollectInfo(id = 17665)
    public Object collectAudioSampleRate(Context context) {
        return getAudioSampleRate(context);
    }

    @Override
    @CollectInfo(id = 17666)
    public Object collectDuration(Context context) {
        return getDuration(context);
    }

    @Override
    @CollectInfo(id = 17667)
    public Object collectFileFormat(Context context) {
        return getFileFormat(context);
    }

    @Override
    @CollectInfo(id = 17668)
    public Object collectVideoFrameWidth(Context context) {
        return getVideoFrameWidth(context);
    }

    @Override
    @CollectInfo(id = 17669)
    public Object collectVideoFrameHeight(Context context) {
        return getVideoFrameHeight(context);
    }

    @Override
    @CollectInfo(id = 17670)
    public Object collectVideoFrameRate(Context context) {
        return getVideoFrameRate(context);
    }

    @Override
    @CollectInfo(id = 17671)
    public Object collectVideoBitRate(Context context) {
        return getVideoBitRate(context);
    }

    @Override
    @CollectInfo(id = 17672)
    public Object collectVideoCodec(Context context) {
        return getVideoCodec(context);
    }

    /**
     * With 21 here, any device at or above this level also passes the LOLLIPOP check in
     * getCameraFacing and receives 0.
     */
    @Override
    protected int getRequiredSdkLevel() {
        return 21; // LOLLIPOP
    }

    @Override
    protected int getCameraFacing(Context context) {
        // The value defaults to 1 and switches to 0 once SDK_INT is 21 or higher. For example,
        // SDK_INT 19 gives 1 and SDK_INT 22 gives 0. The Context goes unused.
        int focus = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            focus = 0;
        }
        return focus;
    }

    @Override
    protected int getCameraQuality(Context context) {
        // This fixed constant does not depend on Context. Among the level-21 collectors, only this
        // class uses the non-high-speed 2160P value.
        int quality = CamcorderProfile.QUALITY_2160P; // 8
        return quality;
    }
}
