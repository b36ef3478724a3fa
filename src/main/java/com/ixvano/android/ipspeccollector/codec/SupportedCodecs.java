/*
 * Gathers one codec list at construction, by passing the ten MIME types from supportedTypes (AAC
 * audio plus nine video types) to the inherited findCodecsExcluding, and turns that list into
 * report values under the MOVIE category. Each CollectInfo getter compares the device API level
 * with minSdkLevel, which is 18 here. When the level is high enough, the getter hands the shared
 * codecInfos list, plus a Context when it takes one, to an inherited CodecReportFormatter method;
 * otherwise it returns the placeholder "-". countNotesText uses its own fixed threshold instead,
 * and pointLabelText has no level test at all. The members without an id return "-", and the
 * profile and level name maps are empty.
 */
package com.ixvano.android.ipspeccollector.codec;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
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
 * Collects the details of the codecs for the common audio and video MIME types.
 */

@TabInfo(category = Category.MOVIE)
public class SupportedCodecs  extends CodecReportFormatter {

    /**
     * Assigned once in the constructor and then read by every getter. No code in this class
     * reassigns it, so every value describes the codec set found at construction time.
     */
    private java.util.List<Pair<MediaCodecInfo, String>> codecInfos = null;


    public SupportedCodecs ( ) {
        super();
        // This runs after super() has returned, so supportedTypes resolves to this class's
        // override and builds a fresh list. The call is findCodecsExcluding, whereas Vp8Codec and
        // Vp9Codec call findCodecsSupporting.
        codecInfos = findCodecsExcluding ( supportedTypes ( ) );
    }


    @CollectInfo ( id = 18022 )
    public Object summaryText ( ) {
        Object returnText = "-";
        // Example: on API 17, the test 18 <= 17 is false, so the value stays "-". On API 18 or
        // later, audioBitrateRangeText formats the list instead.
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = audioBitrateRangeText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 18026 )
    public Object detailsText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // This formatter takes the list first and the Context second, as do
            // constantBitrateText, variableBitrateText and the other ...Text(codecInfos, context)
            // calls.
            returnText = bitrateModeTextWithContext ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 18027 )
    public Object limitsText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = constantBitrateText ( codecInfos, context );
        }
        return returnText;
    }


    @Override
    protected Map< Integer, String > levelNames ( ) {
        // Returns a new, empty map on every call, so this class gives no level value a name.
        return new HashMap< Integer, String > ( );
    }


    @CollectInfo ( id = 18028 )
    public Object valuesText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = variableBitrateText ( codecInfos, context );
        }
        return returnText;
    }


    @Override
    protected Map< Integer, String > profileNames ( ) {
        // Also empty, unlike Vp8Codec and Vp9Codec, which name their profile constants.
        return new HashMap< Integer, String > ( );
    }


    @CollectInfo ( id = 16029 )
    public Object notesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // colorFormatText takes only the list; no Context is passed.
            returnText = colorFormatText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20624 )
    public Object capabilityNotesText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // Here the Context comes first and the list second. frameParsingText,
            // hardwareAcceleratedText, multipleFramesText, vendorText and softwareOnlyText use the
            // same order.
            returnText = dynamicTimestampText ( context, codecInfos );
        }
        return returnText;
    }


    @Override
    public Object extraNotesText ( ) {
        // This member has no CollectInfo id and returns the placeholder on every API level.
        return "-";
    }


    @CollectInfo ( id = 18025 )
    public Object sizeNotesText ( ) {
        // The variable starts unassigned, but both branches below assign it, so this if/else form
        // gives the same results as the getters that start from "-".
        Object returnText;
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = complexityRangeText ( codecInfos );
        }
        else {
            returnText = "-";
        }
        return returnText;
    }


    @CollectInfo ( id = 20625 )
    public Object nameNotesText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = frameParsingText ( context, codecInfos );
        }
        return returnText;
    }


    @Override
    public Object headerNotesText ( ) {
        return "-";
    }


    @CollectInfo ( id = 18030 )
    public Object rangeNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = heightAlignmentText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20621 )
    public Object rangeLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = hardwareAcceleratedText ( context, codecInfos );
        }
        return returnText;
    }


    @Override
    public Object widthNotesText ( ) {
        return "-";
    }


    @CollectInfo ( id = 16026 )
    public Object widthLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = codecNameList ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 18023 )
    public Object modeNotesText ( ) {
        Object returnText;
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // Input channel limits are reported here, whereas Vp8Codec and Vp9Codec return "-" for
            // modeNotesText.
            returnText = maxInputChannelsText ( codecInfos );
        }
        else {
            returnText = "-";
        }
        return returnText;
    }


    @CollectInfo ( id = 20626 )
    public Object modeLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = multipleFramesText ( context, codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19101 )
    public Object flagNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = maxSupportedInstancesText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20623 )
    public Object flagLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = vendorText ( context, codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20622 )
    public Object heightLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = softwareOnlyText ( context, codecInfos );
        }
        return returnText;
    }


    @Override
    protected List< String > supportedTypes ( ) {
        List< String > types = new ArrayList< String > ( );
        types.add ( MediaFormat.MIMETYPE_AUDIO_AAC );
        types.add ( MediaFormat.MIMETYPE_VIDEO_AVC );
        types.add ( MediaFormat.MIMETYPE_VIDEO_H263 );
        types.add ( MediaFormat.MIMETYPE_VIDEO_MPEG4 );
        types.add ( MediaFormat.MIMETYPE_VIDEO_VP8 );
        types.add ( MediaFormat.MIMETYPE_VIDEO_HEVC );
        types.add ( MediaFormat.MIMETYPE_VIDEO_MPEG2 );
        types.add ( MediaFormat.MIMETYPE_VIDEO_VP9 );
        types.add ( MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION );
        types.add ( MediaFormat.MIMETYPE_VIDEO_AV1 );
        return types;
    }


    @Override
    @CollectInfo ( id = 18029 )
    public Object tableNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = widthAlignmentText ( codecInfos );
        }
        return returnText;
    }


    // Only collected above API level 27.
    @CollectInfo ( id = 19556 )
    public Object countNotesText ( ) {
        Object returnText = "-";
        // This getter uses a fixed threshold instead of minSdkLevel: 27 < SDK_INT means API 28 and
        // above. Example: API 27 gives "-", while API 28 gives the output of qualityRangeText.
        if ( 27 < Build.VERSION.SDK_INT ) {
            returnText = qualityRangeText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 16039 )
    public Object countLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = adaptivePlaybackText ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 18034 )
    public Object speedNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = frameRateText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19296 )
    public Object speedLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = intraRefreshText ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 18032 )
    public Object pointNotesText ( ) {
        Object returnText;
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = supportedHeightsText ( codecInfos );
        }
        else {
            returnText = "-";
        }
        return returnText;
    }


    @CollectInfo ( id = 19459 )
    public Object pointLabelText ( Context context ) {
        // Unlike the other getters, this one makes no level test, so partialFrameText runs on
        // every API level, including those below 18.
        return partialFrameText ( codecInfos, context );
    }


    @CollectInfo ( id = 16027 )
    public Object levelNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // levelNotesText goes through mimeTypeText here, while the single-type classes pass
            // their type list to formatLines.
            returnText = mimeTypeText ( codecInfos );
        }
        return ( returnText );
    }


    @CollectInfo ( id = 18020 )
    public Object levelLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = secureAccessText ( codecInfos, context );
        }
        return ( returnText );
    }


    // Lowest API level at which the values are collected.
    @Override
    protected int minSdkLevel ( ) {
        // Every guarded getter compares against this value, so raising it makes those getters
        // return "-" on more devices.
        return 18;
    }


    @CollectInfo ( id = 18021 )
    public Object sdkLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = tunneledPlaybackText ( codecInfos, context );
        }
        return ( returnText );
    }


    @CollectInfo ( id = 20627 )
    public Object sampleNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // Collected from API 18 here; Vp9Codec gates the same formatter at API 24 because it
            // compares against its own minSdkLevel.
            returnText = performancePointsText ( codecInfos );
        }
        return ( returnText );
    }


    @CollectInfo ( id = 18031 )
    public Object alignNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = supportedWidthsText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 18033 )
    public Object sectionNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = bitrateRangeText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 18024 )
    public Object rateNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // Sample rates are reported here, whereas Vp8Codec and Vp9Codec override rateNotesText
            // to return "-".
            returnText = sampleRatesText ( codecInfos );
        }
        return returnText;
    }


    @Override
    public Object footerNotesText ( ) {
        // This member has no id and returns the placeholder on every level.
        return "-";
    }
}
