/*
 * Collects HEVC codec capability values for the MOVIE tab category. The constructor asks the
 * inherited findCodecsSupporting for codecs matching the single MIME type from supportedTypes().
 * It keeps the returned list of MediaCodecInfo and string pairs in codecs, which the annotated
 * getters then read. Most @CollectInfo getters return "-" when the device's SDK_INT is below
 * minSdkLevel (LOLLIPOP); otherwise they pass codecs, and sometimes the Context, to one inherited
 * helper and return its result unchanged. profileNames and levelNames supply int-to-name tables
 * for HEVC profile and level constants, and the unannotated getters always return "-".
 */
package com.ixvano.android.ipspeccollector.codec;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Pair;

import com.ixvano.android.ipspeccollector.device.CodecReportFormatter;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TabInfo(category = Category.MOVIE)
public class HevcCodecCollector extends CodecReportFormatter {

    /**
     * Public, so other code can read the same MIME string; inside this class it reaches the codec
     * lookup only through supportedTypes().
     */
    public static final String MIME_TYPE = "video/hevc";
    /**
     * Assigned only in the constructor and never reassigned in this class, so the codec set is
     * fixed when the object is built and every later call sees that same list.
     */
    private List<Pair<MediaCodecInfo, String>> codecs;

    public HevcCodecCollector() {
        // supportedTypes() is an overridable method called during construction. It reads only the
        // static MIME_TYPE, so it does not rely on any instance field already being set.
        codecs = findCodecsSupporting(supportedTypes());
    }

    @Override
    protected List<String> supportedTypes() {
        // A new list holding only MIME_TYPE is made on each call, so a caller that edits the
        // returned list cannot change what later calls return.
        List<String> types = new ArrayList<>();
        types.add(MIME_TYPE);
        return types;
    }

    @Override
    protected Map<Integer, String> profileNames() {
        // Maps each listed profile constant to its own name, so a numeric profile value can be
        // shown as text. A fresh HashMap is built per call, and a key put twice keeps only its
        // last value.
        Map<Integer, String> profiles = new HashMap<>();
        profiles.put(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain, "HEVCProfileMain");
        profiles.put(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10, "HEVCProfileMain10");
        profiles.put(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10, "HEVCProfileMain10HDR10");
        profiles.put(MediaCodecInfo.CodecProfileLevel.HEVCProfileMainStill, "HEVCProfileMainStill");
        profiles.put(MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus, "HEVCProfileMain10HDR10Plus");
        return profiles;
    }

    @Override
    protected Map<Integer, String> levelNames() {
        // Both tiers are covered: 13 HighTier entries from Level1 through Level62, then 13
        // MainTier entries over the same steps, each mapped to its own name.
        Map<Integer, String> levels = new HashMap<>();
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel1, "HEVCHighTierLevel1");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel2, "HEVCHighTierLevel2");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel21, "HEVCHighTierLevel21");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel3, "HEVCHighTierLevel3");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel31, "HEVCHighTierLevel31");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel4, "HEVCHighTierLevel4");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel41, "HEVCHighTierLevel41");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel5, "HEVCHighTierLevel5");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel51, "HEVCHighTierLevel51");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel52, "HEVCHighTierLevel52");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel6, "HEVCHighTierLevel6");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel61, "HEVCHighTierLevel61");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel62, "HEVCHighTierLevel62");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1, "HEVCMainTierLevel1");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel2, "HEVCMainTierLevel2");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel21, "HEVCMainTierLevel21");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel3, "HEVCMainTierLevel3");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel31, "HEVCMainTierLevel31");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel4, "HEVCMainTierLevel4");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel41, "HEVCMainTierLevel41");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel5, "HEVCMainTierLevel5");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51, "HEVCMainTierLevel51");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel52, "HEVCMainTierLevel52");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel6, "HEVCMainTierLevel6");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel61, "HEVCMainTierLevel61");
        levels.put(MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel62, "HEVCMainTierLevel62");
        return levels;
    }

    @Override
    protected int minSdkLevel() {
        // Shared cutoff for the gated getters. With SDK_INT 20 the test 20 < 21 holds and "-" is
        // returned, while 21 (LOLLIPOP) or higher reaches the helper.
        return Build.VERSION_CODES.LOLLIPOP;
    }

    @Override
    public Object headerNotesText() {
        // Not annotated with @CollectInfo; it returns "-" whatever the platform level and never
        // reads codecs.
        return "-";
    }

    @Override
    @CollectInfo(id = 18002)
    public Object widthLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // SDK_INT is fixed for a device, so this gate gives the same answer on every call. Below
        // the cutoff, codecs is not handed to any helper.
        return codecNameList(codecs, context);
    }

    @Override
    @CollectInfo(id = 18003)
    public Object levelLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Each getter repeats the level check itself rather than sharing one, so a new gated
        // getter must add its own check to behave like these.
        return secureAccessText(codecs, context);
    }

    @Override
    @CollectInfo(id = 20553)
    public Object flagLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Argument order follows each helper's own parameter list, which differs between helpers.
        // vendorText and several below take the Context first, while codecNameList,
        // secureAccessText and others take codecs first.
        return vendorText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20554)
    public Object heightLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Only the platform level is checked here, not the size of codecs, so the list stored by
        // the constructor is passed on as it is, even when it is empty.
        return softwareOnlyText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20550)
    public Object modeLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return multipleFramesText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20555)
    public Object nameNotesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameParsingText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20552)
    public Object rangeLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return hardwareAcceleratedText(context, codecs);
    }

    @Override
    @CollectInfo(id = 18004)
    public Object countLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return adaptivePlaybackText(codecs, context);
    }

    @Override
    @CollectInfo(id = 17991)
    public Object sdkLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return tunneledPlaybackText(codecs, context);
    }

    @Override
    @CollectInfo(id = 17995)
    public Object speedLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return intraRefreshText(codecs, context);
    }

    @Override
    @CollectInfo(id = 19453)
    public Object pointLabelText(Context context) {
        // This getter has no platform-level check, unlike its annotated neighbours, so
        // partialFrameText receives codecs on every device, including those below LOLLIPOP.
        return partialFrameText(codecs, context);
    }

    @Override
    @CollectInfo(id = 17992)
    public Object speedNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameRateText(codecs);
    }

    @Override
    @CollectInfo(id = 18001)
    public Object widthNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return profileLevelsText(codecs);
    }

    @Override
    @CollectInfo(id = 18006)
    public Object pointNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedHeightsText(codecs);
    }

    @Override
    @CollectInfo(id = 19047)
    public Object sizeNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return complexityRangeText(codecs);
    }

    @Override
    @CollectInfo(id = 17993)
    public Object tableNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return widthAlignmentText(codecs);
    }

    @Override
    @CollectInfo(id = 19550)
    public Object countNotesText() {
        // This gate does not use minSdkLevel; its cutoff is O_MR1 (API 27). API 27 therefore
        // returns "-", and qualityRangeText is reached only from API 28 up.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }
        return qualityRangeText(codecs);
    }

    @Override
    @CollectInfo(id = 18010)
    public Object sampleNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return performancePointsText(codecs);
    }

    @Override
    @CollectInfo(id = 18008)
    public Object sectionNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return bitrateRangeText(codecs);
    }

    @Override
    public Object rateNotesText() {
        return "-";
    }

    @Override
    @CollectInfo(id = 19252)
    public Object detailsText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return bitrateModeTextWithContext(codecs, context);
    }

    @Override
    @CollectInfo(id = 17996)
    public Object limitsText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return constantBitrateText(codecs, context);
    }

    @Override
    @CollectInfo(id = 17997)
    public Object valuesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return variableBitrateText(codecs, context);
    }

    @Override
    @CollectInfo(id = 20556)
    public Object alignNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Receives the same snapshot as supportedHeightsText in pointNotesText, so both values
        // come from one codec set.
        return supportedWidthsText(codecs);
    }

    @Override
    @CollectInfo(id = 18007)
    public Object notesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return colorFormatText(codecs);
    }

    @Override
    @CollectInfo(id = 17994)
    public Object levelNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // The requested MIME types are passed together with the snapshot. An empty codec list
        // still reaches formatLines here.
        return formatLines(supportedTypes(), codecs);
    }

    @Override
    @CollectInfo(id = 18009)
    public Object flagNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return maxSupportedInstancesText(codecs);
    }

    @Override
    @CollectInfo(id = 18005)
    public Object rangeNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return heightAlignmentText(codecs);
    }

    @Override
    public Object extraNotesText() {
        return "-";
    }

    @Override
    @CollectInfo(id = 20551)
    public Object capabilityNotesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return dynamicTimestampText(context, codecs);
    }

    @Override
    public Object modeNotesText() {
        // Like headerNotesText, this getter and the unannotated ones after it ignore codecs and
        // the platform level and always return "-".
        return "-";
    }

    @Override
    public Object footerNotesText() {
        return "-";
    }

    @Override
    public Object summaryText() {
        return "-";
    }
}
