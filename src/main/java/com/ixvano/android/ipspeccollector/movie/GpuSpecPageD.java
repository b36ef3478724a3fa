/*
 * Exposes the values of one camera and quality pairing as collected items. Each annotated collect
 * method passes the Context to the like-named getter inherited from CameraCollector. The overrides
 * select the 2160p quality constant, a facing that prefers the front camera on newer levels, and
 * SDK level 21, higher than the 18 used by the other camera pages.
 */
package com.ixvano.android.ipspeccollector.movie;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.MOVIE)
public class GpuSpecPageD extends CameraCollector {

    /**
     * The methods are declared in a different order from their ids, which run from 17501 to 17512.
     * Each value is tied to its annotation id, not to its position.
     */
    @CollectInfo(id = 17507)
    @Override
    public Object collectFileFormat(Context context) {
        return getFileFormat(context);
    }

    @CollectInfo(id = 17508)
    @Override
    public Object collectVideoFrameWidth(Context context) {
        return getVideoFrameWidth(context);
    }

    @CollectInfo(id = 17509)
    @Override
    public Object collectVideoFrameHeight(Context context) {
        return getVideoFrameHeight(context);
    }

    @CollectInfo(id = 17510)
    @Override
    public Object collectVideoFrameRate(Context context) {
        return getVideoFrameRate(context);
    }

    @CollectInfo(id = 17511)
    @Override
    public Object collectVideoBitRate(Context context) {
        return getVideoBitRate(context);
    }

    @CollectInfo(id = 17512)
    @Override
    public Object collectVideoCodec(Context context) {
        return getVideoCodec(context);
    }

    /**
     * Id 17501, the lowest in this class, and the only annotation here that sets replace = 1.
     */
    @CollectInfo(id = 17501, replace = 1)
    @Override
    public Object collectProfileSupport(Context context) {
        return isProfileSupported(context);
    }


    @CollectInfo(id = 17502)
    @Override
    public Object collectAudioBitRate(Context context) {
        return getAudioBitRate(context);
    }

    @CollectInfo(id = 17503)
    @Override
    public Object collectAudioChannels(Context context) {
        return getAudioChannels(context);
    }

    @CollectInfo(id = 17504)
    @Override
    public Object collectAudioCodec(Context context) {
        return getAudioCodec(context);
    }

    @CollectInfo(id = 17505)
    @Override
    public Object collectAudioSampleRate(Context context) {
        return getAudioSampleRate(context);
    }

    @CollectInfo(id = 17506)
    @Override
    public Object collectDuration(Context context) {
        return getDuration(context);
    }

    /**
     * Chosen by SDK level alone: the front camera on 21 (LOLLIPOP) and up, otherwise the back
     * camera.
     */
    @Override
    protected int getCameraFacing(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Returns the fixed 2160p quality constant, ignoring the Context.
     */
    @Override
    protected int getCameraQuality(Context context) {
        return CamcorderProfile.QUALITY_2160P;
    }

    /**
     * Level 21 (LOLLIPOP), unlike the 18 returned by the other camera pages. No method in this
     * class reads it.
     */
    @Override
    protected int getRequiredSdkLevel() {
        return Build.VERSION_CODES.LOLLIPOP;
    }
}
