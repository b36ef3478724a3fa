/*
 * Supplies one movie-category tab built on the QVGA time-lapse camcorder profile of the back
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
 * The MOVIE category here is the same for every tab in this package, which differ only in quality,
 * SDK level and ids.
 */
@TabInfo(category = Category.MOVIE)
public class MovieTab1007 extends CameraCollector {

    @Override
    protected int getRequiredSdkLevel() {
        // Minimum API level declared for this tab, written as the bare number 18.
        return 18;
    }

    @Override
    protected int getCameraQuality(final Context context) {
        // QUALITY_TIME_LAPSE_QVGA is 1007, the plain QUALITY_QVGA (7) that MovieTab7 uses, plus
        // the 1000 time-lapse offset.
        return CamcorderProfile.QUALITY_TIME_LAPSE_QVGA;
    }

    @Override
    protected int getCameraFacing(final Context context) {
        // The back lens is 1 under camera2 and 0 under the legacy API, whose value 1 means the
        // front lens, so the constant returned must match the level tested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return CameraCharacteristics.LENS_FACING_BACK;
        }
        //noinspection deprecation
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Ids 10197 to 10208 run in declaration order over the twelve collect methods, and replace = 1
     * appears only on this first one.
     */
    @Override
    @CollectInfo(id = 10197, replace = 1)
    public Object collectProfileSupport(final Context context) {
        return isProfileSupported(context);
    }

    @Override
    @CollectInfo(id = 10198)
    public Object collectAudioBitRate(final Context context) {
        return getAudioBitRate(context);
    }

    @Override
    @CollectInfo(id = 10199)
    public Object collectAudioChannels(final Context context) {
        return getAudioChannels(context);
    }

    @Override
    @CollectInfo(id = 10200)
    public Object collectAudioCodec(final Context context) {
        return getAudioCodec(context);
    }

    @Override
    @CollectInfo(id = 10201)
    public Object collectAudioSampleRate(final Context context) {
        return getAudioSampleRate(context);
    }

    @Override
    @CollectInfo(id = 10202)
    public Object collectDuration(final Context context) {
        return getDuration(context);
    }

    @Override
    @CollectInfo(id = 10203)
    public Object collectFileFormat(final Context context) {
        return getFileFormat(context);
    }

    @Override
    @CollectInfo(id = 10204)
    public Object collectVideoFrameWidth(final Context context) {
        return getVideoFrameWidth(context);
    }

    @Override
    @CollectInfo(id = 10205)
    public Object collectVideoFrameHeight(final Context context) {
        return getVideoFrameHeight(context);
    }

    @Override
    @CollectInfo(id = 10206)
    public Object collectVideoFrameRate(final Context context) {
        return getVideoFrameRate(context);
    }

    @Override
    @CollectInfo(id = 10207)
    public Object collectVideoBitRate(final Context context) {
        return getVideoBitRate(context);
    }

    @Override
    @CollectInfo(id = 10208)
    public Object collectVideoCodec(final Context context) {
        return getVideoCodec(context);
    }
}
