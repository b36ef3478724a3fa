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
 * The type Dolby vision codec collector.
 */
@TabInfo(category = Category.MOVIE)
public class DolbyVisionCodecCollector extends CodecReportFormatter {
    /**
     * The constant MIME_TYPE.
     */
    public static final String MIME_TYPE = "video/dolby-vision";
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
            id = 19286
    )
    public Object detailsText(Context context) {
        // Every gated field follows this pattern. Below minSdkLevel() (24 here) it returns "-"
        // without calling the formatter. For example, API 23 gives "-" and API 24 gives the
        // formatted value.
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
            id = 19287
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
        // A new HashMap is built on every call, so each caller gets its own map. Iteration follows
        // hashing, not the insertion order below.
        Map<Integer, String> levelNames = new HashMap<>();
        // Keys are single bits but are not listed in key order. Hd24 = 1 and Hd30 = 2 come after
        // the Fhd entries (4, 8, 16), and the Uhd levels take 32 to 256 (bits 5 to 8). A new level
        // needs an unused bit, because a repeated key makes put() drop the earlier name.
        levelNames.put(4, "DolbyVisionLevelFhd24");
        levelNames.put(8, "DolbyVisionLevelFhd30");
        levelNames.put(16, "DolbyVisionLevelFhd60");
        levelNames.put(1, "DolbyVisionLevelHd24");
        levelNames.put(2, "DolbyVisionLevelHd30");
        levelNames.put(32, "DolbyVisionLevelUhd24");
        levelNames.put(64, "DolbyVisionLevelUhd30");
        levelNames.put(128, "DolbyVisionLevelUhd48");
        levelNames.put(256, "DolbyVisionLevelUhd60");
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
            id = 19288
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
        // A fresh HashMap is built on every call. The ten profiles occupy bits 0 to 9, e.g.
        // DvavPer = 1, DvavPen = 2, DvavSe = 512 (bit 9).
        Map<Integer, String> profileNames = new HashMap<>();
        profileNames.put(2, "DolbyVisionProfileDvavPen");
        profileNames.put(1, "DolbyVisionProfileDvavPer");
        profileNames.put(512, "DolbyVisionProfileDvavSe");
        profileNames.put(8, "DolbyVisionProfileDvheDen");
        profileNames.put(4, "DolbyVisionProfileDvheDer");
        profileNames.put(128, "DolbyVisionProfileDvheDtb");
        profileNames.put(64, "DolbyVisionProfileDvheDth");
        profileNames.put(16, "DolbyVisionProfileDvheDtr");
        profileNames.put(32, "DolbyVisionProfileDvheStn");
        // DvheSt is 256 while DvheStn is 32. These similar names have unrelated bits, so match
        // entries by key, not by name.
        profileNames.put(256, "DolbyVisionProfileDvheSt");
        return profileNames;
    }

    /**
     * Notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 19278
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
            id = 20588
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
            id = 19285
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
            id = 20589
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
            id = 19290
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
            id = 20585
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
            id = 20590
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
            id = 19295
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
            id = 20587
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
            id = 20586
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
            id = 19279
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
            id = 19277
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
            id = 19555
    )
    public Object countNotesText() {
        // Checks a fixed level instead of minSdkLevel(). Because minSdkLevel() is 24, devices on
        // API 24 to 27 get "-" here even though the other gated fields already report values. Only
        // API 28 and above reach qualityRangeText.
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
            id = 19281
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
            id = 19294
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
            id = 19284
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
            id = 19292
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
            id = 19458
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
            id = 19280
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
            id = 19282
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
        // API 24 gates every field except three groups: the fields fixed to "-", pointLabelText(),
        // which has no version check, and countNotesText(), which checks against 27 itself.
        return 24;
    }

    /**
     * Sdk label text object.
     *
     * @param context the context
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 19283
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
            id = 20591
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
            id = 19291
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
            id = 19293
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
            id = 19289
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
