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

/**
 * The type H 263 codec collector.
 */
@TabInfo(category = Category.MOVIE)
public class H263CodecCollector extends CodecReportFormatter {
    /**
     * The constant MIME_TYPE.
     */
    public static final String MIME_TYPE = "video/3gpp";
    /**
     * Built once when the instance is created, so every text method below reads the same codec
     * list. supportedTypes() reads only the static MIME_TYPE, so nothing it needs is still unset
     * when this initialiser runs.
     */
    private List<Pair<MediaCodecInfo, String>> codecs =
            findCodecsSupporting(supportedTypes());
    /**
     * Summary text object.
     *
     * @return the object
     */
    @Override
    public Object summaryText() {
        // Always "-", with no @CollectInfo id. This is the same placeholder the gated fields
        // return below the minimum API level.
        return "-";
    }

    /**
     * Details text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17936
    )
    public Object detailsText(Context context) {
        // Every gated field follows this pattern. Below minSdkLevel() (18 here) it returns "-"
        // without calling the formatter, so an API 17 device gets "-" for all of them.
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return bitrateModeTextWithContext(codecs, context);
    }

    /**
     * Limits text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17937
    )
    public Object limitsText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return constantBitrateText(codecs, context);
    }

    /**
     * Level names map.
     *
     * @return the map
     */
    @Override
    protected Map<Integer, String> levelNames() {
        // A new HashMap is built on every call, so iteration order is not the insertion order
        // below. The eight levels take bits 0 to 7 in listed order, from Level10 = 1 to Level70 =
        // 128. Level45 is 16, between Level40 (8) and Level50 (32).
        Map<Integer, String> levelNames = new HashMap<>();
        levelNames.put(1, "H263Level10");
        levelNames.put(2, "H263Level20");
        levelNames.put(4, "H263Level30");
        levelNames.put(8, "H263Level40");
        levelNames.put(16, "H263Level45");
        levelNames.put(32, "H263Level50");
        levelNames.put(64, "H263Level60");
        levelNames.put(128, "H263Level70");
        return levelNames;
    }

    /**
     * Values text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17938
    )
    public Object valuesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return variableBitrateText(codecs, context);
    }

    /**
     * Profile names map.
     *
     * @return the map
     */
    @Override
    protected Map<Integer, String> profileNames() {
        // A fresh HashMap is built on every call. Entries are listed by name, not by key:
        // BackwardCompatible = 4 comes before Baseline = 1. The nine profiles fill bits 0 to 8,
        // and HighLatency = 256 is the highest. A repeated key makes put() replace the earlier
        // name.
        Map<Integer, String> profileNames = new HashMap<>();
        profileNames.put(4, "H263ProfileBackwardCompatible");
        profileNames.put(1, "H263ProfileBaseline");
        profileNames.put(2, "H263ProfileH320Coding");
        profileNames.put(32, "H263ProfileHighCompression");
        profileNames.put(256, "H263ProfileHighLatency");
        profileNames.put(8, "H263ProfileISWV2");
        profileNames.put(16, "H263ProfileISWV3");
        profileNames.put(128, "H263ProfileInterlace");
        profileNames.put(64, "H263ProfileInternet");
        return profileNames;
    }

    /**
     * Notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 16017
    )
    public Object notesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return colorFormatText(codecs);
    }

    /**
     * Capability notes text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 20539
    )
    public Object capabilityNotesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return dynamicTimestampText(context, codecs);
    }

    /**
     * Size notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17935
    )
    public Object sizeNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return complexityRangeText(codecs);
    }

    /**
     * Name notes text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 20540
    )
    public Object nameNotesText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameParsingText(context, codecs);
    }

    /**
     * Range notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17940
    )
    public Object rangeNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return heightAlignmentText(codecs);
    }

    /**
     * Range label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 20536
    )
    public Object rangeLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return hardwareAcceleratedText(context, codecs);
    }

    /**
     * Mode notes text object.
     *
     * @return the object
     */
    @Override
    public Object modeNotesText() {
        // Always "-", with no @CollectInfo id. rateNotesText() and the extra, footer and header
        // notes behave the same way.
        return "-";
    }

    /**
     * Mode label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 20541
    )
    public Object modeLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return multipleFramesText(context, codecs);
    }

    /**
     * Flag notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 19046
    )
    public Object flagNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return maxSupportedInstancesText(codecs);
    }

    /**
     * Flag label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 20538
    )
    public Object flagLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return vendorText(context, codecs);
    }

    /**
     * Height label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 20537
    )
    public Object heightLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return softwareOnlyText(context, codecs);
    }

    /**
     * Supported types list.
     *
     * @return the list
     */
    @Override
    protected List<String> supportedTypes() {
        // Returns a fresh one-element list on every call. Both the codecs field and
        // levelNotesText() use it.
        List<String> list = new ArrayList<>();
        list.add(MIME_TYPE);
        return list;
    }

    /**
     * Width notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 16018
    )
    public Object widthNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return profileLevelsText(codecs);
    }

    /**
     * Width label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 16014
    )
    public Object widthLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return codecNameList(codecs, context);
    }

    /**
     * Count notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 19548
    )
    public Object countNotesText() {
        // Checks a fixed level instead of minSdkLevel(). API 27 and below give "-", and API 28 and
        // above reach qualityRangeText. Changing minSdkLevel() does not move this check.
        if (Build.VERSION.SDK_INT <= 27) {
            return "-";
        }
        return qualityRangeText(codecs);
    }

    /**
     * Count label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 16036
    )
    public Object countLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return adaptivePlaybackText(codecs, context);
    }

    /**
     * Speed notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17944
    )
    public Object speedNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameRateText(codecs);
    }

    /**
     * Speed label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 19250
    )
    public Object speedLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return intraRefreshText(codecs, context);
    }

    /**
     * Point notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17942
    )
    public Object pointNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedHeightsText(codecs);
    }

    /**
     * Point label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 19451
    )
    public Object pointLabelText(Context context) {
        return partialFrameText(codecs, context);
    }

    /**
     * Level notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 16015
    )
    public Object levelNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Unlike the other fields, the MIME type list is passed here along with the codecs.
        return formatLines(supportedTypes(), codecs);
    }

    /**
     * Level label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17930
    )
    public Object levelLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return secureAccessText(codecs, context);
    }

    /**
     * Min sdk level int.
     *
     * @return the int
     */
    @Override
    protected int minSdkLevel() {
        // API 18 gates every field except three groups: the fields fixed to "-", pointLabelText(),
        // which has no version check, and countNotesText(), which checks against 27 itself.
        return 18;
    }

    /**
     * Sdk label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17931
    )
    public Object sdkLabelText(Context context) {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return tunneledPlaybackText(codecs, context);
    }

    /**
     * Sample notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 20542
    )
    public Object sampleNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return performancePointsText(codecs);
    }

    /**
     * Rate notes text object.
     *
     * @return the object
     */
    @Override
    public Object rateNotesText() {
        return "-";
    }

    /**
     * Align notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17941
    )
    public Object alignNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedWidthsText(codecs);
    }

    /**
     * Section notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 17943
    )
    public Object sectionNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return bitrateRangeText(codecs);
    }

    /**
     * Table notes text object.
     *
     * @return the object
     */

    @Override
    @CollectInfo(
            id = 17939
    )
    public Object tableNotesText() {
        if (Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return widthAlignmentText(codecs);
    }

    /**
     * Extra notes text object.
     *
     * @return the object
     */
    @Override
    public Object extraNotesText() {
        return "-";
    }

    /**
     * Footer notes text object.
     *
     * @return the object
     */
    @Override
    public Object footerNotesText() {
        return "-";
    }

    /**
     * Header notes text object.
     *
     * @return the object
     */
    @Override
    public Object headerNotesText() {
        return "-";
    }
}
