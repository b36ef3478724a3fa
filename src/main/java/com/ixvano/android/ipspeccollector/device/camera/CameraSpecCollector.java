/*
 * Exposes one camera's specification values as annotated collector methods on the camera tab, and
 * each method returns whatever an inherited getter produces as a plain Object. The superclass is
 * written with its full package because it has the same simple name as this class, so importing it
 * would clash. Methods without a Context parameter call no-argument getters and never check the
 * API level. Most methods that take a Context compare Build.VERSION.SDK_INT with LOLLIPOP (21), M
 * (23), N (24) or Q (29) before passing the Context on unchanged. Three constant overrides at the
 * middle of the class supply the facing and ordinal values that the superclass declares.
 */
package com.ixvano.android.ipspeccollector.device.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Camera tab items. Items that need a newer API level than the device offers report "-".
 */
@TabInfo(category = Category.CAMERA)
public class CameraSpecCollector extends com.ixvano.android.ipspeccollector.device.CameraSpecCollector {

    /**
     * None of the items in this first block takes a Context or checks SDK_INT, so each one calls
     * its inherited getter on every API level. In every method here, the number in the method name
     * matches the id in its annotation.
     */
    @CollectInfo(id = 19653)
    public Object collectItem19653() {
        return getAntibandingModes();
    }

    /**
     * Only some items set replace, and this class uses just the values 1 and 2 for it. Items that
     * leave it out keep the annotation's default. Copying a neighbouring annotation can therefore
     * change this setting along with the id.
     */
    @CollectInfo(id = 19677, replace = 2)
    public Object collectItem19677() {
        return getShutterSoundSupport();
    }

    @CollectInfo(id = 19655)
    public Object collectItem19655() {
        return getFlashModes();
    }

    @CollectInfo(id = 19654)
    public Object collectItem19654() {
        return getColorEffects();
    }

    @CollectInfo(id = 19656)
    public Object collectItem19656() {
        return getFocusModes();
    }

    @CollectInfo(id = 19670)
    public Object collectItem19670() {
        return getVideoSizes();
    }

    @CollectInfo(id = 19671)
    public Object collectItem19671() {
        return getWhiteBalanceModes();
    }

    @CollectInfo(id = 19672)
    public Object collectItem19672() {
        return getZoomRatios();
    }

    /**
     * This item and the next two set replace to 1, while the zoom item right after them sets it to
     * 2. Similar-looking items in this block can therefore differ in that setting.
     */
    @CollectInfo(id = 19673, replace = 1)
    public Object collectItem19673() {
        return isSmoothZoomSupported();
    }

    @CollectInfo(id = 19674, replace = 1)
    public Object collectItem19674() {
        return isVideoSnapshotSupported();
    }

    @CollectInfo(id = 19675, replace = 1)
    public Object collectItem19675() {
        return isVideoStabilizationSupported();
    }

    @CollectInfo(id = 19676, replace = 2)
    public Object collectItem19676() {
        return isZoomSupported();
    }

    @CollectInfo(id = 19657)
    public Object collectItem19657() {
        return getJpegThumbnailSizes();
    }

    @CollectInfo(id = 19658)
    public Object collectItem19658() {
        return getMaxFaces();
    }

    @CollectInfo(id = 19659)
    public Object collectItem19659() {
        return getMaxFocusAreas();
    }

    @CollectInfo(id = 19667)
    public Object collectItem19667() {
        return getPreviewSizes();
    }

    @CollectInfo(id = 19668)
    public Object collectItem19668() {
        return getSceneModes();
    }

    @CollectInfo(id = 19669)
    public Object collectItem19669() {
        return getVerticalViewAngle();
    }

    @CollectInfo(id = 19664)
    public Object collectItem19664() {
        return getPictureSizes();
    }

    @CollectInfo(id = 19662, replace = 1)
    public Object collectItem19662() {
        return isAutoExposureLockSupported();
    }

    @CollectInfo(id = 19660)
    public Object collectItem19660() {
        return getMaxMeteringAreas();
    }

    @CollectInfo(id = 19665)
    public Object collectItem19665() {
        return getPreviewFormats();
    }

    @CollectInfo(id = 19666)
    public Object collectItem19666() {
        return getPreviewFpsRanges();
    }

    @CollectInfo(id = 19661)
    public Object collectItem19661() {
        return getPictureFormats();
    }

    @CollectInfo(id = 19663, replace = 1)
    public Object collectItem19663() {
        return isAutoWhiteBalanceLockSupported();
    }

    /**
     * From here on, each item takes a Context and passes it unchanged to its getter, so the caller
     * must be able to supply one. This item and the next have no SDK guard and call their getters
     * even below API 21.
     */
    @CollectInfo(id = 19651)
    public Object collectItem19651(Context context) {
        return getCameraIndex(context);
    }

    @CollectInfo(id = 19828)
    public Object collectItem19828(Context context) {
        return getPhysicalCameraIds(context);
    }

    @CollectInfo(id = 19836)
    public Object collectItem19836(Context context) {
        // The comparison is strictly less-than, so a device reporting exactly API 21 reads the
        // value. At SDK_INT 20 the method returns "-", and at 21 or 22 it calls getMaxCurvePoints.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxCurvePoints(context);
    }

    /**
     * Every LOLLIPOP-guarded item has the same shape as this one. It returns the String "-" when
     * SDK_INT is 20 or lower, and otherwise returns the getter's value. Because the return type is
     * Object, callers may get either that String or a value of a different type from the same
     * method.
     */
    @CollectInfo(id = 19781)
    public Object collectItem19781(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxOutputRaw(context);
    }

    @CollectInfo(id = 19772)
    public Object collectItem19772(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getFocalLengths(context);
    }

    @CollectInfo(id = 19775)
    public Object collectItem19775(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getHyperfocalDistance(context);
    }

    @CollectInfo(id = 19776)
    public Object collectItem19776(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMinFocusDistance(context);
    }

    @CollectInfo(id = 19779)
    public Object collectItem19779(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxOutputProc(context);
    }

    @CollectInfo(id = 19780)
    public Object collectItem19780(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxOutputProcStalling(context);
    }

    /**
     * The AE compensation range and the AE compensation step further down both use the LOLLIPOP
     * guard. On any device, the two therefore either both report "-" or both call their getters.
     */
    @CollectInfo(id = 19758)
    public Object collectItem19758(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getAeCompensationRange(context);
    }

    @CollectInfo(id = 19763)
    public Object collectItem19763(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getEdgeModes(context);
    }

    @CollectInfo(id = 19764)
    public Object collectItem19764(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getRequestKeys(context);
    }

    /**
     * Even with replace set, the guard runs first, so below API 21 the method body returns "-"
     * before the getter is reached. The annotation does not alter what the method itself returns.
     */
    @CollectInfo(id = 19766, replace = 2)
    public Object collectItem19766(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getFlashAvailable(context);
    }

    @CollectInfo(id = 19765)
    public Object collectItem19765(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getResultKeys(context);
    }

    /**
     * The items from here through the logical sync type have no SDK guard, even though the items
     * around them do. On an API 20 device, these items call their getters directly.
     */
    @CollectInfo(id = 19755)
    public Object collectItem19755(Context context) {
        return getThumbnailSizes(context);
    }

    /**
     * The request keys and result keys above return "-" on API 20, but this physical request keys
     * item has no guard and calls its getter on that same device.
     */
    @CollectInfo(id = 19830)
    public Object collectItem19830(Context context) {
        return getPhysicalRequestKeys(context);
    }

    @CollectInfo(id = 19744)
    public Object collectItem19744(Context context) {
        return getCameraIdString(context);
    }

    @CollectInfo(id = 19749)
    public Object collectItem19749(Context context) {
        return getAeModes(context);
    }

    @CollectInfo(id = 19652)
    public Object collectItem19652(Context context) {
        return getCameraPosition(context);
    }

    @CollectInfo(id = 19750)
    public Object collectItem19750(Context context) {
        return getAeTargetFpsRanges(context);
    }

    @CollectInfo(id = 19754)
    public Object collectItem19754(Context context) {
        return getSceneModeNames(context);
    }

    @CollectInfo(id = 19827)
    public Object collectItem19827(Context context) {
        return getOisDataModes(context);
    }

    @CollectInfo(id = 19826)
    public Object collectItem19826(Context context) {
        return getLogicalSyncType(context);
    }

    @CollectInfo(id = 19825)
    public Object collectItem19825(Context context) {
        // N is API 24. On an API 23 device, this item returns "-" even though the M-guarded items
        // below already call their getters there; from API 24 on, the getter runs.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "-";
        }
        return getPostRawSensitivityBoost(context);
    }

    /**
     * This is the first item guarded at API 23 (M). Moving it to the LOLLIPOP guard would let
     * getPreCorrectionActiveArraySize run on API 21 and 22 devices.
     */
    @CollectInfo(id = 19838)
    public Object collectItem19838(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getPreCorrectionActiveArraySize(context);
    }

    /**
     * This run of items ends with the video stabilization modes, and none of them compares
     * SDK_INT. They call their getters on any API level, just like the earlier unguarded run.
     */
    @CollectInfo(id = 19746)
    public Object collectItem19746(Context context) {
        return getDistortionCorrectionModes(context);
    }

    @CollectInfo(id = 19747)
    public Object collectItem19747(Context context) {
        return getInfoVersion(context);
    }

    @CollectInfo(id = 19753)
    public Object collectItem19753(Context context) {
        return getEffectModes(context);
    }

    @CollectInfo(id = 19745)
    public Object collectItem19745(Context context) {
        return getAeAntibandingModes(context);
    }

    @CollectInfo(id = 19748)
    public Object collectItem19748(Context context) {
        return getLensPoseReference(context);
    }

    @CollectInfo(id = 19831)
    public Object collectItem19831(Context context) {
        return getSessionKeys(context);
    }

    @CollectInfo(id = 19751)
    public Object collectItem19751(Context context) {
        return getAfModes(context);
    }

    @CollectInfo(id = 19752)
    public Object collectItem19752(Context context) {
        return getAwbModes(context);
    }

    @CollectInfo(id = 19756)
    public Object collectItem19756(Context context) {
        return getVideoStabilizationModes(context);
    }

    /**
     * M is API 23. At SDK_INT 22 this item returns "-" while the LOLLIPOP items already report
     * values, and at SDK_INT 23 its getter runs.
     */
    @CollectInfo(id = 19839)
    public Object collectItem19839(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getReprocessMaxStall(context);
    }

    @CollectInfo(id = 19815)
    public Object collectItem19815(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getHighResolutionSizes(context);
    }

    @CollectInfo(id = 19818)
    public Object collectItem19818(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getLensDistortion(context);
    }

    @CollectInfo(id = 19819)
    public Object collectItem19819(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getLensIntrinsicCalibration(context);
    }

    @CollectInfo(id = 19823)
    public Object collectItem19823(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getPoseTranslation(context);
    }

    @CollectInfo(id = 19817)
    public Object collectItem19817(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getInputSizeNames(context);
    }

    /**
     * In this stretch the guard level changes from item to item. The tone map modes and reference
     * illuminant 1 use LOLLIPOP, while the pose rotation and the pose items near it use M. At API
     * 22, the first two give getter values and the pose items give "-".
     */
    @CollectInfo(id = 19835)
    public Object collectItem19835(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getToneMapModes(context);
    }

    @CollectInfo(id = 19822)
    public Object collectItem19822(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getPoseRotation(context);
    }

    @CollectInfo(id = 19810)
    public Object collectItem19810(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getReferenceIlluminant1(context);
    }

    /**
     * This is one of only two N-guarded items in the class. At API 23 it returns "-", while the
     * shading modes item just below already calls its getter.
     */
    @CollectInfo(id = 19824)
    public Object collectItem19824(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "-";
        }
        return getOpticalBlackRegions(context);
    }

    @CollectInfo(id = 19837)
    public Object collectItem19837(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getShadingModes(context);
    }

    /**
     * Q is API 29, the highest guard level in this class. At SDK_INT 28 this item and the next
     * both return "-", and at 29 both call their getters.
     */
    @CollectInfo(id = 20639)
    public Object collectItem20639(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        return getKeysNeedingPermission(context);
    }

    @CollectInfo(id = 20638)
    public Object collectItem20638(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        return getMandatoryStreamCombinations(context);
    }

    /**
     * Legacy facing 1 (CAMERA_FACING_FRONT), lens facing 0 (LENS_FACING_FRONT), ordinal 1.
     */
    @Override
    protected int getFacing() {
        // The facing value and the lens facing value describe the same direction in two numbering
        // schemes. Changing one of them without the other would leave the two constants describing
        // different directions.
        return 1;
    }

    /**
     * This is protected like getFacing, so only subclasses and classes in the package can call or
     * override it. The getCameraOrdinal method below is public instead.
     */
    @Override
    protected int getLensFacing() {
        return 0;
    }

    /**
     * The ordinal is 1: the second camera of this facing.
     */
    @Override
    public int getCameraOrdinal() {
        // Because this is public, code outside the class hierarchy can read the ordinal without
        // access to the protected facing methods. The constant is returned on every call, so there
        // is no state to keep in step.
        return 1;
    }

    /**
     * Items declared after the hooks follow the same rules as those above. Each method
     * carries its own guard, so where it sits in the file does not affect what it returns.
     */
    @CollectInfo(id = 19806)
    public Object collectItem19806(Context context) {
        // SDK_INT 21 fails the less-than test against LOLLIPOP, so the timestamp source is read.
        // SDK_INT 19 passes the test, so the String "-" is returned instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getTimestampSource(context);
    }

    @CollectInfo(id = 19800)
    public Object collectItem19800(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getColorFilterArrangement(context);
    }

    @CollectInfo(id = 19785)
    public Object collectItem19785(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getCroppingType(context);
    }

    @CollectInfo(id = 19801)
    public Object collectItem19801(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getExposureTimeRange(context);
    }

    @CollectInfo(id = 19802)
    public Object collectItem19802(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxFrameDuration(context);
    }

    @CollectInfo(id = 19791)
    public Object collectItem19791(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getBlackLevelPattern(context);
    }

    @CollectInfo(id = 19788)
    public Object collectItem19788(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        // The output format names and the output sizes below each carry their own LOLLIPOP check.
        // Editing the guard on one of them leaves the other unchanged.
        return getOutputFormatNames(context);
    }

    @CollectInfo(id = 19789)
    public Object collectItem19789(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getOutputSizes(context);
    }

    @CollectInfo(id = 19793)
    public Object collectItem19793(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getCalibrationTransform2(context);
    }

    @CollectInfo(id = 19790)
    public Object collectItem19790(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getTestPatternModes(context);
    }

    @CollectInfo(id = 19804)
    public Object collectItem19804(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getPixelArraySize(context);
    }

    @CollectInfo(id = 19778)
    public Object collectItem19778(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getCapabilities(context);
    }

    @CollectInfo(id = 19799)
    public Object collectItem19799(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getActiveArraySize(context);
    }

    /**
     * Between the facing and ordinal overrides and the depth-exclusive item, this control modes
     * item is the only one guarded at M. On API 21 and 22 it returns "-", while every other item
     * in that stretch calls its getter.
     */
    @CollectInfo(id = 19794)
    public Object collectItem19794(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getControlModes(context);
    }

    /**
     * Forward matrix 2 appears before forward matrix 1. Both use the LOLLIPOP guard, as do the
     * paired color and calibration transforms, so each pair reports values starting from the same
     * API level.
     */
    @CollectInfo(id = 19798)
    public Object collectItem19798(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getForwardMatrix2(context);
    }

    @CollectInfo(id = 19805)
    public Object collectItem19805(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getSensitivityRange(context);
    }

    @CollectInfo(id = 19803)
    public Object collectItem19803(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getPhysicalSize(context);
    }

    @CollectInfo(id = 19797)
    public Object collectItem19797(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getForwardMatrix1(context);
    }

    @CollectInfo(id = 19807)
    public Object collectItem19807(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getWhiteLevel(context);
    }

    @CollectInfo(id = 19769)
    public Object collectItem19769(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getLensFacingName(context);
    }

    @CollectInfo(id = 19770)
    public Object collectItem19770(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getApertures(context);
    }

    @CollectInfo(id = 19771)
    public Object collectItem19771(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getFilterDensities(context);
    }

    @CollectInfo(id = 19773)
    public Object collectItem19773(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getOpticalStabilizationModes(context);
    }

    @CollectInfo(id = 19760)
    public Object collectItem19760(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxRegionsAe(context);
    }

    @CollectInfo(id = 19759)
    public Object collectItem19759(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getAeCompensationStep(context);
    }

    @CollectInfo(id = 19757)
    public Object collectItem19757(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getAberrationModes(context);
    }

    @CollectInfo(id = 19783)
    public Object collectItem19783(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getPipelineMaxDepth(context);
    }

    @CollectInfo(id = 19809)
    public Object collectItem19809(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getSensorOrientation(context);
    }

    /**
     * This item and the two lock items after it are M-guarded and set replace: 2 on this one and 1
     * on the other two. The face detect modes item after them is also M-guarded but leaves replace
     * out.
     */
    @CollectInfo(id = 19814, replace = 2)
    public Object collectItem19814(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getDepthIsExclusive(context);
    }

    @CollectInfo(id = 19813, replace = 1)
    public Object collectItem19813(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getAwbLockAvailable(context);
    }

    @CollectInfo(id = 19811, replace = 1)
    public Object collectItem19811(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getAeLockAvailable(context);
    }

    @CollectInfo(id = 19812)
    public Object collectItem19812(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getFaceDetectModes(context);
    }

    @CollectInfo(id = 19796)
    public Object collectItem19796(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getColorTransform2(context);
    }

    @CollectInfo(id = 19786)
    public Object collectItem19786(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getHighSpeedFpsRanges(context);
    }


    @CollectInfo(id = 19795)
    public Object collectItem19795(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getColorTransform1(context);
    }


    /**
     * This item is M-guarded with replace set to 2. At API 22 the method returns "-", and at API
     * 23 it returns the getter's value.
     */
    @CollectInfo(id = 19821, replace = 2)
    public Object collectItem19821(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getLensShadingApplied(context);
    }

    @CollectInfo(id = 19792)
    public Object collectItem19792(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getCalibrationTransform1(context);
    }

    @CollectInfo(id = 19787)
    public Object collectItem19787(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getHighSpeedSizes(context);
    }

    /**
     * Reference illuminant 2 sits far from reference illuminant 1 but uses the same LOLLIPOP
     * guard. At any API level, the two either both return "-" or both call their getters.
     */
    @CollectInfo(id = 19829)
    public Object collectItem19829(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getReferenceIlluminant2(context);
    }

    @CollectInfo(id = 19834)
    public Object collectItem19834(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getSyncMaxLatency(context);
    }

    @CollectInfo(id = 19833)
    public Object collectItem19833(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxFaceCount(context);
    }

    @CollectInfo(id = 19767)
    public Object collectItem19767(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getHotPixelModes(context);
    }

    @CollectInfo(id = 19832)
    public Object collectItem19832(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getHotPixelMapModes(context);
    }

    @CollectInfo(id = 19774)
    public Object collectItem19774(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getFocusDistanceCalibration(context);
    }

    @CollectInfo(id = 19808)
    public Object collectItem19808(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxAnalogSensitivity(context);
    }

    @CollectInfo(id = 19761)
    public Object collectItem19761(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxRegionsAf(context);
    }

    /**
     * In this last stretch, the input format names, the reprocess output formats and the max input
     * streams are guarded at M. They are interleaved with LOLLIPOP items such as the max AWB
     * regions, so at API 22 the results alternate between "-" and getter values.
     */
    @CollectInfo(id = 19816)
    public Object collectItem19816(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getInputFormatNames(context);
    }

    @CollectInfo(id = 19840)
    public Object collectItem19840(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getReprocessOutputFormats(context);
    }

    @CollectInfo(id = 19762)
    public Object collectItem19762(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxRegionsAwb(context);
    }

    @CollectInfo(id = 19820)
    public Object collectItem19820(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        return getMaxInputStreams(context);
    }

    @CollectInfo(id = 19784)
    public Object collectItem19784(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getMaxDigitalZoom(context);
    }

    @CollectInfo(id = 19777)
    public Object collectItem19777(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getNoiseReductionModes(context);
    }

    @CollectInfo(id = 19782)
    public Object collectItem19782(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getPartialResultCount(context);
    }

    /**
     * No guard is shared between methods. Any item added here calls its getter on every API level
     * unless it checks SDK_INT itself, as this last item does with LOLLIPOP.
     */
    @CollectInfo(id = 19768)
    public Object collectItem19768(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        return getHardwareLevel(context);
    }

}
