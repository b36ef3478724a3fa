/*
 * Reports microphone and volume details from the system AudioManager under the AUDIO_IN category.
 * One method counts the microphones, and eight each give the volume range of one audio stream as a
 * "min - max" string. Every annotated method takes a Context, looks up the audio service anew on
 * each call, and returns the text "-" instead of a value on API 27 or lower. The methods share no
 * fields, so they can be called in any order. The eight range methods differ only in the stream
 * constant they pass to the private formatter.
 */
package com.ixvano.android.ipspeccollector.audioin;

import android.content.Context;
import android.media.AudioManager;
import android.media.MicrophoneInfo;
import android.os.Build;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.io.IOException;
import java.util.List;

/**
 * Shares the AUDIO_IN category with the AudioInTab collectors; its ids (19558 and 19560 to 19567)
 * all lie below the 19569 where those collectors start.
 */
@TabInfo(category = Category.AUDIO_IN)
public class AudioInInfo {
    /**
     * Builds the range text by joining the stream's minimum and maximum volume index, so min 1 and
     * max 7 give "1 - 7". Callers must already have checked for API 28 or later, because the
     * minimum-volume query only exists from that level.
     */
    private Object getVolumeRange(final AudioManager am, final int stream) {
        int max = am.getStreamMaxVolume(stream);
        int min = am.getStreamMinVolume(stream);
        return min + " - " + max;
    }
    @CollectInfo(id = 19558)
    public Object getMicrophoneCount(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        List<MicrophoneInfo> list;
        // A failed query is reported as "-", the same marker used on API levels without this call,
        // so the output cannot tell the two cases apart.
        try {
            list = am.getMicrophones();
        } catch (IOException e) {
            return "-";
        }
        // Returns the count as a boxed Integer, while every other method here returns a String.
        return list.size();
    }
    @CollectInfo(id = 19560)
    public Object getVoiceCallVolumeRange(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return getVolumeRange(am, AudioManager.STREAM_VOICE_CALL);
    }
    @CollectInfo(id = 19561)
    public Object getSystemVolumeRange(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return getVolumeRange(am, AudioManager.STREAM_SYSTEM);
    }
    @CollectInfo(id = 19562)
    public Object getRingVolumeRange(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return getVolumeRange(am, AudioManager.STREAM_RING);
    }
    @CollectInfo(id = 19563)
    public Object getMusicVolumeRange(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return getVolumeRange(am, AudioManager.STREAM_MUSIC);
    }
    @CollectInfo(id = 19564)
    public Object getAlarmVolumeRange(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return getVolumeRange(am, AudioManager.STREAM_ALARM);
    }
    @CollectInfo(id = 19565)
    public Object getNotificationVolumeRange(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return getVolumeRange(am, AudioManager.STREAM_NOTIFICATION);
    }
    @CollectInfo(id = 19566)
    public Object getDtmfVolumeRange(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return getVolumeRange(am, AudioManager.STREAM_DTMF);
    }
    @CollectInfo(id = 19567)
    public Object getAccessibilityVolumeRange(final Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-"; // api28
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return getVolumeRange(am, AudioManager.STREAM_ACCESSIBILITY);
    }
}
