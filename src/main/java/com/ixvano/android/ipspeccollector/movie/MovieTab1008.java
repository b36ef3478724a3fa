/*
 * Supplies one movie-category tab built on the 2160p time-lapse camcorder profile of the back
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
 * This tab shares the MOVIE category with every other tab in this package.
 */
@TabInfo(category = Category.MOVIE)
public class MovieTab1008 extends CameraCollector {

    @Override
    protected int getRequiredSdkLevel() {
        // Unlike the tabs that return 18, this one declares LOLLIPOP (API 21), the level at which
        // CamcorderProfile added the 2160p qualities.
        return Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    protected int getCameraQuality(final Context context) {
        // QUALITY_TIME_LAPSE_2160P is 1008, the plain QUALITY_2160P (8) plus the 1000 time-lapse
        // offset.
        return CamcorderProfile.QUALITY_TIME_LAPSE_2160P;
    }

    @Override
    protected int getCameraFacing(final Context context) {
        // LENS_FACING_BACK (1) and CAMERA_FACING_BACK (0) number the back lens differently, with
        // each API using the other value for the front lens; the legacy branch runs only below API
        // 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return CameraCharacteristics.LENS_FACING_BACK;
        }
        //noinspection deprecation
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Ids 17521 to 17532 run in declaration order over the twelve collect methods, and replace = 1
     * appears only here.
     */
    @Override
    @CollectInfo(id = 17521, replace = 1)
    public Object collectProfileSupport(final Context context) {
        return isProfileSupported(context);
    }

    @Override
    @CollectInfo(id = 17522)
    public Object collectAudioBitRate(final Context context) {
        return getAudioBitRate(context);
    }

    @Override
    @CollectInfo(id = 17523)
    public Object collectAudioChannels(final Context context) {
        return getAudioChannels(context);
    }

    @Override
    @CollectInfo(id = 17524)
    public Object collectAudioCodec(final Context context) {
        return getAudioCodec(context);
    }

    @Override
    @CollectInfo(id = 17525)
    public Object collectAudioSampleRate(final Context context) {
        return getAudioSampleRate(context);
    }

    @Override
    @CollectInfo(id = 17526)
    public Object collectDuration(final Context context) {
        return getDuration(context);
    }

    @Override
    @CollectInfo(id = 17527)
    public Object collectFileFormat(final Context context) {
        return getFileFormat(context);
    }

    @Override
    @CollectInfo(id = 17528)
    public Object collectVideoFrameWidth(final Context context) {
        return getVideoFrameWidth(context);
    }

    @Override
    @CollectInfo(id = 17529)
    public Object collectVideoFrameHeight(final Context context) {
        return getVideoFrameHeight(context);
    }

    @Override
    @CollectInfo(id = 17530)
    public Object collectVideoFrameRate(final Context context) {
        return getVideoFrameRate(context);
    }

    @Override
    @CollectInfo(id = 17531)
    public Object collectVideoBitRate(final Context context) {
        return getVideoBitRate(context);
    }

    @Override
    @CollectInfo(id = 17532)
    public Object collectVideoCodec(final Context context) {
        return getVideoCodec(context);
    }
}
