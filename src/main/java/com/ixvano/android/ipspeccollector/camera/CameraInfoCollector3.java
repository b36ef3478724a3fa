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
     * Every collect method here is a thin wrapper: the id in its CollectInfo annotation picks the
     * entry, and the body only delegates to the matching read method. Methods without a Context
     * parameter have no API check in this class, so their read runs on every device. The id, any
     * replace value and the method must stay together when an entry is moved or renamed.
     */
    @Override
    @CollectInfo(id = 19704, replace = 2)
    public Object collect19704() {
        return read19704();
    }

    /**
     * This takes a Context but has no API check, so the read runs on every API level and this
     * entry never reports "-" from this class. Adding a gate here would change what older devices
     * show for it.
     */
    @Override
    @CollectInfo(id = 19679)
    public Object collect19679(Context context) {
        return read19679(context);
    }

    @Override
    @CollectInfo(id = 19892)
    public Object collect19892(Context context) {
        // The API check comes before the read, so on API 22 or lower the read is never reached and
        // the String "-" is returned. The comparison is strict: a device on exactly API 23 passes
        // and reads. Because the method is declared to return Object, callers may get either this
        // placeholder or whatever the read returns. Code that consumes the result must accept
        // both, not cast straight to the read's type.
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19892(context);
    }

    @Override
    @CollectInfo(id = 19685)
    public Object collect19685() {
        return read19685();
    }

    @Override
    @CollectInfo(id = 19901)
    public Object collect19901(Context context) {
        // For API 20 or lower this returns "-", and from API 21 it delegates. Most Context-taking
        // entries in this class share this threshold. Keep the check as the first statement so
        // that nothing in the read runs on a device below it.
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19901(context);
    }

    @Override
    @CollectInfo(id = 19895)
    public Object collect19895(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19895(context);
    }

    @Override
    @CollectInfo(id = 19686)
    public Object collect19686() {
        return read19686();
    }

    @Override
    @CollectInfo(id = 19842)
    public Object collect19842(Context context) {
        return read19842(context);
    }

    @Override
    @CollectInfo(id = 19902)
    public Object collect19902(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19902(context);
    }

    @Override
    @CollectInfo(id = 19896)
    public Object collect19896(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19896(context);
    }

    @Override
    @CollectInfo(id = 19687)
    public Object collect19687() {
        return read19687();
    }

    @Override
    @CollectInfo(id = 19929)
    public Object collect19929(Context context) {
        return read19929(context);
    }

    @Override
    @CollectInfo(id = 19845)
    public Object collect19845(Context context) {
        return read19845(context);
    }

    @Override
    @CollectInfo(id = 19897)
    public Object collect19897(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19897(context);
    }

    @Override
    @CollectInfo(id = 19851)
    public Object collect19851(Context context) {
        return read19851(context);
    }

    @Override
    @CollectInfo(id = 19903)
    public Object collect19903(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19903(context);
    }

    @Override
    @CollectInfo(id = 19695)
    public Object collect19695() {
        return read19695();
    }

    @Override
    @CollectInfo(id = 19913)
    public Object collect19913(Context context) {
        // This uses the same API 23 gate as entry 19892. On API 21 or 22 this entry reports "-"
        // while the entries gated at 21 around it already return read values.
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19913(context);
    }

    @Override
    @CollectInfo(id = 19904)
    public Object collect19904(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19904(context);
    }

    @Override
    @CollectInfo(id = 19898)
    public Object collect19898(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19898(context);
    }

    @Override
    @CollectInfo(id = 19696)
    public Object collect19696() {
        return read19696();
    }

    @Override
    @CollectInfo(id = 19844)
    public Object collect19844(Context context) {
        return read19844(context);
    }

    @Override
    @CollectInfo(id = 19883)
    public Object collect19883(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19883(context);
    }

    @Override
    @CollectInfo(id = 19914)
    public Object collect19914(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19914(context);
    }

    @Override
    @CollectInfo(id = 19899)
    public Object collect19899(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19899(context);
    }

    @Override
    @CollectInfo(id = 19697)
    public Object collect19697() {
        return read19697();
    }

    @Override
    @CollectInfo(id = 19928)
    public Object collect19928(Context context) {
        return read19928(context);
    }

    @Override
    @CollectInfo(id = 20640)
    public Object collect20640(Context context) {
        // This is the highest gate in the class. On API 28 and lower this entry always reports
        // "-", and only API 29 and up reach the read. Entry 20641 uses the same threshold, so
        // raising or lowering one without the other splits the pair across device versions.
        if(Build.VERSION.SDK_INT < 29) return "-";
        return read20640(context);
    }

    @Override
    @CollectInfo(id = 19915)
    public Object collect19915(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19915(context);
    }

    @Override
    @CollectInfo(id = 19900)
    public Object collect19900(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19900(context);
    }

    @Override
    @CollectInfo(id = 19916)
    public Object collect19916(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19916(context);
    }

    @Override
    @CollectInfo(id = 19920)
    public Object collect19920(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19920(context);
    }

    @Override
    @CollectInfo(id = 19692)
    public Object collect19692() {
        return read19692();
    }

    @Override
    @CollectInfo(id = 19921)
    public Object collect19921(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19921(context);
    }

    @Override
    @CollectInfo(id = 19925)
    public Object collect19925(Context context) {
        return read19925(context);
    }

    @Override
    @CollectInfo(id = 19906)
    public Object collect19906(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19906(context);
    }

    @Override
    @CollectInfo(id = 19690, replace = 1)
    public Object collect19690() {
        return read19690();
    }

    @Override
    @CollectInfo(id = 19922)
    public Object collect19922(Context context) {
        // The gate is at API 24, unlike the 21 and 23 gates around it. On an API 23 device this
        // entry shows "-" even though neighbouring entries gated at 23 return real values. Entry
        // 19923 uses the same threshold.
        if(Build.VERSION.SDK_INT < 24) return "-";
        return read19922(context);
    }

    @Override
    @CollectInfo(id = 19881)
    public Object collect19881(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19881(context);
    }

    @Override
    @CollectInfo(id = 19907)
    public Object collect19907(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19907(context);
    }

    @Override
    @CollectInfo(id = 19855)
    public Object collect19855(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19855(context);
    }

    @Override
    @CollectInfo(id = 19908)
    public Object collect19908(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19908(context);
    }

    @Override
    @CollectInfo(id = 19688)
    public Object collect19688() {
        return read19688();
    }

    @Override
    @CollectInfo(id = 19876)
    public Object collect19876(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19876(context);
    }

    @Override
    @CollectInfo(id = 19857)
    public Object collect19857(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19857(context);
    }

    @Override
    @CollectInfo(id = 19877)
    public Object collect19877(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19877(context);
    }

    @Override
    @CollectInfo(id = 19693)
    public Object collect19693() {
        return read19693();
    }

    @Override
    @CollectInfo(id = 19878)
    public Object collect19878(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19878(context);
    }

    @Override
    @CollectInfo(id = 19856)
    public Object collect19856(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19856(context);
    }

    @Override
    @CollectInfo(id = 19861)
    public Object collect19861(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19861(context);
    }

    @Override
    @CollectInfo(id = 19694)
    public Object collect19694() {
        return read19694();
    }

    @Override
    @CollectInfo(id = 19862)
    public Object collect19862(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19862(context);
    }

    @Override
    @CollectInfo(id = 19689)
    public Object collect19689() {
        return read19689();
    }

    @Override
    @CollectInfo(id = 19873)
    public Object collect19873(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19873(context);
    }

    @Override
    @CollectInfo(id = 19874)
    public Object collect19874(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19874(context);
    }

    @Override
    @CollectInfo(id = 19691, replace = 1)
    public Object collect19691() {
        return read19691();
    }

    @Override
    @CollectInfo(id = 19926)
    public Object collect19926(Context context) {
        return read19926(context);
    }

    @Override
    @CollectInfo(id = 19681)
    public Object collect19681() {
        return read19681();
    }

    @Override
    @CollectInfo(id = 19867)
    public Object collect19867(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        // This is gated at API 21 like most Context-taking entries. The parameterless entries in
        // between have no gate, so on an API 20 device a tab mixes "-" placeholders with values
        // from ungated reads.
        return read19867(context);
    }

    @Override
    @CollectInfo(id = 19933)
    public Object collect19933(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19933(context);
    }

    @Override
    @CollectInfo(id = 19868)
    public Object collect19868(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19868(context);
    }

    @Override
    @CollectInfo(id = 19935)
    public Object collect19935(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19935(context);
    }

    @Override
    @CollectInfo(id = 19923)
    public Object collect19923(Context context) {
        if(Build.VERSION.SDK_INT < 24) return "-";
        return read19923(context);
    }

    @Override
    @CollectInfo(id = 19934)
    public Object collect19934(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19934(context);
    }

    @Override
    @CollectInfo(id = 19705, replace = 2)
    public Object collect19705() {
        return read19705();
    }

    @Override
    @CollectInfo(id = 19869)
    public Object collect19869(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19869(context);
    }

    @Override
    @CollectInfo(id = 19879)
    public Object collect19879(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19879(context);
    }

    @Override
    @CollectInfo(id = 19871)
    public Object collect19871(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19871(context);
    }

    @Override
    @CollectInfo(id = 19683)
    public Object collect19683() {
        return read19683();
    }

    @Override
    @CollectInfo(id = 19870)
    public Object collect19870(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19870(context);
    }

    @Override
    @CollectInfo(id = 19846)
    public Object collect19846(Context context) {
        return read19846(context);
    }

    @Override
    @CollectInfo(id = 19858)
    public Object collect19858(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19858(context);
    }

    @Override
    @CollectInfo(id = 19880)
    public Object collect19880(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19880(context);
    }

    @Override
    @CollectInfo(id = 19682)
    public Object collect19682() {
        return read19682();
    }

    @Override
    @CollectInfo(id = 19847)
    public Object collect19847(Context context) {
        return read19847(context);
    }

    @Override
    @CollectInfo(id = 19680)
    public Object collect19680(Context context) {
        return read19680(context);
    }

    @Override
    @CollectInfo(id = 19848)
    public Object collect19848(Context context) {
        return read19848(context);
    }

    @Override
    @CollectInfo(id = 19936)
    public Object collect19936(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19936(context);
    }

    @Override
    @CollectInfo(id = 19684)
    public Object collect19684() {
        return read19684();
    }

    @Override
    @CollectInfo(id = 19850)
    public Object collect19850(Context context) {
        return read19850(context);
    }

    @Override
    @CollectInfo(id = 19853)
    public Object collect19853(Context context) {
        return read19853(context);
    }

    @Override
    @CollectInfo(id = 19937)
    public Object collect19937(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19937(context);
    }

    @Override
    @CollectInfo(id = 19843)
    public Object collect19843(Context context) {
        return read19843(context);
    }

    /**
     * This returns a fixed value for this instance, overriding the base class. It does not depend
     * on the device or on any collect call, so every call returns the same number. Changing it
     * applies to the whole collector, not to a single entry.
     */
    @Override
    protected int getLensFacing() {
        return 1;
    }

    @Override
    @CollectInfo(id = 19927)
    public Object collect19927(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19927(context);
    }

    @Override
    @CollectInfo(id = 19917)
    public Object collect19917(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19917(context);
    }

    /**
     * This is also a fixed override with no per-call input. As with the lens-facing value, a
     * change here affects every entry this collector serves at once.
     */
    @Override
    protected int getCameraIndex() {
        return 0;
    }

    @Override
    @CollectInfo(id = 19930)
    public Object collect19930(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19930(context);
    }

    @Override
    @CollectInfo(id = 20641)
    public Object collect20641(Context context) {
        if(Build.VERSION.SDK_INT < 29) return "-";
        return read20641(context);
    }

    @Override
    @CollectInfo(id = 19875)
    public Object collect19875(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19875(context);
    }

    /**
     * This is the fixed position of this collector's tab. The category comes separately from the
     * TabInfo annotation on the class, so moving the tab means changing this number, not the
     * annotation.
     */
    @Override
    public int getTabPosition() {
        return 2;
    }

    @Override
    @CollectInfo(id = 19905)
    public Object collect19905(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19905(context);
    }

    @Override
    @CollectInfo(id = 19918)
    public Object collect19918(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19918(context);
    }

    @Override
    @CollectInfo(id = 19698)
    public Object collect19698() {
        return read19698();
    }

    @Override
    @CollectInfo(id = 19859)
    public Object collect19859(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19859(context);
    }

    @Override
    @CollectInfo(id = 19882)
    public Object collect19882(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19882(context);
    }

    @Override
    @CollectInfo(id = 19860)
    public Object collect19860(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19860(context);
    }

    @Override
    @CollectInfo(id = 19852)
    public Object collect19852(Context context) {
        return read19852(context);
    }

    @Override
    @CollectInfo(id = 19699)
    public Object collect19699() {
        return read19699();
    }

    /**
     * This entry carries a replace value and is also gated at API 23. Below API 23 it still
     * reports "-" whatever the replace value is, because the check returns before the read.
     */
    @Override
    @CollectInfo(id = 19909, replace = 1)
    public Object collect19909(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19909(context);
    }

    @Override
    @CollectInfo(id = 19891)
    public Object collect19891(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19891(context);
    }

    @Override
    @CollectInfo(id = 19910)
    public Object collect19910(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19910(context);
    }

    @Override
    @CollectInfo(id = 19884)
    public Object collect19884(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19884(context);
    }

    @Override
    @CollectInfo(id = 19700)
    public Object collect19700() {
        return read19700();
    }

    @Override
    @CollectInfo(id = 19911, replace = 1)
    public Object collect19911(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19911(context);
    }

    @Override
    @CollectInfo(id = 19885)
    public Object collect19885(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19885(context);
    }

    @Override
    @CollectInfo(id = 19912, replace = 2)
    public Object collect19912(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19912(context);
    }

    @Override
    @CollectInfo(id = 19938)
    public Object collect19938(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19938(context);
    }

    @Override
    @CollectInfo(id = 19886)
    public Object collect19886(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19886(context);
    }

    @Override
    @CollectInfo(id = 19701, replace = 1)
    public Object collect19701() {
        return read19701();
    }

    @Override
    @CollectInfo(id = 19893)
    public Object collect19893(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19893(context);
    }

    @Override
    @CollectInfo(id = 19924)
    public Object collect19924(Context context) {
        return read19924(context);
    }

    @Override
    @CollectInfo(id = 19887)
    public Object collect19887(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19887(context);
    }

    @Override
    @CollectInfo(id = 19702, replace = 1)
    public Object collect19702() {
        return read19702();
    }

    @Override
    @CollectInfo(id = 19863)
    public Object collect19863(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19863(context);
    }

    @Override
    @CollectInfo(id = 19866)
    public Object collect19866(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19866(context);
    }

    @Override
    @CollectInfo(id = 19888)
    public Object collect19888(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19888(context);
    }

    @Override
    @CollectInfo(id = 19849)
    public Object collect19849(Context context) {
        return read19849(context);
    }

    @Override
    @CollectInfo(id = 19931)
    public Object collect19931(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19931(context);
    }

    @Override
    @CollectInfo(id = 19894)
    public Object collect19894(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19894(context);
    }

    @Override
    @CollectInfo(id = 19703, replace = 1)
    public Object collect19703() {
        return read19703();
    }

    @Override
    @CollectInfo(id = 19864, replace = 2)
    public Object collect19864(Context context) {
        // The API 21 gate applies here even though the annotation sets a replace value. The check
        // returns "-" first, so on older devices the read for this entry is never reached.
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19864(context);
    }

    @Override
    @CollectInfo(id = 19932)
    public Object collect19932(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19932(context);
    }

    @Override
    @CollectInfo(id = 19889)
    public Object collect19889(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19889(context);
    }

    @Override
    @CollectInfo(id = 19854)
    public Object collect19854(Context context) {
        return read19854(context);
    }

    @Override
    @CollectInfo(id = 19865)
    public Object collect19865(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19865(context);
    }

    @Override
    @CollectInfo(id = 19890)
    public Object collect19890(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19890(context);
    }

    @Override
    @CollectInfo(id = 19872)
    public Object collect19872(Context context) {
        if(Build.VERSION.SDK_INT < 21) return "-";
        return read19872(context);
    }

    @Override
    @CollectInfo(id = 19919, replace = 2)
    public Object collect19919(Context context) {
        if(Build.VERSION.SDK_INT < 23) return "-";
        return read19919(context);
    }
}
