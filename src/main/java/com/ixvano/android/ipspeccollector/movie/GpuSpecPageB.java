/*
 * Exposes the values of one camera and quality pairing as collected items. Each annotated collect
 * method passes the Context directly to the like-named getter inherited from CameraCollector.
 * Three protected overrides fix the pairing: the camera facing, the time-lapse QVGA quality
 * constant, and SDK level 18.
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
public class GpuSpecPageB extends CameraCollector {

    /**
     * The only annotation here with replace = 1. The ids in this class run from 10353 here to
     * 10364 for collectVideoCodec.
     */
    @CollectInfo(id = 10353, replace = 1)
    @Override
    public Object collectProfileSupport(Context context) {
        return isProfileSupported(context);
    }

    @CollectInfo(id = 10354)
    @Override
    public Object collectAudioBitRate(Context context) {
        return getAudioBitRate(context);
    }

    @CollectInfo(id = 10355)
    @Override
    public Object collectAudioChannels(Context context) {
        return getAudioChannels(context);
    }

    @CollectInfo(id = 10356)
    @Override
    public Object collectAudioCodec(Context context) {
        return getAudioCodec(context);
    }

    @CollectInfo(id = 10357)
    @Override
    public Object collectAudioSampleRate(Context context) {
        return getAudioSampleRate(context);
    }

    @CollectInfo(id = 10358)
    @Override
    public Object collectDuration(Context context) {
        return getDuration(context);
    }

    @CollectInfo(id = 10359)
    @Override
    public Object collectFileFormat(Context context) {
        return getFileFormat(context);
    }

    @CollectInfo(id = 10360)
    @Override
    public Object collectVideoFrameWidth(Context context) {
        return getVideoFrameWidth(context);
    }

    @CollectInfo(id = 10361)
    @Override
    public Object collectVideoFrameHeight(Context context) {
        return getVideoFrameHeight(context);
    }

    @CollectInfo(id = 10362)
    @Override
    public Object collectVideoFrameRate(Context context) {
        return getVideoFrameRate(context);
    }

    @CollectInfo(id = 10363)
    @Override
    public Object collectVideoBitRate(Context context) {
        return getVideoBitRate(context);
    }

    @CollectInfo(id = 10364)
    @Override
    public Object collectVideoCodec(Context context) {
        return getVideoCodec(context);
    }

    /**
     * Depends only on Build.VERSION.SDK_INT: level 21 (LOLLIPOP) or higher gives the back camera,
     * and anything lower gives the front camera.
     */
    @Override
    protected int getCameraFacing(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * Returns a fixed CamcorderProfile constant, the time-lapse QVGA quality, whatever the
     * Context.
     */
    @Override
    protected int getCameraQuality(Context context) {
        return CamcorderProfile.QUALITY_TIME_LAPSE_QVGA;
    }

    /**
     * Level 18 (JELLY_BEAN_MR2). No method in this class reads it; it is an override for the base
     * class.
     */
    @Override
    protected int getRequiredSdkLevel() {
        return Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
