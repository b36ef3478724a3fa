/*
 * Supplies one movie-category tab built on the 720p time-lapse camcorder profile of the back
 * camera. Three overrides set the tab's minimum API level, its CamcorderProfile quality and its
 * lens facing. Each of the twelve annotated collect methods returns, unchanged, the result of the
 * matching getter inherited from CameraCollector.
 */
package com.ixvano.android.ipspeccollector.movie;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.media.CamcorderProfile;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * The tab shares the MOVIE category with every other tab in this package and differs only in
 * quality, SDK level and ids.
 */
@TabInfo(category = Category.MOVIE)
public class MovieTab1005 extends CameraCollector{

    @Override
    protected int getRequiredSdkLevel() {
        // Minimum API level declared for this tab, written as the bare number 18.
        return 18;
    }

    @Override
    protected int getCameraQuality(final Context context) {
        // QUALITY_TIME_LAPSE_720P is 1005, the plain QUALITY_720P (5) plus the 1000 time-lapse
        // offset.
        return CamcorderProfile.QUALITY_TIME_LAPSE_720P;
    }

    @Override
    protected int getCameraFacing(final Context context) {
        // LENS_FACING_BACK (1) and CAMERA_FACING_BACK (0) both mean the back lens only within
        // their own API, since each API gives the other number to the front lens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return CameraCharacteristics.LENS_FACING_BACK;
        }
        //noinspection deprecation
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Here CollectInfo precedes Override, which Java treats the same as the reverse order used in
     * the other tabs; ids 10158 to 10169 run in declaration order, and replace = 1 appears only
     * here.
     */
    @CollectInfo(id = 10158, replace = 1)
    @Override
    public Object collectProfileSupport(final Context context) {
        return isProfileSupported(context);
    }

    @CollectInfo(id = 10159)
    @Override
    public Object collectAudioBitRate(final Context context) {
        return getAudioBitRate(context);
    }

    @CollectInfo(id = 10160)
    @Override
    public Object collectAudioChannels(final Context context) {
        return getAudioChannels(context);
    }

    @CollectInfo(id = 10161)
    @Override
    public Object collectAudioCodec(final Context context) {
        return getAudioCodec(context);
    }

    @CollectInfo(id = 10162)
    @Override
    public Object collectAudioSampleRate(final Context context) {
        return getAudioSampleRate(context);
    }

    @CollectInfo(id = 10163)
    @Override
    public Object collectDuration(final Context context) {
        return getDuration(context);
    }

    @CollectInfo(id = 10164)
    @Override
    public Object collectFileFormat(final Context context) {
        return getFileFormat(context);
    }

    @CollectInfo(id = 10165)
    @Override
    public Object collectVideoFrameWidth(final Context context) {
        return getVideoFrameWidth(context);
    }

    @CollectInfo(id = 10166)
    @Override
    public Object collectVideoFrameHeight(final Context context) {
        return getVideoFrameHeight(context);
    }

    @CollectInfo(id = 10167)
    @Override
    public Object collectVideoFrameRate(final Context context) {
        return getVideoFrameRate(context);
    }

    @CollectInfo(id = 10168)
    @Override
    public Object collectVideoBitRate(final Context context) {
        return getVideoBitRate(context);
    }

    @CollectInfo(id = 10169)
    @Override
    public Object collectVideoCodec(final Context context) {
        return getVideoCodec(context);
    }
}
