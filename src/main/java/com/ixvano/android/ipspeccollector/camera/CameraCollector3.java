/*
 * Reports one camera's specification items under the CAMERA tab category, each as a public method
 * tagged with @CollectInfo and a numeric id, whose only work is to forward to a getter inherited
 * from CameraSpecCollector and return that value as an Object. Methods with no parameter call
 * getters that take no Context and have no version test. Methods that take a Context either pass
 * it straight on, or first compare Build.VERSION.SDK_INT with LOLLIPOP (API 21), M (API 23), N
 * (API 24) or Q (API 29) and return the String "-" below that level. The class declares no fields,
 * so its methods share no state here and need no call order among themselves. The overrides
 * getFacing, getLensFacing and getCameraOrdinal return the constants 1, 0 and 3 in place of the
 * inherited values.
 */
package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

// Items that the running API level cannot provide are reported as "-".
@TabInfo(category = Category.CAMERA)
public class CameraCollector3 extends CameraSpecCollector {

    /**
     * This item takes no Context and has no version check, so isZoomSupported runs on every API
     * level. Its annotation sets replace = 2; items without replace leave it at the annotation
     * default.
     */
    @CollectInfo(id = 19732, replace = 2)
    public Object collectItem19732() {
        return isZoomSupported();
    }

    /**
     * No version gate. getCameraIndex is called on every API level, unlike the gated items around
     * it.
     */
    @CollectInfo(id = 19707)
    public Object collectItem19707(Context context) {
        return getCameraIndex(context);
    }

    /**
     * The return type is Object because a gated method hands back either the String "-" or the
     * getter's value. A caller therefore cannot rely on one result type for this item, and the
     * same holds for every gated method below.
     */
    @CollectInfo(id = 19990)
    public Object collectItem19990(Context context) {
        // M is API 23. The check comes before the getter, so getControlModes only runs at API 23 or
        // above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getControlModes(context);
    }

    /**
     * No Context and no gate: the value from getJpegThumbnailSizes is returned on any API level.
     */
    @CollectInfo(id = 19713)
    public Object collectItem19713() {
        return getJpegThumbnailSizes();
    }

    /**
     * LOLLIPOP is API 21. Worked case: on an API 19 device SDK_INT is 19, 19 < 21 holds, and the
     * method returns "-" without touching getPhysicalSize. On API 21 the test fails and the
     * getter's value is returned.
     */
    @CollectInfo(id = 20000)
    public Object collectItem20000(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPhysicalSize(context);
    }

    /**
     * Same LOLLIPOP gate as item 20000. The comparison is strict, so API 21 itself already reaches
     * getForwardMatrix1.
     */
    @CollectInfo(id = 19993)
    public Object collectItem19993(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getForwardMatrix1(context);
    }

    /**
     * No Context parameter and no version check, so getMaxFaces is reached on any API level. The
     * Context-based getMaxFaceCount item further down is gated at LOLLIPOP instead.
     */
    @CollectInfo(id = 19714)
    public Object collectItem19714() {
        return getMaxFaces();
    }

    /**
     * Ungated: getCameraIdString runs on every API level.
     */
    @CollectInfo(id = 19940)
    public Object collectItem19940(Context context) {
        return getCameraIdString(context);
    }

    /**
     * getPixelArraySize shares the LOLLIPOP gate with getActiveArraySize (item 19995), whereas
     * getPreCorrectionActiveArraySize (item 20035) needs M.
     */
    @CollectInfo(id = 20001)
    public Object collectItem20001(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPixelArraySize(context);
    }

    /**
     * Paired with item 19993. Both forward-matrix items use the same LOLLIPOP gate, so on any one
     * device they are either both "-" or both read from their getters.
     */
    @CollectInfo(id = 19994)
    public Object collectItem19994(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getForwardMatrix2(context);
    }

    @CollectInfo(id = 19715)
    public Object collectItem19715() {
        return getMaxFocusAreas();
    }

    /**
     * Ungated: getSessionKeys runs on every API level.
     */
    @CollectInfo(id = 20028)
    public Object collectItem20028(Context context) {
        return getSessionKeys(context);
    }

    /**
     * Ungated: getInfoVersion runs on every API level.
     */
    @CollectInfo(id = 19943)
    public Object collectItem19943(Context context) {
        return getInfoVersion(context);
    }

    @CollectInfo(id = 19995)
    public Object collectItem19995(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getActiveArraySize(context);
    }

    /**
     * Ungated: getEffectModes runs on every API level.
     */
    @CollectInfo(id = 19949)
    public Object collectItem19949(Context context) {
        return getEffectModes(context);
    }

    /**
     * The sensitivity items are gated differently: getSensitivityRange and getMaxAnalogSensitivity
     * (item 20005) at LOLLIPOP, getPostRawSensitivityBoost (item 20022) at N. On API 21 to 23 only
     * the last one reports "-".
     */
    @CollectInfo(id = 20002)
    public Object collectItem20002(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSensitivityRange(context);
    }

    /**
     * This method never returns "-" by itself; its value is whatever getPreviewSizes gives, on
     * every API level.
     */
    @CollectInfo(id = 19723)
    public Object collectItem19723() {
        return getPreviewSizes();
    }

    /**
     * Gated at M (API 23). Example: on API 22, 22 < 23 holds, so the result is "-". On API 23 the
     * test fails and getHighResolutionSizes is called.
     */
    @CollectInfo(id = 20012)
    public Object collectItem20012(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getHighResolutionSizes(context);
    }

    @CollectInfo(id = 20003)
    public Object collectItem20003(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getTimestampSource(context);
    }

    /**
     * getColorFilterArrangement is reached only when SDK_INT is 21 or more. Below that, the String
     * "-" is the whole result for this item.
     */
    @CollectInfo(id = 19996)
    public Object collectItem19996(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorFilterArrangement(context);
    }

    @CollectInfo(id = 19724)
    public Object collectItem19724() {
        return getSceneModes();
    }

    /**
     * Ungated: getDistortionCorrectionModes runs on every API level.
     */
    @CollectInfo(id = 19942)
    public Object collectItem19942(Context context) {
        return getDistortionCorrectionModes(context);
    }

    /**
     * As with the other LOLLIPOP items, the early return keeps getCroppingType from running below
     * API 21. Removing the check would let it run on every level.
     */
    @CollectInfo(id = 19981)
    public Object collectItem19981(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCroppingType(context);
    }

    /**
     * getInputFormatNames and getInputSizeNames (item 20014) share the M gate, while
     * getOutputFormatNames (19984) and getOutputSizes (19985) need only LOLLIPOP. On API 21 or 22
     * the input items are "-" and the output items are read.
     */
    @CollectInfo(id = 20013)
    public Object collectItem20013(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getInputFormatNames(context);
    }

    @CollectInfo(id = 19997)
    public Object collectItem19997(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getExposureTimeRange(context);
    }

    @CollectInfo(id = 19725)
    public Object collectItem19725() {
        return getVerticalViewAngle();
    }

    /**
     * Ungated: getPhysicalRequestKeys runs on every API level.
     */
    @CollectInfo(id = 20027)
    public Object collectItem20027(Context context) {
        return getPhysicalRequestKeys(context);
    }

    @CollectInfo(id = 20642)
    public Object collectItem20642(Context context) {
        // Q is API 29, the highest gate in this class. Below it the item is "-" and
        // getMandatoryStreamCombinations is never reached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        return getMandatoryStreamCombinations(context);
    }

    @CollectInfo(id = 20014)
    public Object collectItem20014(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getInputSizeNames(context);
    }

    @CollectInfo(id = 19998)
    public Object collectItem19998(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxFrameDuration(context);
    }

    /**
     * getLensDistortion and getLensIntrinsicCalibration (item 20016) are both gated at M, higher
     * than the LOLLIPOP gate of items such as 19998.
     */
    @CollectInfo(id = 20015)
    public Object collectItem20015(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensDistortion(context);
    }

    /**
     * getPoseRotation and getPoseTranslation (item 20020) share the M gate, so both switch from
     * "-" to their getter values at the same API level.
     */
    @CollectInfo(id = 20019)
    public Object collectItem20019(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPoseRotation(context);
    }

    @CollectInfo(id = 19720)
    public Object collectItem19720() {
        return getPictureSizes();
    }

    @CollectInfo(id = 20020)
    public Object collectItem20020(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPoseTranslation(context);
    }

    /**
     * Ungated: getOisDataModes runs on every API level.
     */
    @CollectInfo(id = 20024)
    public Object collectItem20024(Context context) {
        return getOisDataModes(context);
    }

    @CollectInfo(id = 20005)
    public Object collectItem20005(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxAnalogSensitivity(context);
    }

    /**
     * Annotated with replace = 1. It has no Context and no gate, so isAutoExposureLockSupported
     * runs on every API level.
     */
    @CollectInfo(id = 19718, replace = 1)
    public Object collectItem19718() {
        return isAutoExposureLockSupported();
    }

    /**
     * N is API 24. Example: at SDK_INT 23 the test 23 < 24 holds and "-" is returned. At 24 the
     * test fails and getOpticalBlackRegions is called.
     */
    @CollectInfo(id = 20021)
    public Object collectItem20021(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return getOpticalBlackRegions(context);
    }

    @CollectInfo(id = 19979)
    public Object collectItem19979(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPipelineMaxDepth(context);
    }

    @CollectInfo(id = 20006)
    public Object collectItem20006(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSensorOrientation(context);
    }

    /**
     * The test reads only the static SDK_INT, so a given device gets the same kind of result from
     * this item on every call: always "-" or always the getAberrationModes value.
     */
    @CollectInfo(id = 19953)
    public Object collectItem19953(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAberrationModes(context);
    }

    /**
     * getReferenceIlluminant1 and getReferenceIlluminant2 (item 20026) use the same LOLLIPOP gate.
     */
    @CollectInfo(id = 20007)
    public Object collectItem20007(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getReferenceIlluminant1(context);
    }

    @CollectInfo(id = 19716)
    public Object collectItem19716() {
        return getMaxMeteringAreas();
    }

    /**
     * The Context is used here only to pass on to getCapabilities, and only once the LOLLIPOP test
     * has passed.
     */
    @CollectInfo(id = 19974)
    public Object collectItem19974(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCapabilities(context);
    }

    /**
     * getAeCompensationStep and getAeCompensationRange (item 19954) are both gated at LOLLIPOP, so
     * they become available together.
     */
    @CollectInfo(id = 19955)
    public Object collectItem19955(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAeCompensationStep(context);
    }

    /**
     * getMaxOutputProc, getMaxOutputProcStalling (item 19976) and getMaxOutputRaw (item 19977) all
     * use the LOLLIPOP gate.
     */
    @CollectInfo(id = 19975)
    public Object collectItem19975(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputProc(context);
    }

    @CollectInfo(id = 19721)
    public Object collectItem19721() {
        return getPreviewFormats();
    }

    @CollectInfo(id = 19976)
    public Object collectItem19976(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputProcStalling(context);
    }

    @CollectInfo(id = 19954)
    public Object collectItem19954(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getAeCompensationRange(context);
    }

    @CollectInfo(id = 19959)
    public Object collectItem19959(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getEdgeModes(context);
    }

    @CollectInfo(id = 19722)
    public Object collectItem19722() {
        return getPreviewFpsRanges();
    }

    /**
     * getRequestKeys and getResultKeys (item 19961) need LOLLIPOP. By contrast, getSessionKeys and
     * getPhysicalRequestKeys have no gate, and getKeysNeedingPermission needs Q.
     */
    @CollectInfo(id = 19960)
    public Object collectItem19960(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getRequestKeys(context);
    }

    @CollectInfo(id = 19717)
    public Object collectItem19717() {
        return getPictureFormats();
    }

    /**
     * getHyperfocalDistance and getMinFocusDistance (item 19972) share the LOLLIPOP gate.
     */
    @CollectInfo(id = 19971)
    public Object collectItem19971(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHyperfocalDistance(context);
    }

    @CollectInfo(id = 19972)
    public Object collectItem19972(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMinFocusDistance(context);
    }

    /**
     * Uses replace = 1, like item 19718. With no Context and no gate,
     * isAutoWhiteBalanceLockSupported runs on every API level, while the Context-based item 20010
     * is gated at M.
     */
    @CollectInfo(id = 19719, replace = 1)
    public Object collectItem19719() {
        return isAutoWhiteBalanceLockSupported();
    }

    /**
     * Ungated: getPhysicalCameraIds runs on every API level.
     */
    @CollectInfo(id = 20025)
    public Object collectItem20025(Context context) {
        return getPhysicalCameraIds(context);
    }

    @CollectInfo(id = 19709)
    public Object collectItem19709() {
        return getAntibandingModes();
    }

    /**
     * getLensFacingName reads through the Context and is gated at LOLLIPOP. It is separate from
     * the getLensFacing override further down, which returns a constant and has no gate.
     */
    @CollectInfo(id = 19965)
    public Object collectItem19965(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getLensFacingName(context);
    }

    @CollectInfo(id = 20032)
    public Object collectItem20032(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getToneMapModes(context);
    }

    @CollectInfo(id = 19966)
    public Object collectItem19966(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getApertures(context);
    }

    /**
     * getShadingModes needs M, while the neighbouring tone-map items 20032 and 20033 need only
     * LOLLIPOP.
     */
    @CollectInfo(id = 20034)
    public Object collectItem20034(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getShadingModes(context);
    }

    @CollectInfo(id = 20022)
    public Object collectItem20022(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return getPostRawSensitivityBoost(context);
    }

    @CollectInfo(id = 20033)
    public Object collectItem20033(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxCurvePoints(context);
    }

    /**
     * Sets replace = 2 like item 19732. getShutterSoundSupport takes no Context and is called on
     * every API level.
     */
    @CollectInfo(id = 19733, replace = 2)
    public Object collectItem19733() {
        return getShutterSoundSupport();
    }

    @CollectInfo(id = 19967)
    public Object collectItem19967(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFilterDensities(context);
    }

    @CollectInfo(id = 19977)
    public Object collectItem19977(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxOutputRaw(context);
    }

    @CollectInfo(id = 19969)
    public Object collectItem19969(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOpticalStabilizationModes(context);
    }

    @CollectInfo(id = 19711)
    public Object collectItem19711() {
        return getFlashModes();
    }

    @CollectInfo(id = 19968)
    public Object collectItem19968(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFocalLengths(context);
    }

    /**
     * Ungated: getLensPoseReference runs on every API level.
     */
    @CollectInfo(id = 19944)
    public Object collectItem19944(Context context) {
        return getLensPoseReference(context);
    }

    /**
     * getMaxRegionsAe, getMaxRegionsAf (item 19957) and getMaxRegionsAwb (item 19958) all share
     * the LOLLIPOP gate.
     */
    @CollectInfo(id = 19956)
    public Object collectItem19956(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAe(context);
    }

    @CollectInfo(id = 19978)
    public Object collectItem19978(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getPartialResultCount(context);
    }

    @CollectInfo(id = 19710)
    public Object collectItem19710() {
        return getColorEffects();
    }

    /**
     * Ungated: getAeModes runs on every API level.
     */
    @CollectInfo(id = 19945)
    public Object collectItem19945(Context context) {
        return getAeModes(context);
    }

    /**
     * This item takes a Context but has no version gate, so getCameraPosition runs on every API level.
     */
    @CollectInfo(id = 19708)
    public Object collectItem19708(Context context) {
        return getCameraPosition(context);
    }

    /**
     * Ungated: getAeTargetFpsRanges runs on every API level.
     */
    @CollectInfo(id = 19946)
    public Object collectItem19946(Context context) {
        return getAeTargetFpsRanges(context);
    }

    /**
     * getPreCorrectionActiveArraySize needs M. On API 21 or 22 this item is "-", while item 19995
     * (getActiveArraySize) already returns its getter value.
     */
    @CollectInfo(id = 20035)
    public Object collectItem20035(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getPreCorrectionActiveArraySize(context);
    }

    @CollectInfo(id = 19712)
    public Object collectItem19712() {
        return getFocusModes();
    }

    /**
     * Ungated: getAwbModes runs on every API level.
     */
    @CollectInfo(id = 19948)
    public Object collectItem19948(Context context) {
        return getAwbModes(context);
    }

    /**
     * Ungated: getThumbnailSizes runs on every API level.
     */
    @CollectInfo(id = 19951)
    public Object collectItem19951(Context context) {
        return getThumbnailSizes(context);
    }

    /**
     * getReprocessMaxStall and getReprocessOutputFormats (item 20037) share the M gate.
     */
    @CollectInfo(id = 20036)
    public Object collectItem20036(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getReprocessMaxStall(context);
    }

    /**
     * Ungated: getAeAntibandingModes runs on every API level.
     */
    @CollectInfo(id = 19941)
    public Object collectItem19941(Context context) {
        return getAeAntibandingModes(context);
    }

    /**
     * Returns the constant 1 in place of the inherited value. It takes no parameters and reads no
     * state, so every call gives 1.
     */
    @Override
    protected int getFacing() {
        return 1;
    }

    @CollectInfo(id = 20026)
    public Object collectItem20026(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getReferenceIlluminant2(context);
    }

    @CollectInfo(id = 20016)
    public Object collectItem20016(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensIntrinsicCalibration(context);
    }

    /**
     * Always returns 0. Like getFacing, it is fixed for this class, so every call on a
     * CameraCollector3 gets the same lens facing.
     */
    @Override
    protected int getLensFacing() {
        return 0;
    }

    /**
     * getHotPixelMapModes and getHotPixelModes (item 19963) share the LOLLIPOP gate.
     */
    @CollectInfo(id = 20029)
    public Object collectItem20029(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHotPixelMapModes(context);
    }

    @CollectInfo(id = 20643)
    public Object collectItem20643(Context context) {
        // Same Q (API 29) gate as item 20642. Below it, getKeysNeedingPermission is never called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        return getKeysNeedingPermission(context);
    }

    @CollectInfo(id = 19973)
    public Object collectItem19973(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getNoiseReductionModes(context);
    }

    /**
     * Always returns 3: this is the fourth camera of its facing.
     */
    @Override
    public int getCameraOrdinal() {
        return 3;
    }

    /**
     * getWhiteLevel and getBlackLevelPattern (item 19987) both need LOLLIPOP.
     */
    @CollectInfo(id = 20004)
    public Object collectItem20004(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getWhiteLevel(context);
    }

    /**
     * getMaxInputStreams needs M, one gate above the output-stream items such as 19977, which need
     * LOLLIPOP.
     */
    @CollectInfo(id = 20017)
    public Object collectItem20017(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getMaxInputStreams(context);
    }

    @CollectInfo(id = 19726)
    public Object collectItem19726() {
        return getVideoSizes();
    }

    @CollectInfo(id = 19957)
    public Object collectItem19957(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAf(context);
    }

    /**
     * Example: on API 20, 20 < 21 holds, so the result is "-", and getMaxDigitalZoom is called
     * only from API 21 upward. The no-argument zoom items 19728 and 19729 have no such gate.
     */
    @CollectInfo(id = 19980)
    public Object collectItem19980(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxDigitalZoom(context);
    }

    @CollectInfo(id = 19958)
    public Object collectItem19958(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxRegionsAwb(context);
    }

    /**
     * Ungated: getSceneModeNames runs on every API level.
     */
    @CollectInfo(id = 19950)
    public Object collectItem19950(Context context) {
        return getSceneModeNames(context);
    }

    @CollectInfo(id = 19727)
    public Object collectItem19727() {
        return getWhiteBalanceModes();
    }

    @CollectInfo(id = 20008, replace = 1)
    public Object collectItem20008(Context context) {
        // Below API 23 the placeholder is returned before getAeLockAvailable is called, whatever the
        // replace setting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getAeLockAvailable(context);
    }

    /**
     * getCalibrationTransform2 and getCalibrationTransform1 (item 19988) share the LOLLIPOP gate,
     * as do getColorTransform1 and getColorTransform2 (items 19991 and 19992).
     */
    @CollectInfo(id = 19989)
    public Object collectItem19989(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCalibrationTransform2(context);
    }

    /**
     * getFaceDetectModes needs M, whereas getMaxFaceCount (item 20030) needs only LOLLIPOP and
     * getMaxFaces (item 19714) has no gate.
     */
    @CollectInfo(id = 20009)
    public Object collectItem20009(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getFaceDetectModes(context);
    }

    /**
     * getHighSpeedFpsRanges and getHighSpeedSizes (item 19983) share the LOLLIPOP gate.
     */
    @CollectInfo(id = 19982)
    public Object collectItem19982(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHighSpeedFpsRanges(context);
    }

    @CollectInfo(id = 19728)
    public Object collectItem19728() {
        return getZoomRatios();
    }

    /**
     * Same shape as item 20008: replace = 1 plus an M gate, so below API 23 getAwbLockAvailable is
     * never reached.
     */
    @CollectInfo(id = 20010, replace = 1)
    public Object collectItem20010(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getAwbLockAvailable(context);
    }

    @CollectInfo(id = 19983)
    public Object collectItem19983(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHighSpeedSizes(context);
    }

    /**
     * replace = 2 with an M gate. On API 22 the method returns "-" and skips getDepthIsExclusive;
     * on API 23 the getter's value is returned.
     */
    @CollectInfo(id = 20011, replace = 2)
    public Object collectItem20011(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getDepthIsExclusive(context);
    }

    @CollectInfo(id = 20037)
    public Object collectItem20037(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getReprocessOutputFormats(context);
    }

    @CollectInfo(id = 19984)
    public Object collectItem19984(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOutputFormatNames(context);
    }

    /**
     * No Context and no gate, so isSmoothZoomSupported runs on every API level. It carries replace
     * = 1, like items 19730 and 19731.
     */
    @CollectInfo(id = 19729, replace = 1)
    public Object collectItem19729() {
        return isSmoothZoomSupported();
    }

    @CollectInfo(id = 19991)
    public Object collectItem19991(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorTransform1(context);
    }

    /**
     * Ungated even though it takes a Context. getLogicalSyncType runs on every API level.
     */
    @CollectInfo(id = 20023)
    public Object collectItem20023(Context context) {
        return getLogicalSyncType(context);
    }

    @CollectInfo(id = 19985)
    public Object collectItem19985(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getOutputSizes(context);
    }

    @CollectInfo(id = 19730, replace = 1)
    public Object collectItem19730() {
        return isVideoSnapshotSupported();
    }

    @CollectInfo(id = 19961)
    public Object collectItem19961(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getResultKeys(context);
    }

    /**
     * getHardwareLevel is behind the LOLLIPOP gate, so a device below API 21 gets "-" for this
     * item.
     */
    @CollectInfo(id = 19964)
    public Object collectItem19964(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHardwareLevel(context);
    }

    @CollectInfo(id = 19986)
    public Object collectItem19986(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getTestPatternModes(context);
    }

    /**
     * Ungated: getAfModes runs on every API level.
     */
    @CollectInfo(id = 19947)
    public Object collectItem19947(Context context) {
        return getAfModes(context);
    }

    @CollectInfo(id = 20030)
    public Object collectItem20030(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getMaxFaceCount(context);
    }

    @CollectInfo(id = 19992)
    public Object collectItem19992(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getColorTransform2(context);
    }

    @CollectInfo(id = 19731, replace = 1)
    public Object collectItem19731() {
        return isVideoStabilizationSupported();
    }

    /**
     * replace = 2 and a LOLLIPOP gate: getFlashAvailable is called only from API 21, while the
     * no-argument getFlashModes item 19711 runs on every level.
     */
    @CollectInfo(id = 19962, replace = 2)
    public Object collectItem19962(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFlashAvailable(context);
    }

    /**
     * getSyncMaxLatency is gated at LOLLIPOP, unlike getLogicalSyncType (item 20023), which has no
     * gate.
     */
    @CollectInfo(id = 20031)
    public Object collectItem20031(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getSyncMaxLatency(context);
    }

    @CollectInfo(id = 19987)
    public Object collectItem19987(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getBlackLevelPattern(context);
    }

    /**
     * Ungated: getVideoStabilizationModes runs on every API level.
     */
    @CollectInfo(id = 19952)
    public Object collectItem19952(Context context) {
        return getVideoStabilizationModes(context);
    }

    @CollectInfo(id = 19963)
    public Object collectItem19963(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getHotPixelModes(context);
    }

    @CollectInfo(id = 19988)
    public Object collectItem19988(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getCalibrationTransform1(context);
    }

    /**
     * Example: on API 21 the test 21 < 21 is false, so getFocusDistanceCalibration runs. On API 20
     * the result is "-".
     */
    @CollectInfo(id = 19970)
    public Object collectItem19970(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getFocusDistanceCalibration(context);
    }

    @CollectInfo(id = 20018, replace = 2)
    public Object collectItem20018(Context context) {
        // Below API 23 the result is the "-" String. Otherwise it is whatever getLensShadingApplied
        // returns, so callers receive an Object of either kind.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getLensShadingApplied(context);
    }
}
