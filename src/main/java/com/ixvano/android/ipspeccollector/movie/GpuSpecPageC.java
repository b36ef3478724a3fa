/*
 * Exposes the values of one camera and quality pairing as collected items. Every annotated collect
 * method forwards the Context to the inherited CameraCollector getter of the same subject and
 * returns its result unchanged. The overrides pick the 1080p quality constant, SDK level 18, and a
 * facing that prefers the front camera on newer levels.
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
public class GpuSpecPageC extends CameraCollector {

    /**
     * The ids in this class run from 10080 to 10091, but the lowest one, 10080, belongs to
     * collectProfileSupport at the end of the class.
     */
    @CollectInfo(id = 10081)
    @Override
    public Object collectAudioBitRate(Context context) {
        return getAudioBitRate(context);
    }

    @CollectInfo(id = 10082)
    @Override
    public Object collectAudioChannels(Context context) {
        return getAudioChannels(context);
    }

    @CollectInfo(id = 10083)
    @Override
    public Object collectAudioCodec(Context context) {
        return getAudioCodec(context);
    }

    @CollectInfo(id = 10084)
    @Override
    public Object collectAudioSampleRate(Context context) {
        return getAudioSampleRate(context);
    }

    @CollectInfo(id = 10085)
    @Override
    public Object collectDuration(Context context) {
        return getDuration(context);
    }

    @CollectInfo(id = 10086)
    @Override
    public Object collectFileFormat(Context context) {
        return getFileFormat(context);
    }

    @CollectInfo(id = 10087)
    @Override
    public Object collectVideoFrameWidth(Context context) {
        return getVideoFrameWidth(context);
    }

    @CollectInfo(id = 10088)
    @Override
    public Object collectVideoFrameHeight(Context context) {
        return getVideoFrameHeight(context);
    }

    @CollectInfo(id = 10089)
    @Override
    public Object collectVideoFrameRate(Context context) {
        return getVideoFrameRate(context);
    }

    @CollectInfo(id = 10090)
    @Override
    public Object collectVideoBitRate(Context context) {
        return getVideoBitRate(context);
    }

    @CollectInfo(id = 10091)
    @Override
    public Object collectVideoCodec(Context context) {
        return getVideoCodec(context);
    }

    /**
     * The only annotation in this class that sets replace = 1.
     */
    @CollectInfo(id = 10080, replace = 1)
    @Override
    public Object collectProfileSupport(Context context) {
        return isProfileSupported(context);
    }

    /**
     * Decided only by SDK level: the front camera on 21 (LOLLIPOP) and up, the back camera below
     * that. This is the reverse of the rule in GpuSpecPageA and GpuSpecPageB.
     */
    @Override
    protected int getCameraFacing(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Returns the fixed 1080p quality constant, whatever the Context.
     */
    @Override
    protected int getCameraQuality(Context context) {
        return CamcorderProfile.QUALITY_1080P;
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
