/*
 * Reports the properties of the codecs that the inherited findCodecsSupporting returns for the VP9
 * video type, under the MOVIE category. codecInfos is built once in the constructor and shared by
 * every getter. Each CollectInfo getter compares the device API level with minSdkLevel, which is
 * 24 here. It then either passes codecInfos, with a Context when it takes one, to a
 * CodecReportFormatter method, or returns "-". countNotesText requires API 28 or later instead,
 * and pointLabelText makes no level test. levelNames and profileNames map the VP9 level and
 * profile constants to their printable names.
 */
package com.ixvano.android.ipspeccollector.codec;

import android.annotation.SuppressLint;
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
 * Collects the details of the VP9 CODEC on the Android device.
 */

@TabInfo ( category = Category.MOVIE )
public class  Vp9Codec extends CodecReportFormatter {

    // Filled by the constructor on every API level. Below API 24, the guarded getters return "-"
    // without reading it, but pointLabelText still does.
    private List< Pair< MediaCodecInfo, String > > codecInfos = null;

    // Matches the single type in supportedTypes. Because it is static, it can be read without
    // creating an instance.
    public static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_VP9;


    public Vp9Codec ( ) {
        super();
        // This runs after super(), so the VP9 override of supportedTypes supplies the type. The
        // lookup happens whatever the device's API level is.
        codecInfos = findCodecsSupporting ( supportedTypes ( ) );
    }


    // This member has no id and returns a constant "-" on every level, as in Vp8Codec.
    public Object summaryText ( ) {
        return "-";
    }


    @CollectInfo ( id = 19266 )
    public Object detailsText ( Context context ) {
        Object returnText = "-";
        // Example: on API 23, the test 24 <= 23 is false, so "-" is returned; on API 24 the
        // formatter runs. A device at API 18 through 23 therefore gets "-" here, while the
        // matching getter in Vp8Codec does report.
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = bitrateModeTextWithContext ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 19267 )
    public Object limitsText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = constantBitrateText ( codecInfos, context );
        }
        return returnText;
    }


    @Override
    protected Map< Integer, String > levelNames ( ) {
        // Builds a new map on each call, with fourteen VP9 level constants each mapped to its own
        // constant name. A level value that a codec reports but that has no entry here gets no
        // name from this map.
        Map < Integer, String > levels = new HashMap < Integer, String > ( );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level1, "VP9Level1" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level11, "VP9Level11" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level2, "VP9Level2" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level21, "VP9Level21" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level3, "VP9Level3" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level31, "VP9Level31" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level4, "VP9Level4" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level41, "VP9Level41" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level5, "VP9Level5" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level51, "VP9Level51" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level52, "VP9Level52" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level6, "VP9Level6" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level61, "VP9Level61" );
        levels.put ( MediaCodecInfo.CodecProfileLevel.VP9Level62, "VP9Level62" );
        return levels;
    }


    @CollectInfo ( id = 19268 )
    public Object valuesText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = variableBitrateText ( codecInfos, context );
        }
        return returnText;
    }


    // The InlinedApi lint check is suppressed for this method. The constants are static final
    // ints, so their values are compiled into this class, and reading them does not look them up
    // on the device's platform class.
    @SuppressLint ( "InlinedApi" )
    @Override
    protected Map< Integer, String > profileNames ( ) {
        // Maps eight profile constants, including the HDR and HDR10Plus variants of profiles 2 and
        // 3, each to its own constant name.
        Map < Integer, String > profiles = new HashMap < Integer, String > ( );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP9Profile0, "VP9Profile0" );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP9Profile1, "VP9Profile1" );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP9Profile2, "VP9Profile2" );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP9Profile2HDR, "VP9Profile2HDR" );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP9Profile2HDR10Plus, "VP9Profile2HDR10Plus" );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP9Profile3, "VP9Profile3" );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP9Profile3HDR, "VP9Profile3HDR" );
        profiles.put ( MediaCodecInfo.CodecProfileLevel.VP9Profile3HDR10Plus, "VP9Profile3HDR10Plus" );
        return profiles;
    }


    @CollectInfo ( id = 19258 )
    public Object notesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = colorFormatText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20581 )
    public Object capabilityNotesText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // The Context is the first argument and the list the second for this formatter.
            returnText = dynamicTimestampText ( context, codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19265 )
    public Object sizeNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = complexityRangeText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20582 )
    public Object nameNotesText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = frameParsingText ( context, codecInfos );
        }
        return returnText;
    }

    @CollectInfo ( id = 19270 )
    public Object rangeNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = heightAlignmentText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20578 )
    public Object rangeLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = hardwareAcceleratedText ( context, codecInfos );
        }
        return returnText;
    }


    // This member is an id-less placeholder with no level test, matching Vp8Codec.
    public Object modeNotesText ( ) {
        return "-";
    }


    @CollectInfo ( id = 20583 )
    public Object modeLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = multipleFramesText ( context, codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19275 )
    public Object flagNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = maxSupportedInstancesText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20580 )
    public Object flagLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = vendorText ( context, codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 20579 )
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
        // This is the only type listed, and it holds the same value as MIME_TYPE.
        types.add ( MediaFormat.MIMETYPE_VIDEO_VP9 );
        return types;
    }


    @CollectInfo ( id = 19259 )
    public Object widthNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // Reports through profileLevelsText, as Vp8Codec does for this member.
            returnText = profileLevelsText ( codecInfos );
        }
        return returnText;
    }


    // Lowest API level at which the values are collected.
    @Override
    protected int minSdkLevel ( ) {
        // This value is higher than the 18 used by Vp8Codec and SupportedCodecs, so every guarded
        // getter in this class returns "-" below API 24. Example: on API 23, the test 24 <= 23
        // fails.
        return 24;
    }


    @CollectInfo ( id = 19257 )
    public Object widthLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = codecNameList ( codecInfos, context );
        }
        return returnText;
    }


    @Override
    @CollectInfo ( id = 19269 )
    public Object tableNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = widthAlignmentText ( codecInfos );
        }
        return returnText;
    }


    // Only collected above API level 27.
    @CollectInfo ( id = 19554 )
    public Object countNotesText ( ) {
        Object returnText = "-";
        // Example: API 27 fails 27 < 27 and returns "-", while API 28 passes. Because this
        // threshold lies above 24, minSdkLevel plays no part in this getter.
        if ( 27 < Build.VERSION.SDK_INT ) {
            returnText = qualityRangeText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19261 )
    public Object countLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = adaptivePlaybackText ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 19274 )
    public Object speedNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = frameRateText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19264 )
    public Object speedLabelText ( Context context ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = intraRefreshText ( codecInfos, context );
        }
        return returnText;
    }


    @CollectInfo ( id = 19272 )
    public Object pointNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = supportedHeightsText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19457 )
    public Object pointLabelText ( Context context ) {
        // No level test is made here, so partialFrameText reads codecInfos on every API level,
        // including those below 24 where the other getters return "-".
        return partialFrameText ( codecInfos, context );
    }


    @CollectInfo ( id = 19260 )
    public Object levelNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // formatLines receives a new one-element type list, built by supportedTypes, along
            // with the codec list.
            returnText = formatLines ( supportedTypes ( ), codecInfos );
        }
        return ( returnText );
    }


    @CollectInfo ( id = 19262 )
    public Object levelLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = secureAccessText ( codecInfos, context );
        }
        return ( returnText );
    }


    @CollectInfo ( id = 19263 )
    public Object sdkLabelText ( Context context) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = tunneledPlaybackText ( codecInfos, context );
        }
        return ( returnText );
    }


    @Override
    public Object rateNotesText ( ) {
        // This member has no id and makes no level test. SupportedCodecs reports sample rates
        // under rateNotesText instead.
        return ( "-" );
    }


    @Override
    public Object extraNotesText ( ) {
        return ( "-" );
    }


    @CollectInfo ( id = 19271 )
    public Object alignNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = supportedWidthsText ( codecInfos );
        }
        return returnText;
    }


    @CollectInfo ( id = 19273 )
    public Object sectionNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            returnText = bitrateRangeText ( codecInfos );
        }
        return returnText;
    }


    @Override
    public Object footerNotesText ( ) {
        return ( "-" );
    }


    @CollectInfo ( id = 20584 )
    public Object sampleNotesText ( ) {
        Object returnText = "-";
        if ( minSdkLevel ( ) <= Build.VERSION.SDK_INT ) {
            // Collected from API 24 here, but from API 18 in Vp8Codec, because each class compares
            // against its own minSdkLevel.
            returnText = performancePointsText ( codecInfos );
        }
        return returnText;
    }


    @Override
    public Object headerNotesText ( ) {
        // This member is a placeholder with no id, returned on every API level.
        return ( "-" );
    }
}
