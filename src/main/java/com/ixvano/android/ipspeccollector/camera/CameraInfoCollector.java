/*
 * Exposes camera characteristics as collected items for the camera tab. Each @CollectInfo method
 * maps a numeric id to one getter inherited from CameraSpecCollector and returns that getter's
 * value as an Object. Most methods that take a Context first compare Build.VERSION.SDK_INT with a
 * minimum level (LOLLIPOP, M, N or Q). On older platforms they return the string "-" instead of
 * calling the getter. Some Context items, and every method that takes no Context, have no such
 * check. Three overridden hooks, getFacing, getLensFacing and getCameraOrdinal, return fixed
 * numbers; nothing else in this class reads them.
 */
package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Every collect method takes its data from an inherited getter. This class adds only the id
 * mapping, the version gates and the three fixed hook values.
 */
@TabInfo(category = Category.CAMERA)
public class CameraInfoCollector extends CameraSpecCollector {

    /**
     * Only this item and 20651 are gated at Q. Moving either to a lower gate would expose
     * getMandatoryStreamCombinations or getKeysNeedingPermission to API levels below 29.
     */
    @CollectInfo(id = 20650)
    public Object collectInfo20650(Context aContext) {
        // The ternary evaluates only the branch it picks. Below API 29 (Q),
        // getMandatoryStreamCombinations is never called, so code inside it that needs Q is never reached on older devices. Removing the
        // guard would let that code run on platforms that lack it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? "-"
                : getMandatoryStreamCombinations(aContext);
    }
    /**
     * Q gate, as in collectInfo20650. Below API 29 this returns "-" without calling getKeysNeedingPermission.
     */
    @CollectInfo(id = 20651)
    public Object collectInfo20651(Context aContext) {
        // On API 29 itself the comparison is false, so the getter runs; the gate excludes only API
        // levels 28 and below.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? "-"
                : getKeysNeedingPermission(aContext);
    }

    @Override
    protected int getFacing() {
        // 0 equals Camera.CameraInfo.CAMERA_FACING_BACK in the legacy android.hardware.Camera API.
        // Under that numbering, this value and the 1 returned by getLensFacing both denote the
        // back-facing camera.
        return 0;
    }

    /**
     * This getter and getFacing return different numbers. They use separate numbering
     * schemes and are not expected to match.
     */
    @Override
    protected int getLensFacing() {
        // In camera2 CameraCharacteristics, 1 is LENS_FACING_BACK and 0 is LENS_FACING_FRONT.
        // Changing this value alone would select the opposite lens from the one getFacing
        // names.
        return 1;
    }
    /**
     * The index is returned unchanged. Nothing here checks it against the number of cameras.
     */
    @Override
    public int getCameraOrdinal() {
        // Fixed at 3 on every device and every call. Unlike the two protected facing hooks, this
        // override is public, so code outside the class hierarchy can read it too.
        return 3;
    }

    /**
     * No version gate, so getCameraIndex runs on every API level. Any platform check for this item
     * must live inside the read method.
     */
    @CollectInfo(id = 20206)
    public Object collectInfo20206(Context aContext) {
        // The Context is passed straight through with no caching here, so each collection calls
        // getCameraIndex again.
        return getCameraIndex(aContext);
    }

    @CollectInfo(id = 20332)
    public Object collectInfo20332(Context aContext) {
        // Every Context-taking item with an id from 20332 to 20344 is ungated, like this one. Its
        // getter receives the Context on all API levels and the value is returned as is.
        return getCameraIdString(aContext);
    }

    @CollectInfo(id = 20334)
    public Object collectInfo20334(Context aContext) {
        // Distortion correction modes are read with no SDK check, unlike the M-gated
        // getLensDistortion of item 20406. Any platform check for this item happens, if at all,
        // inside the getter.
        return getDistortionCorrectionModes(aContext);
    }

    @CollectInfo(id = 20335)
    public Object collectInfo20335(Context aContext) {
        // No gate and no conversion. The Object return type accepts whatever getInfoVersion
        // yields, including null.
        return getInfoVersion(aContext);
    }


    @CollectInfo(id = 20341)
    public Object collectInfo20341(Context aContext) {
        return getEffectModes(aContext);
    }

    @CollectInfo(id = 20403)
    public Object collectInfo20403(Context aContext) {
        // M is API 23. On an API 22 device SDK_INT < 23 holds, so the item reads "-" and
        // getHighResolutionSizes is never evaluated.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getHighResolutionSizes(aContext);
    }

    @CollectInfo(id = 20404)
    public Object collectInfo20404(Context aContext) {
        // Input formats here and input sizes in 20405 share the M gate. On a pre-23 device both
        // report "-" together.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getInputFormatNames(aContext);
    }

    @CollectInfo(id = 20405)
    public Object collectInfo20405(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getInputSizeNames(aContext);
    }

    @CollectInfo(id = 20406)
    public Object collectInfo20406(Context aContext) {
        // getLensDistortion is gated at M while item 20334 reads correction modes ungated. The two
        // gates are set independently in each method.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getLensDistortion(aContext);
    }

    @CollectInfo(id = 20371)
    public Object collectInfo20371(Context aContext) {
        // LOLLIPOP is API 21, the lowest gate used in this class. On API 19 the result is "-"; on
        // API 21 and above getPipelineMaxDepth is called.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getPipelineMaxDepth(aContext);
    }

    @CollectInfo(id = 20345)
    public Object collectInfo20345(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getAberrationModes(aContext);
    }

    @CollectInfo(id = 20366)
    public Object collectInfo20366(Context aContext) {
        // The capability list is read only from API 21. Every LOLLIPOP-gated item follows this
        // same shape and differs only in the getter it calls.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getCapabilities(aContext);
    }

    @CollectInfo(id = 20367)
    public Object collectInfo20367(Context aContext) {
        // Items 20367, 20368 and 20369 read output-stream limits under the same API 21 gate, so
        // below API 21 all three come out "-".
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxOutputProc(aContext);
    }

    @CollectInfo(id = 20368)
    public Object collectInfo20368(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxOutputProcStalling(aContext);
    }

    @CollectInfo(id = 20346)
    public Object collectInfo20346(Context aContext) {
        // The compensation range here and the compensation step in 20347 are gated alike. On a
        // device below API 21 both return "-".
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getAeCompensationRange(aContext);
    }

    @CollectInfo(id = 20351)
    public Object collectInfo20351(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getEdgeModes(aContext);
    }

    @CollectInfo(id = 20352)
    public Object collectInfo20352(Context aContext) {
        // Request keys here and result keys in 20353 share the API 21 gate. Session keys (20419)
        // and physical request keys (20418) have no gate at all.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getRequestKeys(aContext);
    }

    @CollectInfo(id = 20363)
    public Object collectInfo20363(Context aContext) {
        // Hyperfocal distance, minimum focus distance (20364) and focus distance calibration
        // (20362) all require API 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getHyperfocalDistance(aContext);
    }

    @CollectInfo(id = 20364)
    public Object collectInfo20364(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMinFocusDistance(aContext);
    }

    @CollectInfo(id = 20416)
    public Object collectInfo20416(Context aContext) {
        // Physical camera IDs are read without any check, while 20650 and 20651 guard their
        // getters at Q. Any level handling for this item lies inside getPhysicalCameraIds.
        return getPhysicalCameraIds(aContext);
    }

    @CollectInfo(id = 20356)
    public Object collectInfo20356(Context aContext) {
        // Below API 21 this yields the String "-" rather than the getter's value. The Object
        // result can therefore differ in type between old and new platforms.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getHardwareLevel(aContext);
    }

    @CollectInfo(id = 20425)
    public Object collectInfo20425(Context aContext) {
        // Shading modes, pre-correction active array size (20426) and reprocess max stall (20427)
        // are consecutive M-gated items. On API 22 all three return "-".
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getShadingModes(aContext);
    }

    @CollectInfo(id = 20426)
    public Object collectInfo20426(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getPreCorrectionActiveArraySize(aContext);
    }

    @CollectInfo(id = 20427)
    public Object collectInfo20427(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getReprocessMaxStall(aContext);
    }

    @CollectInfo(id = 20413)
    public Object collectInfo20413(Context aContext) {
        // N is API 24, a gate used only by this item and 20412. An API 23 device gets "-" here
        // even though the M-gated items run on it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                ? "-"
                : getPostRawSensitivityBoost(aContext);
    }

    @CollectInfo(id = 20424)
    public Object collectInfo20424(Context aContext) {
        // Max curve points and tone map modes (20423) both require API 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxCurvePoints(aContext);
    }

    @CollectInfo(id = 20423)
    public Object collectInfo20423(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getToneMapModes(aContext);
    }

    @CollectInfo(id = 20412)
    public Object collectInfo20412(Context aContext) {
        // This is the second N gate: optical black regions are read only on API 24 and above.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                ? "-"
                : getOpticalBlackRegions(aContext);
    }

    /**
     * No gate. getOisDataModes is called on all API levels.
     */
    @CollectInfo(id = 20415)
    public Object collectInfo20415(Context aContext) {
        // Without a gate no "-" placeholder can appear, so this item always returns exactly what
        // getOisDataModes returns.
        return getOisDataModes(aContext);
    }

    @CollectInfo(id = 20421)
    public Object collectInfo20421(Context aContext) {
        // Max face count through the Context path is gated at 21. The parameterless getMaxFaces of
        // item 20213 runs with no gate.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxFaceCount(aContext);
    }

    @CollectInfo(id = 20422)
    public Object collectInfo20422(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getSyncMaxLatency(aContext);
    }

    @CollectInfo(id = 20355)
    public Object collectInfo20355(Context aContext) {
        // Hot pixel modes here and hot pixel map modes in 20420 share the LOLLIPOP gate.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getHotPixelModes(aContext);
    }

    @CollectInfo(id = 20362)
    public Object collectInfo20362(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getFocusDistanceCalibration(aContext);
    }

    /**
     * The id and replace values are fixed in the annotation. Changing the id changes which item
     * this result is recorded under, not what getAeLockAvailable reads.
     */
    @CollectInfo(id = 20399, replace = 1)
    public Object collectInfo20399(Context aContext) {
        // getAeLockAvailable is called only on API 23 and above. The parameterless
        // isAutoExposureLockSupported of item 20217 has no such gate.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? "-" : getAeLockAvailable(aContext);
    }

    @CollectInfo(id = 20400)
    public Object collectInfo20400(Context aContext) {
        // Face detect modes share the M gate of the lock items on either side of it but carry no
        // replace value.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? "-" : getFaceDetectModes(aContext);
    }

    @CollectInfo(id = 20401, replace = 1)
    public Object collectInfo20401(Context aContext) {
        // This item uses the same M gate as 20399. Its counterpart without a Context is item
        // 20218.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? "-" : getAwbLockAvailable(aContext);
    }

    @CollectInfo(id = 20402, replace = 2)
    public Object collectInfo20402(Context aContext) {
        // replace = 2 here, unlike the replace = 1 on 20399 and 20401; the gate is still M.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? "-" : getDepthIsExclusive(aContext);
    }

    @CollectInfo(id = 20231, replace = 2)
    public Object collectInfo20231() {
        // Parameterless items such as this one call their getter with no argument and never check
        // the version, so they run on every API level.
        return isZoomSupported();
    }

    @CollectInfo(id = 20212)
    public Object collectInfo20212() {
        return getJpegThumbnailSizes();
    }

    @CollectInfo(id = 20337)
    public Object collectInfo20337(Context aContext) {
        return getAeModes(aContext);
    }

    @CollectInfo(id = 20213)
    public Object collectInfo20213() {
        return getMaxFaces();
    }

    @CollectInfo(id = 20338)
    public Object collectInfo20338(Context aContext) {
        return getAeTargetFpsRanges(aContext);
    }

    @CollectInfo(id = 20214)
    public Object collectInfo20214() {
        // Max focus areas (20214) and max metering areas (20215) come from parameterless getters.
        // The per-region counts 20348 to 20350 go through the Context and an API 21 gate.
        return getMaxFocusAreas();
    }

    @CollectInfo(id = 20419)
    public Object collectInfo20419(Context aContext) {
        return getSessionKeys(aContext);
    }

    @CollectInfo(id = 20340)
    public Object collectInfo20340(Context aContext) {
        return getAwbModes(aContext);
    }

    @CollectInfo(id = 20343)
    public Object collectInfo20343(Context aContext) {
        return getThumbnailSizes(aContext);
    }

    @CollectInfo(id = 20222)
    public Object collectInfo20222() {
        return getPreviewSizes();
    }

    @CollectInfo(id = 20223)
    public Object collectInfo20223() {
        return getSceneModes();
    }

    @CollectInfo(id = 20418)
    public Object collectInfo20418(Context aContext) {
        return getPhysicalRequestKeys(aContext);
    }

    @CollectInfo(id = 20224)
    public Object collectInfo20224() {
        // Vertical view angle is read with no argument and no gate.
        return getVerticalViewAngle();
    }

    @CollectInfo(id = 20349)
    public Object collectInfo20349(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxRegionsAf(aContext);
    }

    @CollectInfo(id = 20219)
    public Object collectInfo20219() {
        return getPictureSizes();
    }

    @CollectInfo(id = 20350)
    public Object collectInfo20350(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxRegionsAwb(aContext);
    }

    @CollectInfo(id = 20217, replace = 1)
    public Object collectInfo20217() {
        // This item has replace = 1, like the Context-based AE lock item 20399, but no version
        // gate.
        return isAutoExposureLockSupported();
    }

    @CollectInfo(id = 20215)
    public Object collectInfo20215() {
        return getMaxMeteringAreas();
    }

    @CollectInfo(id = 20353)
    public Object collectInfo20353(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getResultKeys(aContext);
    }

    @CollectInfo(id = 20220)
    public Object collectInfo20220() {
        return getPreviewFormats();
    }

    @CollectInfo(id = 20344)
    public Object collectInfo20344(Context aContext) {
        // Video stabilization modes are read ungated, while optical stabilization modes (20361)
        // require API 21. isVideoStabilizationSupported (20230) has neither a gate nor a Context.
        return getVideoStabilizationModes(aContext);
    }

    @CollectInfo(id = 20221)
    public Object collectInfo20221() {
        return getPreviewFpsRanges();
    }

    /**
     * replace = 2 on a LOLLIPOP-gated item. The gate still decides whether getFlashAvailable runs; the
     * replace value does not affect it.
     */
    @CollectInfo(id = 20354, replace = 2)
    public Object collectInfo20354(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getFlashAvailable(aContext);
    }

    @CollectInfo(id = 20216)
    public Object collectInfo20216() {
        return getPictureFormats();
    }

    @CollectInfo(id = 20361)
    public Object collectInfo20361(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getOpticalStabilizationModes(aContext);
    }

    @CollectInfo(id = 20218, replace = 1)
    public Object collectInfo20218() {
        return isAutoWhiteBalanceLockSupported();
    }

    @CollectInfo(id = 20357)
    public Object collectInfo20357(Context aContext) {
        // getLensFacingName is called only on API 21 and above. It is a different method from the
        // getLensFacing hook, which returns 1 on every level.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getLensFacingName(aContext);
    }

    @CollectInfo(id = 20358)
    public Object collectInfo20358(Context aContext) {
        // Apertures, filter densities and focal lengths (20358 to 20360) are all gated at 21, so
        // below that level each reads "-".
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getApertures(aContext);
    }

    @CollectInfo(id = 20359)
    public Object collectInfo20359(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getFilterDensities(aContext);
    }

    @CollectInfo(id = 20360)
    public Object collectInfo20360(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getFocalLengths(aContext);
    }

    @CollectInfo(id = 20208)
    public Object collectInfo20208() {
        return getAntibandingModes();
    }

    /**
     * replace = 2 with no version gate. getShutterSoundSupport runs everywhere.
     */
    @CollectInfo(id = 20232, replace = 2)
    public Object collectInfo20232() {
        return getShutterSoundSupport();
    }

    @CollectInfo(id = 20210)
    public Object collectInfo20210() {
        return getFlashModes();
    }

    @CollectInfo(id = 20348)
    public Object collectInfo20348(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxRegionsAe(aContext);
    }

    @CollectInfo(id = 20336)
    public Object collectInfo20336(Context aContext) {
        // Lens pose reference is ungated, but pose rotation and translation (20410, 20411) require
        // API 23.
        return getLensPoseReference(aContext);
    }

    @CollectInfo(id = 20209)
    public Object collectInfo20209() {
        return getColorEffects();
    }

    @CollectInfo(id = 20207)
    public Object collectInfo20207(Context aContext) {
        // getCameraPosition gets the Context with no gate, like getCameraIndex in 20206.
        return getCameraPosition(aContext);
    }

    @CollectInfo(id = 20211)
    public Object collectInfo20211() {
        return getFocusModes();
    }

    @CollectInfo(id = 20333)
    public Object collectInfo20333(Context aContext) {
        return getAeAntibandingModes(aContext);
    }

    @CollectInfo(id = 20417)
    public Object collectInfo20417(Context aContext) {
        // Reference illuminant 2 here and reference illuminant 1 in 20398 share the API 21 gate.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getReferenceIlluminant2(aContext);
    }

    @CollectInfo(id = 20407)
    public Object collectInfo20407(Context aContext) {
        // Intrinsic calibration is gated at M, as are pose rotation and translation. Below API 23
        // this returns "-".
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getLensIntrinsicCalibration(aContext);
    }

    @CollectInfo(id = 20420)
    public Object collectInfo20420(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getHotPixelMapModes(aContext);
    }

    @CollectInfo(id = 20365)
    public Object collectInfo20365(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getNoiseReductionModes(aContext);
    }

    @CollectInfo(id = 20395)
    public Object collectInfo20395(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getWhiteLevel(aContext);
    }

    @CollectInfo(id = 20408)
    public Object collectInfo20408(Context aContext) {
        // Max input streams is gated at M, along with the input formats and sizes of 20404 and
        // 20405.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getMaxInputStreams(aContext);
    }

    @CollectInfo(id = 20225)
    public Object collectInfo20225() {
        return getVideoSizes();
    }

    @CollectInfo(id = 20372)
    public Object collectInfo20372(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxDigitalZoom(aContext);
    }

    @CollectInfo(id = 20342)
    public Object collectInfo20342(Context aContext) {
        // Scene mode names through the Context path are ungated. The parameterless getSceneModes
        // (20223) is ungated as well.
        return getSceneModeNames(aContext);
    }

    @CollectInfo(id = 20226)
    public Object collectInfo20226() {
        return getWhiteBalanceModes();
    }

    @CollectInfo(id = 20381)
    public Object collectInfo20381(Context aContext) {
        // Calibration transforms 1 and 2 (20380, 20381) and color transforms 1 and 2 (20383,
        // 20384) all need API 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getCalibrationTransform2(aContext);
    }

    @CollectInfo(id = 20227)
    public Object collectInfo20227() {
        return getZoomRatios();
    }

    @CollectInfo(id = 20374)
    public Object collectInfo20374(Context aContext) {
        // High-speed FPS ranges here and high-speed sizes in 20375 are read only from API 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getHighSpeedFpsRanges(aContext);
    }

    @CollectInfo(id = 20375)
    public Object collectInfo20375(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getHighSpeedSizes(aContext);
    }

    @CollectInfo(id = 20376)
    public Object collectInfo20376(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getOutputFormatNames(aContext);
    }

    @CollectInfo(id = 20428)
    public Object collectInfo20428(Context aContext) {
        // Reprocess output formats use the M gate, not the API 21 gate of the general output
        // formats item 20376.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getReprocessOutputFormats(aContext);
    }

    @CollectInfo(id = 20383)
    public Object collectInfo20383(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getColorTransform1(aContext);
    }

    /**
     * Parameterless item carrying replace = 1. It runs on every API level.
     */
    @CollectInfo(id = 20228, replace = 1)
    public Object collectInfo20228() {
        return isSmoothZoomSupported();
    }

    @CollectInfo(id = 20414)
    public Object collectInfo20414(Context aContext) {
        // Logical sync type is read without a gate, like the physical camera IDs of 20416.
        return getLogicalSyncType(aContext);
    }

    @CollectInfo(id = 20377)
    public Object collectInfo20377(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getOutputSizes(aContext);
    }

    @CollectInfo(id = 20229, replace = 1)
    public Object collectInfo20229() {
        return isVideoSnapshotSupported();
    }

    @CollectInfo(id = 20378)
    public Object collectInfo20378(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getTestPatternModes(aContext);
    }

    @CollectInfo(id = 20339)
    public Object collectInfo20339(Context aContext) {
        return getAfModes(aContext);
    }

    @CollectInfo(id = 20384)
    public Object collectInfo20384(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getColorTransform2(aContext);
    }

    @CollectInfo(id = 20230, replace = 1)
    public Object collectInfo20230() {
        return isVideoStabilizationSupported();
    }

    @CollectInfo(id = 20380)
    public Object collectInfo20380(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getCalibrationTransform1(aContext);
    }

    @CollectInfo(id = 20379)
    public Object collectInfo20379(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getBlackLevelPattern(aContext);
    }

    @CollectInfo(id = 20409, replace = 2)
    public Object collectInfo20409(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getLensShadingApplied(aContext);
    }

    @CollectInfo(id = 20382)
    public Object collectInfo20382(Context aContext) {
        // Control modes need API 23 here, although most color and calibration items near it need
        // only 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getControlModes(aContext);
    }

    @CollectInfo(id = 20391)
    public Object collectInfo20391(Context aContext) {
        // Physical size, pixel array size (20392) and active array size (20387) are each gated at
        // API 21. Pre-correction active array size (20426) needs 23.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getPhysicalSize(aContext);
    }

    @CollectInfo(id = 20385)
    public Object collectInfo20385(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getForwardMatrix1(aContext);
    }

    @CollectInfo(id = 20392)
    public Object collectInfo20392(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getPixelArraySize(aContext);
    }

    @CollectInfo(id = 20386)
    public Object collectInfo20386(Context aContext) {
        // Forward matrices 1 and 2 (20385, 20386) share the API 21 gate.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getForwardMatrix2(aContext);
    }

    @CollectInfo(id = 20387)
    public Object collectInfo20387(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getActiveArraySize(aContext);
    }

    @CollectInfo(id = 20393)
    public Object collectInfo20393(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getSensitivityRange(aContext);
    }

    @CollectInfo(id = 20394)
    public Object collectInfo20394(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getTimestampSource(aContext);
    }

    @CollectInfo(id = 20388)
    public Object collectInfo20388(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getColorFilterArrangement(aContext);
    }

    @CollectInfo(id = 20373)
    public Object collectInfo20373(Context aContext) {
        // Cropping type is read only on API 21 and above. Max digital zoom (20372) uses the same
        // gate.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getCroppingType(aContext);
    }

    @CollectInfo(id = 20389)
    public Object collectInfo20389(Context aContext) {
        // Exposure time range here and max frame duration in 20390 both need API 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getExposureTimeRange(aContext);
    }

    @CollectInfo(id = 20390)
    public Object collectInfo20390(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxFrameDuration(aContext);
    }

    @CollectInfo(id = 20410)
    public Object collectInfo20410(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getPoseRotation(aContext);
    }

    @CollectInfo(id = 20411)
    public Object collectInfo20411(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : getPoseTranslation(aContext);
    }

    @CollectInfo(id = 20396)
    public Object collectInfo20396(Context aContext) {
        // Max analog sensitivity and the sensitivity range of 20393 both need API 21.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxAnalogSensitivity(aContext);
    }

    @CollectInfo(id = 20397)
    public Object collectInfo20397(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getSensorOrientation(aContext);
    }

    @CollectInfo(id = 20398)
    public Object collectInfo20398(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getReferenceIlluminant1(aContext);
    }

    @CollectInfo(id = 20347)
    public Object collectInfo20347(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getAeCompensationStep(aContext);
    }

    @CollectInfo(id = 20369)
    public Object collectInfo20369(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getMaxOutputRaw(aContext);
    }

    @CollectInfo(id = 20370)
    public Object collectInfo20370(Context aContext) {
        // Partial result count, like most Context items in this class, returns "-" below API 21
        // and calls its getter otherwise.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : getPartialResultCount(aContext);
    }

}
