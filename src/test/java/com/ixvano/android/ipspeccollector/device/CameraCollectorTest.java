/*
 * Calls MovieTab2's collect methods directly, with the device's cameras controlled through the
 * shadows. With no camera registered, profile support, frame width and audio codec each come back
 * as "-". After a back-facing camera "0" and a QCIF camcorder profile for camera 0 are added, the
 * methods return that profile's values. The encoder constants come back as names, such as H.263
 * and AMR_NB.
 */
package com.ixvano.android.ipspeccollector.device;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.ixvano.android.ipspeccollector.movie.MovieTab2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The movie base: "-" without a camera of the wanted facing, the profile's fields with one. */
@RunWith(RobolectricTestRunner.class)
public class CameraCollectorTest {

    @Test
    public void missingCameraGivesDash() {
        Context ctx = RuntimeEnvironment.getApplication();
        MovieTab2 tab = new MovieTab2();
        assertEquals("-", tab.collectProfileSupport(ctx));
        assertEquals("-", tab.collectVideoFrameWidth(ctx));
        assertEquals("-", tab.collectAudioCodec(ctx));
    }

    @Test
    public void backCameraProfileGivesItsFields() {
        Context ctx = RuntimeEnvironment.getApplication();
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(characteristics))
                .set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // Camera id "0" matches the camera id 0 the profile is registered under.
        Shadows.shadowOf((CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
        // Arguments in order: duration 30, quality, 3GP format, H.263, 192000 bps video, 15 fps,
        // 176x144, AMR_NB audio at 12200 bps, 8000 Hz and 1 channel. Width 176 is what
        // collectVideoFrameWidth must return.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_QCIF, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_QCIF, MediaRecorder.OutputFormat.THREE_GPP, MediaRecorder.VideoEncoder.H263,
                192000, 15, 176, 144, MediaRecorder.AudioEncoder.AMR_NB, 12200, 8000, 1));

        MovieTab2 tab = new MovieTab2();
        assertEquals(true, tab.collectProfileSupport(ctx));
        assertEquals(176, tab.collectVideoFrameWidth(ctx));
        assertEquals("H.263", tab.collectVideoCodec(ctx));
        assertEquals("AMR_NB", tab.collectAudioCodec(ctx));
    }
}
