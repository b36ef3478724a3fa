/*
 * Reports movie-recording properties for the CamcorderProfile high-speed HIGH quality under the
 * MOVIE tab category. Each of the twelve annotated collect methods forwards the Context to an
 * inherited getter and returns its result. Three protected overrides supply the required SDK level
 * 21, the quality, and a facing value picked from the running SDK. CollectInfo ids run
 * consecutively from 17721 to 17732.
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
public class MovieCollectorK extends CameraCollector {

    /**
     * Of this class's twelve ids, only this one sets replace = 1. It returns the inherited
     * isProfileSupported result for the Context.
     */
    @Override
    @CollectInfo(id = 17721, replace = 1)
    public Object collectProfileSupport(Context context) {
        return isProfileSupported(context);
    }

    /**
     * Like every collect method after it, this one hands the Context unchanged to the same-named
     * inherited getter. The wrapper only ties one CollectInfo id to that getter.
     */
    @Override
    @CollectInfo(id = 17722)
    public Object collectAudioBitRate(Context context) {
        return getAudioBitRate(context);
    }

    @Override
    @CollectInfo(id = 17723)
    public Object collectAudioChannels(Context context) {
        return getAudioChannels(context);
    }

    @Override
    @CollectInfo(id = 17724)
    public Object collectAudioCodec(Context context) {
        return getAudioCodec(context);
    }

    @Override
    @CollectInfo(id = 17725)
    public Object collectAudioSampleRate(Context context) {
        return getAudioSampleRate(context);
    }

    @Override
    @CollectInfo(id = 17726)
    public Object collectDuration(Context context) {
        return getDuration(context);
    }

    @Override
    @CollectInfo(id = 17727)
    public Object collectFileFormat(Context context) {
        return getFileFormat(context);
    }

    @Override
    @CollectInfo(id = 17728)
    public Object collectVideoFrameWidth(Context context) {
        return getVideoFrameWidth(context);
    }

    @Override
    @CollectInfo(id = 17729)
    public Object collectVideoFrameHeight(Context context) {
        return getVideoFrameHeight(context);
    }

    @Override
    @CollectInfo(id = 17730)
    public Object collectVideoFrameRate(Context context) {
        return getVideoFrameRate(context);
    }

    @Override
    @CollectInfo(id = 17731)
    public Object collectVideoBitRate(Context context) {
        return getVideoBitRate(context);
    }

    @Override
    @CollectInfo(id = 17732)
    public Object collectVideoCodec(Context context) {
        return getVideoCodec(context);
    }

    /**
     * With level 21, any device meeting it also passes the LOLLIPOP test in getCameraFacing and
     * therefore gets 0.
     */
    @Override
    protected int getRequiredSdkLevel() {
        return 21; // LOLLIPOP
    }

    @Override
    protected int getCameraQuality(Context context) {
        int quality = CamcorderProfile.QUALITY_HIGH_SPEED_HIGH; // 2001
        return quality;
    }

    @Override
    protected int getCameraFacing(Context context) {
        // Starts at 1 and becomes 0 when SDK_INT is 21 or higher. For example, SDK_INT 19 yields 1
        // and SDK_INT 27 yields 0. The Context is never read.
        int focus = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            focus = 0;
        }
        return focus;
    }
}
