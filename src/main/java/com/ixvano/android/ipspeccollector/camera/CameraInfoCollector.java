package com.ixvano.android.ipspeccollector.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Camera tab collector. Each annotated method returns the value for one item id, or the string "-"
 * when the running platform is older than the API level that item needs. The results are typed
 * Object, so "-" and real readings share one return type.
 */
@TabInfo(category = Category.CAMERA)
public class CameraInfoCollector extends CameraSpecCollector {

    /**
     * Only this item and 20651 are gated at Q. Moving either to a lower gate would expose
     * readInfo20650 or readInfo20651 to API levels below 29.
     */
    @Override
    @CollectInfo(id = 20650)
    public Object collectInfo20650(Context aContext) {
        // The ternary evaluates only the branch it picks. Below API 29 (Q), readInfo20650 is never
        // called, so code inside it that needs Q is never reached on older devices. Removing the
        // guard would let that code run on platforms that lack it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? "-"
                : readInfo20650(aContext);
    }
    /**
     * Q gate, as in collectInfo20650. Below API 29 this returns "-" without calling readInfo20651.
     */
    @Override
    @CollectInfo(id = 20651)
    public Object collectInfo20651(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? "-"
                : readInfo20651(aContext);
    }

    /**
     * The value returned here feeds the base class hooks as it stands and is not checked against
     * any range in this class.
     */
    @Override
    protected int getCameraFacing() {
        // In android.hardware.Camera.CameraInfo, 0 is CAMERA_FACING_BACK.
        return 0;
    }

    /**
     * This getter and getCameraFacing return different numbers. They use separate numbering
     * schemes and are not expected to match.
     */
    @Override
    protected int getLensFacing() {
        // In camera2 CameraCharacteristics, 1 is LENS_FACING_BACK and 0 is LENS_FACING_FRONT.
        // Changing this value alone would select the opposite lens from the one getCameraFacing
        // names.
        return 1;
    }
    /**
     * The index is returned unchanged. Nothing here checks it against the number of tabs.
     */
    @Override
    public int getTabIndex() {
        return 3;
    }

    /**
     * No version gate, so readInfo20206 runs on every API level. Any platform check for this item
     * must live inside the read method.
     */
    @Override
    @CollectInfo(id = 20206)
    public Object collectInfo20206(Context aContext) {
        return readInfo20206(aContext);
    }

    @Override
    @CollectInfo(id = 20332)
    public Object collectInfo20332(Context aContext) {
        return readInfo20332(aContext);
    }

    @Override
    @CollectInfo(id = 20334)
    public Object collectInfo20334(Context aContext) {
        return readInfo20334(aContext);
    }

    @Override
    @CollectInfo(id = 20335)
    public Object collectInfo20335(Context aContext) {
        return readInfo20335(aContext);
    }


    @Override
    @CollectInfo(id = 20341)
    public Object collectInfo20341(Context aContext) {
        return readInfo20341(aContext);
    }

    /**
     * Gated at API 23 (M). On an API 22 device this returns "-", while the LOLLIPOP-gated items
     * still call their read methods, because 22 is not below 21.
     */
    @Override
    @CollectInfo(id = 20403)
    public Object collectInfo20403(Context aContext) {
        // Keep the comparison strictly "less than": at exactly API 23 the read method must run.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20403(aContext);
    }

    @Override
    @CollectInfo(id = 20404)
    public Object collectInfo20404(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20404(aContext);
    }

    @Override
    @CollectInfo(id = 20405)
    public Object collectInfo20405(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20405(aContext);
    }

    @Override
    @CollectInfo(id = 20406)
    public Object collectInfo20406(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20406(aContext);
    }

    /**
     * Gated at API 21 (LOLLIPOP). Only devices on API 20 or lower get "-".
     */
    @Override
    @CollectInfo(id = 20371)
    public Object collectInfo20371(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20371(aContext);
    }

    @Override
    @CollectInfo(id = 20345)
    public Object collectInfo20345(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20345(aContext);
    }

    @Override
    @CollectInfo(id = 20366)
    public Object collectInfo20366(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20366(aContext);
    }

    @Override
    @CollectInfo(id = 20367)
    public Object collectInfo20367(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20367(aContext);
    }

    @Override
    @CollectInfo(id = 20368)
    public Object collectInfo20368(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20368(aContext);
    }

    @Override
    @CollectInfo(id = 20346)
    public Object collectInfo20346(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20346(aContext);
    }

    @Override
    @CollectInfo(id = 20351)
    public Object collectInfo20351(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20351(aContext);
    }

    @Override
    @CollectInfo(id = 20352)
    public Object collectInfo20352(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20352(aContext);
    }

    @Override
    @CollectInfo(id = 20363)
    public Object collectInfo20363(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20363(aContext);
    }

    @Override
    @CollectInfo(id = 20364)
    public Object collectInfo20364(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20364(aContext);
    }

    /**
     * Ungated like 20206, although its neighbours are gated at LOLLIPOP. Adding a gate would make
     * older devices report "-" instead of the read result.
     */
    @Override
    @CollectInfo(id = 20416)
    public Object collectInfo20416(Context aContext) {
        return readInfo20416(aContext);
    }

    @Override
    @CollectInfo(id = 20356)
    public Object collectInfo20356(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20356(aContext);
    }

    /**
     * 20425 to 20428 are gated at M. Each returns "-" below API 23.
     */
    @Override
    @CollectInfo(id = 20425)
    public Object collectInfo20425(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20425(aContext);
    }

    @Override
    @CollectInfo(id = 20426)
    public Object collectInfo20426(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20426(aContext);
    }

    @Override
    @CollectInfo(id = 20427)
    public Object collectInfo20427(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20427(aContext);
    }

    /**
     * Gated at API 24 (N), a higher bar than the M items. A device on API 23 gets "-" here but
     * real values for 20403 through 20406.
     */
    @Override
    @CollectInfo(id = 20413)
    public Object collectInfo20413(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                ? "-"
                : readInfo20413(aContext);
    }

    /**
     * 20421 to 20424 are gated at LOLLIPOP, unlike the M-gated 20425 to 20428. A device on API 21
     * or 22 reads these but not those.
     */
    @Override
    @CollectInfo(id = 20424)
    public Object collectInfo20424(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20424(aContext);
    }

    @Override
    @CollectInfo(id = 20423)
    public Object collectInfo20423(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20423(aContext);
    }

    @Override
    @CollectInfo(id = 20412)
    public Object collectInfo20412(Context aContext) {
        // Same N gate as 20413. An API 23 device gets "-" for both.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                ? "-"
                : readInfo20412(aContext);
    }

    /**
     * No gate. readInfo20415 is called on all API levels.
     */
    @Override
    @CollectInfo(id = 20415)
    public Object collectInfo20415(Context aContext) {
        return readInfo20415(aContext);
    }

    @Override
    @CollectInfo(id = 20421)
    public Object collectInfo20421(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20421(aContext);
    }

    @Override
    @CollectInfo(id = 20422)
    public Object collectInfo20422(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20422(aContext);
    }

    @Override
    @CollectInfo(id = 20355)
    public Object collectInfo20355(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20355(aContext);
    }

    @Override
    @CollectInfo(id = 20362)
    public Object collectInfo20362(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20362(aContext);
    }

    /**
     * The id and replace values are fixed in the annotation. Changing the id changes which item
     * this result is recorded under, not what readInfo20399 reads.
     */
    @Override
    @CollectInfo(id = 20399, replace = 1)
    public Object collectInfo20399(Context aContext) {
        // The single-line form behaves the same as the wrapped ternaries: "-" below API 23,
        // otherwise the read result.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? "-" : readInfo20399(aContext);
    }

    @Override
    @CollectInfo(id = 20400)
    public Object collectInfo20400(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? "-" : readInfo20400(aContext);
    }

    @Override
    @CollectInfo(id = 20401, replace = 1)
    public Object collectInfo20401(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? "-" : readInfo20401(aContext);
    }

    @Override
    @CollectInfo(id = 20402, replace = 2)
    public Object collectInfo20402(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? "-" : readInfo20402(aContext);
    }

    @Override
    @CollectInfo(id = 20231, replace = 2)
    public Object collectInfo20231() {
        // Without a Context argument this read has no version gate here, so it runs on every API
        // level.
        return readInfo20231();
    }

    @Override
    @CollectInfo(id = 20212)
    public Object collectInfo20212() {
        return readInfo20212();
    }

    /**
     * Takes a Context but is ungated, unlike most Context-taking items in this class.
     */
    @Override
    @CollectInfo(id = 20337)
    public Object collectInfo20337(Context aContext) {
        return readInfo20337(aContext);
    }

    @Override
    @CollectInfo(id = 20213)
    public Object collectInfo20213() {
        return readInfo20213();
    }

    @Override
    @CollectInfo(id = 20338)
    public Object collectInfo20338(Context aContext) {
        return readInfo20338(aContext);
    }

    @Override
    @CollectInfo(id = 20214)
    public Object collectInfo20214() {
        return readInfo20214();
    }

    @Override
    @CollectInfo(id = 20419)
    public Object collectInfo20419(Context aContext) {
        return readInfo20419(aContext);
    }

    @Override
    @CollectInfo(id = 20340)
    public Object collectInfo20340(Context aContext) {
        return readInfo20340(aContext);
    }

    @Override
    @CollectInfo(id = 20343)
    public Object collectInfo20343(Context aContext) {
        return readInfo20343(aContext);
    }

    @Override
    @CollectInfo(id = 20222)
    public Object collectInfo20222() {
        return readInfo20222();
    }

    @Override
    @CollectInfo(id = 20223)
    public Object collectInfo20223() {
        return readInfo20223();
    }

    @Override
    @CollectInfo(id = 20418)
    public Object collectInfo20418(Context aContext) {
        return readInfo20418(aContext);
    }

    @Override
    @CollectInfo(id = 20224)
    public Object collectInfo20224() {
        return readInfo20224();
    }

    @Override
    @CollectInfo(id = 20349)
    public Object collectInfo20349(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20349(aContext);
    }

    @Override
    @CollectInfo(id = 20219)
    public Object collectInfo20219() {
        return readInfo20219();
    }

    @Override
    @CollectInfo(id = 20350)
    public Object collectInfo20350(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20350(aContext);
    }

    @Override
    @CollectInfo(id = 20217, replace = 1)
    public Object collectInfo20217() {
        return readInfo20217();
    }

    @Override
    @CollectInfo(id = 20215)
    public Object collectInfo20215() {
        return readInfo20215();
    }

    @Override
    @CollectInfo(id = 20353)
    public Object collectInfo20353(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20353(aContext);
    }

    @Override
    @CollectInfo(id = 20220)
    public Object collectInfo20220() {
        return readInfo20220();
    }

    @Override
    @CollectInfo(id = 20344)
    public Object collectInfo20344(Context aContext) {
        return readInfo20344(aContext);
    }

    @Override
    @CollectInfo(id = 20221)
    public Object collectInfo20221() {
        return readInfo20221();
    }

    /**
     * replace = 2 on a LOLLIPOP-gated item. The gate still decides whether readInfo20354 runs; the
     * replace value does not affect it.
     */
    @Override
    @CollectInfo(id = 20354, replace = 2)
    public Object collectInfo20354(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20354(aContext);
    }

    @Override
    @CollectInfo(id = 20216)
    public Object collectInfo20216() {
        return readInfo20216();
    }

    @Override
    @CollectInfo(id = 20361)
    public Object collectInfo20361(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20361(aContext);
    }

    @Override
    @CollectInfo(id = 20218, replace = 1)
    public Object collectInfo20218() {
        return readInfo20218();
    }

    @Override
    @CollectInfo(id = 20357)
    public Object collectInfo20357(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20357(aContext);
    }

    @Override
    @CollectInfo(id = 20358)
    public Object collectInfo20358(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20358(aContext);
    }

    @Override
    @CollectInfo(id = 20359)
    public Object collectInfo20359(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20359(aContext);
    }

    @Override
    @CollectInfo(id = 20360)
    public Object collectInfo20360(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20360(aContext);
    }

    @Override
    @CollectInfo(id = 20208)
    public Object collectInfo20208() {
        return readInfo20208();
    }

    /**
     * replace = 2 with no version gate. readInfo20232 runs everywhere.
     */
    @Override
    @CollectInfo(id = 20232, replace = 2)
    public Object collectInfo20232() {
        return readInfo20232();
    }

    @Override
    @CollectInfo(id = 20210)
    public Object collectInfo20210() {
        return readInfo20210();
    }

    @Override
    @CollectInfo(id = 20348)
    public Object collectInfo20348(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20348(aContext);
    }

    @Override
    @CollectInfo(id = 20336)
    public Object collectInfo20336(Context aContext) {
        return readInfo20336(aContext);
    }

    @Override
    @CollectInfo(id = 20209)
    public Object collectInfo20209() {
        return readInfo20209();
    }

    @Override
    @CollectInfo(id = 20207)
    public Object collectInfo20207(Context aContext) {
        return readInfo20207(aContext);
    }

    @Override
    @CollectInfo(id = 20211)
    public Object collectInfo20211() {
        return readInfo20211();
    }

    @Override
    @CollectInfo(id = 20333)
    public Object collectInfo20333(Context aContext) {
        return readInfo20333(aContext);
    }

    /**
     * Gated at LOLLIPOP. Below API 21 the result is "-".
     */
    @Override
    @CollectInfo(id = 20417)
    public Object collectInfo20417(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20417(aContext);
    }

    @Override
    @CollectInfo(id = 20407)
    public Object collectInfo20407(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20407(aContext);
    }

    @Override
    @CollectInfo(id = 20420)
    public Object collectInfo20420(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20420(aContext);
    }

    @Override
    @CollectInfo(id = 20365)
    public Object collectInfo20365(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20365(aContext);
    }

    @Override
    @CollectInfo(id = 20395)
    public Object collectInfo20395(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20395(aContext);
    }

    @Override
    @CollectInfo(id = 20408)
    public Object collectInfo20408(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20408(aContext);
    }

    @Override
    @CollectInfo(id = 20225)
    public Object collectInfo20225() {
        return readInfo20225();
    }

    @Override
    @CollectInfo(id = 20372)
    public Object collectInfo20372(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20372(aContext);
    }

    @Override
    @CollectInfo(id = 20342)
    public Object collectInfo20342(Context aContext) {
        return readInfo20342(aContext);
    }

    @Override
    @CollectInfo(id = 20226)
    public Object collectInfo20226() {
        return readInfo20226();
    }

    @Override
    @CollectInfo(id = 20381)
    public Object collectInfo20381(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20381(aContext);
    }

    @Override
    @CollectInfo(id = 20227)
    public Object collectInfo20227() {
        return readInfo20227();
    }

    @Override
    @CollectInfo(id = 20374)
    public Object collectInfo20374(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20374(aContext);
    }

    @Override
    @CollectInfo(id = 20375)
    public Object collectInfo20375(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20375(aContext);
    }

    @Override
    @CollectInfo(id = 20376)
    public Object collectInfo20376(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20376(aContext);
    }

    @Override
    @CollectInfo(id = 20428)
    public Object collectInfo20428(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20428(aContext);
    }

    @Override
    @CollectInfo(id = 20383)
    public Object collectInfo20383(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20383(aContext);
    }

    /**
     * Parameterless override carrying replace = 1. It runs on every API level.
     */
    @Override
    @CollectInfo(id = 20228, replace = 1)
    public Object collectInfo20228() {
        return readInfo20228();
    }

    @Override
    @CollectInfo(id = 20414)
    public Object collectInfo20414(Context aContext) {
        return readInfo20414(aContext);
    }

    @Override
    @CollectInfo(id = 20377)
    public Object collectInfo20377(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20377(aContext);
    }

    @Override
    @CollectInfo(id = 20229, replace = 1)
    public Object collectInfo20229() {
        return readInfo20229();
    }

    @Override
    @CollectInfo(id = 20378)
    public Object collectInfo20378(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20378(aContext);
    }

    @Override
    @CollectInfo(id = 20339)
    public Object collectInfo20339(Context aContext) {
        return readInfo20339(aContext);
    }

    @Override
    @CollectInfo(id = 20384)
    public Object collectInfo20384(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20384(aContext);
    }

    @Override
    @CollectInfo(id = 20230, replace = 1)
    public Object collectInfo20230() {
        return readInfo20230();
    }

    @Override
    @CollectInfo(id = 20380)
    public Object collectInfo20380(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20380(aContext);
    }

    @Override
    @CollectInfo(id = 20379)
    public Object collectInfo20379(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20379(aContext);
    }

    /**
     * Gated at M with replace = 2. Below API 23 the annotation's replace value still applies to
     * the "-" result, since the annotation sits on the method, not the branch.
     */
    @Override
    @CollectInfo(id = 20409, replace = 2)
    public Object collectInfo20409(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20409(aContext);
    }

    /**
     * This item is gated at M, not LOLLIPOP like the surrounding 20380-series items. An API 21 or
     * 22 device gets "-" here but real values for 20381 and 20383.
     */
    @Override
    @CollectInfo(id = 20382)
    public Object collectInfo20382(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20382(aContext);
    }

    @Override
    @CollectInfo(id = 20391)
    public Object collectInfo20391(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20391(aContext);
    }

    @Override
    @CollectInfo(id = 20385)
    public Object collectInfo20385(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20385(aContext);
    }

    @Override
    @CollectInfo(id = 20392)
    public Object collectInfo20392(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20392(aContext);
    }

    @Override
    @CollectInfo(id = 20386)
    public Object collectInfo20386(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20386(aContext);
    }

    @Override
    @CollectInfo(id = 20387)
    public Object collectInfo20387(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20387(aContext);
    }

    @Override
    @CollectInfo(id = 20393)
    public Object collectInfo20393(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20393(aContext);
    }

    @Override
    @CollectInfo(id = 20394)
    public Object collectInfo20394(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20394(aContext);
    }

    @Override
    @CollectInfo(id = 20388)
    public Object collectInfo20388(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20388(aContext);
    }

    @Override
    @CollectInfo(id = 20373)
    public Object collectInfo20373(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20373(aContext);
    }

    @Override
    @CollectInfo(id = 20389)
    public Object collectInfo20389(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20389(aContext);
    }

    @Override
    @CollectInfo(id = 20390)
    public Object collectInfo20390(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20390(aContext);
    }

    /**
     * 20410 and 20411 share the M gate. Both return "-" together below API 23.
     */
    @Override
    @CollectInfo(id = 20410)
    public Object collectInfo20410(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20410(aContext);
    }

    @Override
    @CollectInfo(id = 20411)
    public Object collectInfo20411(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? "-"
                : readInfo20411(aContext);
    }

    @Override
    @CollectInfo(id = 20396)
    public Object collectInfo20396(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20396(aContext);
    }

    @Override
    @CollectInfo(id = 20397)
    public Object collectInfo20397(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20397(aContext);
    }

    @Override
    @CollectInfo(id = 20398)
    public Object collectInfo20398(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20398(aContext);
    }

    @Override
    @CollectInfo(id = 20347)
    public Object collectInfo20347(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20347(aContext);
    }

    @Override
    @CollectInfo(id = 20369)
    public Object collectInfo20369(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20369(aContext);
    }

    @Override
    @CollectInfo(id = 20370)
    public Object collectInfo20370(Context aContext) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "-"
                : readInfo20370(aContext);
    }

}
