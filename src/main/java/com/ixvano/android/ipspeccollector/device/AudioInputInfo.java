/*
 * Finds out which recording parameters the device accepts by asking AudioRecord.getMinBufferSize
 * about candidate sample rates, channel masks and encodings, without opening a recorder. A
 * candidate counts as supported unless the call returns ERROR_BAD_VALUE. Accepted values are
 * joined with ",\n" into one display string, or "-" when none pass. Each method varies one
 * parameter and holds the others fixed at 44100 Hz, 16-bit PCM or the default input channel. The
 * methods share no state.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.text.TextUtils;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.util.ArrayList;
import java.util.Collections;

@TabInfo(category = Category.AUDIO_IN)
public class AudioInputInfo {

    @CollectInfo(id = 9002)
    public Object getSupportedSampleRates() {
        // Rates are probed from highest to lowest, so the output keeps this descending order. Each
        // rate is tested with the default input channel mask and 16-bit PCM.
        int[] sampleRates = {48000, 32000, 22050, 16000, 11025, 8000};
        StringBuilder stringBuilder  = new StringBuilder();

        for (int rate:sampleRates) {
            int ret = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_DEFAULT, AudioFormat.ENCODING_PCM_16BIT);
            // Only ERROR_BAD_VALUE excludes a rate; any other return value counts as supported.
            if (ret != AudioRecord.ERROR_BAD_VALUE) {
                stringBuilder.append(rate);
                stringBuilder.append(",\n");
            }
        }
        if(stringBuilder.length() != 0) {
            // Drops the last two characters, the trailing ",\n". For example, accepting 48000 and
            // 16000 builds "48000,\n16000,\n" and leaves "48000,\n16000". When nothing is accepted
            // the builder is empty and gets "-" instead.
            stringBuilder.setLength(stringBuilder.length() - 2);
        } else {
            stringBuilder.append("-");
        }
        // The StringBuilder itself is returned here, whereas getSupportedEncodings returns its
        // String.
        return stringBuilder;
    }

    @CollectInfo(id = 9003, replace = 3)
    public Object getChannelConfigs(Context context) {
        int[] channels = {AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO};

        ArrayList<Integer> supportChannels = new ArrayList<>();

        for (int channel:channels) {
            // Each channel mask is tested at a fixed 44100 Hz with 16-bit PCM.
            int ret = AudioRecord.getMinBufferSize(44100, channel, AudioFormat.ENCODING_PCM_16BIT);
            if (ret != AudioRecord.ERROR_BAD_VALUE) {
                supportChannels.add(channel);
            }
        }
        if(supportChannels.size() == 0) {
            return "-";
        }
        // The raw integer mask values are sorted and joined, not names. With CHANNEL_IN_STEREO
        // (12) and CHANNEL_IN_MONO (16) both accepted, the result is "12,\n16".
        Collections.sort(supportChannels);
        return TextUtils.join(",\n", supportChannels);
    }

    @CollectInfo(id = 9004)
    public Object getSupportedEncodings() {
        // Candidates are tried in this order, which is also the output order; the switch below
        // maps each accepted constant back to a text label.
        int[] encodings = {AudioFormat.ENCODING_PCM_FLOAT,
                           AudioFormat.ENCODING_PCM_16BIT,
                           AudioFormat.ENCODING_PCM_8BIT,
                           AudioFormat.ENCODING_AC3,
                           AudioFormat.ENCODING_E_AC3,
                           AudioFormat.ENCODING_DTS,
                           AudioFormat.ENCODING_DTS_HD,
                           AudioFormat.ENCODING_IEC61937,
                           AudioFormat.ENCODING_AAC_ELD,
                           AudioFormat.ENCODING_AAC_HE_V1,
                           AudioFormat.ENCODING_AAC_HE_V2,
                           AudioFormat.ENCODING_AAC_LC,
                           AudioFormat.ENCODING_AAC_XHE,
                           AudioFormat.ENCODING_AC4,
                           AudioFormat.ENCODING_E_AC3_JOC,
                           AudioFormat.ENCODING_MP3,
                           AudioFormat.ENCODING_DOLBY_MAT};

        StringBuilder stringBuilder  = new StringBuilder();

        for (int encoding:encodings) {
            // Every encoding is tested at 44100 Hz with the default input channel mask.
            int ret = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_DEFAULT, encoding);
            if (ret != AudioRecord.ERROR_BAD_VALUE) {
                switch (encoding) {
                    // The three PCM labels leave out the "ENCODING_" prefix that every other label
                    // carries.
                    case AudioFormat.ENCODING_PCM_FLOAT: {
                        stringBuilder.append("PCM_FLOAT");
                        break;
                    }
                    case AudioFormat.ENCODING_PCM_16BIT: {
                        stringBuilder.append("PCM_16BIT");
                        break;
                    }
                    case AudioFormat.ENCODING_PCM_8BIT: {
                        stringBuilder.append("PCM_8BIT");
                        break;
                    }
                    case AudioFormat.ENCODING_AC3: {
                        stringBuilder.append("ENCODING_AC3");
                        break;
                    }
                    case AudioFormat.ENCODING_E_AC3: {
                        stringBuilder.append("ENCODING_E_AC3");
                        break;
                    }
                    case AudioFormat.ENCODING_DTS: {
                        stringBuilder.append("ENCODING_DTS");
                        break;
                    }
                    case AudioFormat.ENCODING_DTS_HD: {
                        stringBuilder.append("ENCODING_DTS_HD");
                        break;
                    }
                    case AudioFormat.ENCODING_IEC61937: {
                        stringBuilder.append("ENCODING_IEC61937");
                        break;
                    }
                    case AudioFormat.ENCODING_AAC_ELD: {
                        stringBuilder.append("ENCODING_AAC_ELD");
                        break;
                    }
                    case AudioFormat.ENCODING_AAC_HE_V1: {
                        stringBuilder.append("ENCODING_AAC_HE_V1");
                        break;
                    }
                    case AudioFormat.ENCODING_AAC_HE_V2: {
                        stringBuilder.append("ENCODING_AAC_HE_V2");
                        break;
                    }
                    case AudioFormat.ENCODING_AAC_LC: {
                        stringBuilder.append("ENCODING_AAC_LC");
                        break;
                    }
                    case AudioFormat.ENCODING_AAC_XHE: {
                        stringBuilder.append("ENCODING_AAC_XHE");
                        break;
                    }
                    case AudioFormat.ENCODING_AC4: {
                        stringBuilder.append("ENCODING_AC4");
                        break;
                    }
                    case AudioFormat.ENCODING_E_AC3_JOC: {
                        stringBuilder.append("ENCODING_E_AC3_JOC");
                        break;
                    }
                    case AudioFormat.ENCODING_MP3: {
                        stringBuilder.append("ENCODING_MP3");
                        break;
                    }
                    case AudioFormat.ENCODING_DOLBY_MAT: {
                        stringBuilder.append("ENCODING_DOLBY_MAT");
                        break;
                    }
                }
                // The separator follows every accepted encoding, including the last one, which the
                // trim below removes.
                stringBuilder.append(",\n");
            }
        }
        if(stringBuilder.length() != 0) {
            // Uses the same two-character trim as getSupportedSampleRates, and falls back to "-"
            // when no encoding was accepted.
            stringBuilder.setLength(stringBuilder.length() - 2);
        } else {
            stringBuilder.append("-");
        }
        return stringBuilder.toString();
    }

}
