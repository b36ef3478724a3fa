/*
 * Supplies camera spec items for the camera tab, each method tagged with a numeric id and each
 * forwarding one call to a helper inherited from CameraSpecCollector. Many Context-taking items
 * first compare the running API level with LOLLIPOP (21), M (23), N (24) or Q (29) and return the
 * String "-" below it, so the helper is never reached there. The no-argument items and some
 * Context items call straight through. Three overrides return fixed numbers that the inherited
 * helpers receive when they ask which camera to describe. The class declares no fields, and no
 * call order among the items is required by this code.
 */
package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * カメラ項目の収集。値の取得は {@link CameraSpecCollector} に委譲し、
 * 対応していない API レベルでは "-" を返す
 */
@TabInfo(category = Category.CAMERA)
public class CameraCollector extends CameraSpecCollector {

    @CollectInfo(id = 2058, replace = 2)
    public Object getSpec2058() {
        // This item takes no Context and has no API-level gate, so isZoomSupported runs on every SDK
        // level. The other no-argument items in this class follow the same rule.
        return isZoomSupported();
    }

    @CollectInfo(id = 20038)
    public Object getSpec20038(Context context) {
        // The item takes a Context but has no gate, so getCameraIndex must cope with any API level
        // the app runs on. The same holds for the other ungated 200xx items.
        return getCameraIndex(context);
    }

    /**
     * The M gate is API 23. On an API 22 device, for example, 22 < 23 holds, so this returns "-"
     * and getControlModes is not called.
     */
    @CollectInfo(id = 19012)
    public Object getSpec19012(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getControlModes(context);
    }

    /**
     * Every 20xx item except 2026 takes no Context, so whatever it returns depends only on the
     * inherited helper and the camera chosen by the overrides further down.
     */
    @CollectInfo(id = 2031)
    public Object getSpec2031() {
        return getJpegThumbnailSizes();
    }

    @CollectInfo(id = 17136)
    public Object getSpec17136(Context context) {
        // The gate is at API 21 (LOLLIPOP), the level that Camera2Info also uses for its camera2
        // items. Below it, getPhysicalSize is never reached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPhysicalSize(context);
    }

    @CollectInfo(id = 17130)
    public Object getSpec17130(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getForwardMatrix1(context);
    }

    @CollectInfo(id = 2032)
    public Object getSpec2032() {
        return getMaxFaces();
    }

    /**
     * Like the other 2007x items, this passes the Context through with no gate, so on an API 19
     * device getCameraIdString is still called.
     */
    @CollectInfo(id = 20067)
    public Object getSpec20067(Context context) {
        return getCameraIdString(context);
    }

    @CollectInfo(id = 17137)
    public Object getSpec17137(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPixelArraySize(context);
    }

    @CollectInfo(id = 17131)
    public Object getSpec17131(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getForwardMatrix2(context);
    }

    @CollectInfo(id = 2033)
    public Object getSpec2033() {
        return getMaxFocusAreas();
    }

    @CollectInfo(id = 20075)
    public Object getSpec20075(Context context) {
        return getSessionKeys(context);
    }

    @CollectInfo(id = 20069)
    public Object getSpec20069(Context context) {
        return getInfoVersion(context);
    }

    @CollectInfo(id = 17132)
    public Object getSpec17132(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getActiveArraySize(context);
    }

    /**
     * 17086 sits in the 17081 to 17089 run, which has no LOLLIPOP gate, while the neighbouring
     * 17090 onward items do. The helpers behind this run are called on every API level.
     */
    @CollectInfo(id = 17086)
    public Object getSpec17086(Context context) {
        return getEffectModes(context);
    }

    @CollectInfo(id = 17138)
    public Object getSpec17138(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSensitivityRange(context);
    }

    @CollectInfo(id = 2041)
    public Object getSpec2041() {
        return getPreviewSizes();
    }

    /**
     * This is another M item: getHighResolutionSizes runs only when SDK_INT is 23 or higher.
     */
    @CollectInfo(id = 19005)
    public Object getSpec19005(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getHighResolutionSizes(context);
    }

    @CollectInfo(id = 17139)
    public Object getSpec17139(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getTimestampSource(context);
    }

    @CollectInfo(id = 17133)
    public Object getSpec17133(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorFilterArrangement(context);
    }

    @CollectInfo(id = 2042)
    public Object getSpec2042() {
        return getSceneModes();
    }

    @CollectInfo(id = 20068)
    public Object getSpec20068(Context context) {
        return getDistortionCorrectionModes(context);
    }

    @CollectInfo(id = 17119)
    public Object getSpec17119(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCroppingType(context);
    }

    @CollectInfo(id = 19006)
    public Object getSpec19006(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getInputFormatNames(context);
    }

    @CollectInfo(id = 17134)
    public Object getSpec17134(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getExposureTimeRange(context);
    }

    @CollectInfo(id = 2043)
    public Object getSpec2043() {
        return getVerticalViewAngle();
    }

    @CollectInfo(id = 20074)
    public Object getSpec20074(Context context) {
        return getPhysicalRequestKeys(context);
    }

    /**
     * Q is API 29. An API 28 device gets "-" here, and only API 29 and above reach
     * getMandatoryStreamCombinations.
     */
    @CollectInfo(id = 20644)
    public Object getSpec20644(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        return getMandatoryStreamCombinations(context);
    }

    @CollectInfo(id = 19007)
    public Object getSpec19007(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getInputSizeNames(context);
    }

    @CollectInfo(id = 17135)
    public Object getSpec17135(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxFrameDuration(context);
    }

    /**
     * The gate is at M, not LOLLIPOP, so an API 21 or 22 device returns "-" here even though it
     * passes the LOLLIPOP items around it.
     */
    @CollectInfo(id = 19008)
    public Object getSpec19008(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensDistortion(context);
    }

    @CollectInfo(id = 19013)
    public Object getSpec19013(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPoseRotation(context);
    }

    @CollectInfo(id = 2038)
    public Object getSpec2038() {
        return getPictureSizes();
    }

    @CollectInfo(id = 19014)
    public Object getSpec19014(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPoseTranslation(context);
    }

    @CollectInfo(id = 20072)
    public Object getSpec20072(Context context) {
        return getOisDataModes(context);
    }

    @CollectInfo(id = 17141)
    public Object getSpec17141(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxAnalogSensitivity(context);
    }

    /**
     * replace = 1 marks this item and the other isAutoExposureLock, isAutoWhiteBalanceLock,
     * isSmoothZoom, isVideoSnapshot and isVideoStabilization items. The no-argument
     * isZoomSupported item uses 2 instead.
     */
    @CollectInfo(id = 2036, replace = 1)
    public Object getSpec2036() {
        return isAutoExposureLockSupported();
    }

    /**
     * N is API 24. On API 23 this returns "-", so getOpticalBlackRegions runs only on 24 and
     * above.
     */
    @CollectInfo(id = 19203)
    public Object getSpec19203(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return getOpticalBlackRegions(context);
    }

    @CollectInfo(id = 17116)
    public Object getSpec17116(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPipelineMaxDepth(context);
    }

    @CollectInfo(id = 17142)
    public Object getSpec17142(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSensorOrientation(context);
    }

    @CollectInfo(id = 17090)
    public Object getSpec17090(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAberrationModes(context);
    }

    @CollectInfo(id = 17143)
    public Object getSpec17143(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getReferenceIlluminant1(context);
    }

    @CollectInfo(id = 2034)
    public Object getSpec2034() {
        return getMaxMeteringAreas();
    }

    @CollectInfo(id = 17111)
    public Object getSpec17111(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCapabilities(context);
    }

    @CollectInfo(id = 17092)
    public Object getSpec17092(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAeCompensationStep(context);
    }

    @CollectInfo(id = 17112)
    public Object getSpec17112(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputProc(context);
    }

    /**
     * This is a no-argument item like 2031. getPreviewFormats is called on every API level with no
     * "-" fallback.
     */
    @CollectInfo(id = 2039)
    public Object getSpec2039() {
        return getPreviewFormats();
    }

    @CollectInfo(id = 17113)
    public Object getSpec17113(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputProcStalling(context);
    }

    @CollectInfo(id = 17091)
    public Object getSpec17091(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAeCompensationRange(context);
    }

    @CollectInfo(id = 17096)
    public Object getSpec17096(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getEdgeModes(context);
    }

    @CollectInfo(id = 2040)
    public Object getSpec2040() {
        return getPreviewFpsRanges();
    }

    @CollectInfo(id = 17097)
    public Object getSpec17097(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getRequestKeys(context);
    }

    @CollectInfo(id = 2035)
    public Object getSpec2035() {
        return getPictureFormats();
    }

    @CollectInfo(id = 17108)
    public Object getSpec17108(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHyperfocalDistance(context);
    }

    @CollectInfo(id = 17109)
    public Object getSpec17109(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMinFocusDistance(context);
    }

    @CollectInfo(id = 2037, replace = 1)
    public Object getSpec2037() {
        return isAutoWhiteBalanceLockSupported();
    }

    /**
     * This is ungated like the other 2007x items. getPhysicalCameraIds receives the Context
     * whatever the running API level.
     */
    @CollectInfo(id = 20073)
    public Object getSpec20073(Context context) {
        return getPhysicalCameraIds(context);
    }

    @CollectInfo(id = 2027)
    public Object getSpec2027() {
        return getAntibandingModes();
    }

    @CollectInfo(id = 17102)
    public Object getSpec17102(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getLensFacingName(context);
    }

    @CollectInfo(id = 17148)
    public Object getSpec17148(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getToneMapModes(context);
    }

    @CollectInfo(id = 17103)
    public Object getSpec17103(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getApertures(context);
    }

    @CollectInfo(id = 19015)
    public Object getSpec19015(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getShadingModes(context);
    }

    /**
     * This is the second N-gated item, alongside 19203, and it shares that item's API 24
     * threshold.
     */
    @CollectInfo(id = 19204)
    public Object getSpec19204(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return getPostRawSensitivityBoost(context);
    }

    @CollectInfo(id = 17149)
    public Object getSpec17149(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxCurvePoints(context);
    }

    /**
     * The no-argument items carrying replace = 2 are this one and 2058. They still return whatever
     * the helper yields, because no gate applies.
     */
    @CollectInfo(id = 2060, replace = 2)
    public Object getSpec2060() {
        return getShutterSoundSupport();
    }

    @CollectInfo(id = 17104)
    public Object getSpec17104(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFilterDensities(context);
    }

    @CollectInfo(id = 17114)
    public Object getSpec17114(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputRaw(context);
    }

    @CollectInfo(id = 17106)
    public Object getSpec17106(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOpticalStabilizationModes(context);
    }

    @CollectInfo(id = 2029)
    public Object getSpec2029() {
        return getFlashModes();
    }

    @CollectInfo(id = 17105)
    public Object getSpec17105(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFocalLengths(context);
    }

    @CollectInfo(id = 20070)
    public Object getSpec20070(Context context) {
        return getLensPoseReference(context);
    }

    @CollectInfo(id = 17093)
    public Object getSpec17093(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAe(context);
    }

    @CollectInfo(id = 17115)
    public Object getSpec17115(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPartialResultCount(context);
    }

    @CollectInfo(id = 2028)
    public Object getSpec2028() {
        return getColorEffects();
    }

    /**
     * 17082 belongs to the ungated 17081 to 17089 run, so getAeModes is reached on every API
     * level.
     */
    @CollectInfo(id = 17082)
    public Object getSpec17082(Context context) {
        return getAeModes(context);
    }

    /**
     * This is the only 20xx item that takes a Context. It has no gate, so getCameraPosition is
     * reached on every API level.
     */
    @CollectInfo(id = 2026)
    public Object getSpec2026(Context context) {
        return getCameraPosition(context);
    }

    @CollectInfo(id = 17083)
    public Object getSpec17083(Context context) {
        return getAeTargetFpsRanges(context);
    }

    /**
     * This is an M-gated item. getPreCorrectionActiveArraySize runs only on API 23 and above, and
     * older levels get "-".
     */
    @CollectInfo(id = 19016)
    public Object getSpec19016(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPreCorrectionActiveArraySize(context);
    }

    @CollectInfo(id = 2030)
    public Object getSpec2030() {
        return getFocusModes();
    }

    @CollectInfo(id = 17085)
    public Object getSpec17085(Context context) {
        return getAwbModes(context);
    }

    @CollectInfo(id = 17088)
    public Object getSpec17088(Context context) {
        return getThumbnailSizes(context);
    }

    @CollectInfo(id = 19017)
    public Object getSpec19017(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getReprocessMaxStall(context);
    }

    @CollectInfo(id = 17081)
    public Object getSpec17081(Context context) {
        return getAeAntibandingModes(context);
    }

    /**
     * 旧 Camera API で対象とするカメラの向き
     */
    @Override
    protected int getFacing() {
        // 0 is the value of Camera.CameraInfo.CAMERA_FACING_BACK in the legacy API, while Camera2
        // gives the back lens 1 as CameraCharacteristics.LENS_FACING_BACK. That is why this hook
        // and getLensFacing return different numbers for the same side.
        return 0;
    }

    @CollectInfo(id = 17144)
    public Object getSpec17144(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getReferenceIlluminant2(context);
    }

    @CollectInfo(id = 19009)
    public Object getSpec19009(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensIntrinsicCalibration(context);
    }

    /**
     * Camera2 API で対象とするレンズの向き
     */
    @Override
    protected int getLensFacing() {
        // This is the Camera2 counterpart of getFacing. If the collector should target
        // a different camera, change both together so the legacy and Camera2 items describe the
        // same one.
        return 1;
    }

    @CollectInfo(id = 17145)
    public Object getSpec17145(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHotPixelMapModes(context);
    }

    /**
     * This Q-gated item returns "-" on API 28 and below and calls getKeysNeedingPermission only on
     * 29 and above.
     */
    @CollectInfo(id = 20645)
    public Object getSpec20645(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        return getKeysNeedingPermission(context);
    }

    @CollectInfo(id = 17110)
    public Object getSpec17110(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getNoiseReductionModes(context);
    }

    @Override
    public int getCameraOrdinal() {
        // The fixed 0 is what CameraSpecCollector receives whenever it asks for the ordinal.
        // Unlike the two protected facing hooks, this override is public.
        return 0;
    }

    @CollectInfo(id = 17140)
    public Object getSpec17140(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getWhiteLevel(context);
    }

    @CollectInfo(id = 19010)
    public Object getSpec19010(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getMaxInputStreams(context);
    }

    /**
     * This is a no-argument item, so getVideoSizes runs on every API level with no "-" fallback.
     */
    @CollectInfo(id = 2050)
    public Object getSpec2050() {
        return getVideoSizes();
    }

    @CollectInfo(id = 17094)
    public Object getSpec17094(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAf(context);
    }

    @CollectInfo(id = 17117)
    public Object getSpec17117(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxDigitalZoom(context);
    }

    @CollectInfo(id = 17095)
    public Object getSpec17095(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAwb(context);
    }

    @CollectInfo(id = 17087)
    public Object getSpec17087(Context context) {
        return getSceneModeNames(context);
    }

    @CollectInfo(id = 2051)
    public Object getSpec2051() {
        return getWhiteBalanceModes();
    }

    /**
     * This M-gated item carries replace = 1. On API 22 and below the "-" String is returned in
     * place of the helper's value.
     */
    @CollectInfo(id = 19001, replace = 1)
    public Object getSpec19001(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getAeLockAvailable(context);
    }

    @CollectInfo(id = 17127)
    public Object getSpec17127(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCalibrationTransform2(context);
    }

    @CollectInfo(id = 19002)
    public Object getSpec19002(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getFaceDetectModes(context);
    }

    @CollectInfo(id = 17120)
    public Object getSpec17120(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHighSpeedFpsRanges(context);
    }

    /**
     * This is a no-argument item like 2052's neighbours. getZoomRatios is called unconditionally.
     */
    @CollectInfo(id = 2052)
    public Object getSpec2052() {
        return getZoomRatios();
    }

    @CollectInfo(id = 19003, replace = 1)
    public Object getSpec19003(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getAwbLockAvailable(context);
    }

    @CollectInfo(id = 17121)
    public Object getSpec17121(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHighSpeedSizes(context);
    }

    /**
     * The gate is M, so getDepthIsExclusive runs only on API 23 and above, and replace = 2 applies
     * to both the "-" and the helper's result.
     */
    @CollectInfo(id = 19004, replace = 2)
    public Object getSpec19004(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getDepthIsExclusive(context);
    }

    @CollectInfo(id = 19018)
    public Object getSpec19018(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getReprocessOutputFormats(context);
    }

    @CollectInfo(id = 17122)
    public Object getSpec17122(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOutputFormatNames(context);
    }

    @CollectInfo(id = 2053, replace = 1)
    public Object getSpec2053() {
        return isSmoothZoomSupported();
    }

    @CollectInfo(id = 17128)
    public Object getSpec17128(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorTransform1(context);
    }

    /**
     * 20071 is ungated like the other 2007x items, so getLogicalSyncType must handle every API
     * level itself.
     */
    @CollectInfo(id = 20071)
    public Object getSpec20071(Context context) {
        return getLogicalSyncType(context);
    }

    @CollectInfo(id = 17123)
    public Object getSpec17123(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOutputSizes(context);
    }

    @CollectInfo(id = 2054, replace = 1)
    public Object getSpec2054() {
        return isVideoSnapshotSupported();
    }

    @CollectInfo(id = 17098)
    public Object getSpec17098(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getResultKeys(context);
    }

    @CollectInfo(id = 17101)
    public Object getSpec17101(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHardwareLevel(context);
    }

    @CollectInfo(id = 17124)
    public Object getSpec17124(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getTestPatternModes(context);
    }

    /**
     * This is another member of the ungated 17081 to 17089 run, so getAfModes is called on every
     * API level.
     */
    @CollectInfo(id = 17084)
    public Object getSpec17084(Context context) {
        return getAfModes(context);
    }

    @CollectInfo(id = 17146)
    public Object getSpec17146(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxFaceCount(context);
    }

    @CollectInfo(id = 17129)
    public Object getSpec17129(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorTransform2(context);
    }

    @CollectInfo(id = 2055, replace = 1)
    public Object getSpec2055() {
        return isVideoStabilizationSupported();
    }

    @CollectInfo(id = 17099, replace = 2)
    public Object getSpec17099(Context context) {
        // This is one of the few gated items with replace = 2. The "-" returned below LOLLIPOP is
        // still a String, while newer levels get whatever getFlashAvailable returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFlashAvailable(context);
    }

    @CollectInfo(id = 17147)
    public Object getSpec17147(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSyncMaxLatency(context);
    }

    @CollectInfo(id = 17125)
    public Object getSpec17125(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getBlackLevelPattern(context);
    }

    /**
     * 17089 closes the ungated 1708x run. The next item, 17100, has the LOLLIPOP gate again.
     */
    @CollectInfo(id = 17089)
    public Object getSpec17089(Context context) {
        return getVideoStabilizationModes(context);
    }

    @CollectInfo(id = 17100)
    public Object getSpec17100(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHotPixelModes(context);
    }

    @CollectInfo(id = 17126)
    public Object getSpec17126(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCalibrationTransform1(context);
    }

    @CollectInfo(id = 17107)
    public Object getSpec17107(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFocusDistanceCalibration(context);
    }

    /**
     * This item pairs the M gate with replace = 2, the same pairing as 19004. Below API 23 the
     * value is the String "-".
     */
    @CollectInfo(id = 19011, replace = 2)
    public Object getSpec19011(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensShadingApplied(context);
    }
}
