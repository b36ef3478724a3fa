package com.ixvano.android.ipspeccollector.device.camera;

import android.content.Context;
import android.os.Build;

import com.ixvano.android.ipspeccollector.device.CameraSpecCollector;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

/**
 * Camera tab items. Items that need a newer API level than the device has are reported as "-".
 */
@TabInfo(category = Category.CAMERA)
public class CameraCollector extends CameraSpecCollector {
    /**
     * The three index hooks return the fixed constants 0, 1 and 2, one per override.
     * CameraSpecCollector reads them, so changing a value changes what the base class gets for
     * this tab.
     */
    @Override
    protected int getFirstIndex() {
        return 0;
    }

    @Override
    protected int getSecondIndex() {
        return 1;
    }

    @Override
    public int getThirdIndex() {
        return 2;
    }

    @CollectInfo(id = 20178)
    @Override
    public Object collectItem20178(Context context) {
        // Items 20178, 20179 and 20234 onward take a Context and pass it straight through. The
        // items between them take none.
        return readItem20178(context);
    }

    @CollectInfo(id = 20179)
    @Override
    public Object collectItem20179(Context context) {
        return readItem20179(context);
    }

    /**
     * Items 20180 to 20204 have no Context and no API-level check, so they are read on every
     * device level.
     */
    @CollectInfo(id = 20180)
    @Override
    public Object collectItem20180() {
        return readItem20180();
    }

    @CollectInfo(id = 20181)
    @Override
    public Object collectItem20181() {
        return readItem20181();
    }

    @CollectInfo(id = 20182)
    @Override
    public Object collectItem20182() {
        return readItem20182();
    }

    @CollectInfo(id = 20183)
    @Override
    public Object collectItem20183() {
        return readItem20183();
    }

    @CollectInfo(id = 20184)
    @Override
    public Object collectItem20184() {
        return readItem20184();
    }

    @CollectInfo(id = 20185)
    @Override
    public Object collectItem20185() {
        return readItem20185();
    }

    @CollectInfo(id = 20186)
    @Override
    public Object collectItem20186() {
        return readItem20186();
    }

    @CollectInfo(id = 20187)
    @Override
    public Object collectItem20187() {
        return readItem20187();
    }

    @CollectInfo(id = 20188)
    @Override
    public Object collectItem20188() {
        return readItem20188();
    }

    @CollectInfo(id = 20189, replace = 1)
    @Override
    public Object collectItem20189() {
        return readItem20189();
    }

    @CollectInfo(id = 20190, replace = 1)
    @Override
    public Object collectItem20190() {
        return readItem20190();
    }

    @CollectInfo(id = 20191)
    @Override
    public Object collectItem20191() {
        return readItem20191();
    }

    @CollectInfo(id = 20192)
    @Override
    public Object collectItem20192() {
        return readItem20192();
    }

    @CollectInfo(id = 20193)
    @Override
    public Object collectItem20193() {
        return readItem20193();
    }

    @CollectInfo(id = 20194)
    @Override
    public Object collectItem20194() {
        return readItem20194();
    }

    @CollectInfo(id = 20195)
    @Override
    public Object collectItem20195() {
        return readItem20195();
    }

    @CollectInfo(id = 20196)
    @Override
    public Object collectItem20196() {
        return readItem20196();
    }

    @CollectInfo(id = 20197)
    @Override
    public Object collectItem20197() {
        return readItem20197();
    }

    @CollectInfo(id = 20198)
    @Override
    public Object collectItem20198() {
        return readItem20198();
    }

    @CollectInfo(id = 20199)
    @Override
    public Object collectItem20199() {
        return readItem20199();
    }

    @CollectInfo(id = 20200, replace = 1)
    @Override
    public Object collectItem20200() {
        return readItem20200();
    }

    @CollectInfo(id = 20201, replace = 1)
    @Override
    public Object collectItem20201() {
        return readItem20201();
    }

    @CollectInfo(id = 20202, replace = 1)
    @Override
    public Object collectItem20202() {
        return readItem20202();
    }

    @CollectInfo(id = 20203, replace = 2)
    @Override
    public Object collectItem20203() {
        return readItem20203();
    }

    @CollectInfo(id = 20204, replace = 2)
    @Override
    public Object collectItem20204() {
        return readItem20204();
    }

    @CollectInfo(id = 20234)
    @Override
    public Object collectItem20234(Context context) {
        return readItem20234(context);
    }

    @CollectInfo(id = 20235)
    @Override
    public Object collectItem20235(Context context) {
        return readItem20235(context);
    }

    @CollectInfo(id = 20236)
    @Override
    public Object collectItem20236(Context context) {
        return readItem20236(context);
    }

    @CollectInfo(id = 20237)
    @Override
    public Object collectItem20237(Context context) {
        return readItem20237(context);
    }

    @CollectInfo(id = 20238)
    @Override
    public Object collectItem20238(Context context) {
        return readItem20238(context);
    }

    @CollectInfo(id = 20239)
    @Override
    public Object collectItem20239(Context context) {
        return readItem20239(context);
    }

    @CollectInfo(id = 20240)
    @Override
    public Object collectItem20240(Context context) {
        return readItem20240(context);
    }

    @CollectInfo(id = 20241)
    @Override
    public Object collectItem20241(Context context) {
        return readItem20241(context);
    }

    @CollectInfo(id = 20242)
    @Override
    public Object collectItem20242(Context context) {
        return readItem20242(context);
    }

    @CollectInfo(id = 20243)
    @Override
    public Object collectItem20243(Context context) {
        return readItem20243(context);
    }

    @CollectInfo(id = 20244)
    @Override
    public Object collectItem20244(Context context) {
        return readItem20244(context);
    }

    @CollectInfo(id = 20245)
    @Override
    public Object collectItem20245(Context context) {
        return readItem20245(context);
    }

    @CollectInfo(id = 20246)
    @Override
    public Object collectItem20246(Context context) {
        return readItem20246(context);
    }

    /**
     * This is the first item behind an API-level guard. Level 21 is Build.VERSION_CODES.LOLLIPOP.
     * Below it the method returns "-" and readItem20247 is never called. The test must stay ahead
     * of the read call for that to hold.
     */
    @CollectInfo(id = 20247)
    @Override
    public Object collectItem20247(Context context) {
        // The comparison is strict. With SDK_INT 20 the item gives "-", and with SDK_INT 21 the
        // read runs. The placeholder is a String, so callers of this Object-typed method get
        // either "-" or whatever the read returns.
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20247(context);
    }

    @CollectInfo(id = 20248)
    @Override
    public Object collectItem20248(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20248(context);
    }

    @CollectInfo(id = 20249)
    @Override
    public Object collectItem20249(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20249(context);
    }

    @CollectInfo(id = 20250)
    @Override
    public Object collectItem20250(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20250(context);
    }

    @CollectInfo(id = 20251)
    @Override
    public Object collectItem20251(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20251(context);
    }

    @CollectInfo(id = 20252)
    @Override
    public Object collectItem20252(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20252(context);
    }

    @CollectInfo(id = 20253)
    @Override
    public Object collectItem20253(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20253(context);
    }

    @CollectInfo(id = 20254)
    @Override
    public Object collectItem20254(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20254(context);
    }

    @CollectInfo(id = 20255)
    @Override
    public Object collectItem20255(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20255(context);
    }

    @CollectInfo(id = 20256, replace = 2)
    @Override
    public Object collectItem20256(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20256(context);
    }

    @CollectInfo(id = 20257)
    @Override
    public Object collectItem20257(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20257(context);
    }

    @CollectInfo(id = 20258)
    @Override
    public Object collectItem20258(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20258(context);
    }

    @CollectInfo(id = 20259)
    @Override
    public Object collectItem20259(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20259(context);
    }

    @CollectInfo(id = 20260)
    @Override
    public Object collectItem20260(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20260(context);
    }

    @CollectInfo(id = 20261)
    @Override
    public Object collectItem20261(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20261(context);
    }

    @CollectInfo(id = 20262)
    @Override
    public Object collectItem20262(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20262(context);
    }

    @CollectInfo(id = 20263)
    @Override
    public Object collectItem20263(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20263(context);
    }

    @CollectInfo(id = 20264)
    @Override
    public Object collectItem20264(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20264(context);
    }

    @CollectInfo(id = 20265)
    @Override
    public Object collectItem20265(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20265(context);
    }

    @CollectInfo(id = 20266)
    @Override
    public Object collectItem20266(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20266(context);
    }

    @CollectInfo(id = 20267)
    @Override
    public Object collectItem20267(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20267(context);
    }

    @CollectInfo(id = 20268)
    @Override
    public Object collectItem20268(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20268(context);
    }

    @CollectInfo(id = 20269)
    @Override
    public Object collectItem20269(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20269(context);
    }

    @CollectInfo(id = 20270)
    @Override
    public Object collectItem20270(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20270(context);
    }

    @CollectInfo(id = 20271)
    @Override
    public Object collectItem20271(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20271(context);
    }

    @CollectInfo(id = 20272)
    @Override
    public Object collectItem20272(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20272(context);
    }

    @CollectInfo(id = 20273)
    @Override
    public Object collectItem20273(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20273(context);
    }

    @CollectInfo(id = 20274)
    @Override
    public Object collectItem20274(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20274(context);
    }

    @CollectInfo(id = 20275)
    @Override
    public Object collectItem20275(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20275(context);
    }

    @CollectInfo(id = 20276)
    @Override
    public Object collectItem20276(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20276(context);
    }

    @CollectInfo(id = 20277)
    @Override
    public Object collectItem20277(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20277(context);
    }

    @CollectInfo(id = 20278)
    @Override
    public Object collectItem20278(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20278(context);
    }

    @CollectInfo(id = 20279)
    @Override
    public Object collectItem20279(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20279(context);
    }

    @CollectInfo(id = 20280)
    @Override
    public Object collectItem20280(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20280(context);
    }

    @CollectInfo(id = 20281)
    @Override
    public Object collectItem20281(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20281(context);
    }

    @CollectInfo(id = 20282)
    @Override
    public Object collectItem20282(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20282(context);
    }

    @CollectInfo(id = 20283)
    @Override
    public Object collectItem20283(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20283(context);
    }

    @CollectInfo(id = 20284)
    @Override
    public Object collectItem20284(Context context) {
        // Item 20284 needs level 23 (Build.VERSION_CODES.M), not 21 like the items around it. A
        // device at level 21 or 22 gets "-" here but real values for 20283 and 20285.
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20284(context);
    }

    @CollectInfo(id = 20285)
    @Override
    public Object collectItem20285(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20285(context);
    }

    @CollectInfo(id = 20286)
    @Override
    public Object collectItem20286(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20286(context);
    }

    @CollectInfo(id = 20287)
    @Override
    public Object collectItem20287(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20287(context);
    }

    @CollectInfo(id = 20288)
    @Override
    public Object collectItem20288(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20288(context);
    }

    @CollectInfo(id = 20289)
    @Override
    public Object collectItem20289(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20289(context);
    }

    @CollectInfo(id = 20290)
    @Override
    public Object collectItem20290(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20290(context);
    }

    @CollectInfo(id = 20291)
    @Override
    public Object collectItem20291(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20291(context);
    }

    @CollectInfo(id = 20292)
    @Override
    public Object collectItem20292(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20292(context);
    }

    @CollectInfo(id = 20293)
    @Override
    public Object collectItem20293(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20293(context);
    }

    @CollectInfo(id = 20294)
    @Override
    public Object collectItem20294(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20294(context);
    }

    @CollectInfo(id = 20295)
    @Override
    public Object collectItem20295(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20295(context);
    }

    @CollectInfo(id = 20296)
    @Override
    public Object collectItem20296(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20296(context);
    }

    @CollectInfo(id = 20297)
    @Override
    public Object collectItem20297(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20297(context);
    }

    @CollectInfo(id = 20298)
    @Override
    public Object collectItem20298(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20298(context);
    }

    @CollectInfo(id = 20299)
    @Override
    public Object collectItem20299(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20299(context);
    }

    @CollectInfo(id = 20300)
    @Override
    public Object collectItem20300(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20300(context);
    }

    @CollectInfo(id = 20301, replace = 1)
    @Override
    public Object collectItem20301(Context context) {
        // Items 20301 to 20313 all need level 23. A level-21 or level-22 device reports "-" for
        // the whole run, whatever replace value the item carries.
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20301(context);
    }

    @CollectInfo(id = 20302)
    @Override
    public Object collectItem20302(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20302(context);
    }

    @CollectInfo(id = 20303, replace = 1)
    @Override
    public Object collectItem20303(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20303(context);
    }

    @CollectInfo(id = 20304, replace = 2)
    @Override
    public Object collectItem20304(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20304(context);
    }

    @CollectInfo(id = 20305)
    @Override
    public Object collectItem20305(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20305(context);
    }

    @CollectInfo(id = 20306)
    @Override
    public Object collectItem20306(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20306(context);
    }

    @CollectInfo(id = 20307)
    @Override
    public Object collectItem20307(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20307(context);
    }

    @CollectInfo(id = 20308)
    @Override
    public Object collectItem20308(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20308(context);
    }

    @CollectInfo(id = 20309)
    @Override
    public Object collectItem20309(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20309(context);
    }

    @CollectInfo(id = 20310)
    @Override
    public Object collectItem20310(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20310(context);
    }

    @CollectInfo(id = 20311, replace = 2)
    @Override
    public Object collectItem20311(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20311(context);
    }

    @CollectInfo(id = 20312)
    @Override
    public Object collectItem20312(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20312(context);
    }

    @CollectInfo(id = 20313)
    @Override
    public Object collectItem20313(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20313(context);
    }

    @CollectInfo(id = 20314)
    @Override
    public Object collectItem20314(Context context) {
        // Items 20314 and 20315 need level 24 (Build.VERSION_CODES.N). On level 23 they give "-"
        // while 20313 is still read.
        if (Build.VERSION.SDK_INT < 24) {
            return "-";
        }
        return readItem20314(context);
    }

    @CollectInfo(id = 20315)
    @Override
    public Object collectItem20315(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return "-";
        }
        return readItem20315(context);
    }

    @CollectInfo(id = 20316)
    @Override
    public Object collectItem20316(Context context) {
        // Items 20316 to 20318, 20320 and 20321 have no level guard even though guarded items
        // surround them. They are read on every level. Adding a guard would turn their output into
        // "-" on older devices.
        return readItem20316(context);
    }

    @CollectInfo(id = 20317)
    @Override
    public Object collectItem20317(Context context) {
        return readItem20317(context);
    }

    @CollectInfo(id = 20318)
    @Override
    public Object collectItem20318(Context context) {
        return readItem20318(context);
    }

    @CollectInfo(id = 20319)
    @Override
    public Object collectItem20319(Context context) {
        // Item 20319 is guarded at level 21, while its neighbours 20318 and 20320 are not.
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20319(context);
    }

    @CollectInfo(id = 20320)
    @Override
    public Object collectItem20320(Context context) {
        return readItem20320(context);
    }

    @CollectInfo(id = 20321)
    @Override
    public Object collectItem20321(Context context) {
        return readItem20321(context);
    }

    @CollectInfo(id = 20322)
    @Override
    public Object collectItem20322(Context context) {
        // Items 20322 to 20326 go back to the level-21 threshold after the unguarded 20320 and
        // 20321.
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20322(context);
    }

    @CollectInfo(id = 20323)
    @Override
    public Object collectItem20323(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20323(context);
    }

    @CollectInfo(id = 20324)
    @Override
    public Object collectItem20324(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20324(context);
    }

    @CollectInfo(id = 20325)
    @Override
    public Object collectItem20325(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20325(context);
    }

    @CollectInfo(id = 20326)
    @Override
    public Object collectItem20326(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            return "-";
        }
        return readItem20326(context);
    }

    @CollectInfo(id = 20327)
    @Override
    public Object collectItem20327(Context context) {
        // Items 20327 to 20330 need level 23. A device at level 21 or 22 gets real values for
        // 20322 to 20326 and "-" from here on.
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20327(context);
    }

    @CollectInfo(id = 20328)
    @Override
    public Object collectItem20328(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20328(context);
    }

    @CollectInfo(id = 20329)
    @Override
    public Object collectItem20329(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20329(context);
    }

    @CollectInfo(id = 20330)
    @Override
    public Object collectItem20330(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return readItem20330(context);
    }

    @CollectInfo(id = 20648)
    @Override
    public Object collectItem20648(Context context) {
        // The last two items need level 29 (Build.VERSION_CODES.Q). Any device below that reports
        // "-" for both, even where every earlier guarded item is read.
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return readItem20648(context);
    }

    @CollectInfo(id = 20649)
    @Override
    public Object collectItem20649(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return readItem20649(context);
    }
}
