/*
 * Reads the camcorder profile of one camera and reports its recording parameters. Subclasses
 * choose the camera by lens facing, and also set a quality level and a minimum SDK level; below
 * that level every getter yields "-". Each protected getter first calls isProfileSupported, which
 * walks the cameras in index order and stops at the first whose facing matches, and it goes on
 * only when that call returns true. It then calls findCamcorderProfile, which repeats the same
 * walk and returns the profile. Codec and format getters turn the profile's integer constants into
 * names through small lookup maps.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclasses fill in the three hooks that steer every camera lookup and implement each public
 * collect method.
 */
public abstract class CameraCollector {

    /**
     * Minimum Build.VERSION.SDK_INT for reporting anything; below it isProfileSupported and every
     * getter return "-".
     */
    protected abstract int getRequiredSdkLevel();

    /**
     * Facing value to match; it is compared with LENS_FACING on API 21 and above, or with
     * CameraInfo.facing below that, and the lowest-indexed camera that matches is used.
     */
    protected abstract int getCameraFacing(Context context);
    /**
     * Quality argument passed to CamcorderProfile.get for the matched camera.
     */
    protected abstract int getCameraQuality(Context context);


    /**
     * On API 21 and above a CameraAccessException counts as zero cameras, so callers then find no
     * match and fall through to their no-match result.
     */
    private int countCameras(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                return manager.getCameraIdList().length;
            } catch (CameraAccessException e) {
                return 0;
            }
        } else {
            return Camera.getNumberOfCameras();
        }
    }

    /**
     * Returns the profile of the first camera by index whose facing matches, or null when none
     * matches or camera2 access fails; the same index picks the camera2 id and is passed to
     * CamcorderProfile.get as the camera id.
     */
    private CamcorderProfile findCamcorderProfile(Context context) {
        int num = countCameras(context);

        for (int i = 0; i < num; i++) {
            int facing = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                try {
                    // The id list is fetched again on every pass, and index i stays inside it only
                    // while the camera count from countCameras still holds.
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(manager.getCameraIdList()[i]);
                    facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                } catch (CameraAccessException e) {
                    return null;
                }
            } else {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                facing = cameraInfo.facing;
            }
            if (facing == getCameraFacing(context)) {
                return CamcorderProfile.get(i, getCameraQuality(context));
            }
        }
        return null;
    }

    // isProfileSupported
    // 下記メソッドは上記メソッドへ依存しているため、冒頭で上記メソッドをコールすること。

    protected final Object isProfileSupported(Context context) {
        // Results: "-" when the SDK is too old or no camera matches, "N/A" when camera2 access
        // fails, true when the matched camera has a profile at the chosen quality, and false when
        // that profile is null; callers go on only for Boolean.TRUE.
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        int numCameras = countCameras(context);

        boolean supported = false;
        for (int i = 0; i < numCameras; i++) {
            int facing = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                try {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(manager.getCameraIdList()[i]);
                    facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                } catch (CameraAccessException e) {
                    return "N/A";
                }
            } else {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                facing = cameraInfo.facing;
            }
            if (facing == getCameraFacing(context)) {
                CamcorderProfile profile = CamcorderProfile.get(i, getCameraQuality(context));
                // supported stays false, so a null profile yields false; the first facing match
                // ends the search either way, and later cameras with the same facing are never
                // tried.
                return profile != null ? true : supported;
            }
        }

        // Reached when no camera has the wanted facing, including when countCameras returned zero.
        return "-";
    }

    /**
     * Each abstract collect method pairs with the protected getter just above it, which produces
     * the value.
     */
    public abstract Object collectProfileSupport(Context context);

    protected final Object getAudioBitRate(Context context) {
        // Each getter below first calls isProfileSupported and returns "-" unless it gives true.
        // findCamcorderProfile then repeats the same camera search.
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        // isProfileSupported already returned "-" below this level, so this check cannot change
        // the outcome once it returned true.
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        // The int field comes back boxed as an Integer, so a caller gets a number here and a
        // String for every "-" result.
        return profile.audioBitRate;
    }

    public abstract Object collectAudioBitRate(Context context);

    protected final Object getAudioChannels(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        return profile.audioChannels;
    }

    public abstract Object collectAudioChannels(Context context);

    protected final Object getAudioCodec(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        // VORBIS is mapped only on API 21 and above, and OPUS only on API 29 and above; a codec
        // absent from the map makes the method return null rather than "-".
        Map<Integer,String> mapAudioCodecs = new HashMap<Integer, String>();
        mapAudioCodecs.put(MediaRecorder.AudioEncoder.AAC, "AAC");
        mapAudioCodecs.put(MediaRecorder.AudioEncoder.AMR_NB, "AMR_NB");
        mapAudioCodecs.put(MediaRecorder.AudioEncoder.AMR_WB, "AMR_WB");
        mapAudioCodecs.put(MediaRecorder.AudioEncoder.HE_AAC, "HE_AAC");
        mapAudioCodecs.put(MediaRecorder.AudioEncoder.AAC_ELD, "AAC_ELD");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mapAudioCodecs.put(MediaRecorder.AudioEncoder.VORBIS, "VORBIS");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mapAudioCodecs.put(MediaRecorder.AudioEncoder.OPUS, "OPUS");
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        return mapAudioCodecs.get(profile.audioCodec);
    }

    public abstract Object collectAudioCodec(Context context);

    protected final Object getAudioSampleRate(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        return profile.audioSampleRate;
    }

    public abstract Object collectAudioSampleRate(Context context);

    protected final Object getDuration(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        // CamcorderProfile keeps the duration in seconds, and it is returned as an Integer.
        return profile.duration;
    }

    public abstract Object collectDuration(Context context);

    protected final Object getFileFormat(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        // WEBM and OGG are added only on API 21 and above; a format value absent from the map
        // yields null.
        Map<Integer, String> mapFileFormat = new HashMap<Integer, String>();
        mapFileFormat.put(MediaRecorder.OutputFormat.AMR_NB, "AMR_NB");
        mapFileFormat.put(MediaRecorder.OutputFormat.AMR_WB, "AMR_WB");
        mapFileFormat.put(MediaRecorder.OutputFormat.MPEG_4, "MPEG-4");
        mapFileFormat.put(MediaRecorder.OutputFormat.THREE_GPP, "3GPP");
        mapFileFormat.put(MediaRecorder.OutputFormat.AAC_ADTS, "AAC_ADTS");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mapFileFormat.put(MediaRecorder.OutputFormat.WEBM, "WEBM");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mapFileFormat.put(MediaRecorder.OutputFormat.OGG, "OGG");
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        return mapFileFormat.get(profile.fileFormat);
    }

    public abstract Object collectFileFormat(Context context);

    protected final Object getVideoBitRate(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        return profile.videoBitRate;
    }

    public abstract Object collectVideoBitRate(Context context);

    protected final Object getVideoCodec (Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if (Build.VERSION.SDK_INT < getRequiredSdkLevel()) {
            return "-";
        }

        // H.263, H.264 and MPEG-4 SP are always mapped and VP8 only from API 21; any other encoder
        // yields null.
        Map<Integer, String> mapVideoCodecs = new HashMap<Integer, String>();
        mapVideoCodecs.put(MediaRecorder.VideoEncoder.H263, "H.263");
        mapVideoCodecs.put(MediaRecorder.VideoEncoder.H264, "H.264");
        mapVideoCodecs.put(MediaRecorder.VideoEncoder.MPEG_4_SP, "MPEG-4 SP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mapVideoCodecs.put(MediaRecorder.VideoEncoder.VP8, "VP8");
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        return mapVideoCodecs.get(profile.videoCodec);
    }

    public abstract Object collectVideoCodec(Context context);

    protected final Object getVideoFrameHeight(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if ((Build.VERSION.SDK_INT < getRequiredSdkLevel())) {
            return "-";
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        // Frame height and width are pixel counts taken straight from the matched profile.
        return profile.videoFrameHeight;
    }

    public abstract Object collectVideoFrameHeight(Context context);

    protected final Object getVideoFrameWidth(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if ((Build.VERSION.SDK_INT < getRequiredSdkLevel())) {
            return "-";
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        return profile.videoFrameWidth;
    }

    public abstract Object collectVideoFrameWidth(Context context);

    protected final Object getVideoFrameRate(Context context) {
        if (!Boolean.TRUE.equals(isProfileSupported(context))) {
            return "-";
        }
        if ((Build.VERSION.SDK_INT < getRequiredSdkLevel())) {
            return "-";
        }

        CamcorderProfile profile = findCamcorderProfile(context);
        // Frame rate in frames per second, as stored in the profile.
        return profile.videoFrameRate;
    }

    public abstract Object collectVideoFrameRate(Context context);
}
