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
 * The type Avc codec collector.
 */
@TabInfo(category = Category.MOVIE)
public class AvcCodecCollector extends CodecReportFormatter {
    /**
     * The constant MIME_TYPE.
     */
    public static final String MIME_TYPE = "video/avc";
    /**
     * Built once when the instance is created, so every text method below reads the same codec
     * list. Field initialisers run in order, and supportedTypes() reads only the static MIME_TYPE,
     * so nothing it needs is still unset at this point.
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
            id = 17916
    )
    public Object detailsText(Context context) {
        // Every gated field follows this pattern. Below minSdkLevel() (18 here) it returns "-"
        // without calling the formatter, so an API 17 device gets "-" for all of them and an API
        // 18 device gets real values.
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
            id = 17917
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
        // Each key is a single bit, e.g. Level1 = 1 (bit 0), Level11 = 4 (bit 2), Level62 = 524288
        // (bit 19). Each level needs its own bit, because a repeated key makes put() replace the
        // earlier name.
        levelNames.put(1, "AVCLevel1");
        levelNames.put(4, "AVCLevel11");
        levelNames.put(8, "AVCLevel12");
        levelNames.put(16, "AVCLevel13");
        // Level1b takes key 2 (bit 1), between Level1 and Level11, even though it is listed after
        // Level13.
        levelNames.put(2, "AVCLevel1b");
        levelNames.put(32, "AVCLevel2");
        levelNames.put(64, "AVCLevel21");
        levelNames.put(128, "AVCLevel22");
        levelNames.put(256, "AVCLevel3");
        levelNames.put(512, "AVCLevel31");
        levelNames.put(1024, "AVCLevel32");
        levelNames.put(2048, "AVCLevel4");
        levelNames.put(4096, "AVCLevel41");
        levelNames.put(8192, "AVCLevel42");
        levelNames.put(16384, "AVCLevel5");
        levelNames.put(32768, "AVCLevel51");
        levelNames.put(65536, "AVCLevel52");
        levelNames.put(131072, "AVCLevel6");
        levelNames.put(262144, "AVCLevel61");
        levelNames.put(524288, "AVCLevel62");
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
            id = 17918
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
        // Built the same way as levelNames(): a fresh HashMap on every call, keyed by single bits.
        Map<Integer, String> profileNames = new HashMap<>();
        profileNames.put(1, "AVCProfileBaseline");
        profileNames.put(4, "AVCProfileExtended");
        profileNames.put(8, "AVCProfileHigh");
        profileNames.put(16, "AVCProfileHigh10");
        profileNames.put(32, "AVCProfileHigh422");
        profileNames.put(64, "AVCProfileHigh444");
        // Main is key 2 but is listed out of key order. The constrained profiles jump to 65536
        // (bit 16) and 524288 (bit 19), so bits 7 to 15 have no name here.
        profileNames.put(2, "AVCProfileMain");
        profileNames.put(65536, "AVCProfileConstrainedBaseline");
        profileNames.put(524288, "AVCProfileConstrainedHigh");
        return profileNames;
    }

    /**
     * Notes text object.
     *
     * @return the object
     */
    @Override
    @CollectInfo(
            id = 16011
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
            id = 20546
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
            id = 17915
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
            id = 20547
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
            id = 17920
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
            id = 20543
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
            id = 20548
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
            id = 19045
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
            id = 20545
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
            id = 20544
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
            id = 16012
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
            id = 16008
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
            id = 19549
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
            id = 16035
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
            id = 17924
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
            id = 19251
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
            id = 17922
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
            id = 19452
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
            id = 16009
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
            id = 17910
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
            id = 17911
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
            id = 20549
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
            id = 17921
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
            id = 17923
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
            id = 17919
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
