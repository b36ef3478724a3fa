/*
 * Serves one camera's spec values to the camera tab: each CollectInfo method returns the value for
 * its numeric id by handing off to a getter inherited from CameraSpecCollector. Methods that take
 * a Context pass it straight through, and many of them first compare Build.VERSION.SDK_INT with a
 * minimum level of 21, 23, 24 or 29 and return "-" instead of calling the getter. Results are
 * typed Object so that the "-" string and any getter result share one signature. The class stores
 * no state of its own. Three overrides, getFacing, getLensFacing and getCameraOrdinal, return
 * fixed numbers that hold for every call.
 */
package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Camera spec values for the camera tab.
 * Values that need a newer API level than the device has are reported as "-".
 */
@TabInfo(category = Category.CAMERA)
public class CameraInfoCollector3 extends CameraSpecCollector {

    /**
     * The id and replace value live only in the annotation; the body never reads them and returns
     * isZoomSupported as is. Like every no-argument entry here, it has no version check, so it
     * runs on any API level.
     */
    @CollectInfo(id = 19704, replace = 2)
    public Object collect19704() {
        return isZoomSupported();
    }

    @CollectInfo(id = 19679)
    public Object collect19679(Context context) {
        // The Context goes straight to getCameraIndex with no version check, so this entry yields
        // the getter's result even on devices where the guarded entries below give "-".
        return getCameraIndex(context);
    }

    @CollectInfo(id = 19892)
    public Object collect19892(Context context) {
        // Level 23 guard: a device reporting SDK_INT 22 meets 22 < 23 and gets "-", while at 23 or
        // above the getter runs. The check comes before the call, so below the level
        // getControlModes is never invoked at all.
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getControlModes(context);
    }

    @CollectInfo(id = 19685)
    public Object collect19685() {
        // collect19853 is a separate entry that calls getThumbnailSizes with a Context; the two
        // ids do not share a result or any state in this class.
        return getJpegThumbnailSizes();
    }

    @CollectInfo(id = 19901)
    public Object collect19901(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // Level 21 is the threshold used by the largest group of entries in this class; on SDK_INT
        // 19 this returns "-" and getPhysicalSize is skipped.
        return getPhysicalSize(context);
    }

    @CollectInfo(id = 19895)
    public Object collect19895(Context context) {
        // Its companion collect19896 uses the same level 21 threshold, so on any one device both
        // matrix entries are either both "-" or both come from their getters.
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getForwardMatrix1(context);
    }

    @CollectInfo(id = 19686)
    public Object collect19686() {
        return getMaxFaces();
    }

    @CollectInfo(id = 19842)
    public Object collect19842(Context context) {
        // Unguarded like collect19842's neighbours collect19845 and collect19846, so the
        // identifier string is asked for on every API level.
        return getCameraIdString(context);
    }

    @CollectInfo(id = 19902)
    public Object collect19902(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getPixelArraySize(context);
    }

    @CollectInfo(id = 19896)
    public Object collect19896(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // Same threshold as collect19895; changing only one of the two levels would let a device
        // report one matrix while showing "-" for the other.
        return getForwardMatrix2(context);
    }

    @CollectInfo(id = 19687)
    public Object collect19687() {
        return getMaxFocusAreas();
    }

    @CollectInfo(id = 19929)
    public Object collect19929(Context context) {
        // No version check here, and whatever getSessionKeys returns, null included, is passed
        // back unchanged as the Object result.
        return getSessionKeys(context);
    }

    @CollectInfo(id = 19845)
    public Object collect19845(Context context) {
        // getInfoVersion gets the Context on all levels; the class adds no "-" fallback for this
        // id.
        return getInfoVersion(context);
    }

    @CollectInfo(id = 19897)
    public Object collect19897(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getActiveArraySize(context);
    }

    @CollectInfo(id = 19851)
    public Object collect19851(Context context) {
        return getEffectModes(context);
    }

    @CollectInfo(id = 19903)
    public Object collect19903(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // On SDK_INT 20 this gives "-"; on 21 the range comes from getSensitivityRange unchanged.
        return getSensitivityRange(context);
    }

    @CollectInfo(id = 19695)
    public Object collect19695() {
        return getPreviewSizes();
    }

    @CollectInfo(id = 19913)
    public Object collect19913(Context context) {
        // Level 23 rather than 21: a device at SDK_INT 21 or 22 sees "-" here while the level 21
        // entries beside it already report values.
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getHighResolutionSizes(context);
    }

    @CollectInfo(id = 19904)
    public Object collect19904(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getTimestampSource(context);
    }

    @CollectInfo(id = 19898)
    public Object collect19898(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getColorFilterArrangement(context);
    }

    @CollectInfo(id = 19696)
    public Object collect19696() {
        // No-argument getter, no guard; the result is returned directly.
        return getSceneModes();
    }

    @CollectInfo(id = 19844)
    public Object collect19844(Context context) {
        // Takes a Context yet has no version check, unlike most Context entries in this class.
        return getDistortionCorrectionModes(context);
    }

    @CollectInfo(id = 19883)
    public Object collect19883(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getCroppingType(context);
    }

    @CollectInfo(id = 19914)
    public Object collect19914(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        // Level 23 guard; at SDK_INT 22 the input format names are reported as "-".
        return getInputFormatNames(context);
    }

    @CollectInfo(id = 19899)
    public Object collect19899(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getExposureTimeRange(context);
    }

    @CollectInfo(id = 19697)
    public Object collect19697() {
        return getVerticalViewAngle();
    }

    @CollectInfo(id = 19928)
    public Object collect19928(Context context) {
        // Unguarded; getPhysicalRequestKeys is called on every API level.
        return getPhysicalRequestKeys(context);
    }

    @CollectInfo(id = 20640)
    public Object collect20640(Context context) {
        // Highest threshold in the class: a device at SDK_INT 28 still gets "-", and only
        // collect20641 shares level 29.
        if(Build.VERSION.SDK_INT < 29) return "-";
        return getMandatoryStreamCombinations(context);
    }

    @CollectInfo(id = 19915)
    public Object collect19915(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getInputSizeNames(context);
    }

    @CollectInfo(id = 19900)
    public Object collect19900(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // Level 21 guard; below it getMaxFrameDuration is not reached.
        return getMaxFrameDuration(context);
    }

    @CollectInfo(id = 19916)
    public Object collect19916(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getLensDistortion(context);
    }

    @CollectInfo(id = 19920)
    public Object collect19920(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getPoseRotation(context);
    }

    @CollectInfo(id = 19692)
    public Object collect19692() {
        return getPictureSizes();
    }

    @CollectInfo(id = 19921)
    public Object collect19921(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getPoseTranslation(context);
    }

    @CollectInfo(id = 19925)
    public Object collect19925(Context context) {
        // No version check, so getOisDataModes runs with the Context on every level.
        return getOisDataModes(context);
    }

    @CollectInfo(id = 19906)
    public Object collect19906(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxAnalogSensitivity(context);
    }

    /**
     * replace is 1 here and 2 on entries such as collect19704; the body is the same plain hand-off
     * either way, returning isAutoExposureLockSupported as is.
     */
    @CollectInfo(id = 19690, replace = 1)
    public Object collect19690() {
        return isAutoExposureLockSupported();
    }

    @CollectInfo(id = 19922)
    public Object collect19922(Context context) {
        // Level 24 guard, used only here and in collect19923: SDK_INT 23 gives "-", 24 gives the
        // getter's result.
        if(Build.VERSION.SDK_INT < 24) return "-";
        return getOpticalBlackRegions(context);
    }

    @CollectInfo(id = 19881)
    public Object collect19881(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getPipelineMaxDepth(context);
    }

    @CollectInfo(id = 19907)
    public Object collect19907(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getSensorOrientation(context);
    }

    @CollectInfo(id = 19855)
    public Object collect19855(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // At SDK_INT 20 the aberration modes read "-"; from 21 on they come from
        // getAberrationModes.
        return getAberrationModes(context);
    }

    @CollectInfo(id = 19908)
    public Object collect19908(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getReferenceIlluminant1(context);
    }

    @CollectInfo(id = 19688)
    public Object collect19688() {
        return getMaxMeteringAreas();
    }

    @CollectInfo(id = 19876)
    public Object collect19876(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // Level 21 guard on the capabilities entry; the getter's value is returned with no
        // conversion.
        return getCapabilities(context);
    }

    @CollectInfo(id = 19857)
    public Object collect19857(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getAeCompensationStep(context);
    }

    @CollectInfo(id = 19877)
    public Object collect19877(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxOutputProc(context);
    }

    @CollectInfo(id = 19693)
    public Object collect19693() {
        return getPreviewFormats();
    }

    @CollectInfo(id = 19878)
    public Object collect19878(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxOutputProcStalling(context);
    }

    @CollectInfo(id = 19856)
    public Object collect19856(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getAeCompensationRange(context);
    }

    @CollectInfo(id = 19861)
    public Object collect19861(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getEdgeModes(context);
    }

    @CollectInfo(id = 19694)
    public Object collect19694() {
        // No-argument entry; getPreviewFpsRanges is returned directly with no level check.
        return getPreviewFpsRanges();
    }

    @CollectInfo(id = 19862)
    public Object collect19862(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getRequestKeys(context);
    }

    @CollectInfo(id = 19689)
    public Object collect19689() {
        return getPictureFormats();
    }

    @CollectInfo(id = 19873)
    public Object collect19873(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getHyperfocalDistance(context);
    }

    @CollectInfo(id = 19874)
    public Object collect19874(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMinFocusDistance(context);
    }

    @CollectInfo(id = 19691, replace = 1)
    public Object collect19691() {
        // Another replace = 1 entry with no guard; the annotation value does not change what this
        // method returns.
        return isAutoWhiteBalanceLockSupported();
    }

    @CollectInfo(id = 19926)
    public Object collect19926(Context context) {
        return getPhysicalCameraIds(context);
    }

    @CollectInfo(id = 19681)
    public Object collect19681() {
        // Unguarded, no-argument; getAntibandingModes is returned as is, separate from the
        // Context-based collect19843.
        return getAntibandingModes();
    }

    @CollectInfo(id = 19867)
    public Object collect19867(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getLensFacingName(context);
    }

    @CollectInfo(id = 19933)
    public Object collect19933(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getToneMapModes(context);
    }

    @CollectInfo(id = 19868)
    public Object collect19868(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getApertures(context);
    }

    @CollectInfo(id = 19935)
    public Object collect19935(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getShadingModes(context);
    }

    @CollectInfo(id = 19923)
    public Object collect19923(Context context) {
        if(Build.VERSION.SDK_INT < 24) return "-";
        // Shares level 24 with collect19922; at 23 this returns "-".
        return getPostRawSensitivityBoost(context);
    }

    @CollectInfo(id = 19934)
    public Object collect19934(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxCurvePoints(context);
    }

    @CollectInfo(id = 19705, replace = 2)
    public Object collect19705() {
        // replace = 2 with no guard; getShutterSoundSupport is returned unchanged.
        return getShutterSoundSupport();
    }

    @CollectInfo(id = 19869)
    public Object collect19869(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getFilterDensities(context);
    }

    @CollectInfo(id = 19879)
    public Object collect19879(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxOutputRaw(context);
    }

    @CollectInfo(id = 19871)
    public Object collect19871(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getOpticalStabilizationModes(context);
    }

    @CollectInfo(id = 19683)
    public Object collect19683() {
        return getFlashModes();
    }

    @CollectInfo(id = 19870)
    public Object collect19870(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getFocalLengths(context);
    }

    @CollectInfo(id = 19846)
    public Object collect19846(Context context) {
        // Unguarded Context entry; getLensPoseReference runs on every level.
        return getLensPoseReference(context);
    }

    @CollectInfo(id = 19858)
    public Object collect19858(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxRegionsAe(context);
    }

    @CollectInfo(id = 19880)
    public Object collect19880(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getPartialResultCount(context);
    }

    @CollectInfo(id = 19682)
    public Object collect19682() {
        return getColorEffects();
    }

    @CollectInfo(id = 19847)
    public Object collect19847(Context context) {
        // getAeModes takes the Context without a level check.
        return getAeModes(context);
    }

    @CollectInfo(id = 19680)
    public Object collect19680(Context context) {
        // Unguarded; getCameraPosition is a separate entry from the fixed overrides below, which
        // take no Context.
        return getCameraPosition(context);
    }

    @CollectInfo(id = 19848)
    public Object collect19848(Context context) {
        return getAeTargetFpsRanges(context);
    }

    @CollectInfo(id = 19936)
    public Object collect19936(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        // Level 23 guard; at 22 this gives "-".
        return getPreCorrectionActiveArraySize(context);
    }

    @CollectInfo(id = 19684)
    public Object collect19684() {
        return getFocusModes();
    }

    @CollectInfo(id = 19850)
    public Object collect19850(Context context) {
        return getAwbModes(context);
    }

    @CollectInfo(id = 19853)
    public Object collect19853(Context context) {
        return getThumbnailSizes(context);
    }

    @CollectInfo(id = 19937)
    public Object collect19937(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getReprocessMaxStall(context);
    }

    @CollectInfo(id = 19843)
    public Object collect19843(Context context) {
        return getAeAntibandingModes(context);
    }

    @Override
    protected int getFacing() {
        // Being an override, any call to getFacing on this object, including one made from
        // inherited code, gets 1; no collect id is attached, so it is not itself an entry.
        return 1;
    }

    @CollectInfo(id = 19927)
    public Object collect19927(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getReferenceIlluminant2(context);
    }

    @CollectInfo(id = 19917)
    public Object collect19917(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getLensIntrinsicCalibration(context);
    }

    /**
     * This is also a fixed override with no per-call input. As with the facing value, a
     * change here affects every entry this collector serves at once.
     */
    @Override
    protected int getLensFacing() {
        // Independent of getFacing's 1: changing either return value leaves the other untouched.
        return 0;
    }

    @CollectInfo(id = 19930)
    public Object collect19930(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getHotPixelMapModes(context);
    }

    @CollectInfo(id = 20641)
    public Object collect20641(Context context) {
        if(Build.VERSION.SDK_INT < 29) return "-";
        // Level 29, matching only collect20640; at SDK_INT 28 the result is "-".
        return getKeysNeedingPermission(context);
    }

    @CollectInfo(id = 19875)
    public Object collect19875(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getNoiseReductionModes(context);
    }

    /**
     * This is the fixed position of this collector's camera among the cameras of its facing. The
     * category comes separately from the TabInfo annotation on the class.
     */
    @Override
    public int getCameraOrdinal() {
        // Public, unlike the two protected overrides, so code outside the class hierarchy can read
        // this 2 as well.
        return 2;
    }

    @CollectInfo(id = 19905)
    public Object collect19905(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getWhiteLevel(context);
    }

    @CollectInfo(id = 19918)
    public Object collect19918(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getMaxInputStreams(context);
    }

    @CollectInfo(id = 19698)
    public Object collect19698() {
        // No-argument entry without a guard; getVideoSizes is returned directly.
        return getVideoSizes();
    }

    @CollectInfo(id = 19859)
    public Object collect19859(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxRegionsAf(context);
    }

    @CollectInfo(id = 19882)
    public Object collect19882(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxDigitalZoom(context);
    }

    @CollectInfo(id = 19860)
    public Object collect19860(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getMaxRegionsAwb(context);
    }

    @CollectInfo(id = 19852)
    public Object collect19852(Context context) {
        return getSceneModeNames(context);
    }

    @CollectInfo(id = 19699)
    public Object collect19699() {
        return getWhiteBalanceModes();
    }

    @CollectInfo(id = 19909, replace = 1)
    public Object collect19909(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        // This replace = 1 entry also has a level 23 guard, so below 23 the method returns "-"
        // whatever the annotation holds.
        return getAeLockAvailable(context);
    }

    @CollectInfo(id = 19891)
    public Object collect19891(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getCalibrationTransform2(context);
    }

    @CollectInfo(id = 19910)
    public Object collect19910(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getFaceDetectModes(context);
    }

    @CollectInfo(id = 19884)
    public Object collect19884(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // Level 21 guard; getHighSpeedFpsRanges runs only from 21 on.
        return getHighSpeedFpsRanges(context);
    }

    @CollectInfo(id = 19700)
    public Object collect19700() {
        return getZoomRatios();
    }

    @CollectInfo(id = 19911, replace = 1)
    public Object collect19911(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getAwbLockAvailable(context);
    }

    @CollectInfo(id = 19885)
    public Object collect19885(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getHighSpeedSizes(context);
    }

    @CollectInfo(id = 19912, replace = 2)
    public Object collect19912(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        // Guarded at level 23 and marked replace = 2; at SDK_INT 22 the result is "-".
        return getDepthIsExclusive(context);
    }

    @CollectInfo(id = 19938)
    public Object collect19938(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return getReprocessOutputFormats(context);
    }

    @CollectInfo(id = 19886)
    public Object collect19886(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getOutputFormatNames(context);
    }

    @CollectInfo(id = 19701, replace = 1)
    public Object collect19701() {
        return isSmoothZoomSupported();
    }

    @CollectInfo(id = 19893)
    public Object collect19893(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getColorTransform1(context);
    }

    @CollectInfo(id = 19924)
    public Object collect19924(Context context) {
        // No version check; getLogicalSyncType gets the Context on every level.
        return getLogicalSyncType(context);
    }

    @CollectInfo(id = 19887)
    public Object collect19887(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getOutputSizes(context);
    }

    @CollectInfo(id = 19702, replace = 1)
    public Object collect19702() {
        // replace = 1, no guard; isVideoSnapshotSupported is returned unchanged.
        return isVideoSnapshotSupported();
    }

    @CollectInfo(id = 19863)
    public Object collect19863(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getResultKeys(context);
    }

    @CollectInfo(id = 19866)
    public Object collect19866(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getHardwareLevel(context);
    }

    @CollectInfo(id = 19888)
    public Object collect19888(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getTestPatternModes(context);
    }

    @CollectInfo(id = 19849)
    public Object collect19849(Context context) {
        return getAfModes(context);
    }

    @CollectInfo(id = 19931)
    public Object collect19931(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // Level 21 guard for the face count, separate from the unguarded no-argument collect19686.
        return getMaxFaceCount(context);
    }

    @CollectInfo(id = 19894)
    public Object collect19894(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getColorTransform2(context);
    }

    @CollectInfo(id = 19703, replace = 1)
    public Object collect19703() {
        return isVideoStabilizationSupported();
    }

    @CollectInfo(id = 19864, replace = 2)
    public Object collect19864(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // Guarded at level 21 and marked replace = 2; on SDK_INT 20 this returns "-" before
        // getFlashAvailable is called.
        return getFlashAvailable(context);
    }

    @CollectInfo(id = 19932)
    public Object collect19932(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getSyncMaxLatency(context);
    }

    @CollectInfo(id = 19889)
    public Object collect19889(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getBlackLevelPattern(context);
    }

    @CollectInfo(id = 19854)
    public Object collect19854(Context context) {
        // Unguarded Context entry; the result of getVideoStabilizationModes is returned directly.
        return getVideoStabilizationModes(context);
    }

    @CollectInfo(id = 19865)
    public Object collect19865(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getHotPixelModes(context);
    }

    @CollectInfo(id = 19890)
    public Object collect19890(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getCalibrationTransform1(context);
    }

    @CollectInfo(id = 19872)
    public Object collect19872(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return getFocusDistanceCalibration(context);
    }

    @CollectInfo(id = 19919, replace = 2)
    public Object collect19919(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        // The last entry pairs a level 23 guard with replace = 2; on 22 it yields "-", on 23 or
        // later it yields the getLensShadingApplied result.
        return getLensShadingApplied(context);
    }
}
