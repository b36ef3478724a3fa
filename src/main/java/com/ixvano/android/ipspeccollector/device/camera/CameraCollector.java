/*
 * Exposes a long run of camera properties as numbered items on the camera tab. Each item is a
 * method tagged with a CollectInfo id that forwards to an inherited getter and returns that
 * getter's value as an Object, unchanged. The three overrides at the top replace inherited methods
 * with fixed int values. Every item reads its data through inherited getters, and the class keeps
 * no fields of its own. Items differ in whether they take a Context and in the minimum platform
 * level they check: none, 21, 23, 24 or 29. A guarded item compares Build.VERSION.SDK_INT with its
 * level before calling anything and returns the string "-" when the device is older, so a caller
 * gets either the getter's result or that marker.
 */
package com.ixvano.android.ipspeccollector.device.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Camera tab items. Items that need a newer API level than the device has are reported as "-".
 */
@TabInfo(category = Category.CAMERA)
public class CameraCollector extends CameraSpecCollector {
    /**
     * Always returns 0, whatever the device or Context. Editing it changes the value every caller
     * of getFacing receives from this class.
     */
    @Override
    protected int getFacing() {
        return 0;
    }

    /**
     * Always returns 1. Its name is close to getFacing's, but the two return different constants,
     * so take care not to swap them when editing.
     */
    @Override
    protected int getLensFacing() {
        return 1;
    }

    /**
     * Public, unlike the two protected overrides above, so code outside the class hierarchy can
     * read this constant. It is a fixed 2 that does not depend on the device.
     */
    @Override
    public int getCameraOrdinal() {
        return 2;
    }

    /**
     * Ids 20178 to 20204 carry no API-level guard. This item and 20179 take a Context and pass it
     * on unchanged.
     */
    @CollectInfo(id = 20178)
    public Object collectItem20178(Context context) {
        return getCameraIndex(context);
    }

    /**
     * Forwards the same Context as 20178. The caller must supply one for this item, while every
     * item from 20180 to 20204 is invoked with no arguments.
     */
    @CollectInfo(id = 20179)
    public Object collectItem20179(Context context) {
        return getCameraPosition(context);
    }

    /**
     * From here to 20204 the items take no parameters, so their getters are called without any
     * Context. If a getter returns a primitive, it is boxed to satisfy the Object return type.
     */
    @CollectInfo(id = 20180)
    public Object collectItem20180() {
        return getAntibandingModes();
    }

    @CollectInfo(id = 20181)
    public Object collectItem20181() {
        return getColorEffects();
    }

    @CollectInfo(id = 20182)
    public Object collectItem20182() {
        return getFlashModes();
    }

    @CollectInfo(id = 20183)
    public Object collectItem20183() {
        return getFocusModes();
    }

    @CollectInfo(id = 20184)
    public Object collectItem20184() {
        return getJpegThumbnailSizes();
    }

    @CollectInfo(id = 20185)
    public Object collectItem20185() {
        return getMaxFaces();
    }

    @CollectInfo(id = 20186)
    public Object collectItem20186() {
        return getMaxFocusAreas();
    }

    @CollectInfo(id = 20187)
    public Object collectItem20187() {
        return getMaxMeteringAreas();
    }

    @CollectInfo(id = 20188)
    public Object collectItem20188() {
        return getPictureFormats();
    }

    /**
     * replace = 1 sits on this item and also on 20190, 20200, 20201, 20202, 20301 and 20303, all
     * of which forward to is... or ...LockAvailable getters. The effect of the attribute is
     * decided by whatever reads the annotation, so keep each value with its own item when
     * renumbering or moving methods.
     */
    @CollectInfo(id = 20189, replace = 1)
    public Object collectItem20189() {
        return isAutoExposureLockSupported();
    }

    @CollectInfo(id = 20190, replace = 1)
    public Object collectItem20190() {
        return isAutoWhiteBalanceLockSupported();
    }

    @CollectInfo(id = 20191)
    public Object collectItem20191() {
        return getPictureSizes();
    }

    @CollectInfo(id = 20192)
    public Object collectItem20192() {
        return getPreviewFormats();
    }

    @CollectInfo(id = 20193)
    public Object collectItem20193() {
        return getPreviewFpsRanges();
    }

    @CollectInfo(id = 20194)
    public Object collectItem20194() {
        return getPreviewSizes();
    }

    @CollectInfo(id = 20195)
    public Object collectItem20195() {
        return getSceneModes();
    }

    @CollectInfo(id = 20196)
    public Object collectItem20196() {
        return getVerticalViewAngle();
    }

    @CollectInfo(id = 20197)
    public Object collectItem20197() {
        return getVideoSizes();
    }

    @CollectInfo(id = 20198)
    public Object collectItem20198() {
        return getWhiteBalanceModes();
    }

    @CollectInfo(id = 20199)
    public Object collectItem20199() {
        return getZoomRatios();
    }

    @CollectInfo(id = 20200, replace = 1)
    public Object collectItem20200() {
        return isSmoothZoomSupported();
    }

    @CollectInfo(id = 20201, replace = 1)
    public Object collectItem20201() {
        return isVideoSnapshotSupported();
    }

    @CollectInfo(id = 20202, replace = 1)
    public Object collectItem20202() {
        return isVideoStabilizationSupported();
    }

    /**
     * Uses replace = 2, not the value 1 on the neighbouring support items. The value 2 also
     * appears on 20204, 20256, 20304 and 20311, so these attributes are set item by item, not by
     * group.
     */
    @CollectInfo(id = 20203, replace = 2)
    public Object collectItem20203() {
        return isZoomSupported();
    }

    @CollectInfo(id = 20204, replace = 2)
    public Object collectItem20204() {
        return getShutterSoundSupport();
    }

    /**
     * Ids jump from 20204 to 20234 here. Every item from 20234 to 20246 needs a Context, but none
     * of them has the API-level guard that begins at 20247.
     */
    @CollectInfo(id = 20234)
    public Object collectItem20234(Context context) {
        return getCameraIdString(context);
    }

    @CollectInfo(id = 20235)
    public Object collectItem20235(Context context) {
        return getAeAntibandingModes(context);
    }

    @CollectInfo(id = 20236)
    public Object collectItem20236(Context context) {
        return getDistortionCorrectionModes(context);
    }

    @CollectInfo(id = 20237)
    public Object collectItem20237(Context context) {
        return getInfoVersion(context);
    }

    @CollectInfo(id = 20238)
    public Object collectItem20238(Context context) {
        return getLensPoseReference(context);
    }

    @CollectInfo(id = 20239)
    public Object collectItem20239(Context context) {
        return getAeModes(context);
    }

    @CollectInfo(id = 20240)
    public Object collectItem20240(Context context) {
        return getAeTargetFpsRanges(context);
    }

    @CollectInfo(id = 20241)
    public Object collectItem20241(Context context) {
        return getAfModes(context);
    }

    @CollectInfo(id = 20242)
    public Object collectItem20242(Context context) {
        return getAwbModes(context);
    }

    @CollectInfo(id = 20243)
    public Object collectItem20243(Context context) {
        return getEffectModes(context);
    }

    @CollectInfo(id = 20244)
    public Object collectItem20244(Context context) {
        return getSceneModeNames(context);
    }

    @CollectInfo(id = 20245)
    public Object collectItem20245(Context context) {
        return getThumbnailSizes(context);
    }

    @CollectInfo(id = 20246)
    public Object collectItem20246(Context context) {
        return getVideoStabilizationModes(context);
    }

    /**
     * This is the first item behind an API-level guard. Level 21 is Build.VERSION_CODES.LOLLIPOP.
     * Below it the method returns "-" and getAberrationModes is never called. The test must stay ahead
     * of the read call for that to hold.
     */
    @CollectInfo(id = 20247)
    public Object collectItem20247(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getAberrationModes(context);
    }

    /**
     * Uses the same level-21 guard as 20247. On a device reporting exactly 21, the test 21 < 21 is
     * false, so the device's own level counts as supported and the getter runs.
     */
    @CollectInfo(id = 20248)
    public Object collectItem20248(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getAeCompensationRange(context);
    }

    @CollectInfo(id = 20249)
    public Object collectItem20249(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getAeCompensationStep(context);
    }

    /**
     * 20250, 20251 and 20252 are three related counts read one per item. Each does its own guard
     * check and its own getter call, so the values come from separate calls, not from one shared
     * read.
     */
    @CollectInfo(id = 20250)
    public Object collectItem20250(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxRegionsAe(context);
    }

    @CollectInfo(id = 20251)
    public Object collectItem20251(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxRegionsAf(context);
    }

    @CollectInfo(id = 20252)
    public Object collectItem20252(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxRegionsAwb(context);
    }

    @CollectInfo(id = 20253)
    public Object collectItem20253(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getEdgeModes(context);
    }

    @CollectInfo(id = 20254)
    public Object collectItem20254(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getRequestKeys(context);
    }

    @CollectInfo(id = 20255)
    public Object collectItem20255(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getResultKeys(context);
    }

    /**
     * Combines the level-21 guard with replace = 2. Below level 21 the method returns "-" before
     * getFlashAvailable is reached, whatever the annotation says.
     */
    @CollectInfo(id = 20256, replace = 2)
    public Object collectItem20256(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getFlashAvailable(context);
    }

    @CollectInfo(id = 20257)
    public Object collectItem20257(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHotPixelModes(context);
    }

    /**
     * Guarded at 21 like its neighbours. The value from getHardwareLevel is returned as is, since
     * this method does no conversion to display text.
     */
    @CollectInfo(id = 20258)
    public Object collectItem20258(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHardwareLevel(context);
    }

    /**
     * getLensFacing above returns a fixed 1 with no Context. This item instead reads
     * getLensFacingName with the Context, and only on level 21 or above.
     */
    @CollectInfo(id = 20259)
    public Object collectItem20259(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getLensFacingName(context);
    }

    @CollectInfo(id = 20260)
    public Object collectItem20260(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getApertures(context);
    }

    @CollectInfo(id = 20261)
    public Object collectItem20261(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getFilterDensities(context);
    }

    @CollectInfo(id = 20262)
    public Object collectItem20262(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getFocalLengths(context);
    }

    @CollectInfo(id = 20263)
    public Object collectItem20263(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getOpticalStabilizationModes(context);
    }

    @CollectInfo(id = 20264)
    public Object collectItem20264(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getFocusDistanceCalibration(context);
    }

    @CollectInfo(id = 20265)
    public Object collectItem20265(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHyperfocalDistance(context);
    }

    @CollectInfo(id = 20266)
    public Object collectItem20266(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMinFocusDistance(context);
    }

    @CollectInfo(id = 20267)
    public Object collectItem20267(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getNoiseReductionModes(context);
    }

    @CollectInfo(id = 20268)
    public Object collectItem20268(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getCapabilities(context);
    }

    /**
     * 20269, 20270 and 20271 each check level 21 separately. On an older device all three return
     * "-" independently, and no getter is called for any of them.
     */
    @CollectInfo(id = 20269)
    public Object collectItem20269(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxOutputProc(context);
    }

    @CollectInfo(id = 20270)
    public Object collectItem20270(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxOutputProcStalling(context);
    }

    @CollectInfo(id = 20271)
    public Object collectItem20271(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxOutputRaw(context);
    }

    @CollectInfo(id = 20272)
    public Object collectItem20272(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getPartialResultCount(context);
    }

    @CollectInfo(id = 20273)
    public Object collectItem20273(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getPipelineMaxDepth(context);
    }

    @CollectInfo(id = 20274)
    public Object collectItem20274(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxDigitalZoom(context);
    }

    @CollectInfo(id = 20275)
    public Object collectItem20275(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getCroppingType(context);
    }

    @CollectInfo(id = 20276)
    public Object collectItem20276(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHighSpeedFpsRanges(context);
    }

    @CollectInfo(id = 20277)
    public Object collectItem20277(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHighSpeedSizes(context);
    }

    @CollectInfo(id = 20278)
    public Object collectItem20278(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getOutputFormatNames(context);
    }

    @CollectInfo(id = 20279)
    public Object collectItem20279(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getOutputSizes(context);
    }

    @CollectInfo(id = 20280)
    public Object collectItem20280(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getTestPatternModes(context);
    }

    @CollectInfo(id = 20281)
    public Object collectItem20281(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getBlackLevelPattern(context);
    }

    /**
     * The numbered pairs (calibration 1 and 2 here, colour transform and forward matrix 1 and 2
     * below) are separate items, each with its own level-21 check. Swapping a getter between items
     * swaps the ids the values appear under.
     */
    @CollectInfo(id = 20282)
    public Object collectItem20282(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getCalibrationTransform1(context);
    }

    @CollectInfo(id = 20283)
    public Object collectItem20283(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getCalibrationTransform2(context);
    }

    /**
     * Checked against 23 (Build.VERSION_CODES.M), while its neighbours use 21. On a device
     * reporting 22, this item returns "-" but 20283 and 20285 both call their getters. Keep this
     * level when editing the surrounding run.
     */
    @CollectInfo(id = 20284)
    public Object collectItem20284(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getControlModes(context);
    }

    @CollectInfo(id = 20285)
    public Object collectItem20285(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getColorTransform1(context);
    }

    @CollectInfo(id = 20286)
    public Object collectItem20286(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getColorTransform2(context);
    }

    @CollectInfo(id = 20287)
    public Object collectItem20287(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getForwardMatrix1(context);
    }

    @CollectInfo(id = 20288)
    public Object collectItem20288(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getForwardMatrix2(context);
    }

    /**
     * The sensor-related items from 20289 to 20300 all share the level-21 check. A device at level
     * 21 or higher runs every one of these getters in turn, with no shortcut between them.
     */
    @CollectInfo(id = 20289)
    public Object collectItem20289(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getActiveArraySize(context);
    }

    @CollectInfo(id = 20290)
    public Object collectItem20290(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getColorFilterArrangement(context);
    }

    @CollectInfo(id = 20291)
    public Object collectItem20291(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getExposureTimeRange(context);
    }

    @CollectInfo(id = 20292)
    public Object collectItem20292(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxFrameDuration(context);
    }

    @CollectInfo(id = 20293)
    public Object collectItem20293(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getPhysicalSize(context);
    }

    @CollectInfo(id = 20294)
    public Object collectItem20294(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getPixelArraySize(context);
    }

    @CollectInfo(id = 20295)
    public Object collectItem20295(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getSensitivityRange(context);
    }

    @CollectInfo(id = 20296)
    public Object collectItem20296(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getTimestampSource(context);
    }

    @CollectInfo(id = 20297)
    public Object collectItem20297(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getWhiteLevel(context);
    }

    @CollectInfo(id = 20298)
    public Object collectItem20298(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxAnalogSensitivity(context);
    }

    @CollectInfo(id = 20299)
    public Object collectItem20299(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getSensorOrientation(context);
    }

    @CollectInfo(id = 20300)
    public Object collectItem20300(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getReferenceIlluminant1(context);
    }

    /**
     * Items 20301 to 20313 all use the level-23 guard. A device at level 22 gets "-" for each of
     * these thirteen ids, while the level-21 items before them still return values.
     */
    @CollectInfo(id = 20301, replace = 1)
    public Object collectItem20301(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getAeLockAvailable(context);
    }

    @CollectInfo(id = 20302)
    public Object collectItem20302(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getFaceDetectModes(context);
    }

    @CollectInfo(id = 20303, replace = 1)
    public Object collectItem20303(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getAwbLockAvailable(context);
    }

    /**
     * Carries replace = 2 and the level-23 guard. The check happens first, so on level 22 or lower
     * the result is "-" and getDepthIsExclusive is never called.
     */
    @CollectInfo(id = 20304, replace = 2)
    public Object collectItem20304(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getDepthIsExclusive(context);
    }

    @CollectInfo(id = 20305)
    public Object collectItem20305(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getHighResolutionSizes(context);
    }

    @CollectInfo(id = 20306)
    public Object collectItem20306(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getInputFormatNames(context);
    }

    @CollectInfo(id = 20307)
    public Object collectItem20307(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getInputSizeNames(context);
    }

    @CollectInfo(id = 20308)
    public Object collectItem20308(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getLensDistortion(context);
    }

    @CollectInfo(id = 20309)
    public Object collectItem20309(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getLensIntrinsicCalibration(context);
    }

    @CollectInfo(id = 20310)
    public Object collectItem20310(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getMaxInputStreams(context);
    }

    @CollectInfo(id = 20311, replace = 2)
    public Object collectItem20311(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getLensShadingApplied(context);
    }

    @CollectInfo(id = 20312)
    public Object collectItem20312(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getPoseRotation(context);
    }

    @CollectInfo(id = 20313)
    public Object collectItem20313(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getPoseTranslation(context);
    }

    /**
     * 20314 and 20315 are the only items guarded at level 24 (Build.VERSION_CODES.N). With SDK_INT
     * 23 both return "-", even though the level-23 items above them run.
     */
    @CollectInfo(id = 20314)
    public Object collectItem20314(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "-";
        }
        return getOpticalBlackRegions(context);
    }

    @CollectInfo(id = 20315)
    public Object collectItem20315(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "-";
        }
        return getPostRawSensitivityBoost(context);
    }

    /**
     * 20316, 20317 and 20318 have no guard, so their getters are called on every platform level.
     * Nothing in these methods stops the call on an older device.
     */
    @CollectInfo(id = 20316)
    public Object collectItem20316(Context context) {
        return getLogicalSyncType(context);
    }

    @CollectInfo(id = 20317)
    public Object collectItem20317(Context context) {
        return getOisDataModes(context);
    }

    @CollectInfo(id = 20318)
    public Object collectItem20318(Context context) {
        return getPhysicalCameraIds(context);
    }

    /**
     * The level-21 guard returns here between unguarded items. 20319 reads the second reference
     * illuminant with the same check that 20300 uses for the first, so both return "-" together
     * below level 21.
     */
    @CollectInfo(id = 20319)
    public Object collectItem20319(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getReferenceIlluminant2(context);
    }

    /**
     * Like 20316 to 20318, 20320 and 20321 forward straight to their getters whatever the SDK_INT.
     */
    @CollectInfo(id = 20320)
    public Object collectItem20320(Context context) {
        return getPhysicalRequestKeys(context);
    }

    @CollectInfo(id = 20321)
    public Object collectItem20321(Context context) {
        return getSessionKeys(context);
    }

    /**
     * 20322 to 20326 go back to the level-21 check. A device at level 21 or 22 gets real values
     * for these five.
     */
    @CollectInfo(id = 20322)
    public Object collectItem20322(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHotPixelMapModes(context);
    }

    @CollectInfo(id = 20323)
    public Object collectItem20323(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxFaceCount(context);
    }

    @CollectInfo(id = 20324)
    public Object collectItem20324(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getSyncMaxLatency(context);
    }

    @CollectInfo(id = 20325)
    public Object collectItem20325(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getToneMapModes(context);
    }

    @CollectInfo(id = 20326)
    public Object collectItem20326(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxCurvePoints(context);
    }

    /**
     * 20327 to 20330 switch to level 23. A device at level 22 gets "-" for these four, while the
     * five items just above still return values.
     */
    @CollectInfo(id = 20327)
    public Object collectItem20327(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getShadingModes(context);
    }

    @CollectInfo(id = 20328)
    public Object collectItem20328(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getPreCorrectionActiveArraySize(context);
    }

    @CollectInfo(id = 20329)
    public Object collectItem20329(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getReprocessMaxStall(context);
    }

    @CollectInfo(id = 20330)
    public Object collectItem20330(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getReprocessOutputFormats(context);
    }

    /**
     * Ids jump from 20330 to 20648 here. These two items use the highest guard in the class, level
     * 29 (Build.VERSION_CODES.Q). A device at level 28 gets "-" for both, while every other
     * guarded item runs its getter, since 28 is above 21, 23 and 24.
     */
    @CollectInfo(id = 20648)
    public Object collectItem20648(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return getMandatoryStreamCombinations(context);
    }

    /**
     * Shares the level-29 check with 20648. Each item tests the level separately, so changing one
     * threshold does not affect the other.
     */
    @CollectInfo(id = 20649)
    public Object collectItem20649(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return getKeysNeedingPermission(context);
    }
}
