/*
 * Reports movie-recording properties for the CamcorderProfile 720P quality, filed under the MOVIE
 * tab category. Each of the twelve collect methods passes its Context to an inherited getter and
 * returns that getter's result. The three protected overrides fix the required SDK level 18, a
 * facing value tied to the running SDK, and the quality. CollectInfo ids run from 10288 to 10299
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
public class MovieCollectorD extends CameraCollector {

    /**
     * This is the only id in the class with replace = 1. It returns the inherited
     * isProfileSupported result for this Context.
     */
    @Override
    @CollectInfo(id = 10288, replace = 1)
    public Object collectProfileSupport(Context context) {
        return isProfileSupported(context);
    }

    /**
     * This and every following collect method forward the Context unchanged to the same-named
     * inherited getter. These wrappers only attach one CollectInfo id to each getter.
     */
    @Override
    @CollectInfo(id = 10289)
    public Object collectAudioBitRate(Context context) {
        return getAudioBitRate(context);
    }

    @Override
    @CollectInfo(id = 10290)
    public Object collectAudioChannels(Context context) {
        return getAudioChannels(context);
    }

    @Override
    @CollectInfo(id = 10291)
    public Object collectAudioCodec(Context context) {
        return getAudioCodec(context);
    }

    @Override
    @CollectInfo(id = 10292)
    public Object collectAudioSampleRate(Context context) {
        return getAudioSampleRate(context);
    }

    @Override
    @CollectInfo(id = 10293)
    public Object collectDuration(Context context) {
        return getDuration(context);
    }

    @Override
    @CollectInfo(id = 10294)
    public Object collectFileFormat(Context context) {
        return getFileFormat(context);
    }

    @Override
    @CollectInfo(id = 10295)
    public Object collectVideoFrameWidth(Context context) {
        return getVideoFrameWidth(context);
    }

    @Override
    @CollectInfo(id = 10296)
    public Object collectVideoFrameHeight(Context context) {
        return getVideoFrameHeight(context);
    }

    @Override
    @CollectInfo(id = 10297)
    public Object collectVideoFrameRate(Context context) {
        return getVideoFrameRate(context);
    }

    @Override
    @CollectInfo(id = 10298)
    public Object collectVideoBitRate(Context context) {
        return getVideoBitRate(context);
    }

    @Override
    @CollectInfo(id = 10299)
    public Object collectVideoCodec(Context context) {
        return getVideoCodec(context);
    }

    /**
     * This is the same level as A, C, E and F, below the 21 returned by the 2160P and high-speed
     * collectors.
     */
    @Override
    protected int getRequiredSdkLevel() {
        return 18; // JELLY_BEAN_MR2
    }

    @Override
    protected int getCameraFacing(Context context) {
        // Holds 1 unless SDK_INT is 21 (LOLLIPOP) or higher, in which case it returns 0. For
        // example, SDK_INT 20 yields 1 and SDK_INT 21 yields 0. The Context is ignored.
        int focus = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            focus = 0;
        }
        return focus;
    }

    @Override
    protected int getCameraQuality(Context context) {
        // The value is fixed and independent of Context. It alone distinguishes this class's hooks
        // from those of A, C, E and F.
        int quality = CamcorderProfile.QUALITY_720P; // 5
        return quality;
    }
}
