/*
 * Reports the properties of one microphone from AudioManager.getMicrophones, chosen by the index a
 * subclass returns from selectMicrophoneIndex. The first lookup that succeeds caches the chosen
 * MicrophoneInfo in instance fields, or null when the index is out of range. Every later getter on
 * the same instance reuses that cache without asking AudioManager again. Each protected getter
 * returns "-" below API 28 or when no microphone was found, and otherwise formats one property.
 * Integer constants become names, coordinates become "x, y, z", and mapping and frequency lists
 * are sorted by key and joined one entry per line.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MicrophoneInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MicrophoneCollector {
    /**
     * Becomes true only after getMicrophones succeeds; from then on cachedMicrophone is returned
     * as is, even when it is null.
     */
    private boolean microphoneResolved = false;
    private int microphoneIndex = 0;
    private MicrophoneInfo cachedMicrophone = null;

    /**
     * An IOException leaves microphoneResolved false and returns null, so the next getter queries
     * AudioManager again.
     */
    private MicrophoneInfo findMicrophone(Context context) {
        if(microphoneResolved) {
            return cachedMicrophone;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        List<MicrophoneInfo> microphones;
        try {
            microphones = audioManager.getMicrophones();
        } catch (IOException e) {
            return null;
        }

        microphoneResolved = true;
        // Only the upper bound is checked: an index at or past the list size caches null, e.g.
        // index 1 on a device that reports a single microphone.
        int index = this.selectMicrophoneIndex();
        if( index < microphones.size() ) {
            cachedMicrophone = microphones.get(index);
        } else {
            cachedMicrophone = null;
        }
        return cachedMicrophone;
    }

    /**
     * The table is built anew on each call; a type not listed here makes getTypeName return null
     * instead of "-".
     */
    private HashMap<Integer,String> getMicrophoneTypeNames() {
        HashMap<Integer,String> microphoneTypeNames = new HashMap<Integer, String>();
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_AUX_LINE, "AUX_LINE");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, "BLUETOOTH_A2DP");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, "BLUETOOTH_SCO");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, "BUILTIN_EARPIECE");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_BUILTIN_MIC, "BUILTIN_MIC");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, "BUILTIN_SPEAKER");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_BUS, "BUS");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_DOCK, "DOCK");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_FM, "FM");
        microphoneTypeNames.put(AudioDeviceInfo.TYPE_FM_TUNER, "FM_TUNER");
        return microphoneTypeNames;
    }

    // Abstract
    protected abstract int selectMicrophoneIndex();

    public abstract Object collectId(Context context);
    protected final Object getId(Context context) {
        // O_MR1 is API 27; MicrophoneInfo and getMicrophones exist from API 28, so older devices
        // get "-".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = this.findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // The microphone's id comes back as a boxed int.
        return microphoneInfo.getId();
    }

    public abstract Object collectGroup(Context context);
    protected final Object getGroup(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = this.findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        int group = microphoneInfo.getGroup();
        // -1 is shown as GROUP_UNKNOWN and any other group as a decimal string, e.g. 0 becomes
        // "0".
        return (group == -1) ? "GROUP_UNKNOWN" : String.valueOf(group);
    }

    public abstract Object collectIndexInGroup(Context context);
    protected final Object getIndexInGroup(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = this.findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        int index = microphoneInfo.getIndexInTheGroup();
        // The unknown marker -1 gets a label instead of being printed as a number.
        if (index == -1) {
            return "INDEX_IN_THE_GROUP_UNKNOWN";
        }

        // getIndexInTheGroupを使う
        return String.valueOf(index);
    }

    public abstract Object collectTypeName(Context context);
    protected final Object getTypeName(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = this.findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // A type missing from the name table yields null.
        return this.getMicrophoneTypeNames().get(microphoneInfo.getType());
    }

    public abstract Object collectAddress(Context context);
    protected final Object getAddress(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // A null address is shown as "N/A".
        return (microphoneInfo.getAddress() == null) ? "N/A" : microphoneInfo.getAddress();
    }

    public abstract Object collectChannelMapping(Context context);
    protected final Object getChannelMapping(Context context) {
        // The bound < P is the same as the <= O_MR1 used by the other getters.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }
        // The TreeMap sorts by channel index, so a repeated channel keeps the type of its last
        // pair.
        TreeMap<Integer, String> sortedChannelMap = new TreeMap<>();
        List<Pair<Integer, Integer>> channelMap = microphoneInfo.getChannelMapping();
        // An empty mapping list is reported as "-" rather than as an empty string.
        if (channelMap.isEmpty()) {
            return "-";
        }
        for (Pair<Integer, Integer> pair : channelMap) {
            String type = "";
            switch (pair.second) {
                case MicrophoneInfo.CHANNEL_MAPPING_DIRECT:
                    type = "DIRECT";
                    break;
                case MicrophoneInfo.CHANNEL_MAPPING_PROCESSED:
                    type = "PROCESSED";
                    break;
                // An unrecognised mapping type leaves an empty label, giving for example "(2) ".
                default:
                    break;
            }
            sortedChannelMap.put(pair.first, type);
        }

        ArrayList<String> outList = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : sortedChannelMap.entrySet()) {
            outList.add("(" + entry.getKey() + ") " + entry.getValue());
        }
        // Example: the pairs (1, DIRECT) and (0, PROCESSED) become "(0) PROCESSED,\n(1) DIRECT".
        return TextUtils.join(",\n", outList);
    }

    public abstract Object collectDescription(Context context);
    protected final Object getDescription(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        return microphoneInfo.getDescription();
    }

    public abstract Object collectDirectionality(Context context);
    protected final Object getDirectionality(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // UNKNOWN and any unlisted value both become "UNKNOWN".
        switch (microphoneInfo.getDirectionality()) {
            case MicrophoneInfo.DIRECTIONALITY_UNKNOWN:
                return "UNKNOWN";
            case MicrophoneInfo.DIRECTIONALITY_OMNI:
                return "OMNI";
            case MicrophoneInfo.DIRECTIONALITY_BI_DIRECTIONAL:
                return "BI_DIRECTIONAL";
            case MicrophoneInfo.DIRECTIONALITY_CARDIOID:
                return "CARDIOID";
            case MicrophoneInfo.DIRECTIONALITY_HYPER_CARDIOID:
                return "HYPER_CARDIOID";
            case MicrophoneInfo.DIRECTIONALITY_SUPER_CARDIOID:
                return "SUPER_CARDIOID";
            default:
                return "UNKNOWN";
        }
    }

    public abstract Object collectFrequencyResponse(Context context);
    protected final Object getFrequencyResponse(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // Points are keyed by frequency, so the output rises in frequency and a repeated frequency
        // keeps its last gain.
        TreeMap<Float, Float> frSorted = new TreeMap<>();
        ArrayList<String> outList = new ArrayList<>();
        List<Pair<Float, Float>> fr = microphoneInfo.getFrequencyResponse();
        if (fr.isEmpty()) {
            return "-";
        }
        for (Pair<Float, Float> freqRes : fr) {
            frSorted.put(freqRes.first, freqRes.second);
        }
        for (Map.Entry<Float, Float> entry : frSorted.entrySet()) {
            // Example: the pair (100.0, -3.0) becomes "[100.0 Hz, -3.0 dB]".
            outList.add("[" + entry.getKey() + " Hz, " + entry.getValue() + " dB]");
        }
        return TextUtils.join(",\n", outList);
    }

    public abstract Object collectLocation(Context context);
    protected final Object getLocation(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // LOCATION_UNKNOWN and any unlisted value both become "UNKNOWN".
        switch (microphoneInfo.getLocation()) {
            case MicrophoneInfo.LOCATION_UNKNOWN:
                return "UNKNOWN";
            case MicrophoneInfo.LOCATION_MAINBODY:
                return "MAINBODY";
            case MicrophoneInfo.LOCATION_MAINBODY_MOVABLE:
                return "MAINBODY_MOVABLE";
            case MicrophoneInfo.LOCATION_PERIPHERAL:
                return "PERIPHERAL";
            default:
                return "UNKNOWN";
        }
    }

    public abstract Object collectMinSpl(Context context);
    protected final Object getMinSpl(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // The raw float is returned as a boxed Float, with no conversion or label.
        return microphoneInfo.getMinSpl();
    }

    public abstract Object collectMaxSpl(Context context);
    protected final Object getMaxSpl(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // Returned the same way as the minimum SPL.
        return microphoneInfo.getMaxSpl();
    }

    public abstract Object collectSensitivity(Context context);
    protected final Object getSensitivity(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        // The raw sensitivity float is returned boxed.
        return microphoneInfo.getSensitivity();
    }

    public abstract Object collectOrientation(Context context);
    protected final Object getOrientation(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        MicrophoneInfo.Coordinate3F orientation = microphoneInfo.getOrientation();
        // Formatted as "x, y, z" from float fields, e.g. "0.0, 0.0, 1.0".
        return orientation.x + ", " + orientation.y + ", " + orientation.z;
    }

    public abstract Object collectPosition(Context context);
    protected final Object getPosition(Context context) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }

        MicrophoneInfo microphoneInfo = findMicrophone(context);
        if (microphoneInfo == null) {
            return "-";
        }

        MicrophoneInfo.Coordinate3F position = microphoneInfo.getPosition();
        // Uses the same "x, y, z" format as getOrientation.
        return position.x + ", " + position.y + ", " + position.z;
    }
}
