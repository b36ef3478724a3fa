/*
 * Collects MPEG-2 video codec capability values for the MOVIE tab category. The constructor looks
 * up codecs for the single MIME type from supportedTypes() via the inherited findCodecsSupporting
 * and stores the resulting list in codecs. The @CollectInfo getters read that snapshot, and most
 * return "-" when SDK_INT is below minSdkLevel (M). Otherwise they forward codecs, and sometimes
 * the Context, to one inherited helper and return its result unchanged. levelNotesText adds a
 * second condition of its own, and profileNames and levelNames give int-to-name tables for MPEG-2
 * profile and level constants.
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
public class Mpeg2CodecCollector extends CodecReportFormatter {

    /**
     * Declared public so other code can read the same string; here it reaches findCodecsSupporting
     * only through supportedTypes().
     */
    public static final String MIME_TYPE = "video/mpeg2";
    /**
     * Set only by the constructor, so whether any codec is present is decided once per object, and
     * every getter reads this one list.
     */
    private List<Pair<MediaCodecInfo, String>> codecs;

    public Mpeg2CodecCollector() {
        // The overridable supportedTypes() runs during construction, but it reads only the static
        // MIME_TYPE, so no instance field needs to be set first.
        codecs = findCodecsSupporting(supportedTypes());
    }

    @Override
    protected List<String> supportedTypes() {
        // A fresh single-entry list is built per call, so changing a returned list has no effect
        // on later calls.
        List<String> types = new ArrayList<>();
        types.add(MIME_TYPE);
        return types;
    }

    @Override
    protected Map<Integer, String> profileNames() {
        // Maps MPEG-2 profile constants, from Simple through 422, to their own names. A new map is
        // built on each call.
        Map<Integer, String> profiles = new HashMap<>();
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG2ProfileMain, "MPEG2ProfileMain");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG2ProfileMain, "MPEG2ProfileMain");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG2ProfileSimple, "MPEG2ProfileSimple");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG2ProfileSpatial, "MPEG2ProfileSpatial");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG2ProfileSNR, "MPEG2ProfileSNR");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG2ProfileHigh, "MPEG2ProfileHigh");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG2Profile422, "MPEG2Profile422");
        return profiles;
    }

    @Override
    protected Map<Integer, String> levelNames() {
        // Five levels, LL through HP, each mapped to its own name.
        Map<Integer, String> levels = new HashMap<>();
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG2LevelLL, "MPEG2LevelLL");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG2LevelML, "MPEG2LevelML");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG2LevelH14, "MPEG2LevelH14");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG2LevelHL, "MPEG2LevelHL");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG2LevelHP, "MPEG2LevelHP");
        return levels;
    }

    @Override
    protected int minSdkLevel() {
        // Cutoff for the gated getters. SDK_INT 22 gives "-", while 23 (M) and above reach the
        // helpers; this is higher than the LOLLIPOP cutoff HEVC uses.
        return Build.VERSION_CODES.M;
    }

    @Override
    public Object headerNotesText() {
        // Unannotated and constant: it returns "-" on every platform level without reading codecs.
        return "-";
    }

    @Override
    @CollectInfo(id = 19078)
    public Object widthLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Only the platform level is tested here, not whether codecs is empty. In this class, only
        // levelNotesText looks at the list's size.
        return codecNameList(codecs, context);
    }

    @Override
    @CollectInfo(id = 19079)
    public Object levelLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return secureAccessText(codecs, context);
    }

    @Override
    @CollectInfo(id = 20560)
    public Object flagLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return vendorText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20561)
    public Object heightLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return softwareOnlyText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20557)
    public Object modeLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Context comes first for this helper, as for vendorText, softwareOnlyText,
        // frameParsingText and hardwareAcceleratedText. The codecs-first helpers take the opposite
        // order.
        return multipleFramesText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20562)
    public Object nameNotesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameParsingText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20559)
    public Object rangeLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return hardwareAcceleratedText(context, codecs);
    }

    @Override
    @CollectInfo(id = 19080)
    public Object countLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return adaptivePlaybackText(codecs, context);
    }

    @Override
    @CollectInfo(id = 19999)
    public Object sdkLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return tunneledPlaybackText(codecs, context);
    }

    @Override
    @CollectInfo(id = 19074)
    public Object speedLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return intraRefreshText(codecs, context);
    }

    @Override
    @CollectInfo(id = 19454)
    public Object pointLabelText(Context context) {
        // Not gated at all: partialFrameText receives codecs even on platform levels below M.
        return partialFrameText(codecs, context);
    }

    @Override
    @CollectInfo(id = 19072)
    public Object speedNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameRateText(codecs);
    }

    @Override
    @CollectInfo(id = 19077)
    public Object widthNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return profileLevelsText(codecs);
    }

    @Override
    @CollectInfo(id = 19082)
    public Object pointNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedHeightsText(codecs);
    }

    @Override
    @CollectInfo(id = 19087)
    public Object sizeNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return complexityRangeText(codecs);
    }

    @Override
    @CollectInfo(id = 19073)
    public Object tableNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return widthAlignmentText(codecs);
    }

    @Override
    @CollectInfo(id = 19551)
    public Object countNotesText() {
        // The cutoff here is O_MR1 rather than minSdkLevel, and because API 28 is above M, this is
        // the stricter gate. API 26 passes every minSdkLevel check yet still gets "-" here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }
        return qualityRangeText(codecs);
    }

    @Override
    @CollectInfo(id = 19086)
    public Object sampleNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return performancePointsText(codecs);
    }

    @Override
    @CollectInfo(id = 19084)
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
    @CollectInfo(id = 19253)
    public Object detailsText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return bitrateModeTextWithContext(codecs, context);
    }

    @Override
    @CollectInfo(id = 19075)
    public Object limitsText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return constantBitrateText(codecs, context);
    }

    @Override
    @CollectInfo(id = 19076)
    public Object valuesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return variableBitrateText(codecs, context);
    }

    @Override
    @CollectInfo(id = 20563)
    public Object alignNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedWidthsText(codecs);
    }

    @Override
    @CollectInfo(id = 19083)
    public Object notesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return colorFormatText(codecs);
    }

    @Override
    @CollectInfo(id = 19071)
    public Object levelNotesText() {
        // Both conditions must hold. With no codec for video/mpeg2, this returns "-", so
        // formatLines is never called with an empty list from here.
        if (Build.VERSION.SDK_INT >= minSdkLevel() && codecs.size() != 0) {
            // With SDK_INT 24 and one codec, both tests pass. The && operator evaluates
            // codecs.size() only after the level test succeeds, so the size is not read below M.
            return formatLines(supportedTypes(), codecs);
        }
        // Also the result at SDK_INT 22, however many codecs the constructor found.
        return "-";
    }

    @Override
    @CollectInfo(id = 19085)
    public Object flagNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return maxSupportedInstancesText(codecs);
    }

    @Override
    @CollectInfo(id = 19081)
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
    @CollectInfo(id = 20558)
    public Object capabilityNotesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return dynamicTimestampText(context, codecs);
    }

    @Override
    public Object modeNotesText() {
        // This getter and footerNotesText and summaryText after it are unannotated. They ignore
        // codecs and the platform level and always return "-".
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
