/*
 * Reports one camera's spec items, each as the return value of a public method tagged with a
 * CollectInfo id, while the three overrides at the top choose the camera that the inherited
 * helpers read. Methods with no Context parameter return an inherited helper's result with no
 * version check. Most methods that take a Context first compare Build.VERSION.SDK_INT with
 * LOLLIPOP, M, N or Q and return the string "-" on an older device, so the helper runs only on
 * newer releases; the rest call their helper on every level. The class keeps no fields of its own,
 * and every result is typed Object so that "-" and a helper's value share one return type.
 */
package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Front camera 1: the same items as {@link CameraCollector} (back camera 1), for the first
 * front-facing camera. Values that need a newer API level than the device has are reported as "-".
 */
@TabInfo(category = Category.CAMERA)
public class CameraInfoCollector2 extends CameraSpecCollector {

    /**
     * 旧 Camera API で対象とするカメラの向き (CAMERA_FACING_FRONT)
     */
    @Override
    protected int getFacing() {
        // Equal to Camera.CameraInfo.CAMERA_FACING_FRONT, which is 1 in the old camera API, where
        // 0 stands for back; Camera2 numbers the two sides the other way round, as getLensFacing
        // shows.
        return 1;
    }

    /**
     * Camera2 API で対象とするレンズの向き (LENS_FACING_FRONT)
     */
    @Override
    protected int getLensFacing() {
        // Equal to CameraCharacteristics.LENS_FACING_FRONT, which is 0, while LENS_FACING_BACK is
        // 1; getFacing's 1 and this 0 both name the front side, so they must stay different
        // numbers.
        return 0;
    }

    /**
     * Third of the three overrides that pick the camera; 0 goes with the first front camera named
     * in the class comment, and this class has no other per-camera setting.
     */
    @Override
    public int getCameraOrdinal() {
        return 0;
    }

    /**
     * No-argument items such as this one need no Context and run on every API level; this one also
     * sets replace = 2 in its annotation.
     */
    @CollectInfo(id = 2057, replace = 2)
    public Object getSpec2057() {
        return isZoomSupported();
    }

    /**
     * Takes a Context but has no version gate, so getCameraIndex is called on every release and
     * its result is reported unchanged.
     */
    @CollectInfo(id = 19649)
    public Object getSpec19649(Context context) {
        return getCameraIndex(context);
    }

    /**
     * M is API 23: on an API 22 device SDK_INT 22 < 23 returns "-" without calling
     * getControlModes, and from API 23 the helper's value is returned.
     */
    @CollectInfo(id = 19030)
    public Object getSpec19030(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getControlModes(context);
    }

    @CollectInfo(id = 2012)
    public Object getSpec2012() {
        return getJpegThumbnailSizes();
    }

    /**
     * LOLLIPOP, API 21, is the lowest gate in this class; a device on API 19 gets "-" here, and
     * from API 21 the physical size comes from the helper.
     */
    @CollectInfo(id = 17066)
    public Object getSpec17066(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPhysicalSize(context);
    }

    /**
     * First of a pair with getSpec17061, which reads forward matrix 2 under the same API 21 gate.
     */
    @CollectInfo(id = 17060)
    public Object getSpec17060(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getForwardMatrix1(context);
    }

    @CollectInfo(id = 2013)
    public Object getSpec2013() {
        return getMaxFaces();
    }

    /**
     * Ungated like getSpec19649, so the camera id string is requested on every API level.
     */
    @CollectInfo(id = 19734)
    public Object getSpec19734(Context context) {
        return getCameraIdString(context);
    }

    @CollectInfo(id = 17067)
    public Object getSpec17067(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPixelArraySize(context);
    }

    @CollectInfo(id = 17061)
    public Object getSpec17061(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getForwardMatrix2(context);
    }

    @CollectInfo(id = 2014)
    public Object getSpec2014() {
        return getMaxFocusAreas();
    }

    /**
     * Session keys, and the physical request keys and physical camera ids further down, are read
     * with no gate, so older levels report whatever the helper returns.
     */
    @CollectInfo(id = 19742)
    public Object getSpec19742(Context context) {
        return getSessionKeys(context);
    }

    @CollectInfo(id = 19736)
    public Object getSpec19736(Context context) {
        return getInfoVersion(context);
    }

    @CollectInfo(id = 17062)
    public Object getSpec17062(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getActiveArraySize(context);
    }

    /**
     * Effect modes take a Context yet are read on all levels, with no "-" fallback from this
     * method.
     */
    @CollectInfo(id = 17016)
    public Object getSpec17016(Context context) {
        return getEffectModes(context);
    }

    @CollectInfo(id = 17068)
    public Object getSpec17068(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSensitivityRange(context);
    }

    @CollectInfo(id = 2022)
    public Object getSpec2022() {
        return getPreviewSizes();
    }

    /**
     * High-resolution sizes sit behind the M gate: SDK_INT 22 yields "-", and SDK_INT 23 reaches
     * the helper.
     */
    @CollectInfo(id = 19023)
    public Object getSpec19023(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getHighResolutionSizes(context);
    }

    @CollectInfo(id = 17069)
    public Object getSpec17069(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getTimestampSource(context);
    }

    @CollectInfo(id = 17063)
    public Object getSpec17063(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorFilterArrangement(context);
    }

    @CollectInfo(id = 2023)
    public Object getSpec2023() {
        return getSceneModes();
    }

    @CollectInfo(id = 19735)
    public Object getSpec19735(Context context) {
        return getDistortionCorrectionModes(context);
    }

    @CollectInfo(id = 17049)
    public Object getSpec17049(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCroppingType(context);
    }

    /**
     * Input format names and input size names (getSpec19025) share the M gate, so both read "-"
     * together below API 23.
     */
    @CollectInfo(id = 19024)
    public Object getSpec19024(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getInputFormatNames(context);
    }

    @CollectInfo(id = 17064)
    public Object getSpec17064(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getExposureTimeRange(context);
    }

    @CollectInfo(id = 2024)
    public Object getSpec2024() {
        return getVerticalViewAngle();
    }

    @CollectInfo(id = 19741)
    public Object getSpec19741(Context context) {
        return getPhysicalRequestKeys(context);
    }

    /**
     * Q is API 29, the highest gate here; an API 28 device passes every LOLLIPOP, M and N check
     * yet still gets "-" for this item and for getSpec20637.
     */
    @CollectInfo(id = 20636)
    public Object getSpec20636(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        return getMandatoryStreamCombinations(context);
    }

    @CollectInfo(id = 19025)
    public Object getSpec19025(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getInputSizeNames(context);
    }

    @CollectInfo(id = 17065)
    public Object getSpec17065(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxFrameDuration(context);
    }

    /**
     * Lens distortion and the pose rotation and translation items below all use the M gate, so
     * they appear or read "-" together.
     */
    @CollectInfo(id = 19026)
    public Object getSpec19026(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensDistortion(context);
    }

    @CollectInfo(id = 19031)
    public Object getSpec19031(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPoseRotation(context);
    }

    /**
     * Picture sizes, like the preview and video size items, come from a no-argument helper with no
     * gate.
     */
    @CollectInfo(id = 2019)
    public Object getSpec2019() {
        return getPictureSizes();
    }

    @CollectInfo(id = 19032)
    public Object getSpec19032(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPoseTranslation(context);
    }

    @CollectInfo(id = 19739)
    public Object getSpec19739(Context context) {
        return getOisDataModes(context);
    }

    @CollectInfo(id = 17071)
    public Object getSpec17071(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxAnalogSensitivity(context);
    }

    /**
     * replace = 1 appears on this item and on getSpec2018, getSpec2047, getSpec2048, getSpec2049,
     * getSpec19019 and getSpec19021.
     */
    @CollectInfo(id = 2017, replace = 1)
    public Object getSpec2017() {
        return isAutoExposureLockSupported();
    }

    /**
     * N is API 24; a device on API 23 passes the M gates above yet gets "-" here, and getSpec19202
     * applies the same gate.
     */
    @CollectInfo(id = 19201)
    public Object getSpec19201(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return getOpticalBlackRegions(context);
    }

    @CollectInfo(id = 17046)
    public Object getSpec17046(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPipelineMaxDepth(context);
    }

    @CollectInfo(id = 17072)
    public Object getSpec17072(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSensorOrientation(context);
    }

    @CollectInfo(id = 17020)
    public Object getSpec17020(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAberrationModes(context);
    }

    /**
     * Reference illuminant 1 pairs with getSpec17074 further down, which reads illuminant 2 under
     * the same API 21 gate.
     */
    @CollectInfo(id = 17073)
    public Object getSpec17073(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getReferenceIlluminant1(context);
    }

    @CollectInfo(id = 2015)
    public Object getSpec2015() {
        return getMaxMeteringAreas();
    }

    @CollectInfo(id = 17041)
    public Object getSpec17041(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCapabilities(context);
    }

    @CollectInfo(id = 17022)
    public Object getSpec17022(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAeCompensationStep(context);
    }

    /**
     * getSpec17042, getSpec17043 and getSpec17044 read the three max-output helpers, each behind
     * the API 21 gate.
     */
    @CollectInfo(id = 17042)
    public Object getSpec17042(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputProc(context);
    }

    @CollectInfo(id = 2020)
    public Object getSpec2020() {
        return getPreviewFormats();
    }

    @CollectInfo(id = 17043)
    public Object getSpec17043(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputProcStalling(context);
    }

    @CollectInfo(id = 17021)
    public Object getSpec17021(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAeCompensationRange(context);
    }

    @CollectInfo(id = 17026)
    public Object getSpec17026(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getEdgeModes(context);
    }

    @CollectInfo(id = 2021)
    public Object getSpec2021() {
        return getPreviewFpsRanges();
    }

    @CollectInfo(id = 17027)
    public Object getSpec17027(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getRequestKeys(context);
    }

    @CollectInfo(id = 2016)
    public Object getSpec2016() {
        return getPictureFormats();
    }

    @CollectInfo(id = 17038)
    public Object getSpec17038(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHyperfocalDistance(context);
    }

    @CollectInfo(id = 17039)
    public Object getSpec17039(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMinFocusDistance(context);
    }

    /**
     * Auto white balance lock support is read with no Context and no gate, apart from
     * getSpec19021's API 23-gated item of a similar name.
     */
    @CollectInfo(id = 2018, replace = 1)
    public Object getSpec2018() {
        return isAutoWhiteBalanceLockSupported();
    }

    @CollectInfo(id = 19740)
    public Object getSpec19740(Context context) {
        return getPhysicalCameraIds(context);
    }

    @CollectInfo(id = 2008)
    public Object getSpec2008() {
        return getAntibandingModes();
    }

    @CollectInfo(id = 17032)
    public Object getSpec17032(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getLensFacingName(context);
    }

    @CollectInfo(id = 17078)
    public Object getSpec17078(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getToneMapModes(context);
    }

    @CollectInfo(id = 17033)
    public Object getSpec17033(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getApertures(context);
    }

    /**
     * Shading modes need M; below API 23 the result is "-".
     */
    @CollectInfo(id = 19033)
    public Object getSpec19033(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getShadingModes(context);
    }

    @CollectInfo(id = 19202)
    public Object getSpec19202(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return getPostRawSensitivityBoost(context);
    }

    @CollectInfo(id = 17079)
    public Object getSpec17079(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxCurvePoints(context);
    }

    /**
     * replace = 2 is set on this item and on getSpec2057, getSpec19022, getSpec17029 and
     * getSpec19029.
     */
    @CollectInfo(id = 2059, replace = 2)
    public Object getSpec2059() {
        return getShutterSoundSupport();
    }

    @CollectInfo(id = 17034)
    public Object getSpec17034(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFilterDensities(context);
    }

    @CollectInfo(id = 17044)
    public Object getSpec17044(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputRaw(context);
    }

    @CollectInfo(id = 17036)
    public Object getSpec17036(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOpticalStabilizationModes(context);
    }

    @CollectInfo(id = 2010)
    public Object getSpec2010() {
        return getFlashModes();
    }

    @CollectInfo(id = 17035)
    public Object getSpec17035(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFocalLengths(context);
    }

    /**
     * Lens pose reference is ungated, unlike the M-gated pose rotation and translation items.
     */
    @CollectInfo(id = 19737)
    public Object getSpec19737(Context context) {
        return getLensPoseReference(context);
    }

    @CollectInfo(id = 17023)
    public Object getSpec17023(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAe(context);
    }

    @CollectInfo(id = 17045)
    public Object getSpec17045(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPartialResultCount(context);
    }

    @CollectInfo(id = 2009)
    public Object getSpec2009() {
        return getColorEffects();
    }

    /**
     * getAeModes here, and getAeTargetFpsRanges, getAwbModes, getThumbnailSizes,
     * getAeAntibandingModes, getSceneModeNames, getAfModes and getVideoStabilizationModes further
     * down, each take a Context yet run with no version gate, as does getCameraPosition.
     */
    @CollectInfo(id = 17012)
    public Object getSpec17012(Context context) {
        return getAeModes(context);
    }

    /**
     * The only four-digit id in this class whose method takes a Context; it is also ungated.
     */
    @CollectInfo(id = 2007)
    public Object getSpec2007(Context context) {
        return getCameraPosition(context);
    }

    @CollectInfo(id = 17013)
    public Object getSpec17013(Context context) {
        return getAeTargetFpsRanges(context);
    }

    /**
     * Pre-correction active array size needs M, while the plain active array size (getSpec17062)
     * needs only API 21.
     */
    @CollectInfo(id = 19034)
    public Object getSpec19034(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPreCorrectionActiveArraySize(context);
    }

    @CollectInfo(id = 2011)
    public Object getSpec2011() {
        return getFocusModes();
    }

    @CollectInfo(id = 17015)
    public Object getSpec17015(Context context) {
        return getAwbModes(context);
    }

    @CollectInfo(id = 17018)
    public Object getSpec17018(Context context) {
        return getThumbnailSizes(context);
    }

    @CollectInfo(id = 19035)
    public Object getSpec19035(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getReprocessMaxStall(context);
    }

    @CollectInfo(id = 17011)
    public Object getSpec17011(Context context) {
        return getAeAntibandingModes(context);
    }

    @CollectInfo(id = 17074)
    public Object getSpec17074(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getReferenceIlluminant2(context);
    }

    @CollectInfo(id = 19027)
    public Object getSpec19027(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensIntrinsicCalibration(context);
    }

    @CollectInfo(id = 17075)
    public Object getSpec17075(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHotPixelMapModes(context);
    }

    /**
     * Second of the two Q-gated items; below API 29 it reads "-".
     */
    @CollectInfo(id = 20637)
    public Object getSpec20637(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        return getKeysNeedingPermission(context);
    }

    @CollectInfo(id = 17040)
    public Object getSpec17040(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getNoiseReductionModes(context);
    }

    @CollectInfo(id = 17070)
    public Object getSpec17070(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getWhiteLevel(context);
    }

    /**
     * Max input streams reads "-" below API 23, as do the other M-gated items.
     */
    @CollectInfo(id = 19028)
    public Object getSpec19028(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getMaxInputStreams(context);
    }

    @CollectInfo(id = 2056)
    public Object getSpec2056() {
        return getVideoSizes();
    }

    /**
     * getSpec17023, getSpec17024 and getSpec17025 read the max region counts for AE, AF and AWB,
     * all gated on API 21.
     */
    @CollectInfo(id = 17024)
    public Object getSpec17024(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAf(context);
    }

    @CollectInfo(id = 17047)
    public Object getSpec17047(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxDigitalZoom(context);
    }

    @CollectInfo(id = 17025)
    public Object getSpec17025(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAwb(context);
    }

    @CollectInfo(id = 17017)
    public Object getSpec17017(Context context) {
        return getSceneModeNames(context);
    }

    @CollectInfo(id = 2045)
    public Object getSpec2045() {
        return getWhiteBalanceModes();
    }

    /**
     * AE lock availability is read under the M gate, apart from the ungated getSpec2017 of a
     * similar name.
     */
    @CollectInfo(id = 19019, replace = 1)
    public Object getSpec19019(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getAeLockAvailable(context);
    }

    @CollectInfo(id = 17057)
    public Object getSpec17057(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCalibrationTransform2(context);
    }

    @CollectInfo(id = 19020)
    public Object getSpec19020(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getFaceDetectModes(context);
    }

    @CollectInfo(id = 17050)
    public Object getSpec17050(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHighSpeedFpsRanges(context);
    }

    /**
     * Zoom ratios need no Context or gate, while getSpec17047's max digital zoom waits for API 21.
     */
    @CollectInfo(id = 2046)
    public Object getSpec2046() {
        return getZoomRatios();
    }

    @CollectInfo(id = 19021, replace = 1)
    public Object getSpec19021(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getAwbLockAvailable(context);
    }

    @CollectInfo(id = 17051)
    public Object getSpec17051(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHighSpeedSizes(context);
    }

    /**
     * Depth exclusivity returns "-" before API 23 and the helper's value otherwise; its annotation
     * sets replace = 2.
     */
    @CollectInfo(id = 19022, replace = 2)
    public Object getSpec19022(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getDepthIsExclusive(context);
    }

    /**
     * Reprocess output formats and reprocess max stall (getSpec19035) share the M gate.
     */
    @CollectInfo(id = 19036)
    public Object getSpec19036(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getReprocessOutputFormats(context);
    }

    @CollectInfo(id = 17052)
    public Object getSpec17052(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOutputFormatNames(context);
    }

    @CollectInfo(id = 2047, replace = 1)
    public Object getSpec2047() {
        return isSmoothZoomSupported();
    }

    @CollectInfo(id = 17058)
    public Object getSpec17058(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorTransform1(context);
    }

    @CollectInfo(id = 19738)
    public Object getSpec19738(Context context) {
        return getLogicalSyncType(context);
    }

    @CollectInfo(id = 17053)
    public Object getSpec17053(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOutputSizes(context);
    }

    @CollectInfo(id = 2048, replace = 1)
    public Object getSpec2048() {
        return isVideoSnapshotSupported();
    }

    @CollectInfo(id = 17028)
    public Object getSpec17028(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getResultKeys(context);
    }

    /**
     * Hardware level is gated on API 21: on an API 20 device SDK_INT 20 < 21, so "-" is reported.
     */
    @CollectInfo(id = 17031)
    public Object getSpec17031(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHardwareLevel(context);
    }

    @CollectInfo(id = 17054)
    public Object getSpec17054(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getTestPatternModes(context);
    }

    @CollectInfo(id = 17014)
    public Object getSpec17014(Context context) {
        return getAfModes(context);
    }

    @CollectInfo(id = 17076)
    public Object getSpec17076(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        // Max face count is gated on API 21, apart from getSpec2013's ungated max faces.
        return getMaxFaceCount(context);
    }

    @CollectInfo(id = 17059)
    public Object getSpec17059(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorTransform2(context);
    }

    @CollectInfo(id = 2049, replace = 1)
    public Object getSpec2049() {
        return isVideoStabilizationSupported();
    }

    /**
     * Flash availability is gated on API 21 and carries replace = 2, while getSpec2010's flash
     * modes are read on every level.
     */
    @CollectInfo(id = 17029, replace = 2)
    public Object getSpec17029(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFlashAvailable(context);
    }

    @CollectInfo(id = 17077)
    public Object getSpec17077(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSyncMaxLatency(context);
    }

    @CollectInfo(id = 17055)
    public Object getSpec17055(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getBlackLevelPattern(context);
    }

    /**
     * Video stabilization modes are read ungated, while getSpec17036's optical stabilization modes
     * wait for API 21.
     */
    @CollectInfo(id = 17019)
    public Object getSpec17019(Context context) {
        return getVideoStabilizationModes(context);
    }

    @CollectInfo(id = 17030)
    public Object getSpec17030(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHotPixelModes(context);
    }

    @CollectInfo(id = 17056)
    public Object getSpec17056(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCalibrationTransform1(context);
    }

    @CollectInfo(id = 17037)
    public Object getSpec17037(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFocusDistanceCalibration(context);
    }

    /**
     * Last item: lens shading applied, gated on API 23 and marked replace = 2.
     */
    @CollectInfo(id = 19029, replace = 2)
    public Object getSpec19029(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensShadingApplied(context);
    }
}
