/*
 * Probes which audio effects the device can apply to playback, with one method per effect type.
 * Each method loads the bundled raw clip into a MediaPlayer only to get an audio session id, then
 * builds the effect on that session and enables it. It reports true only if setEnabled returns
 * AudioEffect.SUCCESS, and false if the player can't be created or the probe throws. The effect is
 * released inside the try and the player in finally, so each probe creates and disposes of its own
 * player and the methods share no state. The loudness-enhancer and dynamics-processing probes
 * first return "-" on releases too old for their classes.
 */
package com.ixvano.android.ipspeccollector.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.EnvironmentalReverb;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.media.audiofx.Visualizer;
import android.os.Build;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector2.R;

@TabInfo(category = Category.AUDIO_OUT)
public class AudioEffectInfo {

    @CollectInfo(id = 8002, replace = 2)
    public Object hasBassBoost(Context context) {
        // MediaPlayer.create returns null when the clip can't be loaded or prepared, and that case
        // is reported as false; otherwise the player exists just to supply a live audio session
        // id.
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.audio);
        if (mp == null) return false;
        int sessionId = mp.getAudioSessionId();

		try {
            // Priority 0 is passed first. The constructor throws when the effect is unavailable
            // for this session, and the catch turns that into false, so true needs both
            // construction and enabling to succeed.
            BassBoost bb = new BassBoost(0, sessionId);
			int ret = bb.setEnabled(true);
            // On the success path the effect is released before returning, and the finally block
            // then releases the player.
            bb.release();
            return (ret == AudioEffect.SUCCESS);
		} catch (Exception e) {
			return false;
		} finally {
            mp.release();
        }
    }

    @CollectInfo(id = 8003, replace = 2)
    public Object hasEnvironmentalReverb(Context context) {
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.audio);
        if (mp == null) return false;
        int sessionId = mp.getAudioSessionId();

        try {
            EnvironmentalReverb er = new EnvironmentalReverb(0, sessionId);
            int ret = er.setEnabled(true);
            er.release();
            return (ret == AudioEffect.SUCCESS);
        } catch (Exception e) {
            return false;
        } finally {
            mp.release();
        }
    }

    @CollectInfo(id = 8004, replace = 2)
    public Object hasEqualizer(Context context) {
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.audio);
        if (mp == null) return false;

        try {
        // Unlike the other probes, the session id is read inside the try here, so an exception
        // from getAudioSessionId also becomes false.
        int sessionId = mp.getAudioSessionId();

            Equalizer eq = new Equalizer(0, sessionId);
            int ret = eq.setEnabled(true);
            eq.release();
            return (ret == AudioEffect.SUCCESS);
        } catch (Exception e) {
            return false;
        } finally {
            mp.release();
        }
    }

    @CollectInfo(id = 8005, replace = 2)
    public Object hasPresetReverb(Context context) {
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.audio);
        if (mp == null) return false;
        int sessionId = mp.getAudioSessionId();

        try {
            PresetReverb pr = new PresetReverb(0, sessionId);
            int ret = pr.setEnabled(true);
            pr.release();
            return (ret == AudioEffect.SUCCESS);
        } catch (Exception e) {
            return false;
        } finally {
            mp.release();
        }
    }

    @CollectInfo(id = 8006, replace = 2)
    public Object hasVirtualizer(Context context) {
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.audio);
        if (mp == null) return false;
        int sessionId = mp.getAudioSessionId();

        try {
            Virtualizer vt = new Virtualizer(0, sessionId);
            int ret = vt.setEnabled(true);
            vt.release();
            return (ret == AudioEffect.SUCCESS);
        } catch (Exception e) {
            return false;
        } finally {
            mp.release();
        }
    }

    @CollectInfo(id = 8007, replace = 2)
    public Object hasVisualizer(Context context) {
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.audio);
        if (mp == null) return false;
        int sessionId = mp.getAudioSessionId();

        try {
            // Visualizer takes only the session id, without the priority argument the other effect
            // constructors get.
            Visualizer vi = new Visualizer(sessionId);
            int ret = vi.setEnabled(true);
            vi.release();
            return (ret == AudioEffect.SUCCESS);
        } catch (Exception e) {
            return false;
        } finally {
            mp.release();
        }
    }

    @CollectInfo(id = 13043, replace = 2)
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public Object hasLoudnessEnhancer(Context context) {
        // Below KITKAT (API 19) the placeholder "-" is returned instead of a boolean, before any
        // player is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return "-";
        }
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.audio);
        if (mp == null) return false;
        int sessionId = mp.getAudioSessionId();

        try {
            LoudnessEnhancer le = new LoudnessEnhancer(sessionId);
            int ret = le.setEnabled(true);
            le.release();
            return (ret == AudioEffect.SUCCESS);
        } catch (Exception e) {
            return false;
        } finally {
            mp.release();
        }
    }

    @CollectInfo(id = 19546, replace = 2)
    public Object hasDynamicsProcessing(Context context) {
        // API level 28 is compared as a literal, and older devices get "-" without a player being
        // created.
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        }
        int ret;
        MediaPlayer mp = MediaPlayer.create(context.getApplicationContext(), R.raw.audio);
        if (mp == null) return false;

        try {
            int sessionId = mp.getAudioSessionId();
            DynamicsProcessing dp = new DynamicsProcessing(sessionId);
            ret = dp.setEnabled(true);
            dp.release();
            return (ret == AudioEffect.SUCCESS);
        } catch (Exception e) {
            return false;
        } finally {
            mp.release();
        }
    }
}
