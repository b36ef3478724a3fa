/*
 * Builds the per-codec text blocks of a device report from the platform's MediaCodec list.
 * Subclasses supply the SDK floor, the profile and level names and the section texts.
 * findCodecsSupporting or findCodecsExcluding turns the device's codecs into an ordered list of
 * (codec, MIME type) pairs. Each numbered helper then walks that list and writes one "(n) value"
 * line per pair, so line n of every section describes the same codec and type only when all of
 * them receive the same list. Most helpers return "-" when the SDK is too old for the queried API
 * or no line was produced. The only state kept between calls is the lazily built performance-point
 * name table.
 */
package com.ixvano.android.ipspeccollector.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Range;

import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Formats text describing a multimedia codec.
 */
public abstract class CodecReportFormatter {

    /**
     * Supplies the MIME types a subclass reports on; nothing in this class calls it, so how it is
     * used is up to the subclass.
     */
    protected abstract List<String> supportedTypes();

    /**
     * Cache for getPerformancePointNames: null until the first call, after which the same map is
     * returned for the life of this formatter.
     */
    private HashMap<MediaCodecInfo.VideoCapabilities.PerformancePoint, String> performancePointNames = null;
    /**
     * Constants describing the various kinds of video alignment restrictions.
     */
    enum Alignment {
        /**
         * Makes alignmentText read getWidthAlignment.
         */
        WIDTH_ALIGNMENT,
        /**
         * Makes alignmentText read getHeightAlignment.
         */
        HEIGHT_ALIGNMENT
    }

    /**
     * Constants describing the various kinds of video ranges.
     */
    enum VideoRange {
        /**
         * Makes videoRangeText read getSupportedWidths.
         */
        SUPPORTED_WIDTHS,
        /**
         * Makes videoRangeText read getSupportedHeights.
         */
        SUPPORTED_HEIGHTS,
        /**
         * Makes videoRangeText read getSupportedFrameRates.
         */
        FRAME_RATES,
        /**
         * Makes videoRangeText read getBitrateRange of the video capabilities; audio bitrates go
         * through audioBitrateRangeText instead.
         */
        BITRATE_RANGE
    }

    /**
     * Like the other abstract ...Text methods, its content is left entirely to the subclass, and
     * the Object return type lets an implementation hand back any text value.
     */
    public abstract Object summaryText();

    /**
     * A Context parameter lets an implementation resolve string resources, as the concrete helpers
     * below do with getString.
     */
    public abstract Object capabilityNotesText(Context theContext);

    public abstract Object alignNotesText();

    /**
     * Both maps translate the integer fields of CodecProfileLevel into display names;
     * profileLevelsText fetches each once per call and prints "-" for any key missing from it.
     */
    protected abstract Map<Integer, String> levelNames();
    protected abstract Map<Integer, String> profileNames();

    public abstract Object detailsText(Context theContext);

    public abstract Object pointNotesText();

    public abstract Object heightLabelText(Context theContext);

    public abstract Object sectionNotesText();

    public abstract Object countLabelText(Context theContext);

    public abstract Object countNotesText();

    public abstract Object limitsText(Context theContext);

    public abstract Object levelLabelText(Context theContext);

    public abstract Object levelNotesText();

    public abstract Object nameNotesText(Context theContext);

    public abstract Object tableNotesText();

    public abstract Object modeLabelText(Context theContext);

    public abstract Object modeNotesText();

    public abstract Object pointLabelText(Context theContext);

    public abstract Object sdkLabelText(Context theContext);

    public abstract Object widthNotesText();

    public abstract Object rangeLabelText(Context theContext);

    public abstract Object rangeNotesText();

    public abstract Object valuesText(Context theContext);

    public abstract Object rateNotesText();

    public abstract Object sampleNotesText();

    public abstract Object widthLabelText(Context theContext);

    public abstract Object sizeNotesText();

    public abstract Object speedLabelText(Context theContext);

    public abstract Object speedNotesText();

    public abstract Object notesText();

    public abstract Object footerNotesText();

    public abstract Object extraNotesText();

    public abstract Object headerNotesText();

    public abstract Object flagNotesText();

    public abstract Object flagLabelText(Context theContext);

    /**
     * Secure playback is queried only from LOLLIPOP on; older devices get a single "-" for the
     * whole section rather than one line per codec.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected final Object secureAccessText(List<Pair<MediaCodecInfo, String>> codecList, final Context theContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return featureSupportText(codecList, MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback, theContext);
    }

    /**
     * Same gate and output as secureAccessText, but for the tunneled playback feature.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected final Object tunneledPlaybackText(List<Pair<MediaCodecInfo, String>> codecList, final Context theContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return featureSupportText(codecList, MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback, theContext);
    }

    /**
     * Intra refresh is queried only from N on; below that the whole section is a single "-".
     */
    @TargetApi(Build.VERSION_CODES.N)
    protected final Object intraRefreshText(List<Pair<MediaCodecInfo, String>> codecList, final Context theContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return featureSupportText(codecList, MediaCodecInfo.CodecCapabilities.FEATURE_IntraRefresh, theContext);
    }

    /**
     * Unlike the other feature wrappers, no SDK check precedes the query; any exception from
     * isFeatureSupported is turned into a "-" line inside featureSupportText.
     */
    protected final Object partialFrameText(List<Pair<MediaCodecInfo, String>> codecList, final Context theContext) {
        return featureSupportText(codecList, MediaCodecInfo.CodecCapabilities.FEATURE_PartialFrame, theContext);
    }

    /**
     * Reports per pair whether the "multiple-frames" feature is supported, from Q on. Both
     * resource strings are read before the SDK and empty-list checks, so context must be non-null
     * even when "-" is returned. There is no try/catch here, unlike featureSupportText, so an
     * exception from getCapabilitiesForType or isFeatureSupported reaches the caller.
     */
    public Object multipleFramesText(final Context context, List<Pair<MediaCodecInfo, String>> pairs) {
        final String trueString = context.getString(R.string.supported);
        final String falseString = context.getString(R.string.unsupported);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        // A null or empty list yields one "-" for the whole section, not a numbered line.
        if (pairs == null || pairs.size() == 0) return "-";
        StringBuilder buffer = new StringBuilder();
        for (int index = 0; index < pairs.size(); index++) {
            final Pair<MediaCodecInfo, String> pair = pairs.get(index);
            final MediaCodecInfo codecInfo = pair.first;
            final String supportedType = pair.second;
            final MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(supportedType);
            final boolean isMultipleFramesSupported = capabilities.isFeatureSupported("multiple-frames");
            final String isSupported = isMultipleFramesSupported ? trueString : falseString;
            // Example: with two pairs where only the second supports the feature, the result is
            // "(1) " plus the unsupported text, a newline, then "(2) " plus the supported text;
            // trim only removes the final newline.
            buffer.append(String.format("(%d) %s\n", (index + 1),  isSupported));
        }
        return buffer.toString().trim();
    }

    /**
     * Same shape as multipleFramesText, but queries the "dynamic-timestamp" feature; the same Q
     * gate, null handling and uncaught exceptions apply.
     */
    public Object dynamicTimestampText(final Context context, List<Pair<MediaCodecInfo, String>> pairs) {
        final String trueString = context.getString(R.string.supported);
        final String falseString = context.getString(R.string.unsupported);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        if (pairs == null || pairs.size() == 0) return "-";
        StringBuilder buffer = new StringBuilder();
        for (int index = 0; index < pairs.size(); index++) {
            final Pair<MediaCodecInfo, String> pair = pairs.get(index);
            final MediaCodecInfo codecInfo = pair.first;
            final String supportedType = pair.second;
            final MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(supportedType);
            final boolean isDynamicTimestampSupported = capabilities.isFeatureSupported("dynamic-timestamp");
            final String isSupported = isDynamicTimestampSupported ? trueString : falseString;
            buffer.append(String.format("(%d) %s\n", (index + 1),  isSupported));
        }
        return buffer.toString().trim();
    }

    /**
     * Same shape as multipleFramesText, but queries the "frame-parsing" feature.
     */
    public Object frameParsingText(final Context context, List<Pair<MediaCodecInfo, String>> pairs) {
        final String trueString = context.getString(R.string.supported);
        final String falseString = context.getString(R.string.unsupported);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        if (pairs == null || pairs.size() == 0) return "-";
        StringBuilder buffer = new StringBuilder();
        for (int index = 0; index < pairs.size(); index++) {
            final Pair<MediaCodecInfo, String> pair = pairs.get(index);
            final MediaCodecInfo codecInfo = pair.first;
            final String supportedType = pair.second;
            final MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(supportedType);
            final boolean isFrameParsingSupported = capabilities.isFeatureSupported("frame-parsing");
            final String isSupported = isFrameParsingSupported ? trueString : falseString;
            buffer.append(String.format("(%d) %s\n", (index + 1),  isSupported));
        }
        return buffer.toString().trim();
    }

    /**
     * From Q on, reports the codec-level isVendor flag, using the supported and unsupported
     * strings as yes and no.
     */
    public Object vendorText(final Context theContext, List<Pair<MediaCodecInfo, String>> codecList) {
        final String trueText = theContext.getString(R.string.supported);
        final String falseText = theContext.getString(R.string.unsupported);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";

        if (codecList == null || codecList.size() == 0) return "-";
        StringBuilder vendorText = new StringBuilder();
        for (int index = 0; index < codecList.size(); index++) {
            Pair<MediaCodecInfo, String> pair = codecList.get(index);
            MediaCodecInfo codecInfo = pair.first;
            // Only the codec is consulted and the MIME type is ignored, so a codec listed under
            // two types prints the same answer on both of its lines.
            final boolean isVendor = codecInfo.isVendor();
            vendorText.append(String.format("(%d) %s\n", (index + 1),  isVendor ? trueText : falseText));
        }
        return vendorText.toString().trim();
    }

    /**
     * From Q on, reports isSoftwareOnly per pair; as with vendorText, the answer depends only on
     * the codec, not the type.
     */
    public Object softwareOnlyText(final Context theContext, List<Pair<MediaCodecInfo, String>> codecList) {
        final String trueText = theContext.getString(R.string.supported);
        final String falseText = theContext.getString(R.string.unsupported);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";

        if (codecList == null || codecList.size() == 0) return "-";
        StringBuilder softwareOnlyText = new StringBuilder();
        for (int index = 0; index < codecList.size(); index++) {
            Pair<MediaCodecInfo, String> pair = codecList.get(index);
            MediaCodecInfo codecInfo = pair.first;
            final boolean isSoftwareOnly = codecInfo.isSoftwareOnly();
            softwareOnlyText.append(String.format("(%d) %s\n", (index + 1), isSoftwareOnly ? trueText : falseText));
        }
        return softwareOnlyText.toString().trim();
    }

    /**
     * From Q on, reports isHardwareAccelerated per pair, again a codec-level flag repeated for
     * each of a codec's types.
     */
    public Object hardwareAcceleratedText(final Context theContext, List<Pair<MediaCodecInfo, String>> codecList) {
        final String trueText = theContext.getString(R.string.supported);
        final String falseText = theContext.getString(R.string.unsupported);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";

        if (codecList == null || codecList.size() == 0) return "-";
        StringBuilder hardwareAcceleratedText = new StringBuilder();
        for (int index = 0; index < codecList.size(); index++) {
            Pair<MediaCodecInfo, String> pair = codecList.get(index);
            MediaCodecInfo codecInfo = pair.first;
            final boolean isHardwareAccelerated = codecInfo.isHardwareAccelerated();
            hardwareAcceleratedText.append(String.format("(%d) %s\n", (index + 1),  isHardwareAccelerated ? trueText : falseText));
        }
        return hardwareAcceleratedText.toString().trim();
    }

    /**
     * Needs no Context because it prints a plain integer; available from M on, and a null or empty
     * list gives "-".
     */
    public Object maxSupportedInstancesText(List<Pair<MediaCodecInfo, String>> codecList) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";

        if (codecList == null || codecList.size() == 0) return "-";
        StringBuilder instancesText = new StringBuilder();
        for (int index = 0; index < codecList.size(); index++) {
            Pair<MediaCodecInfo, String> pair = codecList.get(index);
            MediaCodecInfo.CodecCapabilities capabilities = pair.first.getCapabilitiesForType(pair.second);
            // Example: a codec allowing 16 concurrent instances at position 3 produces "(3) 16".
            instancesText.append(String.format("(%d) %s\n", (index + 1), capabilities.getMaxSupportedInstances()));
        }
        return instancesText.toString().trim();
    }

    /**
     * Checks MediaCodecInfo for a list of formats, producing a list of MediaCodecInfo objects for formats found.
     *
     * @param supportedTypes input list of supported types
     *
     * @return filtered list of MediaCodecInfo found to support these formats, or null below the minimum SDK level
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected final List<Pair<MediaCodecInfo, String>> findCodecsSupporting(final List<String> supportedTypes) {
        // Returns null, not an empty list, below the subclass's SDK floor, so callers must check
        // before handing the result to helpers that iterate it.
        if (Build.VERSION.SDK_INT < minSdkLevel()) return null;

        // Codecs arrive sorted by name, which fixes the order, and therefore the numbering, of
        // every section built from the result.
        TreeMap<String, MediaCodecInfo> codecInfoMap = codecInfoByName();
        List<Pair<MediaCodecInfo, String>> codecInfoList = new ArrayList<>();
        for (Map.Entry<String, MediaCodecInfo> entry : codecInfoMap.entrySet()) {
            // A codec adds one pair per listed type it supports, in the order getSupportedTypes
            // gives them; a codec supporting two listed types becomes two consecutive pairs with
            // separate numbers. Matching uses List.contains, so it is an exact, case-sensitive
            // string comparison, and an empty supportedTypes yields an empty list.
            for (String type: entry.getValue().getSupportedTypes()) {
                if (!supportedTypes.contains(type)) continue;
                codecInfoList.add(new Pair<>(entry.getValue(), type));
            }
        }

        return codecInfoList;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected final List<Pair<MediaCodecInfo, String>> findCodecsExcluding(final List<String> supportedTypes) {
        // Mirror of findCodecsSupporting with the same null result below the SDK floor. It keeps
        // every (codec, type) pair whose type is not in the list, so an empty list keeps all pairs
        // of all codecs.
        if (Build.VERSION.SDK_INT < minSdkLevel()) return null;

        TreeMap<String, MediaCodecInfo> codecInfoMap = codecInfoByName();
        List<Pair<MediaCodecInfo, String>> codecInfoList = new ArrayList<>();
        for (Map.Entry<String, MediaCodecInfo> entry : codecInfoMap.entrySet()) {
            for (String type: entry.getValue().getSupportedTypes()) {
                if (supportedTypes.contains(type)) continue;
                codecInfoList.add(new Pair<>(entry.getValue(), type));
            }
        }

        return codecInfoList;
    }

    /**
     * Returns text containing MIME type name(s) for each MediaCodecInfo
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected final Object mimeTypeText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        // Prints the MIME type carried by each pair, not every type of the codec, so a codec
        // appearing twice lists each of its matched types on its own numbered line.
        StringBuilder mimeTypeText = new StringBuilder("");
        int counter = 1;
        for (Pair<MediaCodecInfo, String> pair : codecInfoList) {
            mimeTypeText.append(String.format("(%d) %s\n", counter, pair.second));
            counter++;
        }

        // Only an empty input list leaves the builder empty, and then "-" stands in for the blank
        // section.
        if (mimeTypeText.toString().equals("")) return "-";

        return mimeTypeText.toString().trim();
    }

    /**
     * Returns text listing each codec's name and whether it is an encoder or a decoder.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected final Object codecNameList(final List<Pair<MediaCodecInfo, String>> codecInfoList, final Context theContext) {
        StringBuilder nameListText = new StringBuilder("");
        int counter = 1;
        for (Pair<MediaCodecInfo, String> pair : codecInfoList) {
            // The encoder or decoder label comes from the codec, so every pair of one codec shows
            // the same label. For example, a decoder at position 2 prints "(2) <name> (<decoder
            // text>)".
            nameListText.append(String.format("(%d) %s (%s)\n", counter, pair.first.getName(),
                                              theContext.getString((pair.first.isEncoder())
                                                                   ? R.string.result_item_encoder : R.string.result_item_decoder)));
            counter++;
        }

        if (nameListText.toString().equals("")) return "-";
        return nameListText.toString().trim();
    }

    protected final Object maxInputChannelsText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        // From LOLLIPOP on. A pair whose type has no AudioCapabilities, such as a video type,
        // still gets a "(n) -" line, which keeps the numbering aligned with the other sections.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        StringBuilder maxChannelsText = new StringBuilder("");
        for (int index = 0; index < codecInfoList.size(); index++) {
            Pair<MediaCodecInfo, String> info = codecInfoList.get(index);
            MediaCodecInfo.AudioCapabilities audioCapabilities = info.first.getCapabilitiesForType(info.second).getAudioCapabilities();
            int maxChannelConut;
            final String displayString;
            if (audioCapabilities == null) displayString = String.format("(%d) %s\n", (index + 1), "-");
            else {
                maxChannelConut = audioCapabilities.getMaxInputChannelCount();
                displayString = String.format("(%d) %s\n", (index + 1), String.valueOf(maxChannelConut));
            }
            maxChannelsText.append(displayString);
        }

        // The builder can only be blank here when the list was empty, since every pair appends a
        // numbered line.
        if (maxChannelsText.toString().trim().equals("")) return "-";
        return maxChannelsText.toString().trim();
    }

    /**
     * Formats a list of strings as a formatted report.
     *
     * @param stringList the input list of strings
     * @param codecInfoList codecs found; "-" is returned when there are none
     *
     * @return formatted string representing list of strings
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected final String formatLines(final List<String> stringList, final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        // Unlike the numbered helpers, this copies stringList one entry per line. The codec list
        // only gates the result, so an empty codec list gives "-" whatever stringList holds.
        // Example: ["a", "b"] with one codec gives "a\nb".
        if (codecInfoList.size() == 0) return "-";

        StringBuilder linesText = new StringBuilder("");
        for (String stringValue : stringList) {
            linesText.append(String.format("%s\n", stringValue));
        }

        // An empty stringList with a non-empty codec list also ends as "-".
        if (linesText.toString().equals("")) return "-";

        return linesText.toString().trim();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected final Object adaptivePlaybackText(final List<Pair<MediaCodecInfo, String>> codecInfoList, final Context theContext) {
        // Adaptive playback is queried only from KITKAT on; below that the whole section is a
        // single "-".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return "-";

        return featureSupportText(codecInfoList, MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback, theContext);
    }

    /**
     * Shared by the feature wrappers. For each pair it asks the type's capabilities whether the
     * named feature is supported and writes the localized supported or unsupported text. If that
     * query throws, the line becomes "(n) -", so one failing codec does not lose the rest of the
     * section. An empty list gives "-".
     */
    private String featureSupportText(List<Pair<MediaCodecInfo, String>> codecInfoList, final String securityAccessKey, Context theContext) {
        StringBuilder supportText = new StringBuilder("");
        final String trueText = theContext.getString(R.string.supported);
        final String falseText = theContext.getString(R.string.unsupported);

        for (int index = 0; index < codecInfoList.size(); index++) {
            Pair<MediaCodecInfo, String> codecInfo = codecInfoList.get(index);
            // Only isFeatureSupported sits inside the try; getCapabilitiesForType is called before
            // it, so its exceptions are not caught here.
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.first.getCapabilitiesForType(codecInfo.second);
            try {
                final String support = (capabilities.isFeatureSupported(securityAccessKey)) ?
                                        String.format("(%d) %s\n", (index + 1), trueText) :
                                        String.format("(%d) %s\n", (index + 1), falseText);
                supportText.append(support);
            } catch (Exception ignored) {
                supportText.append(String.format("(%d) %s\n", (index + 1), "-"));
            }
        }

        if (supportText.toString().trim().equals("")) return "-";

        return supportText.toString().trim();
    }

    /**
     * SDK floor checked by findCodecsSupporting and findCodecsExcluding; below it both return null
     * instead of a list.
     */
    protected abstract int minSdkLevel();

    protected final Object heightAlignmentText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        return alignmentText(codecInfoList, Alignment.HEIGHT_ALIGNMENT);
    }

    protected final Object widthAlignmentText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        return alignmentText(codecInfoList, Alignment.WIDTH_ALIGNMENT);
    }

    private String alignmentText(final List<Pair<MediaCodecInfo, String>> codecInfoList, final Alignment alignment) {
        // From LOLLIPOP on, prints the chosen alignment of each pair's video capabilities. Audio
        // types have no VideoCapabilities and get "(n) -". Example: a width alignment of 2 at
        // position 1 gives "(1) 2".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";

        StringBuilder alignText = new StringBuilder("");
        for (int index = 0; index < codecInfoList.size(); index++) {
            Pair<MediaCodecInfo, String> codecInfo = codecInfoList.get(index);
            MediaCodecInfo.VideoCapabilities videoCapabilities = codecInfo.first.getCapabilitiesForType(codecInfo.second).getVideoCapabilities();
            int alignValue;
            final String align;
            if (videoCapabilities == null) {
                align = String.format("(%d) %s\n", (index + 1), "-");
            } else {
                switch (alignment) {
                    case WIDTH_ALIGNMENT:
                        alignValue = videoCapabilities.getWidthAlignment();
                        break;
                    case HEIGHT_ALIGNMENT:
                        alignValue = videoCapabilities.getHeightAlignment();
                        break;
                    default:
                        return "-";
                }
                align = String.format("(%d) %s\n", (index + 1), String.valueOf(alignValue));
            }
            alignText.append(align);
        }

        if (alignText.toString().trim().equals("")) return "-";
        return alignText.toString().trim();
    }

    private String videoRangeText(final List<Pair<MediaCodecInfo, String>> codecInfoList, final VideoRange videoRange) {
        // From LOLLIPOP on, prints the lower and upper bound of the chosen VideoCapabilities range
        // for each pair. Example: supported widths from 2 to 4096 at position 1 print "(1) 2 -
        // 4096".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";

        StringBuilder rangeText = new StringBuilder("");
        for (int index = 0; index < codecInfoList.size(); index++) {
            Pair<MediaCodecInfo, String> codecInfo = codecInfoList.get(index);
            MediaCodecInfo.VideoCapabilities videoCapabilities = codecInfo.first.getCapabilitiesForType(codecInfo.second).getVideoCapabilities();
            Range<Integer> range;
            // Defaults to the "-" line, so a null range from the getter still leaves a numbered
            // entry.
            String rangeString = String.format("(%d) %s\n", (index + 1), "-");
            if (videoCapabilities == null) {
                rangeString = String.format("(%d) %s\n", (index + 1), "-");
            } else {
                switch (videoRange) {
                    case SUPPORTED_WIDTHS:
                        range = videoCapabilities.getSupportedWidths();
                        break;
                    case SUPPORTED_HEIGHTS:
                        range = videoCapabilities.getSupportedHeights();
                        break;
                    case FRAME_RATES:
                        range = videoCapabilities.getSupportedFrameRates();
                        break;
                    case BITRATE_RANGE:
                        range = videoCapabilities.getBitrateRange();
                        break;
                    default:
                        return "-";
                }
                if (range != null) {
                    rangeString = String.format("(%d) %d - %d\n", (index + 1), range.getLower(), range.getUpper());
                }
            }
            rangeText.append(rangeString);
        }

        if (rangeText.toString().trim().equals("")) return "-";
        return rangeText.toString().trim();
    }

    protected final Object audioBitrateRangeText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        // Audio counterpart of the BITRATE_RANGE case. It reads AudioCapabilities.getBitrateRange
        // and prints "(n) low - high", or "(n) -" for video types and null ranges.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";

        StringBuilder bitrateRangeText = new StringBuilder("");
        for (int index = 0; index < codecInfoList.size(); index++) {
            Pair<MediaCodecInfo, String> codecInfo = codecInfoList.get(index);
            MediaCodecInfo.AudioCapabilities audioCapabilities = codecInfo.first.getCapabilitiesForType(codecInfo.second).getAudioCapabilities();
            Range<Integer> bitrateRange;
            if (audioCapabilities == null) {
                bitrateRangeText.append(String.format("(%d) %s\n", (index + 1), "-"));
            } else {
                bitrateRange = audioCapabilities.getBitrateRange();
                bitrateRangeText.append(bitrateRange == null ?
                        String.format("(%d) %s\n", (index + 1), "-") : String.format("(%d) %d - %d\n", (index + 1), bitrateRange.getLower(), bitrateRange.getUpper()));
            }
        }

        if (bitrateRangeText.toString().trim().equals("")) return "-";
        return bitrateRangeText.toString().trim();
    }

    /**
     * Returns numbered text listing the discrete sample rates supported by each audio codec.
     */
    protected final Object sampleRatesText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        // From LOLLIPOP on. For each audio pair, the rates start on the line after its number, one
        // per line, each followed by a comma except the last. For example, rates 8000 and 16000 at
        // position 1 become "(1) \n8000,\n16000".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";

        StringBuilder ratesText = new StringBuilder("");
        for (int index = 0; index < codecInfoList.size(); index++) {
            Pair<MediaCodecInfo, String> codecInfo = codecInfoList.get(index);
            MediaCodecInfo.AudioCapabilities audioCapabilities = codecInfo.first.getCapabilitiesForType(codecInfo.second).getAudioCapabilities();
            final String ratesString;
            if (audioCapabilities == null) {
                ratesString = String.format("(%d) %s\n", (index + 1), "-");
            } else {
                int[] sampleRates;
                try {
                    // Any exception while reading the rates is treated like a missing array and
                    // prints "(n) -".
                    sampleRates = audioCapabilities.getSupportedSampleRates();
                } catch (Exception ignored) {
                    sampleRates = null;
                }
                // null when the codec supports a continuous range instead of discrete rates
                if (sampleRates == null) {
                    ratesString = String.format("(%d) %s\n", (index + 1), "-");
                } else {
                    StringBuilder rateList = new StringBuilder();
                    boolean isFirst = true;
                    for (int rate : sampleRates) {
                        // The isFirst flag puts the separator between rates only, never before the
                        // first one.
                        if (isFirst) isFirst = false;
                        else rateList.append(",\n");
                        rateList.append(rate);
                    }
                    ratesString = String.format("(%d) \n%s\n", (index + 1), rateList);
                }
            }
            ratesText.append(ratesString);
        }

        if (ratesText.toString().trim().equals("")) return "-";
        return ratesText.toString().trim();
    }

    protected final Object supportedWidthsText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        return videoRangeText(codecInfoList, VideoRange.SUPPORTED_WIDTHS);
    }

    protected final Object supportedHeightsText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        return videoRangeText(codecInfoList, VideoRange.SUPPORTED_HEIGHTS);
    }

    protected final Object frameRateText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        return videoRangeText(codecInfoList, VideoRange.FRAME_RATES);
    }

    protected final Object bitrateRangeText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        return videoRangeText(codecInfoList, VideoRange.BITRATE_RANGE);
    }

    protected final Object bitrateModeTextWithContext(List<Pair<MediaCodecInfo, String>> codecList, Context theContext) {
        // Queries BITRATE_MODE_CQ, the constant-quality mode; CBR and VBR go through the two
        // wrappers below.
        return bitrateModeText(codecList, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ, theContext);
    }

    protected final Object constantBitrateText(List<Pair<MediaCodecInfo, String>> codecList, Context theContext) {
        return bitrateModeText(codecList, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR, theContext);
    }

    protected final Object variableBitrateText(List<Pair<MediaCodecInfo, String>> codecList, Context theContext) {
        return bitrateModeText(codecList, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR, theContext);
    }

    private String bitrateModeText(List<Pair<MediaCodecInfo, String>> codecList, int bitrateMode, Context theContext) {
        // From LOLLIPOP on. Decoders and encoders without EncoderCapabilities print "(n) -", so
        // only encoder lines ever show the supported or unsupported text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";

        final String trueText = theContext.getString(R.string.supported);
        final String falseText = theContext.getString(R.string.unsupported);
        StringBuilder modeText = new StringBuilder("");
        int index = 0;
        // A while loop whose index doubles as the line number, so index must advance exactly once
        // per pair.
        while (index < codecList.size()) {
            Pair<MediaCodecInfo, String> codecInfo = codecList.get(index);
            // Capabilities are looked up for every pair, decoders included, before the encoder
            // check.
            MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.first.getCapabilitiesForType(codecInfo.second);
            String modeString;
            if (!codecInfo.first.isEncoder()) {
                modeString = String.format("(%d) %s\n", (index + 1), "-");
            } else {
                MediaCodecInfo.EncoderCapabilities encoderCaps = codecCapabilities.getEncoderCapabilities();
                if (encoderCaps == null) {
                    modeString = String.format("(%d) %s\n", (index + 1), "-");
                } else {
                    if (encoderCaps.isBitrateModeSupported(bitrateMode)) {
                        modeString = String.format("(%d) %s\n", (index + 1), trueText);
                    } else {
                        modeString = String.format("(%d) %s\n", (index + 1), falseText);
                    }
                }
            }
            modeText.append(modeString);
            index++;
        }

        if (modeText.toString().trim().equals("")) return "-";
        return modeText.toString().trim();
    }

    protected final Object complexityRangeText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        // From LOLLIPOP on, prints the encoder complexity range per pair. Decoders, missing
        // encoder capabilities and null ranges each print "(n) -". Example: a range of 0 to 10 at
        // position 4 gives "(4) 0 - 10".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";

        StringBuilder complexityText = new StringBuilder("");
        for (int index = 0; index < codecInfoList.size(); index++) {
            Pair<MediaCodecInfo, String> codecInfo = codecInfoList.get(index);
            MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.first.getCapabilitiesForType(codecInfo.second);
            Range<Integer> complexityRange;
            String complexityString;
            if (!codecInfo.first.isEncoder()) {
                complexityString = String.format("(%d) %s\n", (index + 1), "-");
            } else {
                MediaCodecInfo.EncoderCapabilities encoderCaps = codecCapabilities.getEncoderCapabilities();
                if (encoderCaps == null) {
                    complexityString = String.format("(%d) %s\n", (index + 1), "-");
                } else {
                    complexityRange = encoderCaps.getComplexityRange();
                    if (complexityRange == null) {
                        complexityString = String.format("(%d) %s\n", (index + 1), "-");
                    } else {
                        complexityString = String.format("(%d) %d - %d\n", (index + 1), complexityRange.getLower(), complexityRange.getUpper());
                    }
                }
            }
            complexityText.append(complexityString);
        }

        if (complexityText.toString().trim().equals("")) return "-";
        return complexityText.toString().trim();
    }

    protected final Object qualityRangeText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        // Same shape as complexityRangeText but reads getQualityRange, only from P on. It also
        // accepts a null list and returns "-".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return "-";

        if (codecInfoList == null) {
            return "-";
        }

        StringBuilder qualityText = new StringBuilder("");
        for (int index = 0; index < codecInfoList.size(); index++) {
            Pair<MediaCodecInfo, String> codecInfo = codecInfoList.get(index);
            MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.first.getCapabilitiesForType(codecInfo.second);
            Range<Integer> qualityRange;
            String qualityString;
            if (!codecInfo.first.isEncoder()) {
                qualityString = String.format("(%d) %s\n", (index + 1), "-");
            } else {
                MediaCodecInfo.EncoderCapabilities encoderCaps = codecCapabilities.getEncoderCapabilities();
                if (encoderCaps == null) {
                    qualityString = String.format("(%d) %s\n", (index + 1), "-");
                } else {
                    qualityRange = encoderCaps.getQualityRange();
                    if (qualityRange == null) {
                        qualityString = String.format("(%d) %s\n", (index + 1), "-");
                    } else {
                        qualityString = String.format("(%d) %d - %d\n", (index + 1), qualityRange.getLower(), qualityRange.getUpper());
                    }
                }
            }
            qualityText.append(qualityString);
        }

        if (qualityText.toString().trim().equals("")) return "-";
        return qualityText.toString().trim();
    }

    /**
     * Returns numbered text listing the supported color formats of each codec.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected final Object colorFormatText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        // Each entry is "(n) -" when none of the codec's color formats is in the name table.
        // Otherwise it is "(n) " followed by the sorted names on the lines after it.
        StringBuilder formatText = new StringBuilder("");
        int counter = 1;
        for (Pair<MediaCodecInfo, String> pair : codecInfoList) {
            final String pairText = colorFormatText(pair.first, pair.second);
            final String prefixText = String.format("(%d) ", counter);
            final String result;
            if (pairText.equals("")) result = prefixText + "-";
            else result = prefixText + "\n" +  pairText;
            formatText.append(result + "\n");
            counter++;
        }

        // Only an empty list leaves the builder empty, since every pair appends at least "(n) -".
        if (formatText.toString().equals("")) return "-";

        return formatText.toString().trim();
    }

    /**
     * Returns the sorted names of the known color formats the codec supports for the MIME type.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private String colorFormatText(final MediaCodecInfo codecInfo, final String mimeType) {
        // The name table is rebuilt on every call, which is once per pair when called from the
        // list overload.
        final Map<Integer, String> colorNames = colorFormatNames();
        StringBuilder formatText = new StringBuilder("");

        ArrayList<String> formatList = new ArrayList<>();

        final MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
        // Missing capabilities or a null colorFormats array give an empty string, which the caller
        // prints as "(n) -".
        if (capabilities == null) return formatText.toString().trim();

        final int[] formats = capabilities.colorFormats;
        if (formats == null) return formatText.toString().trim();

        for (int value : formats) {
            // Format codes without an entry in the table are dropped, so a codec whose codes are
            // all unknown shows "(n) -".
            if (!colorNames.containsKey(value)) continue;
            formatList.add(colorNames.get(value));
        }
        // Sorted alphabetically by name, not in the order the codec reported the codes.
        Collections.sort(formatList);
        return TextUtils.join("\n", formatList);
    }

    /**
     * Returns numbered text listing the profile / level pairs of each codec.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected final Object profileLevelsText(final List<Pair<MediaCodecInfo, String>> codecInfoList) {
        StringBuilder formatText = new StringBuilder("");
        int counter = 1;
        // The subclass name maps are fetched once per call and shared across all pairs.
        final Map<Integer, String> profileNames = profileNames();
        final Map<Integer, String> levelNames = levelNames();
        for (Pair<MediaCodecInfo, String> pair : codecInfoList) {
            final String pairText = profileLevelText(pair.first, pair.second, profileNames, levelNames);
            final String prefixText = String.format("(%d) ", counter);
            final String result;
            if (pairText.equals("")) result = prefixText + "-";
            else result = prefixText + "\n" +  pairText;
            formatText.append(result + "\n");
            counter++;
        }

        if (formatText.toString().equals("")) return "-";

        return formatText.toString().trim();
    }


    /**
     * Returns the sorted "profile / level" lines of the codec for the MIME type.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private String profileLevelText(final MediaCodecInfo codecInfo, final String mimeType,
                                    Map<Integer, String> profileNames, Map<Integer, String> levelNames) {
        ArrayList<String> descriptionList = new ArrayList<>();

        final MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
        // An empty string tells profileLevelsText to print "(n) -".
        if (capabilities == null) return "";

        final MediaCodecInfo.CodecProfileLevel[] profileLevels = capabilities.profileLevels;
        if (profileLevels == null) return "";

        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            StringBuilder profileLevelText = new StringBuilder("");
            // Each CodecProfileLevel becomes "profile / level", with "-" for either half missing
            // from its map. Duplicate entries are kept, so an unknown pair can appear as "- / -"
            // more than once.
            if (profileNames.containsKey(profileLevel.profile)) {
                profileLevelText.append(profileNames.get(profileLevel.profile));
            } else {
                profileLevelText.append("-");
            }

            profileLevelText.append(" / ");
            if (levelNames.containsKey(profileLevel.level)) {
                profileLevelText.append(levelNames.get(profileLevel.level));
            } else {
                profileLevelText.append("-");
            }
            descriptionList.add(profileLevelText.toString().trim());
        }

        // The sort is lexicographic on the finished strings, so the order follows the names, not
        // the numeric profile or level values.
        Collections.sort(descriptionList);
        return TextUtils.join("\n", descriptionList);
    }

    /**
     * Returns the device's codecs keyed by codec name.
     */
    private TreeMap<String, MediaCodecInfo> codecInfoByName() {
        // Keyed by getName, so the TreeMap orders codecs alphabetically, and a later codec with an
        // already used name replaces the earlier one.
        TreeMap<String, MediaCodecInfo> result = new TreeMap<>();

        int codecCount = 0;
        MediaCodecInfo[] codecInfos = null;
        // From LOLLIPOP the REGULAR_CODECS list is used; before that, the static getCodecCount and
        // getCodecInfoAt methods of MediaCodecList enumerate the codecs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            codecInfos = codecList.getCodecInfos();
            codecCount = codecInfos.length;
        } else {
            codecCount = MediaCodecList.getCodecCount();
        }

        // Both paths share one loop, and codecInfos is read only on the LOLLIPOP branch, where it
        // was filled above.
        for (int index = 0; index < codecCount; index++) {
            MediaCodecInfo codecInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                codecInfo = codecInfos[index];
            } else {
                codecInfo = MediaCodecList.getCodecInfoAt(index);
            }
            result.put(codecInfo.getName(), codecInfo);
        }

        return result;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Map<Integer, String> colorFormatNames() {
        // Maps each CodecCapabilities color-format constant to the name of its field. Any code
        // absent from this map is skipped by colorFormatText.
        Map<Integer, String> formatNames = new HashMap<>();
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format12bitRGB444,
                        "COLOR_Format12bitRGB444 ");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format16bitARGB1555,
                        "COLOR_Format16bitARGB1555");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format16bitARGB4444,
                        "COLOR_Format16bitARGB4444");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format16bitBGR565,
                        "COLOR_Format16bitBGR565");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format16bitRGB565,
                        "COLOR_Format16bitRGB565");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format18BitBGR666,
                        "COLOR_Format18BitBGR666");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format18bitARGB1665,
                        "COLOR_Format18bitARGB1665");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format18bitRGB666,
                        "COLOR_Format18bitRGB666");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format19bitARGB1666,
                        "COLOR_Format19bitARGB1666");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format24BitABGR6666,
                        "COLOR_Format24BitABGR6666");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format24BitARGB6666,
                        "COLOR_Format24BitARGB6666");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format24bitARGB1887,
                        "COLOR_Format24bitARGB1887");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format24bitBGR888,
                        "COLOR_Format24bitBGR888");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format24bitRGB888,
                        "COLOR_Format24bitRGB888");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format25bitARGB1888,
                        "COLOR_Format25bitARGB1888");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format32bitABGR8888,
                        "COLOR_Format32bitABGR8888");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format32bitARGB8888,
                        "COLOR_Format32bitARGB8888");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format32bitBGRA8888,
                        "COLOR_Format32bitBGRA8888");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_Format8bitRGB332,
                        "COLOR_Format8bitRGB332");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatCbYCrY,
                        "COLOR_FormatCbYCrY");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatCrYCbY,
                        "COLOR_FormatCrYCbY");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatL16,
                        "COLOR_FormatL16");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatL2,
                        "COLOR_FormatL2");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatL24,
                        "COLOR_FormatL24");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatL32,
                        "COLOR_FormatL32");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatL4,
                        "COLOR_FormatL4");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatL8,
                        "COLOR_FormatL8");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatMonochrome,
                        "COLOR_FormatMonochrome");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatRGBAFlexible,
                        "COLOR_FormatRGBAFlexible");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatRGBFlexible,
                        "COLOR_FormatRGBFlexible");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer10bit,
                        "COLOR_FormatRawBayer10bit");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer8bit,
                        "COLOR_FormatRawBayer8bit");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatRawBayer8bitcompressed,
                        "COLOR_FormatRawBayer8bitcompressed");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
                        "COLOR_FormatSurface");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYCbYCr,
                        "COLOR_FormatYCbYCr");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYCrYCb,
                        "COLOR_FormatYCrYCb");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411PackedPlanar,
                        "COLOR_FormatYUV411PackedPlanar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411Planar,
                        "COLOR_FormatYUV411Planar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible,
                        "COLOR_FormatYUV420Flexible");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar,
                        "COLOR_FormatYUV420PackedPlanar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar,
                        "COLOR_FormatYUV420PackedSemiPlanar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar,
                        "COLOR_FormatYUV420Planar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
                        "COLOR_FormatYUV420SemiPlanar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422Flexible,
                        "COLOR_FormatYUV422Flexible");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422PackedPlanar,
                        "COLOR_FormatYUV422PackedPlanar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422PackedSemiPlanar,
                        "COLOR_FormatYUV422PackedSemiPlanar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422Planar,
                        "COLOR_FormatYUV422Planar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV422SemiPlanar,
                        "COLOR_FormatYUV422SemiPlanar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV444Flexible,
                        "COLOR_FormatYUV444Flexible");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV444Interleaved,
                        "COLOR_FormatYUV444Interleaved");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar,
                        "COLOR_QCOM_FormatYUV420SemiPlanar");
        formatNames.put(MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar,
                        "COLOR_TI_FormatYUV420PackedSemiPlanar");
        return formatNames;
    }

    private HashMap<MediaCodecInfo.VideoCapabilities.PerformancePoint, String> getPerformancePointNames() {

        // Only performancePointsText calls this, after its Q check, so the PerformancePoint
        // constants below are touched only on Q and later.
        if (performancePointNames != null) return performancePointNames;

        // Lookups in this map use PerformancePoint's equals and hashCode, so a codec's point gets
        // a name only when it equals one of these predefined constants.
        HashMap<MediaCodecInfo.VideoCapabilities.PerformancePoint, String> names =
                new HashMap<MediaCodecInfo.VideoCapabilities.PerformancePoint, String>();

        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_24, "FHD_24");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_25, "FHD_25");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_30, "FHD_30");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_50, "FHD_50");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_60, "FHD_60");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_100, "FHD_100");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_120, "FHD_120");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_200, "FHD_200");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.FHD_240, "FHD_240");

        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_24, "HD_24");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_25, "HD_25");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_30, "HD_30");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_50, "HD_50");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_60, "HD_60");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_100, "HD_100");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_120, "HD_120");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_200, "HD_200");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.HD_240, "HD_240");

        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.SD_24, "SD_24");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.SD_25, "SD_25");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.SD_30, "SD_30");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.SD_48, "SD_48");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.SD_50, "SD_50");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.SD_60, "SD_60");

        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_24, "UHD_24");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_25, "UHD_25");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_30, "UHD_30");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_50, "UHD_50");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_60, "UHD_60");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_100, "UHD_100");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_120, "UHD_120");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_200, "UHD_200");
        names.put(MediaCodecInfo.VideoCapabilities.PerformancePoint.UHD_240, "UHD_240");

        // Stored before returning so later calls reuse the table instead of rebuilding it.
        performancePointNames = names;
        return names;
    }

    public Object performancePointsText(List<Pair<MediaCodecInfo, String>> codecList) {
        // From Q on, lists the names of each pair's supported performance points, comma-separated.
        // A null or empty list gives "-", and a pair without VideoCapabilities or a point list
        // gets "(n) -".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";

        if (codecList == null || codecList.size() == 0) return "-";

        StringBuilder pointText = new StringBuilder();

        final HashMap<MediaCodecInfo.VideoCapabilities.PerformancePoint, String> names = getPerformancePointNames();
        for (int index = 0; index < codecList.size(); index++) {
            final Pair<MediaCodecInfo, String> pair = codecList.get(index);
            final MediaCodecInfo.VideoCapabilities caps;
            caps = pair.first.getCapabilitiesForType(pair.second).getVideoCapabilities();

            // Audio types have no VideoCapabilities, so the null check keeps
            // getSupportedPerformancePoints from being called on a missing object.
            final List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supported = caps == null ? null : caps.getSupportedPerformancePoints();
            final String pointsText;
            if (supported == null) pointsText = String.format("(%d) %s\n", index + 1, "-");
            else {
                ArrayList<String> codecNames = new ArrayList<>();
                for (MediaCodecInfo.VideoCapabilities.PerformancePoint point : supported) {
                    String nameOfPoint = names.get(point);
                    // Points not in the name table are left out. A codec whose points are all
                    // unnamed therefore prints "(n) " with nothing after it, not "-".
                    if (nameOfPoint != null) codecNames.add(nameOfPoint);
                }
                // Names keep the codec's reported order. Example: points FHD_30 then HD_60 at
                // position 1 give "(1) FHD_30, HD_60".
                pointsText = String.format("(%d) %s\n", index + 1, TextUtils.join(", ", codecNames));
            }
            pointText.append(pointsText);
        }
        // There is no final blank check here, so the result is never replaced by "-" once the list
        // is non-empty.
        return pointText.toString().trim();
    }
}
