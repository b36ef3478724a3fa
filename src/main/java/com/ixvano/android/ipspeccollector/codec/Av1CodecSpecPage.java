/*
 * Reports properties of the device's AV1 video codecs, with one value per method that has a
 * @CollectInfo id. One MIME type selects the codecs, which are found once in a field initializer
 * and shared by every getter. Each annotated getter returns "-" when the running SDK level is
 * below minSdkLevel (Q); otherwise it passes the cached list, sometimes with a Context, to an
 * inherited CodecReportFormatter helper. The video helpers used here include widthAlignmentText,
 * supportedHeightsText and performancePointsText. Getters without an annotation return "-"
 * unconditionally. The profile and level maps name AV1 constants for use by the base class.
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
public class Av1CodecSpecPage extends CodecReportFormatter {
    /**
     * The sole entry of supportedTypes, and so the only type that mediaCodecs is searched for.
     */
    public static final String AV1_MIME_TYPE = "video/av01";
    /**
     * Built once per instance after the superclass constructor runs. The overridden supportedTypes
     * can be called at that point because it reads only the static constant. All getters below
     * share this list and never look codecs up again.
     */
    private List<Pair<MediaCodecInfo, String>> mediaCodecs = findCodecsSupporting(supportedTypes());

    /**
     * Returns a new single-element list on every call; changing it does not affect any other
     * caller.
     */
    @Override
    protected List<String> supportedTypes() {
        List<String> types = new ArrayList<>();
        types.add(AV1_MIME_TYPE);
        return types;
    }

    /**
     * Level 29 (Q) is the threshold that every annotated getter except countNotesText checks
     * before calling a helper.
     */
    @Override
    protected int minSdkLevel() {
        return Build.VERSION_CODES.Q;
    }

    /**
     * Names the four AV1 profile constants listed here. A new map is built per call, and an
     * unlisted profile value gets null from get.
     */
    @Override
    protected Map<Integer, String> profileNames() {
        Map<Integer, String> namesMap = new HashMap<>();
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1ProfileMain8, "AV1ProfileMain8");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10, "AV1ProfileMain10");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10HDR10, "AV1ProfileMain10HDR10");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10HDR10Plus, "AV1ProfileMain10HDR10Plus");
        return namesMap;
    }

    /**
     * Names each listed AV1 level constant, both whole levels such as AV1Level2 and sublevels such
     * as AV1Level21. A fresh HashMap is built on every call.
     */
    @Override
    protected Map<Integer, String> levelNames() {
        Map<Integer, String> namesMap = new HashMap<>();
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level2, "AV1Level2");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level3, "AV1Level3");

        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level4, "AV1Level4");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level5, "AV1Level5");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level6, "AV1Level6");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level7, "AV1Level7");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level21, "AV1Level21");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level22, "AV1Level22");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level23, "AV1Level23");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level31, "AV1Level31");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level32, "AV1Level32");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level33, "AV1Level33");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level41, "AV1Level41");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level42, "AV1Level42");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level43, "AV1Level43");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level51, "AV1Level51");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level52, "AV1Level52");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level53, "AV1Level53");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level61, "AV1Level61");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level62, "AV1Level62");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level63, "AV1Level63");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level71, "AV1Level71");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level72, "AV1Level72");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AV1Level73, "AV1Level73");

        return namesMap;
    }

    /**
     * Below level 29 the result is "-" and mediaCodecs is not read; otherwise it comes from
     * bitrateModeTextWithContext. The constant- and variable-bitrate getters after this one pass
     * the same two arguments in the same order.
     */
    @CollectInfo(id = 20610)
    @Override
    public Object detailsText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return bitrateModeTextWithContext(mediaCodecs, context);
    }

    @CollectInfo(id = 20611)
    @Override
    public Object limitsText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return constantBitrateText(mediaCodecs, context);
    }

    @CollectInfo(id = 20612)
    @Override
    public Object valuesText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return variableBitrateText(mediaCodecs, context);
    }

    /**
     * Not annotated, so it yields "-" on every level.
     */
    @Override
    public Object summaryText() {
        return "-";
    }

    /**
     * The colour format text comes from colorFormatText, which gets the codec list alone with no
     * Context.
     */
    @CollectInfo(id = 20594)
    @Override
    public Object notesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return colorFormatText(mediaCodecs);
    }

    /**
     * For this helper and frameParsingText, the Context goes first and the codec list second,
     * unlike detailsText.
     */
    @CollectInfo(id = 20605)
    @Override
    public Object capabilityNotesText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return dynamicTimestampText(context, mediaCodecs);
    }

    @CollectInfo(id = 20608)
    @Override
    public Object sizeNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return complexityRangeText(mediaCodecs);
    }

    @CollectInfo(id = 20606)
    @Override
    public Object nameNotesText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameParsingText(context, mediaCodecs);
    }

    /**
     * Height alignment comes from heightAlignmentText; its width counterpart is tableNotesText
     * further down.
     */
    @CollectInfo(id = 20614)
    @Override
    public Object rangeNotesText() {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return heightAlignmentText(mediaCodecs);
    }

    @CollectInfo(id = 20597)
    @Override
    public Object rangeLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return hardwareAcceleratedText(context, mediaCodecs);
    }

    /**
     * Not annotated here, so it returns "-" on every level.
     */
    @Override
    public Object modeNotesText() {
        return "-";
    }

    @CollectInfo(id = 20607)
    @Override
    public Object modeLabelText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }

        return multipleFramesText(context, mediaCodecs);
    }

    @CollectInfo(id = 20620)
    @Override
    public Object flagNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }

        return maxSupportedInstancesText(mediaCodecs);
    }

    @CollectInfo(id = 20599)
    @Override
    public Object flagLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return vendorText(context, mediaCodecs);
    }

    @CollectInfo(id = 20598)
    @Override
    public Object heightLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return softwareOnlyText(context, mediaCodecs);
    }

    /**
     * Returns profileLevelsText unchanged, with no cast and no suffix stripping, so whatever
     * object type the helper produces is passed through as is.
     */
    @CollectInfo(id = 20595)
    @Override
    public Object widthNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return profileLevelsText(mediaCodecs);
    }

    /**
     * Lowest id in this class (20593); codecNameList receives the cached list and the Context.
     */
    @CollectInfo(id = 20593)
    @Override
    public Object widthLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return codecNameList(mediaCodecs, context);
    }

    /**
     * Gated on a fixed level, not on minSdkLevel. On SDK 28, which is below Q (29), this getter
     * still calls qualityRangeText while every other annotated getter returns "-". From 29 up it
     * behaves like the others.
     */
    @CollectInfo(id = 20609)
    @Override
    public Object countNotesText() {
        if(Build.VERSION.SDK_INT <= 27) {
            return "-";
        }
        return qualityRangeText(mediaCodecs);
    }

    /**
     * Adaptive playback text requires level 29; the codec list goes first and the Context second.
     */
    @CollectInfo(id = 20600)
    @Override
    public Object countLabelText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return adaptivePlaybackText(mediaCodecs, context);
    }

    /**
     * frameRateText takes only the codec list; speedLabelText below gives intraRefreshText the
     * list plus the Context.
     */
    @CollectInfo(id = 20618)
    @Override
    public Object speedNotesText() {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameRateText(mediaCodecs);
    }

    @CollectInfo(id = 20603)
    @Override
    public Object speedLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return intraRefreshText(mediaCodecs, context);
    }

    /**
     * Supported heights come from supportedHeightsText; supported widths are reported separately
     * by alignNotesText.
     */
    @CollectInfo(id = 20616)
    @Override
    public Object pointNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedHeightsText(mediaCodecs);
    }

    @CollectInfo(id = 20604)
    @Override
    public Object pointLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return partialFrameText(mediaCodecs, context);
    }

    /**
     * Calls supportedTypes() again for formatLines, so a fresh one-element list goes along with
     * the cached codecs.
     */
    @CollectInfo(id = 20596)
    @Override
    public Object levelNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return formatLines(supportedTypes(), mediaCodecs);
    }

    /**
     * Past the level-29 gate, secureAccessText receives the codec list and the Context.
     */
    @CollectInfo(id = 20601)
    @Override
    public Object levelLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return secureAccessText(mediaCodecs, context);
    }

    @CollectInfo(id = 20602)
    @Override
    public Object sdkLabelText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return tunneledPlaybackText(mediaCodecs, context);
    }

    /**
     * performancePointsText runs only on level 29 and up and receives the codec list alone.
     */
    @CollectInfo(id = 20619)
    @Override
    public Object sampleNotesText() {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return performancePointsText(mediaCodecs);
    }

    /**
     * Without an annotation, this getter returns "-" on every level.
     */
    @Override
    public Object rateNotesText() {
        return "-";
    }

    @CollectInfo(id = 20615)
    @Override
    public Object alignNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return supportedWidthsText(mediaCodecs);
    }

    /**
     * Bitrate range text comes from bitrateRangeText; the audio-specific audioBitrateRangeText is
     * not used in this class.
     */
    @CollectInfo(id = 20617)
    @Override
    public Object sectionNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return bitrateRangeText(mediaCodecs);
    }

    @CollectInfo(id = 20613)
    @Override
    public Object tableNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return widthAlignmentText(mediaCodecs);
    }

    /**
     * Like footerNotesText and headerNotesText below, it has no annotation and returns "-".
     */
    @Override
    public Object extraNotesText() {
        return "-";
    }

    @Override
    public Object footerNotesText() {
        return "-";
    }

    @Override
    public Object headerNotesText() {
        return "-";
    }
}
