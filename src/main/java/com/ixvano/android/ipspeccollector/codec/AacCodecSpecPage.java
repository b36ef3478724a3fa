/*
 * Reports properties of the device's AAC audio codecs, with one value per method that has a
 * @CollectInfo id. Each instance looks up the matching codecs once, in a field initializer, for
 * its single MIME type. Every annotated getter then hands that shared list, sometimes with a
 * Context, to a formatting helper inherited from CodecReportFormatter. Nearly every getter first
 * compares the running SDK level with minSdkLevel and returns the "-" placeholder below it.
 * Getters without an annotation return "-" on every level. The profile and level name maps are
 * overrides the base class can call; the level map here is empty.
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
public class AacCodecSpecPage extends CodecReportFormatter {
    /**
     * The only entry supportedTypes returns, so this string alone decides which codecs end up in
     * mediaCodecs.
     */
    public static final String AAC_MIME_TYPE = "audio/mp4a-latm";
    /**
     * Filled once per instance while field initializers run, after the superclass constructor has
     * finished. Calling the overridden supportedTypes here works because it reads only a static
     * constant and no instance field. Every getter below reads this same list; no getter in this
     * class searches for codecs again.
     */
    private List<Pair<MediaCodecInfo, String>> mediaCodecs = findCodecsSupporting(supportedTypes());

    /**
     * Builds a new one-element list on every call, so a caller that modifies the returned list
     * affects no other caller.
     */
    @Override
    protected List<String> supportedTypes() {
        List<String> types = new ArrayList<>();
        types.add(AAC_MIME_TYPE);
        return types;
    }

    /**
     * Level 18 (JELLY_BEAN_MR2) is the threshold that every annotated getter except countNotesText
     * compares Build.VERSION.SDK_INT against.
     */
    @Override
    protected int minSdkLevel() {
        return Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /**
     * Maps each listed AAC object-type constant to its own name as text. A new HashMap is built
     * per call, and get returns null for a profile value that is not listed.
     */
    @Override
    protected Map<Integer, String> profileNames() {
        Map<Integer, String> namesMap = new HashMap<>();
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectELD, "AACObjectELD");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectERLC, "AACObjectERLC");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectHE, "AACObjectHE");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectHE_PS, "AACObjectHE_PS");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectLC, "AACObjectLC");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectLD, "AACObjectLD");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectLTP, "AACObjectLTP");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectMain, "AACObjectMain");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectSSR, "AACObjectSSR");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectScalable, "AACObjectScalable");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectERScalable, "AACObjectERScalable");
        namesMap.put(MediaCodecInfo.CodecProfileLevel.AACObjectXHE, "AACObjectXHE");

        return namesMap;
    }

    /**
     * Returns an empty map, so no level value has a name entry for this codec type.
     */
    @Override
    protected Map<Integer, String> levelNames() {
        Map<Integer, String> namesMap = new HashMap<>();

        return namesMap;
    }


    /**
     * Below level 18 the getter returns "-" without touching mediaCodecs; otherwise its text comes
     * from tunneledPlaybackText. The annotated getters that follow repeat this gate-then-delegate
     * pattern with other helpers.
     */
    @CollectInfo(id = 17900)
    @Override
    public Object sdkLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return tunneledPlaybackText(mediaCodecs, context);
    }

    /**
     * On level 18 and up, the cached list goes to audioBitrateRangeText; below that the result is
     * "-".
     */
    @CollectInfo(id = 17901)
    @Override
    public Object summaryText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return audioBitrateRangeText(mediaCodecs);
    }

    @Override
    public Object sampleNotesText() {
        return "-";
    }

    /**
     * The ids are not in declaration order: this one is 17903 and the next is 17902. Each value is
     * identified by its annotation, not by where the method sits.
     */
    @CollectInfo(id = 17903)
    @Override
    public Object rateNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return sampleRatesText(mediaCodecs);
    }

    @CollectInfo(id = 17902)
    @Override
    public Object modeNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return maxInputChannelsText(mediaCodecs);
    }

    /**
     * Passes only the codec list, with no Context, to complexityRangeText.
     */
    @CollectInfo(id = 17904)
    @Override
    public Object sizeNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return complexityRangeText(mediaCodecs);
    }

    @Override
    public Object pointNotesText() {
        return "-";
    }

    @Override
    public Object speedNotesText() {
        return "-";
    }

    /**
     * Both mediaCodecs and the Context go to bitrateModeTextWithContext; the two bitrate getters
     * below follow the same argument order.
     */
    @CollectInfo(id = 17905)
    @Override
    public Object detailsText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return bitrateModeTextWithContext(mediaCodecs, context);
    }

    @CollectInfo(id = 17906)
    @Override
    public Object limitsText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return constantBitrateText(mediaCodecs, context);
    }

    @CollectInfo(id = 17907)
    @Override
    public Object valuesText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return variableBitrateText(mediaCodecs, context);
    }

    @Override
    public Object tableNotesText() {
        return "-";
    }

    @Override
    public Object extraNotesText() {
        return "-";
    }

    /**
     * These helpers take the Context first and the codec list second, the reverse of the getters
     * above.
     */
    @CollectInfo(id = 20533)
    @Override
    public Object capabilityNotesText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return dynamicTimestampText(context, mediaCodecs);
    }

    @CollectInfo(id = 20534)
    @Override
    public Object nameNotesText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return frameParsingText(context, mediaCodecs);
    }

    @Override
    public Object footerNotesText() {
        return "-";
    }

    @Override
    public Object notesText() {
        return "-";
    }

    @Override
    public Object alignNotesText() {
        return "-";
    }

    @Override
    public Object sectionNotesText() {
        return "-";
    }

    @Override
    public Object headerNotesText() {
        return "-";
    }

    @Override
    public Object rangeNotesText() {
        return "-";
    }

    @CollectInfo(id = 20530)
    @Override
    public Object rangeLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return hardwareAcceleratedText(context, mediaCodecs);
    }

    @CollectInfo(id = 20535)
    @Override
    public Object modeLabelText(Context context) {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }

        return multipleFramesText(context, mediaCodecs);
    }

    /**
     * Uses id 19043, outside the 17900 and 20530 ranges that the other getters here use.
     */
    @CollectInfo(id = 19043)
    @Override
    public Object flagNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }

        return maxSupportedInstancesText(mediaCodecs);
    }

    @CollectInfo(id = 20532)
    @Override
    public Object flagLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return vendorText(context, mediaCodecs);
    }

    @CollectInfo(id = 20531)
    @Override
    public Object heightLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return softwareOnlyText(context, mediaCodecs);
    }

    /**
     * The cast requires profileLevelsText to return a String; any other type throws
     * ClassCastException. The pattern formats to "(?m) / -$", and multiline mode lets $ match at
     * each line end. So "AACObjectLC / -\nAACObjectHE / -" becomes "AACObjectLC\nAACObjectHE",
     * while a " / -" in the middle of a line is kept.
     */
    @CollectInfo(id = 16006)
    @Override
    public Object widthNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        // Drop a trailing " / -" from each line
        return ((String) profileLevelsText(mediaCodecs)).replaceAll(String.format("(?m)%s%s$", " / ", "-"), "");
    }

    /**
     * Gated on a fixed level rather than minSdkLevel: level 27 or lower returns "-", and level 28
     * and up calls qualityRangeText.
     */
    @CollectInfo(id = 19547)
    @Override
    public Object countNotesText() {
        if(Build.VERSION.SDK_INT <= 27) {
            return "-";
        }
        return qualityRangeText(mediaCodecs);
    }

    @Override
    public Object countLabelText(Context context) {
        return "-";
    }

    @Override
    public Object speedLabelText(Context context) {
        return "-";
    }

    /**
     * Joins no text itself; the Context and codec list go to codecNameList once the level-18 gate
     * passes.
     */
    @CollectInfo(id = 16002)
    @Override
    public Object widthLabelText(Context context) {
        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return codecNameList(mediaCodecs, context);
    }

    @Override
    public Object pointLabelText(Context context) {
        return "-";
    }

    /**
     * Calls supportedTypes() again rather than reusing a stored list, so formatLines receives a
     * fresh one-element list along with the cached codecs.
     */
    @CollectInfo(id = 16003)
    @Override
    public Object levelNotesText() {

        if(Build.VERSION.SDK_INT < minSdkLevel()) {
            return "-";
        }
        return formatLines(supportedTypes(), mediaCodecs);
    }

    /**
     * Unannotated, so it always returns "-".
     */
    @Override
    public Object levelLabelText(Context context) {
        return "-";
    }
}
