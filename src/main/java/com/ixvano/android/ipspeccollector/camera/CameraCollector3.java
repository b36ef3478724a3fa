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
     * This item takes no Context and has no version check, so getItem19732 runs on every API
     * level. Its annotation sets replace = 2; items without replace leave it at the annotation
     * default.
     */
    @Override
    @CollectInfo(id = 19732, replace = 2)
    public Object collectItem19732() {
        return getItem19732();
    }

    /**
     * No version gate. getItem19707 is called on every API level, unlike the gated items around
     * it.
     */
    @Override
    @CollectInfo(id = 19707)
    public Object collectItem19707(Context context) {
        return getItem19707(context);
    }

    @Override
    @CollectInfo(id = 19990)
    public Object collectItem19990(Context context) {
        // M is API 23. The check comes before the getter, so getItem19990 only runs at API 23 or
        // above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem19990(context);
    }

    /**
     * No Context and no gate: the value from getItem19713 is returned on any API level.
     */
    @Override
    @CollectInfo(id = 19713)
    public Object collectItem19713() {
        return getItem19713();
    }

    @Override
    @CollectInfo(id = 20000)
    public Object collectItem20000(Context context) {
        // LOLLIPOP is API 21, the most common gate in this class. On older devices the item is "-"
        // and the getter is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20000(context);
    }

    @Override
    @CollectInfo(id = 19993)
    public Object collectItem19993(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19993(context);
    }

    @Override
    @CollectInfo(id = 19714)
    public Object collectItem19714() {
        return getItem19714();
    }

    /**
     * Ungated: getItem19940 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19940)
    public Object collectItem19940(Context context) {
        return getItem19940(context);
    }

    @Override
    @CollectInfo(id = 20001)
    public Object collectItem20001(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20001(context);
    }

    @Override
    @CollectInfo(id = 19994)
    public Object collectItem19994(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19994(context);
    }

    @Override
    @CollectInfo(id = 19715)
    public Object collectItem19715() {
        return getItem19715();
    }

    /**
     * Ungated: getItem20028 runs on every API level.
     */
    @Override
    @CollectInfo(id = 20028)
    public Object collectItem20028(Context context) {
        return getItem20028(context);
    }

    /**
     * Ungated: getItem19943 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19943)
    public Object collectItem19943(Context context) {
        return getItem19943(context);
    }

    @Override
    @CollectInfo(id = 19995)
    public Object collectItem19995(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19995(context);
    }

    /**
     * Ungated: getItem19949 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19949)
    public Object collectItem19949(Context context) {
        return getItem19949(context);
    }

    @Override
    @CollectInfo(id = 20002)
    public Object collectItem20002(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20002(context);
    }

    @Override
    @CollectInfo(id = 19723)
    public Object collectItem19723() {
        return getItem19723();
    }

    /**
     * Same M (API 23) gate as item 19990.
     */
    @Override
    @CollectInfo(id = 20012)
    public Object collectItem20012(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20012(context);
    }

    @Override
    @CollectInfo(id = 20003)
    public Object collectItem20003(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20003(context);
    }

    @Override
    @CollectInfo(id = 19996)
    public Object collectItem19996(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19996(context);
    }

    @Override
    @CollectInfo(id = 19724)
    public Object collectItem19724() {
        return getItem19724();
    }

    /**
     * Ungated: getItem19942 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19942)
    public Object collectItem19942(Context context) {
        return getItem19942(context);
    }

    @Override
    @CollectInfo(id = 19981)
    public Object collectItem19981(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19981(context);
    }

    @Override
    @CollectInfo(id = 20013)
    public Object collectItem20013(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20013(context);
    }

    @Override
    @CollectInfo(id = 19997)
    public Object collectItem19997(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19997(context);
    }

    @Override
    @CollectInfo(id = 19725)
    public Object collectItem19725() {
        return getItem19725();
    }

    /**
     * Ungated: getItem20027 runs on every API level.
     */
    @Override
    @CollectInfo(id = 20027)
    public Object collectItem20027(Context context) {
        return getItem20027(context);
    }

    @Override
    @CollectInfo(id = 20642)
    public Object collectItem20642(Context context) {
        // Q is API 29, the highest gate in this class. Below it the item is "-" and getItem20642
        // is never reached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        return getItem20642(context);
    }

    @Override
    @CollectInfo(id = 20014)
    public Object collectItem20014(Context context) {
        // M (API 23) gate. Items 20012 through 20019 and 20034 through 20037 share this level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20014(context);
    }

    @Override
    @CollectInfo(id = 19998)
    public Object collectItem19998(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19998(context);
    }

    @Override
    @CollectInfo(id = 20015)
    public Object collectItem20015(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20015(context);
    }

    @Override
    @CollectInfo(id = 20019)
    public Object collectItem20019(Context context) {
        // Same M (API 23) gate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20019(context);
    }

    @Override
    @CollectInfo(id = 19720)
    public Object collectItem19720() {
        return getItem19720();
    }

    @Override
    @CollectInfo(id = 20020)
    public Object collectItem20020(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20020(context);
    }

    /**
     * Ungated: getItem20024 runs on every API level.
     */
    @Override
    @CollectInfo(id = 20024)
    public Object collectItem20024(Context context) {
        return getItem20024(context);
    }

    @Override
    @CollectInfo(id = 20005)
    public Object collectItem20005(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20005(context);
    }

    /**
     * Annotated with replace = 1. It has no Context and no gate, so getItem19718 runs on every API
     * level.
     */
    @Override
    @CollectInfo(id = 19718, replace = 1)
    public Object collectItem19718() {
        return getItem19718();
    }

    @Override
    @CollectInfo(id = 20021)
    public Object collectItem20021(Context context) {
        // N is API 24. This gate is shared only with item 20022.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return getItem20021(context);
    }

    @Override
    @CollectInfo(id = 19979)
    public Object collectItem19979(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19979(context);
    }

    @Override
    @CollectInfo(id = 20006)
    public Object collectItem20006(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20006(context);
    }

    @Override
    @CollectInfo(id = 19953)
    public Object collectItem19953(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19953(context);
    }

    @Override
    @CollectInfo(id = 20007)
    public Object collectItem20007(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20007(context);
    }

    @Override
    @CollectInfo(id = 19716)
    public Object collectItem19716() {
        return getItem19716();
    }

    @Override
    @CollectInfo(id = 19974)
    public Object collectItem19974(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19974(context);
    }

    @Override
    @CollectInfo(id = 19955)
    public Object collectItem19955(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19955(context);
    }

    @Override
    @CollectInfo(id = 19975)
    public Object collectItem19975(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19975(context);
    }

    @Override
    @CollectInfo(id = 19721)
    public Object collectItem19721() {
        return getItem19721();
    }

    @Override
    @CollectInfo(id = 19976)
    public Object collectItem19976(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19976(context);
    }

    @Override
    @CollectInfo(id = 19954)
    public Object collectItem19954(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19954(context);
    }

    @Override
    @CollectInfo(id = 19959)
    public Object collectItem19959(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19959(context);
    }

    @Override
    @CollectInfo(id = 19722)
    public Object collectItem19722() {
        return getItem19722();
    }

    @Override
    @CollectInfo(id = 19960)
    public Object collectItem19960(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19960(context);
    }

    @Override
    @CollectInfo(id = 19717)
    public Object collectItem19717() {
        return getItem19717();
    }

    @Override
    @CollectInfo(id = 19971)
    public Object collectItem19971(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19971(context);
    }

    @Override
    @CollectInfo(id = 19972)
    public Object collectItem19972(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19972(context);
    }

    /**
     * replace = 1, no Context, no gate.
     */
    @Override
    @CollectInfo(id = 19719, replace = 1)
    public Object collectItem19719() {
        return getItem19719();
    }

    /**
     * Ungated: getItem20025 runs on every API level.
     */
    @Override
    @CollectInfo(id = 20025)
    public Object collectItem20025(Context context) {
        return getItem20025(context);
    }

    @Override
    @CollectInfo(id = 19709)
    public Object collectItem19709() {
        return getItem19709();
    }

    @Override
    @CollectInfo(id = 19965)
    public Object collectItem19965(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19965(context);
    }

    @Override
    @CollectInfo(id = 20032)
    public Object collectItem20032(Context context) {
        // LOLLIPOP (API 21) gate, the same as the 19953 to 19998 range and several items numbered
        // 200xx.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20032(context);
    }

    @Override
    @CollectInfo(id = 19966)
    public Object collectItem19966(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19966(context);
    }

    @Override
    @CollectInfo(id = 20034)
    public Object collectItem20034(Context context) {
        // M (API 23) gate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20034(context);
    }

    @Override
    @CollectInfo(id = 20022)
    public Object collectItem20022(Context context) {
        // N (API 24) gate, as for item 20021. Older devices get "-".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";
        return getItem20022(context);
    }

    @Override
    @CollectInfo(id = 20033)
    public Object collectItem20033(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20033(context);
    }

    /**
     * replace = 2, like item 19732. It has no Context and no gate.
     */
    @Override
    @CollectInfo(id = 19733, replace = 2)
    public Object collectItem19733() {
        return getItem19733();
    }

    @Override
    @CollectInfo(id = 19967)
    public Object collectItem19967(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19967(context);
    }

    @Override
    @CollectInfo(id = 19977)
    public Object collectItem19977(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19977(context);
    }

    @Override
    @CollectInfo(id = 19969)
    public Object collectItem19969(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19969(context);
    }

    @Override
    @CollectInfo(id = 19711)
    public Object collectItem19711() {
        return getItem19711();
    }

    @Override
    @CollectInfo(id = 19968)
    public Object collectItem19968(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19968(context);
    }

    /**
     * Ungated: getItem19944 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19944)
    public Object collectItem19944(Context context) {
        return getItem19944(context);
    }

    @Override
    @CollectInfo(id = 19956)
    public Object collectItem19956(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19956(context);
    }

    @Override
    @CollectInfo(id = 19978)
    public Object collectItem19978(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19978(context);
    }

    @Override
    @CollectInfo(id = 19710)
    public Object collectItem19710() {
        return getItem19710();
    }

    /**
     * Ungated: getItem19945 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19945)
    public Object collectItem19945(Context context) {
        return getItem19945(context);
    }

    /**
     * This item takes a Context but has no version gate, so getItem19708 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19708)
    public Object collectItem19708(Context context) {
        return getItem19708(context);
    }

    /**
     * Ungated: getItem19946 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19946)
    public Object collectItem19946(Context context) {
        return getItem19946(context);
    }

    @Override
    @CollectInfo(id = 20035)
    public Object collectItem20035(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20035(context);
    }

    @Override
    @CollectInfo(id = 19712)
    public Object collectItem19712() {
        return getItem19712();
    }

    /**
     * Ungated: getItem19948 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19948)
    public Object collectItem19948(Context context) {
        return getItem19948(context);
    }

    /**
     * Ungated: getItem19951 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19951)
    public Object collectItem19951(Context context) {
        return getItem19951(context);
    }

    @Override
    @CollectInfo(id = 20036)
    public Object collectItem20036(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20036(context);
    }

    /**
     * Ungated: getItem19941 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19941)
    public Object collectItem19941(Context context) {
        return getItem19941(context);
    }

    /**
     * Always returns 1, with no input and no branch. Because it overrides the superclass, this
     * collector reports 1 wherever the superclass asks for a facing value.
     */
    @Override
    protected int getFacing() {
        return 1;
    }

    @Override
    @CollectInfo(id = 20026)
    public Object collectItem20026(Context context) {
        // LOLLIPOP (API 21) gate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20026(context);
    }

    @Override
    @CollectInfo(id = 20016)
    public Object collectItem20016(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20016(context);
    }

    /**
     * Always returns 0. Like getFacing, it is fixed for this class, so every call on a
     * CameraCollector3 gets the same index.
     */
    @Override
    protected int getCameraIndex() {
        return 0;
    }

    @Override
    @CollectInfo(id = 20029)
    public Object collectItem20029(Context context) {
        // LOLLIPOP (API 21) gate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20029(context);
    }

    @Override
    @CollectInfo(id = 20643)
    public Object collectItem20643(Context context) {
        // Same Q (API 29) gate as item 20642. Below it, getItem20643 is never called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";
        return getItem20643(context);
    }

    @Override
    @CollectInfo(id = 19973)
    public Object collectItem19973(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19973(context);
    }

    /**
     * Always returns 3, the same number the class name carries.
     */
    @Override
    public int getCollectorNumber() {
        return 3;
    }

    @Override
    @CollectInfo(id = 20004)
    public Object collectItem20004(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20004(context);
    }

    @Override
    @CollectInfo(id = 20017)
    public Object collectItem20017(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20017(context);
    }

    @Override
    @CollectInfo(id = 19726)
    public Object collectItem19726() {
        return getItem19726();
    }

    @Override
    @CollectInfo(id = 19957)
    public Object collectItem19957(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19957(context);
    }

    @Override
    @CollectInfo(id = 19980)
    public Object collectItem19980(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19980(context);
    }

    @Override
    @CollectInfo(id = 19958)
    public Object collectItem19958(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19958(context);
    }

    /**
     * Ungated: getItem19950 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19950)
    public Object collectItem19950(Context context) {
        return getItem19950(context);
    }

    @Override
    @CollectInfo(id = 19727)
    public Object collectItem19727() {
        return getItem19727();
    }

    /**
     * One of the items that are both M-gated and annotated with replace = 1.
     */
    @Override
    @CollectInfo(id = 20008, replace = 1)
    public Object collectItem20008(Context context) {
        // Below API 23 the placeholder is returned before getItem20008 is called, whatever the
        // replace setting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20008(context);
    }

    @Override
    @CollectInfo(id = 19989)
    public Object collectItem19989(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19989(context);
    }

    @Override
    @CollectInfo(id = 20009)
    public Object collectItem20009(Context context) {
        // M (API 23) gate, like items 20008 and 20010.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20009(context);
    }

    @Override
    @CollectInfo(id = 19982)
    public Object collectItem19982(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19982(context);
    }

    @Override
    @CollectInfo(id = 19728)
    public Object collectItem19728() {
        return getItem19728();
    }

    /**
     * M-gated and annotated with replace = 1, like item 20008.
     */
    @Override
    @CollectInfo(id = 20010, replace = 1)
    public Object collectItem20010(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20010(context);
    }

    @Override
    @CollectInfo(id = 19983)
    public Object collectItem19983(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19983(context);
    }

    /**
     * M-gated and annotated with replace = 2.
     */
    @Override
    @CollectInfo(id = 20011, replace = 2)
    public Object collectItem20011(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20011(context);
    }

    @Override
    @CollectInfo(id = 20037)
    public Object collectItem20037(Context context) {
        // M (API 23) gate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20037(context);
    }

    @Override
    @CollectInfo(id = 19984)
    public Object collectItem19984(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19984(context);
    }

    /**
     * replace = 1, no Context, no gate.
     */
    @Override
    @CollectInfo(id = 19729, replace = 1)
    public Object collectItem19729() {
        return getItem19729();
    }

    @Override
    @CollectInfo(id = 19991)
    public Object collectItem19991(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19991(context);
    }

    /**
     * Ungated even though it takes a Context. getItem20023 runs on every API level.
     */
    @Override
    @CollectInfo(id = 20023)
    public Object collectItem20023(Context context) {
        return getItem20023(context);
    }

    @Override
    @CollectInfo(id = 19985)
    public Object collectItem19985(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19985(context);
    }

    /**
     * replace = 1, no Context, no gate.
     */
    @Override
    @CollectInfo(id = 19730, replace = 1)
    public Object collectItem19730() {
        return getItem19730();
    }

    @Override
    @CollectInfo(id = 19961)
    public Object collectItem19961(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19961(context);
    }

    @Override
    @CollectInfo(id = 19964)
    public Object collectItem19964(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19964(context);
    }

    @Override
    @CollectInfo(id = 19986)
    public Object collectItem19986(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19986(context);
    }

    /**
     * Ungated: getItem19947 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19947)
    public Object collectItem19947(Context context) {
        return getItem19947(context);
    }

    @Override
    @CollectInfo(id = 20030)
    public Object collectItem20030(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20030(context);
    }

    @Override
    @CollectInfo(id = 19992)
    public Object collectItem19992(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19992(context);
    }

    /**
     * replace = 1, no Context, no gate.
     */
    @Override
    @CollectInfo(id = 19731, replace = 1)
    public Object collectItem19731() {
        return getItem19731();
    }

    /**
     * The only LOLLIPOP-gated item annotated with replace = 2.
     */
    @Override
    @CollectInfo(id = 19962, replace = 2)
    public Object collectItem19962(Context context) {
        // Below API 21 this returns "-" before the getter runs, the same as the unannotated
        // LOLLIPOP items.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19962(context);
    }

    @Override
    @CollectInfo(id = 20031)
    public Object collectItem20031(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem20031(context);
    }

    @Override
    @CollectInfo(id = 19987)
    public Object collectItem19987(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19987(context);
    }

    /**
     * Ungated: getItem19952 runs on every API level.
     */
    @Override
    @CollectInfo(id = 19952)
    public Object collectItem19952(Context context) {
        return getItem19952(context);
    }

    @Override
    @CollectInfo(id = 19963)
    public Object collectItem19963(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19963(context);
    }

    @Override
    @CollectInfo(id = 19988)
    public Object collectItem19988(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19988(context);
    }

    @Override
    @CollectInfo(id = 19970)
    public Object collectItem19970(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return "-";
        return getItem19970(context);
    }

    /**
     * M-gated with replace = 2, like item 20011.
     */
    @Override
    @CollectInfo(id = 20018, replace = 2)
    public Object collectItem20018(Context context) {
        // Below API 23 the result is the "-" String. Otherwise it is whatever getItem20018
        // returns, so callers receive an Object of either kind.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return "-";
        return getItem20018(context);
    }
}
