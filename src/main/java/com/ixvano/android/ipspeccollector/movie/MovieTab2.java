/*
 * Supplies one movie-category tab built on the normal-speed QCIF camcorder profile of the back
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
 * The MOVIE category matches every other tab in this package; quality, SDK level and ids are what
 * differ.
 */
@TabInfo(category = Category.MOVIE)
public class MovieTab2 extends CameraCollector {

    @Override
    protected int getRequiredSdkLevel() {
        // Minimum API level declared for this tab, written as the bare number 18.
        return 18;
    }

    @Override
    protected int getCameraQuality(final Context context) {
        // QUALITY_QCIF is 2 and has no time-lapse offset; its time-lapse counterpart, 1002,
        // belongs to MovieTab1002.
        return CamcorderProfile.QUALITY_QCIF;
    }

    @Override
    protected int getCameraFacing(final Context context) {
        // camera2's LENS_FACING_BACK is 1 and the legacy CAMERA_FACING_BACK is 0, and each API
        // assigns the other number to the front lens, so the branch must follow the running level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return CameraCharacteristics.LENS_FACING_BACK;
        }
        //noinspection deprecation
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * Ids 10028 to 10039 run in declaration order over the twelve collect methods, and replace = 1
     * appears only on this profile-support entry.
     */
    @Override
    @CollectInfo(id = 10028, replace = 1)
    public Object collectProfileSupport(final Context context) {
        return isProfileSupported(context);
    }

    @Override
    @CollectInfo(id = 10029)
    public Object collectAudioBitRate(final Context context) {
        return getAudioBitRate(context);
    }

    @Override
    @CollectInfo(id = 10030)
    public Object collectAudioChannels(final Context context) {
        return getAudioChannels(context);
    }

    @Override
    @CollectInfo(id = 10031)
    public Object collectAudioCodec(final Context context) {
        return getAudioCodec(context);
    }

    @Override
    @CollectInfo(id = 10032)
    public Object collectAudioSampleRate(final Context context) {
        return getAudioSampleRate(context);
    }

    @Override
    @CollectInfo(id = 10033)
    public Object collectDuration(final Context context) {
        return getDuration(context);
    }

    @Override
    @CollectInfo(id = 10034)
    public Object collectFileFormat(final Context context) {
        return getFileFormat(context);
    }

    @Override
    @CollectInfo(id = 10035)
    public Object collectVideoFrameWidth(final Context context) {
        return getVideoFrameWidth(context);
    }

    @Override
    @CollectInfo(id = 10036)
    public Object collectVideoFrameHeight(final Context context) {
        return getVideoFrameHeight(context);
    }

    @Override
    @CollectInfo(id = 10037)
    public Object collectVideoFrameRate(final Context context) {
        return getVideoFrameRate(context);
    }

    @Override
    @CollectInfo(id = 10038)
    public Object collectVideoBitRate(final Context context) {
        return getVideoBitRate(context);
    }

    @Override
    @CollectInfo(id = 10039)
    public Object collectVideoCodec(final Context context) {
        return getVideoCodec(context);
    }
}
