/*
 * Publishes camera characteristics for the camera tab as numbered collection items. Each item is a
 * public annotated method that hands back one value from a reader inherited from
 * CameraSpecCollector. Items with no parameter call their reader directly. Items that take a
 * Context either pass it straight to their reader or first compare Build.VERSION.SDK_INT with a
 * minimum of 21, 23, 24 or 29, returning the String "-" when the device is older. No method
 * declared here calls another declared here and the class has no fields, so every item stands
 * alone and the order of the methods, which does not follow the id numbers, has no effect inside
 * the class.
 */
package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Camera 收集器。
 * 各项在系统 API 级别低于所需级别时返回 "-"。
 */
@TabInfo(category = Category.CAMERA)
public class CameraCollector2 extends CameraSpecCollector {

    /**
     * A zero-argument item with no level check, so isZoomSupported runs on every platform level.
     * The replace value of 2 is only declared in the annotation; nothing in this class reads it.
     */
    @CollectInfo(id = 20065, replace = 2)
    public Object collectItem20065() {
        return isZoomSupported();
    }

    /**
     * Takes a Context but has no level check, so getCameraIndex is called on every API level with
     * the Context passed through unchanged.
     */
    @CollectInfo(id = 20040)
    public Object collectItem20040(Context context) {
        return getCameraIndex(context);
    }

    @CollectInfo(id = 20127)
    public Object collectItem20127(Context context) {
        // Unlike its neighbours 20126 and 20128, which need API 21, this item needs API 23
        // (Android 6.0). Below that it reports "-" and getControlModes is never called, so lowering
        // the threshold would let the reader run on devices below API 23.
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        // Reached only when SDK_INT is at least 23. On an API 22 device the test 22 < 23 is true
        // and the method has already returned "-", while items gated at 21 on the same device do
        // reach their readers.
        return getControlModes(context);
    }

    /**
     * Like every zero-argument item in the class, this calls its reader with no Context and no
     * level check.
     */
    @CollectInfo(id = 20046)
    public Object collectItem20046() {
        return getJpegThumbnailSizes();
    }

    @CollectInfo(id = 20136)
    public Object collectItem20136(Context context) {
        // This is the first of the API 21 (Android 5.0) gates. Every API 21 item returns the
        // String "-" on older devices, as the class comment states, so callers can get that
        // placeholder instead of the reader's own result. The check must stay ahead of the read
        // call, because it is the only thing keeping getPhysicalSize off those devices.
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getPhysicalSize(context);
    }

    @CollectInfo(id = 20130)
    public Object collectItem20130(Context context) {
        // The comparison is strict, so an API 21 device passes (21 < 21 is false) and reaches
        // getForwardMatrix1. Only levels 20 and below get "-".
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        // The return type is Object, so one method can hand back either the String "-" from the
        // gate or the reader's own value. A caller cannot assume a single type for an item.
        return getForwardMatrix1(context);
    }

    @CollectInfo(id = 20047)
    public Object collectItem20047() {
        return getMaxFaces();
    }

    @CollectInfo(id = 20077)
    public Object collectItem20077(Context context) {
        return getCameraIdString(context);
    }

    @CollectInfo(id = 20137)
    public Object collectItem20137(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getPixelArraySize(context);
    }

    @CollectInfo(id = 20131)
    public Object collectItem20131(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getForwardMatrix2(context);
    }

    @CollectInfo(id = 20048)
    public Object collectItem20048() {
        return getMaxFocusAreas();
    }

    /**
     * Context-taking but ungated. getSessionKeys is called even on devices where the neighbouring
     * API 21 and 23 items return "-".
     */
    @CollectInfo(id = 20164)
    public Object collectItem20164(Context context) {
        return getSessionKeys(context);
    }

    /**
     * Ungated like 20096 and 20164, so getInfoVersion receives the Context on every platform
     * level.
     */
    @CollectInfo(id = 20080)
    public Object collectItem20080(Context context) {
        return getInfoVersion(context);
    }

    @CollectInfo(id = 20132)
    public Object collectItem20132(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getActiveArraySize(context);
    }

    @CollectInfo(id = 20086)
    public Object collectItem20086(Context context) {
        return getEffectModes(context);
    }

    @CollectInfo(id = 20138)
    public Object collectItem20138(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getSensitivityRange(context);
    }

    @CollectInfo(id = 20056)
    public Object collectItem20056() {
        return getPreviewSizes();
    }

    /**
     * An API 23 gate, stricter than the API 21 ones. On API 21 or 22 the API 21 items reach their
     * readers, but this one returns "-" and getHighResolutionSizes is not called.
     */
    @CollectInfo(id = 20148)
    public Object collectItem20148(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getHighResolutionSizes(context);
    }

    @CollectInfo(id = 20139)
    public Object collectItem20139(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getTimestampSource(context);
    }

    @CollectInfo(id = 20133)
    public Object collectItem20133(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getColorFilterArrangement(context);
    }

    @CollectInfo(id = 20057)
    public Object collectItem20057() {
        return getSceneModes();
    }

    /**
     * No level check, so getDistortionCorrectionModes is reached on every device, unlike the gated
     * items around it.
     */
    @CollectInfo(id = 20079)
    public Object collectItem20079(Context context) {
        return getDistortionCorrectionModes(context);
    }

    @CollectInfo(id = 20118)
    public Object collectItem20118(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getCroppingType(context);
    }

    /**
     * Same API 23 threshold as 20148 and 20150. A device at API 22 sees "-" for all three while
     * the API 21 items return real values.
     */
    @CollectInfo(id = 20149)
    public Object collectItem20149(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getInputFormatNames(context);
    }

    @CollectInfo(id = 20134)
    public Object collectItem20134(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getExposureTimeRange(context);
    }

    @CollectInfo(id = 20058)
    public Object collectItem20058() {
        return getVerticalViewAngle();
    }

    /**
     * Ungated, so getPhysicalRequestKeys is called at any level with the Context as given.
     */
    @CollectInfo(id = 20163)
    public Object collectItem20163(Context context) {
        return getPhysicalRequestKeys(context);
    }

    /**
     * The highest threshold in the class is API 29 (Android 10). A device at API 28 passes every
     * 21, 23 and 24 gate yet still gets "-" here, and only this item and 20647 use this level.
     */
    @CollectInfo(id = 20646)
    public Object collectItem20646(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return getMandatoryStreamCombinations(context);
    }

    @CollectInfo(id = 20150)
    public Object collectItem20150(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getInputSizeNames(context);
    }

    @CollectInfo(id = 20135)
    public Object collectItem20135(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxFrameDuration(context);
    }

    @CollectInfo(id = 20151)
    public Object collectItem20151(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getLensDistortion(context);
    }

    @CollectInfo(id = 20155)
    public Object collectItem20155(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getPoseRotation(context);
    }

    @CollectInfo(id = 20053)
    public Object collectItem20053() {
        return getPictureSizes();
    }

    @CollectInfo(id = 20156)
    public Object collectItem20156(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getPoseTranslation(context);
    }

    /**
     * Takes a Context without checking the level, so getOisDataModes runs on all devices.
     */
    @CollectInfo(id = 20160)
    public Object collectItem20160(Context context) {
        return getOisDataModes(context);
    }

    @CollectInfo(id = 20141)
    public Object collectItem20141(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxAnalogSensitivity(context);
    }

    /**
     * replace = 1 on a zero-argument, ungated item; the value changes nothing about how this
     * method reaches isAutoExposureLockSupported.
     */
    @CollectInfo(id = 20051, replace = 1)
    public Object collectItem20051() {
        return isAutoExposureLockSupported();
    }

    /**
     * An API 24 (Android 7.0) gate, used only here and in 20158. An API 23 device passes every API
     * 23 gate yet gets "-" for both of these.
     */
    @CollectInfo(id = 20157)
    public Object collectItem20157(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "-";
        }
        return getOpticalBlackRegions(context);
    }

    @CollectInfo(id = 20116)
    public Object collectItem20116(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getPipelineMaxDepth(context);
    }

    @CollectInfo(id = 20142)
    public Object collectItem20142(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getSensorOrientation(context);
    }

    @CollectInfo(id = 20090)
    public Object collectItem20090(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getAberrationModes(context);
    }

    @CollectInfo(id = 20143)
    public Object collectItem20143(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getReferenceIlluminant1(context);
    }

    @CollectInfo(id = 20049)
    public Object collectItem20049() {
        return getMaxMeteringAreas();
    }

    @CollectInfo(id = 20111)
    public Object collectItem20111(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        // Below API 21 the capability list is replaced by "-", so code reading this item must
        // handle a String in place of the reader's result.
        return getCapabilities(context);
    }

    @CollectInfo(id = 20092)
    public Object collectItem20092(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getAeCompensationStep(context);
    }

    @CollectInfo(id = 20112)
    public Object collectItem20112(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxOutputProc(context);
    }

    @CollectInfo(id = 20054)
    public Object collectItem20054() {
        return getPreviewFormats();
    }

    @CollectInfo(id = 20113)
    public Object collectItem20113(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxOutputProcStalling(context);
    }

    @CollectInfo(id = 20091)
    public Object collectItem20091(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getAeCompensationRange(context);
    }

    @CollectInfo(id = 20096)
    public Object collectItem20096(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getEdgeModes(context);
    }

    @CollectInfo(id = 20055)
    public Object collectItem20055() {
        return getPreviewFpsRanges();
    }

    @CollectInfo(id = 20097)
    public Object collectItem20097(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getRequestKeys(context);
    }

    @CollectInfo(id = 20050)
    public Object collectItem20050() {
        return getPictureFormats();
    }

    @CollectInfo(id = 20108)
    public Object collectItem20108(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHyperfocalDistance(context);
    }

    @CollectInfo(id = 20109)
    public Object collectItem20109(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMinFocusDistance(context);
    }

    /**
     * replace = 1 with no gate, like 20051, so the lock-support reader is reached on every level.
     */
    @CollectInfo(id = 20052, replace = 1)
    public Object collectItem20052() {
        return isAutoWhiteBalanceLockSupported();
    }

    /**
     * No gate; getPhysicalCameraIds receives the Context on all platform levels.
     */
    @CollectInfo(id = 20161)
    public Object collectItem20161(Context context) {
        return getPhysicalCameraIds(context);
    }

    /**
     * A zero-argument reader called unconditionally, in contrast to the Context-based readers in
     * the API 21 group.
     */
    @CollectInfo(id = 20042)
    public Object collectItem20042() {
        return getAntibandingModes();
    }

    @CollectInfo(id = 20102)
    public Object collectItem20102(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getLensFacingName(context);
    }

    @CollectInfo(id = 20168)
    public Object collectItem20168(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getToneMapModes(context);
    }

    @CollectInfo(id = 20103)
    public Object collectItem20103(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getApertures(context);
    }

    @CollectInfo(id = 20170)
    public Object collectItem20170(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getShadingModes(context);
    }

    /**
     * The second of the two API 24 items. On API 23, 23 < 24 holds and "-" is returned before
     * getPostRawSensitivityBoost is reached.
     */
    @CollectInfo(id = 20158)
    public Object collectItem20158(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "-";
        }
        return getPostRawSensitivityBoost(context);
    }

    @CollectInfo(id = 20169)
    public Object collectItem20169(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxCurvePoints(context);
    }

    @CollectInfo(id = 20066, replace = 2)
    public Object collectItem20066() {
        return getShutterSoundSupport();
    }

    @CollectInfo(id = 20104)
    public Object collectItem20104(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getFilterDensities(context);
    }

    @CollectInfo(id = 20114)
    public Object collectItem20114(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxOutputRaw(context);
    }

    @CollectInfo(id = 20106)
    public Object collectItem20106(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getOpticalStabilizationModes(context);
    }

    @CollectInfo(id = 20044)
    public Object collectItem20044() {
        return getFlashModes();
    }

    @CollectInfo(id = 20105)
    public Object collectItem20105(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getFocalLengths(context);
    }

    /**
     * Ungated Context item, so getLensPoseReference runs at any level.
     */
    @CollectInfo(id = 20081)
    public Object collectItem20081(Context context) {
        return getLensPoseReference(context);
    }

    @CollectInfo(id = 20093)
    public Object collectItem20093(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxRegionsAe(context);
    }

    @CollectInfo(id = 20115)
    public Object collectItem20115(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getPartialResultCount(context);
    }

    @CollectInfo(id = 20043)
    public Object collectItem20043() {
        return getColorEffects();
    }

    @CollectInfo(id = 20082)
    public Object collectItem20082(Context context) {
        return getAeModes(context);
    }

    @CollectInfo(id = 20041)
    public Object collectItem20041(Context context) {
        return getCameraPosition(context);
    }

    @CollectInfo(id = 20083)
    public Object collectItem20083(Context context) {
        return getAeTargetFpsRanges(context);
    }

    @CollectInfo(id = 20171)
    public Object collectItem20171(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getPreCorrectionActiveArraySize(context);
    }

    @CollectInfo(id = 20045)
    public Object collectItem20045() {
        return getFocusModes();
    }

    @CollectInfo(id = 20085)
    public Object collectItem20085(Context context) {
        return getAwbModes(context);
    }

    @CollectInfo(id = 20088)
    public Object collectItem20088(Context context) {
        return getThumbnailSizes(context);
    }

    @CollectInfo(id = 20172)
    public Object collectItem20172(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getReprocessMaxStall(context);
    }

    /**
     * No level check; getAeAntibandingModes is reached on every device with the Context passed
     * straight through.
     */
    @CollectInfo(id = 20078)
    public Object collectItem20078(Context context) {
        return getAeAntibandingModes(context);
    }

    /**
     * Returns a fixed 0 with no level check and no Context, so it is the same on every device. No
     * method in this class calls it.
     */
    @Override
    protected int getFacing() {
        return 0;
    }

    @CollectInfo(id = 20162)
    public Object collectItem20162(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getReferenceIlluminant2(context);
    }

    @CollectInfo(id = 20152)
    public Object collectItem20152(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getLensIntrinsicCalibration(context);
    }

    @Override
    protected int getLensFacing() {
        // This is a constant 1 that pairs with the constant facing above. Neither value varies with
        // the platform level.
        return 1;
    }

    @CollectInfo(id = 20165)
    public Object collectItem20165(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHotPixelMapModes(context);
    }

    /**
     * Shares the API 29 threshold with 20646. Any device at API 28 or lower gets "-" from both.
     */
    @CollectInfo(id = 20647)
    public Object collectItem20647(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return getKeysNeedingPermission(context);
    }

    @CollectInfo(id = 20110)
    public Object collectItem20110(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getNoiseReductionModes(context);
    }

    /**
     * Public, unlike the two protected overrides, so code outside the package and class hierarchy
     * can call it.
     */
    @Override
    public int getCameraOrdinal() {
        // This is a fixed camera ordinal of 1 for the whole tab. It does not change with how many
        // items end up as "-" on older devices.
        return 1;
    }

    @CollectInfo(id = 20140)
    public Object collectItem20140(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getWhiteLevel(context);
    }

    /**
     * API 23 gate, so getMaxInputStreams is reached only from Android 6.0 upward. API 21 and 22
     * devices get "-".
     */
    @CollectInfo(id = 20153)
    public Object collectItem20153(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getMaxInputStreams(context);
    }

    @CollectInfo(id = 20059)
    public Object collectItem20059() {
        return getVideoSizes();
    }

    @CollectInfo(id = 20094)
    public Object collectItem20094(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxRegionsAf(context);
    }

    @CollectInfo(id = 20117)
    public Object collectItem20117(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxDigitalZoom(context);
    }

    @CollectInfo(id = 20095)
    public Object collectItem20095(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxRegionsAwb(context);
    }

    @CollectInfo(id = 20087)
    public Object collectItem20087(Context context) {
        return getSceneModeNames(context);
    }

    @CollectInfo(id = 20060)
    public Object collectItem20060() {
        return getWhiteBalanceModes();
    }

    @CollectInfo(id = 20144, replace = 1)
    public Object collectItem20144(Context context) {
        // An item carrying a replace value goes through the same level check as the others. The
        // gate here is API 23, and replace does not change whether getAeLockAvailable is reached.
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getAeLockAvailable(context);
    }

    @CollectInfo(id = 20126)
    public Object collectItem20126(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getCalibrationTransform2(context);
    }

    @CollectInfo(id = 20145)
    public Object collectItem20145(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getFaceDetectModes(context);
    }

    @CollectInfo(id = 20119)
    public Object collectItem20119(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHighSpeedFpsRanges(context);
    }

    /**
     * A zero-argument item with no gate, so getZoomRatios is called on every level.
     */
    @CollectInfo(id = 20061)
    public Object collectItem20061() {
        return getZoomRatios();
    }

    /**
     * replace = 1 with an API 23 gate. Below 23 it returns "-" exactly as an item without replace
     * would.
     */
    @CollectInfo(id = 20146, replace = 1)
    public Object collectItem20146(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getAwbLockAvailable(context);
    }

    @CollectInfo(id = 20120)
    public Object collectItem20120(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHighSpeedSizes(context);
    }

    /**
     * replace = 2 combined with an API 23 gate. The level check alone decides whether
     * getDepthIsExclusive is called.
     */
    @CollectInfo(id = 20147, replace = 2)
    public Object collectItem20147(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getDepthIsExclusive(context);
    }

    @CollectInfo(id = 20173)
    public Object collectItem20173(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return getReprocessOutputFormats(context);
    }

    @CollectInfo(id = 20121)
    public Object collectItem20121(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getOutputFormatNames(context);
    }

    @CollectInfo(id = 20062, replace = 1)
    public Object collectItem20062() {
        return isSmoothZoomSupported();
    }

    @CollectInfo(id = 20128)
    public Object collectItem20128(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getColorTransform1(context);
    }

    /**
     * Ungated, so getLogicalSyncType is reached on every device, unlike most Context items near
     * it.
     */
    @CollectInfo(id = 20159)
    public Object collectItem20159(Context context) {
        return getLogicalSyncType(context);
    }

    @CollectInfo(id = 20122)
    public Object collectItem20122(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getOutputSizes(context);
    }

    @CollectInfo(id = 20063, replace = 1)
    public Object collectItem20063() {
        return isVideoSnapshotSupported();
    }

    @CollectInfo(id = 20098)
    public Object collectItem20098(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getResultKeys(context);
    }

    @CollectInfo(id = 20101)
    public Object collectItem20101(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHardwareLevel(context);
    }

    @CollectInfo(id = 20123)
    public Object collectItem20123(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getTestPatternModes(context);
    }

    @CollectInfo(id = 20084)
    public Object collectItem20084(Context context) {
        return getAfModes(context);
    }

    @CollectInfo(id = 20166)
    public Object collectItem20166(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getMaxFaceCount(context);
    }

    @CollectInfo(id = 20129)
    public Object collectItem20129(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getColorTransform2(context);
    }

    @CollectInfo(id = 20064, replace = 1)
    public Object collectItem20064() {
        return isVideoStabilizationSupported();
    }

    /**
     * The only item carrying replace whose gate is API 21 rather than 23. On API 21 and 22 it
     * reaches getFlashAvailable, while the replace items 20144, 20146, 20147 and 20154 still
     * return "-".
     */
    @CollectInfo(id = 20099, replace = 2)
    public Object collectItem20099(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getFlashAvailable(context);
    }

    @CollectInfo(id = 20167)
    public Object collectItem20167(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getSyncMaxLatency(context);
    }

    @CollectInfo(id = 20124)
    public Object collectItem20124(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getBlackLevelPattern(context);
    }

    /**
     * Context item with no gate; getVideoStabilizationModes is called at any level.
     */
    @CollectInfo(id = 20089)
    public Object collectItem20089(Context context) {
        return getVideoStabilizationModes(context);
    }

    @CollectInfo(id = 20100)
    public Object collectItem20100(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getHotPixelModes(context);
    }

    /**
     * Paired with 20126 under the same API 21 gate, so on a given device both calibration items
     * either both return "-" or both call their readers.
     */
    @CollectInfo(id = 20125)
    public Object collectItem20125(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getCalibrationTransform1(context);
    }

    @CollectInfo(id = 20107)
    public Object collectItem20107(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return getFocusDistanceCalibration(context);
    }

    @CollectInfo(id = 20154, replace = 2)
    public Object collectItem20154(Context context) {
        // This is the last API 23 item in the class. Lowering its threshold to 21 would send API
        // 21 and 22 devices into getLensShadingApplied, where they currently get "-".
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        // Reached only from API 23 upward; on API 21 or 22 the earlier return has already produced
        // "-".
        return getLensShadingApplied(context);
    }
}
