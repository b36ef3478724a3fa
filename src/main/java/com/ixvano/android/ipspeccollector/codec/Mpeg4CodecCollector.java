/*
 * Collects MPEG-4 video codec capability values for the MOVIE tab category. A single lookup in the
 * constructor stores the codecs found by the inherited findCodecsSupporting in codecs. The
 * @CollectInfo getters share that snapshot, and most return "-" when SDK_INT is below minSdkLevel
 * (JELLY_BEAN_MR2). Otherwise they forward codecs, and sometimes the Context, to one inherited
 * helper and return its result unchanged. profileNames and levelNames give int-to-name tables for
 * MPEG-4 profile and level constants, and the unannotated getters always return "-".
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
public class Mpeg4CodecCollector extends CodecReportFormatter {

    /**
     * This is the platform MIME string for MPEG-4 Part 2 video. The constructor's lookup and
     * levelNotesText both use it through supportedTypes().
     */
    public static final String MIME_TYPE = "video/mp4v-es";
    /**
     * Assigned only in the constructor and never reassigned here, so every getter sees the codec
     * set found when the object was built.
     */
    private List<Pair<MediaCodecInfo, String>> codecs;

    public Mpeg4CodecCollector() {
        // supportedTypes() is overridable and runs during construction. It touches only the static
        // MIME_TYPE, so it does not depend on codecs or any other instance field being set.
        codecs = findCodecsSupporting(supportedTypes());
    }

    @Override
    protected List<String> supportedTypes() {
        // A new list with only MIME_TYPE is made on each call, so edits by one caller do not reach
        // later calls.
        List<String> types = new ArrayList<>();
        types.add(MIME_TYPE);
        return types;
    }

    @Override
    protected Map<Integer, String> profileNames() {
        // Sixteen profile constants are put, each mapped to its own name. A fresh HashMap is built
        // per call, and a repeated key would keep only its last value.
        Map<Integer, String> profiles = new HashMap<>();
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedCoding, "MPEG4ProfileAdvancedCoding");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedCore, "MPEG4ProfileAdvancedCore");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedRealTime, "MPEG4ProfileAdvancedRealTime");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedScalable, "MPEG4ProfileAdvancedScalable");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileAdvancedSimple, "MPEG4ProfileAdvancedSimple");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileBasicAnimated, "MPEG4ProfileBasicAnimated");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileCore, "MPEG4ProfileCore");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileCoreScalable, "MPEG4ProfileCoreScalable");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileHybrid, "MPEG4ProfileHybrid");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileMain, "MPEG4ProfileMain");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileNbit, "MPEG4ProfileNbit");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileScalableTexture, "MPEG4ProfileScalableTexture");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimple, "MPEG4ProfileSimple");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleFBA, "MPEG4ProfileSimpleFBA");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleFace, "MPEG4ProfileSimpleFace");
        profiles.put(MediaCodecInfo.CodecProfileLevel.MPEG4ProfileSimpleScalable, "MPEG4ProfileSimpleScalable");
        return profiles;
    }

    @Override
    protected Map<Integer, String> levelNames() {
        // Ten levels from Level0 to Level6, including the 0b, 3b and 4a variants, each mapped to
        // its own name.
        Map<Integer, String> levels = new HashMap<>();
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level0, "MPEG4Level0");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level0b, "MPEG4Level0b");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level1, "MPEG4Level1");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level2, "MPEG4Level2");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level3, "MPEG4Level3");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level3b, "MPEG4Level3b");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level4, "MPEG4Level4");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level4a, "MPEG4Level4a");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level5, "MPEG4Level5");
        levels.put(MediaCodecInfo.CodecProfileLevel.MPEG4Level6, "MPEG4Level6");
        return levels;
    }

    @Override
    protected int minSdkLevel() {
        // Lowest cutoff of the three collectors: SDK_INT 17 gives "-", while 18 (JELLY_BEAN_MR2)
        // and above reach the helpers.
        return Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    @Override
    public Object headerNotesText() {
        // Not annotated; it returns "-" on every platform level and never reads codecs.
        return "-";
    }

    @Override
    @CollectInfo(id = 17956)
    public Object widthLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // The gate checks only the platform level, so the stored list is forwarded even when no
        // codec matched. The level check is repeated in each getter rather than shared.
        return codecNameList(codecs, context);
    }

    @Override
    @CollectInfo(id = 17957)
    public Object levelLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return secureAccessText(codecs, context);
    }

    @Override
    @CollectInfo(id = 20567)
    public Object flagLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // This helper takes the Context first, like softwareOnlyText, multipleFramesText,
        // frameParsingText and hardwareAcceleratedText. codecNameList and the others take codecs
        // first.
        return vendorText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20568)
    public Object heightLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return softwareOnlyText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20564)
    public Object modeLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return multipleFramesText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20569)
    public Object nameNotesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameParsingText(context, codecs);
    }

    @Override
    @CollectInfo(id = 20566)
    public Object rangeLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return hardwareAcceleratedText(context, codecs);
    }

    @Override
    @CollectInfo(id = 17958)
    public Object countLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return adaptivePlaybackText(codecs, context);
    }

    @Override
    @CollectInfo(id = 16020)
    public Object sdkLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return tunneledPlaybackText(codecs, context);
    }

    @Override
    @CollectInfo(id = 16037)
    public Object speedLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return intraRefreshText(codecs, context);
    }

    @Override
    @CollectInfo(id = 19455)
    public Object pointLabelText(Context context) {
        // No platform-level check: partialFrameText receives codecs on any device, including below
        // API 18.
        return partialFrameText(codecs, context);
    }

    @Override
    @CollectInfo(id = 16023)
    public Object speedNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameRateText(codecs);
    }

    @Override
    @CollectInfo(id = 17955)
    public Object widthNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return profileLevelsText(codecs);
    }

    @Override
    @CollectInfo(id = 17960)
    public Object pointNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedHeightsText(codecs);
    }

    @Override
    @CollectInfo(id = 19100)
    public Object sizeNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return complexityRangeText(codecs);
    }

    @Override
    @CollectInfo(id = 16024)
    public Object tableNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return widthAlignmentText(codecs);
    }

    @Override
    @CollectInfo(id = 19552)
    public Object countNotesText() {
        // The cutoff is O_MR1 (API 27), far above minSdkLevel. A device at API 20 passes every
        // other gate but gets "-" here, and qualityRangeText runs only from API 28.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }
        return qualityRangeText(codecs);
    }

    @Override
    @CollectInfo(id = 17964)
    public Object sampleNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return performancePointsText(codecs);
    }

    @Override
    @CollectInfo(id = 17962)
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
    @CollectInfo(id = 19254)
    public Object detailsText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Codecs comes first here, as in constantBitrateText and variableBitrateText below, which
        // also receive the Context.
        return bitrateModeTextWithContext(codecs, context);
    }

    @Override
    @CollectInfo(id = 17950)
    public Object limitsText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return constantBitrateText(codecs, context);
    }

    @Override
    @CollectInfo(id = 17951)
    public Object valuesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return variableBitrateText(codecs, context);
    }

    @Override
    @CollectInfo(id = 20570)
    public Object alignNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedWidthsText(codecs);
    }

    @Override
    @CollectInfo(id = 17961)
    public Object notesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return colorFormatText(codecs);
    }

    @Override
    @CollectInfo(id = 16021)
    public Object levelNotesText() {
        // Only the platform level is checked. Unlike Mpeg2CodecCollector, an empty codec list is
        // still passed on to formatLines.
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            // At SDK_INT 17, for example, formatLines is not called at all.
            return "-";
        }
        // supportedTypes() builds a new one-entry list for this call, so formatLines receives the
        // same MIME list the constructor searched with.
        return formatLines(supportedTypes(), codecs);
    }

    @Override
    @CollectInfo(id = 17963)
    public Object flagNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return maxSupportedInstancesText(codecs);
    }

    @Override
    @CollectInfo(id = 17959)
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
    @CollectInfo(id = 20565)
    public Object capabilityNotesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // The context is passed first here, matching dynamicTimestampText's parameter order.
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
