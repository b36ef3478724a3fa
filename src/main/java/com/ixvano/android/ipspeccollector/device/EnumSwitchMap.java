/*
 * Builds two lookup tables that turn the ordinals of CodecReportFormatter's VideoRange and
 * Alignment constants into small case numbers: 1 to 4 for the four named VideoRange constants and
 * 1 to 2 for the two named Alignment constants. Any constant without an entry keeps the array
 * default of 0.
 */
package com.ixvano.android.ipspeccollector.device;

 class EnumSwitchMap {
     static final int[] videoRangeOrdinals;
     static final int[] alignmentOrdinals;

     static {
         // The array is sized from values(), so it has one slot per constant present at run time,
         // whether or not that constant is mapped below.
         videoRangeOrdinals = new int[CodecReportFormatter.VideoRange.values().length];
         // Each assignment sits in its own try, so a constant that is absent at run time raises
         // NoSuchFieldError, is skipped, and leaves its slot at 0 while the remaining entries are
         // still filled.
         try {
             videoRangeOrdinals[CodecReportFormatter.VideoRange.SUPPORTED_WIDTHS.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
             videoRangeOrdinals[CodecReportFormatter.VideoRange.SUPPORTED_HEIGHTS.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }
         try {
             videoRangeOrdinals[CodecReportFormatter.VideoRange.BITRATE_RANGE.ordinal()] = 3;
         } catch (NoSuchFieldError e) {
         }
         try {
             videoRangeOrdinals[CodecReportFormatter.VideoRange.FRAME_RATES.ordinal()] = 4;
         } catch (NoSuchFieldError e) {
         }
         alignmentOrdinals = new int[CodecReportFormatter.Alignment.values().length];
         try {
             alignmentOrdinals[CodecReportFormatter.Alignment.WIDTH_ALIGNMENT.ordinal()] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
             alignmentOrdinals[CodecReportFormatter.Alignment.HEIGHT_ALIGNMENT.ordinal()] = 2;
         } catch (NoSuchFieldError e) {
         }
     }
 }
