/*
 * Exposes the values of one camera and quality pairing as collected items. Each annotated collect
 * method forwards the Context unchanged to the inherited CameraCollector getter of the same
 * subject. The three protected overrides fix the pairing: the camera facing, the time-lapse QCIF
 * quality constant, and SDK level 18.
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
public class GpuSpecPageA extends CameraCollector {


    /**
     * The only annotation in this class that sets replace = 1. The ids here run from 10340 for
     * this method to 10351 for collectVideoCodec.
     */
    @CollectInfo(id = 10340, replace = 1)
    @Override
    public Object collectProfileSupport(Context context) {
        return isProfileSupported(context);
    }

    @CollectInfo(id = 10341)
    @Override
    public Object collectAudioBitRate(Context context) {
        return getAudioBitRate(context);
    }

    @CollectInfo(id = 10342)
    @Override
    public Object collectAudioChannels(Context context) {
        return getAudioChannels(context);
    }

    @CollectInfo(id = 10343)
    @Override
    public Object collectAudioCodec(Context context) {
        return getAudioCodec(context);
    }

    @CollectInfo(id = 10344)
    @Override
    public Object collectAudioSampleRate(Context context) {
        return getAudioSampleRate(context);
    }

    @CollectInfo(id = 10345)
    @Override
    public Object collectDuration(Context context) {
        return getDuration(context);
    }

    @CollectInfo(id = 10346)
    @Override
    public Object collectFileFormat(Context context) {
        return getFileFormat(context);
    }

    @CollectInfo(id = 10347)
    @Override
    public Object collectVideoFrameWidth(Context context) {
        return getVideoFrameWidth(context);
    }

    @CollectInfo(id = 10348)
    @Override
    public Object collectVideoFrameHeight(Context context) {
        return getVideoFrameHeight(context);
    }

    @CollectInfo(id = 10349)
    @Override
    public Object collectVideoFrameRate(Context context) {
        return getVideoFrameRate(context);
    }

    @CollectInfo(id = 10350)
    @Override
    public Object collectVideoBitRate(Context context) {
        return getVideoBitRate(context);
    }

    @CollectInfo(id = 10351)
    @Override
    public Object collectVideoCodec(Context context) {
        return getVideoCodec(context);
    }

    /**
     * Chooses by the running SDK level, not by the Context: the back camera on level 21 (LOLLIPOP)
     * and up, the front camera on lower levels.
     */
    @Override
    protected int getCameraFacing(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Returns a CamcorderProfile time-lapse quality constant regardless of the Context or the SDK
     * level.
     */
    @Override
    protected int getCameraQuality(Context context) {
        return CamcorderProfile.QUALITY_TIME_LAPSE_QCIF;
    }

    /**
     * Level 18 (JELLY_BEAN_MR2). No method in this class reads it; it is provided for the base
     * class.
     */
    @Override
    protected int getRequiredSdkLevel() {
        return Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
