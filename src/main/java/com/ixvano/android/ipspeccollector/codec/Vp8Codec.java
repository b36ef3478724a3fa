/*
 * Reports the properties of the codecs that the inherited findCodecsSupporting returns for the VP8
 * video type, under the MOVIE category. The constructor fills codecInfos once. Each CollectInfo
 * getter then checks that the API level is at least minSdkLevel, 18 here, and passes that list,
 * plus a Context where the getter takes one, to a CodecReportFormatter method; otherwise it
 * returns "-". levelNames and profileNames give the VP8 level and profile constants printable
 * names. summaryText, modeNotesText, rateNotesText and the other id-less members return "-" on
 * every level.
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
 * Collects the details of the VP8 CODEC on the Android device.
 */

@TabInfo ( category = Category.MOVIE )
public class  Vp8Codec extends CodecReportFormatter {

    // Set once in the constructor from findCodecsSupporting and read by every getter. No code in
    // this class changes it afterwards.
    private List < Pair < MediaCodecInfo, String > > codecInfos = null;

    // Holds the same value as the single entry that supportedTypes adds. Because it is public and
    // static, it can be read without creating an instance.
    public static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_VP8;


    public Vp8Codec ( ) {
        super();
        // This runs after super() returns, so this class's supportedTypes override is used.
        // codecInfos therefore holds whatever findCodecsSupporting returns for the one VP8 type.
        codecInfos = findCodecsSupporting ( supportedTypes ( ) );
    }


    // This member has no CollectInfo id and returns "-" on every level, whereas SupportedCodecs
    // fills summaryText from audioBitrateRangeText.
    public Object summaryText ( ) {
        return ( "-" );
    }


    @CollectInfo ( id = 17976 )
    public Object detailsText ( Context context) {
        Object returnText = "-";
        // Example: API 17 gives "-" because 18 <= 17 fails. On API 18 or later,
        // bitrateModeTextWithContext formats the list with the given Context.
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = bitrateModeTextWithContext ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 17977 )
    public Object limitsText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = constantBitrateText ( codecInfos, context );
        }
        return returnText;
    }


    @Override
    protected Map< Integer, String > levelNames ( ) {
        // Builds a new map on each call. The keys are the platform's four VP8 level constants and
        // each value is that constant's own name. A level value with no entry here gets no name
        // from this map.
        Map < Integer, String > levels = new HashMap < Integer, String > ( );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP8Level_Version0,
                "VP8Level_Version0" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP8Level_Version1,
                "VP8Level_Version1" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP8Level_Version2,
                "VP8Level_Version2" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP8Level_Version3,
                "VP8Level_Version3" );
        return levels;
    }


    @CollectInfo ( id = 17978 )
    public Object valuesText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = variableBitrateText ( codecInfos, context );
        }
        return returnText;
    }


    @Override
    protected Map< Integer, String > profileNames ( ) {
        // Only the main profile is named; any other profile value has no entry in this map.
        Map < Integer, String > profiles = new HashMap < Integer, String > ( );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP8ProfileMain,
                "VP8ProfileMain" );
        return profiles;
    }


    @CollectInfo ( id = 16032 )
    public Object notesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = colorFormatText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20574 )
    public Object capabilityNotesText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // dynamicTimestampText takes the Context first and the list second, the reverse of
            // bitrateModeTextWithContext and similar calls.
            returnText = dynamicTimestampText ( context, codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 17975 )
    public Object sizeNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = complexityRangeText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20575 )
    public Object nameNotesText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = frameParsingText ( context, codecInfos );
        }
        return returnText;
    }

    @CollectInfo ( id = 17980 )
    public Object rangeNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = heightAlignmentText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20571 )
    public Object rangeLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = hardwareAcceleratedText ( context, codecInfos );
        }
        return returnText;
    }


    // This member is not collected, since it has no id, and it returns a constant "-".
    // SupportedCodecs reports maxInputChannelsText under this name instead.
    public Object modeNotesText ( ) {
        return "-";
    }


    @CollectInfo ( id = 20576 )
    public Object modeLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = multipleFramesText ( context, codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19102 )
    public Object flagNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = maxSupportedInstancesText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20573 )
    public Object flagLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = vendorText ( context, codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20572 )
    public Object heightLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = softwareOnlyText ( context, codecInfos );
        }
        return returnText;
    }


    @Override
    protected List< String > supportedTypes ( ) {
        List < String > types = new ArrayList < String > ( );
        // Only one type is listed, so findCodecsSupporting and formatLines each receive a
        // one-element list.
        types.add ( MediaFormat.MIMETYPE_VIDEO_VP8 );
        return types;
    }


    @CollectInfo ( id = 16033 )
    public Object widthNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // widthNotesText reports through profileLevelsText here, whereas SupportedCodecs keeps
            // it as an id-less placeholder.
            returnText = profileLevelsText ( codecInfos );
        }
        return returnText;
    }


    // Lowest API level at which the values are collected.
    @Override
    protected int minSdkLevel ( ) {
        // Eighteen matches SupportedCodecs, while Vp9Codec uses 24. Each guarded getter in this
        // class compares the device level against this value.
        return 18;
    }


    @CollectInfo ( id = 16031 )
    public Object widthLabelText ( Context context)  {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = codecNameList ( codecInfos, context );
        }
        return returnText;
    }


    @Override
    @CollectInfo ( id = 17979 )
    public Object tableNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = widthAlignmentText ( codecInfos );
        }
        return returnText;
    }


    // Only collected above API level 27.
    @CollectInfo ( id = 19553 )
    public Object countNotesText ( ) {
        Object returnText = "-";
        // This threshold is fixed and does not depend on minSdkLevel: only API 28 and above pass
        // 27 < SDK_INT, so API 18 through 27 get "-".
        if ( 27 < Build.VERSION.SDK_INT ) {
            returnText = qualityRangeText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 16038 )
    public Object countLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = adaptivePlaybackText ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 17984 )
    public Object speedNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = frameRateText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 17982 )
    public Object pointNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = supportedHeightsText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 16034 )
    public Object levelNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // Passes a freshly built type list together with the codec list to formatLines, where
            // SupportedCodecs calls mimeTypeText instead.
            returnText = formatLines ( supportedTypes ( ), codecInfos );
        }
        return ( returnText );
    }


    @CollectInfo ( id = 17970 )
    public Object levelLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = secureAccessText ( codecInfos, context );
        }
        return ( returnText );
    }


    @CollectInfo ( id = 17971 )
    public Object sdkLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = tunneledPlaybackText ( codecInfos, context );
        }
        return ( returnText );
    }


    @Override
    public Object rateNotesText ( ) {
        // Sample rates are not reported for VP8; this override returns the placeholder and has no
        // id.
        return ( "-" );
    }


    @Override
    public Object extraNotesText ( ) {
        return ( "-" );
    }


    @CollectInfo ( id = 17981 )
    public Object alignNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = supportedWidthsText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 17983 )
    public Object sectionNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = bitrateRangeText ( codecInfos );
        }
        return returnText;
    }


    @Override
    public Object footerNotesText ( ) {
        // This member has no id and returns a constant placeholder regardless of the API level.
        return ( "-" );
    }


    @CollectInfo ( id = 20577 )
    public Object sampleNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // This getter is gated at API 18 like the others here; Vp9Codec gates the same
            // formatter at API 24.
            returnText = performancePointsText ( codecInfos );
        }
        return returnText;
    }


    @Override
    public Object headerNotesText ( ) {
        return ( "-" );
    }


    @CollectInfo ( id = 19255 )
    public Object speedLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = intraRefreshText ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 19456 )
    public Object pointLabelText ( Context context ) {
        // No level guard is applied here, so partialFrameText reads codecInfos on every API level,
        // including those below minSdkLevel.
        return partialFrameText ( codecInfos, context );
    }
}
