/*
 * Collects display facts for the display tab: pixel sizes, densities, refresh rate, display flags,
 * HDR and wide-gamut support, cutout safe insets, window insets and supported modes. Most
 * collectors fetch the default display fresh, either by id 0 from DisplayManager or from
 * WindowManager, and format one value. Calls below the needed API level return "-", and some
 * unavailable values return "N/A". The window-inset collectors share one WindowInsets cached in a
 * field on first use, and the cutout and inset helpers cast the Context to Activity, so they need
 * an Activity whose window is attached. Some collectors call others, such as hasVrHeadTracking and
 * getHdrTypes, and go on only when the result is Boolean.TRUE.
 */
package com.ixvano.android.ipspeccollector.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.ar.core.ArCoreApk;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@TabInfo(category = Category.DISPLAY)
public class DisplayInfo {

    /**
     * Filled by the first getWindowInsets call and reused by every later one for the life of this
     * object, whatever Context is passed later. A new instance is needed to see changed insets.
     */
    private WindowInsets insets = null;

    /**
     * These are the side selectors for getSafeInset. As final fields with constant initializers
     * they are compile-time constants, which lets them serve as case labels there.
     */
    private final int topIndex = 1;
    private final int bottomIndex = 2;
    private final int rightIndex = 3;
    private final int leftIndex = 4;

    private Display getDefaultDisplay2(Context context) {
        DisplayManager dm = (DisplayManager)context.getSystemService(Context.DISPLAY_SERVICE);
        // Id 0 is Display.DEFAULT_DISPLAY. getDisplay returns null if no display has that id,
        // which is why isSecure, supportsProtectedBuffers and getDisplayName check for null.
        Display display = dm.getDisplay(0);
        return display;
    }

    private DisplayCutout getDisplayCutout(Context context){
        Activity activity = (Activity) context;
        // Walks from the activity's window to the root view's insets. getRootWindowInsets is null
        // until the view is attached, so this only works once the activity's window is showing.
        return activity.getWindow().getDecorView().getRootView().getRootWindowInsets().getDisplayCutout();
    }


    private DisplayMetrics getDisplayMetrics(Context context) {
        Display display = getDefaultDisplay2(context);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the given object in place with the app-usable size, which can leave out
        // system decorations, unlike the getRealMetrics call in getNavigationBarHeight.
        display.getMetrics(metrics);
        return metrics;
    }

    private WindowInsets getWindowInsets(Context context){
        // Returns the cached insets when present, so only the first call reads them from the
        // window.
        if (null != this.insets) {
            return this.insets;
        }
        Activity activity = (Activity) context;
        this.insets = activity.getWindow().getDecorView().getRootView().getRootWindowInsets();
        return this.insets;
    }


    private Object formatInsets(Insets insets){
        // The order is left, top, right, bottom: e.g. insets of left 0, top 80, right 0, bottom 48
        // give "[0,80,0,48]". The pre-Q branches of getStableInsets and getSystemWindowInsets
        // build the same order by hand.
        return "[" +
                insets.left + "," +
                insets.top + "," +
                insets.right + "," +
                insets.bottom +
                "]";
    }

    /**
     *インデックスに応じたSafeInsetを取得します。
     @param displayCutout 表示カットアウト情報
     @param inset 取得するinset位置
     @return SafeInsetの値
     */
    private Object getSafeInset(DisplayCutout displayCutout, int inset){
        // Null means the window reports no cutout, and that is shown as "-" rather than 0.
        if(null == displayCutout){
            return "-";
        }
        int value = 0;
        // Picks the side: e.g. bottomIndex (2) reads getSafeInsetBottom, while an index outside 1
        // to 4 returns "-" instead of the 0 that value starts with.
        switch (inset){
            case topIndex:
                value = displayCutout.getSafeInsetTop();
                break;
            case bottomIndex:
                value = displayCutout.getSafeInsetBottom();
                break;
            case rightIndex:
                value = displayCutout.getSafeInsetRight();
                break;
            case leftIndex:
                value = displayCutout.getSafeInsetLeft();
                break;
            default:
                return "-";
        }
        return value;
    }

    private void getSizeRange(Context context, Point smallestSize, Point largestSize){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // This uses WindowManager's default display rather than getDefaultDisplay2.
        Display display = windowManager.getDefaultDisplay();

        // Both Points are out-parameters written by the display: the first gets the smallest width
        // and height the app window may take, and the second gets the largest.
        display.getCurrentSizeRange(smallestSize,largestSize);
    }

    /**
     * 画面の高さ（ピクセル単位）を取得します。
     * @param context context
     * @return 値
     */
    @CollectInfo(id = 3003)
    public Object getHeightPixels(Context context) {
        DisplayMetrics met = getDisplayMetrics(context);

        // This is the app-usable height from getMetrics, which can be smaller than the full height
        // given by getRealHeight.
        return met.heightPixels;
    }

    /**
     * ARCoreサポート
     * 拡張現実アプリケーションがデバイスで実行できるかどうかを判断します。
     * @param context context
     * @return サポートの是非
     */
    @CollectInfo(id = 20176, replace = 2)
    public Object isArCoreSupported(Context context) {
        // ArCoreApk is not queried below Android P. From P on, isSupported on the availability
        // result gives a Boolean.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        return ArCoreApk.getInstance().checkAvailability(context).isSupported();
    }

    /**
     * 表示カットアウト
     * ディスプレイカットアウトが存在するかどうかを取得します。
     * @param context context
     * @return サポートの是非
     */
    @CollectInfo(id = 19511, replace = 2)
    public Object hasDisplayCutout(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        // True only when the attached window reports a cutout.
        return null != this.getDisplayCutout(context);
    }

    /**
     * HDRディスプレイ
     * @param context context
     * @return サポートの是非
     */
    @CollectInfo(id = 19404, replace = 2)
    public Object isHdrSupported(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "-";
        }
        // isHdr needs Android O, hence the gate. Its Boolean is what getHdrTypes checks for
        // Boolean.TRUE.
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().isHdr();
    }

    /**
     * VRヘッドトラッキング
     * 専用センサを使用して、VRのヘッドトラッキングをサポートするデバイスかどうかを判断します。
     * @param context context
     * @return サポートの是非
     */
    @CollectInfo(id = 19405, replace = 2)
    public Object hasVrHeadTracking(Context context) {
        // Head tracking is reported only when the high-performance VR check returned Boolean.TRUE;
        // both its "-" (before N) and false lead to "-" here.
        if (!Boolean.TRUE.equals(hasVrHighPerformance(context))) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_VR_HEADTRACKING);
    }

    /**
     * VR高性能設定
     * VRの高性能モードをサポートするデバイスかどうかを取得します。
     * @param context context
     * @return 資格の是非
     */
    @CollectInfo(id = 19215, replace = 2)
    public Object hasVrHighPerformance(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "-";
        }
        // The feature check runs only from N on; before N the string "-" is returned, and callers
        // must not assume a Boolean.
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_VR_MODE_HIGH_PERFORMANCE);
    }

    /**
     * 幅広い色域
     * ディスプレイが広色域に対応しているかどうかを取得します。
     * @param context context
     * @return サポートの是非
     */
    @CollectInfo(id = 19401, replace = 2)
    public Object isWideColorGamutSupported(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "-";
        }
        // This uses the same O gate as isHdrSupported. getPreferredWideGamutColorSpace2 casts and
        // unboxes this result.
        return ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().isWideColorGamut();
    }
    /**
     * 画面のナビゲーションバー高さを取得します。
     * @param context context
     * @return 値
     */
    @CollectInfo(id = 19103)
    public Object getNavigationBarHeight(Context context) {
         DisplayMetrics met = getDisplayMetrics(context);
        int heightPixels = met.heightPixels;
        // Real metrics include the system bars, while getDisplayMetrics gives the app-usable
        // height, so the difference is the space the bars take: e.g. 2400 real minus 2280 usable
        // gives 120. The two heights come from different display lookups, DisplayManager and the
        // activity's WindowManager.
        DisplayMetrics realMet = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(realMet);
        int realHeightPixels = realMet.heightPixels;

        // If computed values are less than 0, we return "N/A"
        int navigationBarHeight = realHeightPixels - heightPixels;
        if (navigationBarHeight < 0) return "N/A";

        return navigationBarHeight;
    }

    /**
     * リフレッシュ率
     * ディスプレイのリフレッシュ率を取得します。
     * @param context context
     * @return 値
     */
    @CollectInfo(id = 3011)
    public Object getRefreshRate2(Context context) {
             Display display = getDefaultDisplay2(context);
        // The float from the display is returned as it is, e.g. 60.0, without rounding.
        return display.getRefreshRate();
    }

    /**
     * ピクセル密度（拡大縮小)
     * スケーリング率を考慮した論理的な密度。
     * @param context context
     * @return 値
     */
    @CollectInfo(id = 3028)
    public Object getScaledDensity(Context context) {
        DisplayMetrics met = getDisplayMetrics(context);
        // scaledDensity is density multiplied by the user's font scale, so it can differ from
        // getDensity when the font size setting is changed.
        return met.scaledDensity;
    }

    /**
     * 画面のステータスバー高さを取得します。
     * @param context context
     * @return 値
     */
    @CollectInfo(id = 3014)
    public Object getStatusBarHeight(Context context) {
        DisplayMetrics met = getDisplayMetrics(context);

        int heightPixels = met.heightPixels;

        Window window = ((Activity) context).getWindow();
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);

        // The visible display frame leaves out the area under the status bar, so subtracting its
        // height from the usable height leaves the bar: e.g. 2280 minus 2200 gives 80.
        int statusBarHeight = heightPixels - rect.height();

        // If computed values are less than 0, we return "N/A"
        if (statusBarHeight < 0) return "N/A";

        return statusBarHeight;
    }

    /**
     * 安全な表示です。
     * @param context Context
     * @return サポート状況
     */
    @CollectInfo(id = 3025, replace = 2)
    public Object isSecure(Context context) {
        Display display = getDefaultDisplay2(context);

        if (null == display) {
            return "-";
        }

        // FLAG_SECURE is one bit of the flags mask; the non-zero test turns it into a Boolean.
        return (0 != (display.getFlags() & Display.FLAG_SECURE));
    }

    /**
     * 保護バッファ
     * ディスプレイが保護バッファをサポートしているかどうかを取得します。
     * @param context context
     * @return サポートの是非
     */
    @CollectInfo(id = 3026, replace = 2)
    public Object supportsProtectedBuffers(Context context) {
        Display display = getDefaultDisplay2(context);

        if (null == display) {
            return "-";
        }
        // The same bit test is applied to the protected-buffers flag.
        return (0 != (display.getFlags() & Display.FLAG_SUPPORTS_PROTECTED_BUFFERS));
    }

    /**
     * 画面の幅（ピクセル単位）を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 3002)
    public Object getWidthPixels(Context context) {
        DisplayMetrics met = this.getDisplayMetrics(context);
        return met.widthPixels;
    }

    /**
     * 水平方向のピクセル密度を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 3006)
    public Object getXdpi(Context context) {
        DisplayMetrics met = this.getDisplayMetrics(context);
        // xdpi is the physical pixels per inch across the screen as a float, unlike the bucketed
        // densityDpi.
        return met.xdpi;
    }

    /**
     * 垂直方向のピクセル密度を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 3007)
    public Object getYdpi(Context context) {
        DisplayMetrics met = this.getDisplayMetrics(context);

        return met.ydpi;
    }

    /**
     * 画面の密度を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 3027)
    public Object getDensity(Context context) {
        DisplayMetrics met = this.getDisplayMetrics(context);

        // This is the logical scale factor relative to 160 dpi: e.g. a 440 dpi screen gives 440 /
        // 160 = 2.75.
        return met.density;
    }

    /**
     * 画面の密度 (dpi)を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 3005)
    public Object getDensityDpi(Context context) {
        DisplayMetrics met = this.getDisplayMetrics(context);
        int densityDpi;

        // Same version rule as getDensityBucket: before N the live densityDpi, from N on the
        // stable device density. The raw dpi number is returned, not a bucket name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            densityDpi = met.densityDpi;
        } else {
            densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        }

        return densityDpi;
    }

    /**
     * 表示名です。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 3024)
    public Object getDisplayName(Context context) {
        Display display = getDefaultDisplay2(context);

        // A missing display gives "-" instead of calling getName on null.
        return (null == display) ? "-" : display.getName();
    }

    /**
     * CutoutBoundingRects：ディスプレイカットアウトのrectのリスト。
     * @param context Context
     * @return DisplayCutoutのboundingrectlist
     */
    @CollectInfo(id = 19512)
    public Object getCutoutBoundingRects(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        DisplayCutout displayCutout = getDisplayCutout(context);
        // Null means the window has no cutout.
        if (null == displayCutout) {
           return "-";
        }

        List<Rect> boundingRects = displayCutout.getBoundingRects();

        List<String> result = new ArrayList<>();
        for(Rect rect : boundingRects){
            // Each rect becomes "[left top right bottom]" via flattenToString. Entries are joined
            // with a comma and a newline, and an empty list yields an empty string.
            result.add("["+rect.flattenToString()+"]");
        }
        return TextUtils.join(",\n",result);
    }

    /**
     * ディスプレイカットアウトの下側のセーフインセットを取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19513)
    public Object getSafeInsetBottom(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        // The cutout may be null; getSafeInset turns that into "-". The other three side
        // collectors follow the same path with their own index.
        return this.getSafeInset(this.getDisplayCutout(context),this.bottomIndex);
    }
    /**
     * ディスプレイカットアウトの左側のセーフインセットを取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19514)
    public Object getSafeInsetLeft(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        return this.getSafeInset(this.getDisplayCutout(context),this.leftIndex);
    }

    /**
     * ディスプレイカットアウトの右側のセーフインセットを取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19515)
    public Object getSafeInsetRight(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        return this.getSafeInset(this.getDisplayCutout(context),this.rightIndex);
    }

    /**
     * ディスプレイカットアウトの上側のセーフインセットを取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19516)
    public Object getSafeInsetTop(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        return this.getSafeInset(this.getDisplayCutout(context),this.topIndex);
    }

    /**
     * サポートされているモード
     * ディスプレイがサポートする解像度とリフレッシュ率の一覧を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19068)
    public Object getSupportedModes2(Context context) {
        // getSupportedModes needs Android M.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }

        Display.Mode[] modes = getDefaultDisplay2(context).getSupportedModes();
        if(modes.length == 0){
            return "-";
        }

        // Keys are "heightxwidth" strings, so the TreeMap sorts them as text, not by size:
        // "1080x2340" comes before "720x1520" because '1' sorts before '7'. Modes that share a
        // resolution collapse into one entry that holds the refresh rate of the last one put.
        TreeMap<String,Integer> map = new TreeMap<>();

        for(int i=0;i<modes.length;i++){
            // The cast truncates the float rate, e.g. 59.94 becomes 59.
            map.put(modes[i].getPhysicalHeight()+"x"+modes[i].getPhysicalWidth(),(int)modes[i].getRefreshRate());
        }

        List<String> result = new ArrayList<>();
        int idx = 0;
        for(Map.Entry<String,Integer> entry : map.entrySet()){
            // Numbering starts at 1 because of the pre-increment, giving lines such as "(1)
            // 2400x1080 60Hz".
            result.add(String.format("(%d) %s %dHz",++idx,entry.getKey(),entry.getValue()));
        }

        return TextUtils.join("\n",result);
    }
    /**
     * HDRの最大平均輝度です。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19210)
    public Object getHdrMaxAverageLuminance(Context context) {

        // The || short-circuits, so getHdrCapabilities is not called below N. A display with no
        // HDR types gives "N/A"; otherwise the display and its capabilities are looked up again to
        // read the value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || getDefaultDisplay2(context).getHdrCapabilities().getSupportedHdrTypes().length == 0) return "N/A";
        else return getDefaultDisplay2(context).getHdrCapabilities().getDesiredMaxAverageLuminance();
    }
    /**
     * HDRの最大輝度です。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19212)
    public Object getHdrMaxLuminance(Context context) {

        // Same gate and double lookup as getHdrMaxAverageLuminance; only the value read differs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || getDefaultDisplay2(context).getHdrCapabilities().getSupportedHdrTypes().length == 0) return "N/A";
        else return getDefaultDisplay2(context).getHdrCapabilities().getDesiredMaxLuminance();
    }

    /**
     * HDRの最小輝度です。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19211)
    public Object getHdrMinLuminance(Context context) {

        // Same gate and double lookup; this one reads the desired minimum luminance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || getDefaultDisplay2(context).getHdrCapabilities().getSupportedHdrTypes().length == 0) return "N/A";
        else return getDefaultDisplay2(context).getHdrCapabilities().getDesiredMinLuminance();
    }

    /**
     * 画面の密度 (dpi)を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19106)
    public Object getDensityBucket(Context context) {
        DisplayMetrics met = this.getDisplayMetrics(context);
        int densityDpi;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            densityDpi = met.densityDpi;
        } else {
            densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        }

        // This switch lists fewer buckets than getScreenDensityBucket: densities such as 260, 300,
        // 340, 440 and 600 are not cases here and return "nodpi".
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_DEFAULT:
                return "mdpi";
            case DisplayMetrics.DENSITY_140:
                return "140dpi";
            case DisplayMetrics.DENSITY_180:
                return "180dpi";
            case DisplayMetrics.DENSITY_200:
                return "200dpi";
            case DisplayMetrics.DENSITY_220:
                return "220dpi";
            case DisplayMetrics.DENSITY_280:
                return "280dpi";
            case DisplayMetrics.DENSITY_360:
                return "360dpi";
            case DisplayMetrics.DENSITY_400:
                return "400dpi";
            case DisplayMetrics.DENSITY_420:
                return "420dpi";
            case DisplayMetrics.DENSITY_560:
                return "560dpi";
            case DisplayMetrics.DENSITY_LOW:
                return "ldpi";
            case DisplayMetrics.DENSITY_HIGH:
                return "hdpi";
            case DisplayMetrics.DENSITY_TV:
                return "tvdpi";
            case DisplayMetrics.DENSITY_XHIGH:
                return "xhdpi";
            case DisplayMetrics.DENSITY_XXHIGH:
                return "xxhdpi";
            case DisplayMetrics.DENSITY_XXXHIGH:
                return "xxxhdpi";
            default:
                return "nodpi";
        }
    }

    /**
     * ディスプレイがサポートする画像の形式です。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 19208)
    public Object getHdrTypes(Context context) {

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return "-";

        // isHdrSupported gives TRUE only from O on, so this list is filled only on O and later,
        // even though the gate above is N.
        if(!Boolean.TRUE.equals(isHdrSupported(context))) return "-";

        int[] hdrTypes = getDefaultDisplay2(context).getHdrCapabilities().getSupportedHdrTypes();

        if(hdrTypes.length == 0) return "-";

        List<String> list = new ArrayList<>();

        for(int hdrType : hdrTypes){
            String typeString;
            // The literal cases 1 to 4 are mapped to type names.
            switch (hdrType) {
                case 1:
                    typeString = "HDR_TYPE_DOLBY_VISION";
                    break;
                case 2:
                    typeString = "HDR_TYPE_HDR10";
                    break;
                case 3:
                    typeString = "HDR_TYPE_HLG";
                    break;
                case 4:
                    typeString = "HDR_TYPE_HDR10_PLUS";
                    break;
                default:
                    // This continue skips to the next hdrType of the for loop, so unknown types
                    // are left out of the list.
                    continue;
            }
            list.add(typeString);
        }

        // Sorting by name makes the output independent of the order the display reports: e.g. HLG
        // and HDR10 come out as "HDR_TYPE_HDR10,\nHDR_TYPE_HLG".
        Collections.sort(list);
        return TextUtils.join(",\n",list);
    }

    /**
     * ジェスチャーインセット－必須（優先するジェスチャーインセット）
     * 必須のシステムジェスチャーインセットを取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 20510)
    public Object getMandatoryGestureInsets(Context context) {

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";

        // This reads the cached insets, so it reflects the window as it was on the first inset
        // call.
        return this.formatInsets(this.getWindowInsets( context).getMandatorySystemGestureInsets());

    }

    /**
     * 好ましいワイドギャマット[色]
     * 広い色範囲を使用してディスプレイがレンダリングされることが期待される。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 20508)
    public Object getPreferredWideGamutColorSpace2(Context context) {

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "-";

        // Past the Q gate, isWideColorGamutSupported has also passed its own O gate, so it returns
        // a Boolean, and the cast and unboxing yield true or false.
        if(!(Boolean)isWideColorGamutSupported(context)) return "-";

        ColorSpace colorSpace = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getPreferredWideGamutColorSpace();

        // The result has the form "name ( id : n)", with the color space's name and numeric id.
        return colorSpace.getName() + " ( id : " + colorSpace.getId() + ")";
    }

    /**
     * システムのナビゲージ（ナビゲーションバー）の下にある、アプリケーションウィンドウが描画する画面のピクセル幅を返します。
     * @param context Context
     * @return ピクセル幅
     */
    @CollectInfo(id = 19402)
    public Object getRealWidth(Context context){
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point(0,0);
        // getRealSize gives the full display size, including areas under the system bars, unlike
        // widthPixels from getDisplayMetrics.
        display.getRealSize(point);
        return point.x;
    }

    /**
     * システムのナビゲージ（ナビゲーションバー）の下にある、アプリケーションウィンドウが描画する画面のピクセル高を返します。
     * @param context Context
     * @return ピクセル高
     */
    @CollectInfo(id = 19403)
    public Object getRealHeight(Context context){
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point(0,0);
        display.getRealSize(point);
        return point.y;
    }

    /**
     * ウィンドウが取れる最小の高さを取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 13074)
    public Object getMinHeight(Context context){
        Point minPoint = new Point();
        // getCurrentSizeRange needs the largest-size Point, but it is discarded here; getMinWidth
        // does the same.
        getSizeRange(context,minPoint,new Point());
        return minPoint.y;
    }

    /**
     * ウィンドウが取れる最大の幅を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 13073)
    public Object getMaxWidth(Context context){
        Point minPoint = new Point();
        Point maxPoint = new Point();
        getSizeRange(context,minPoint,maxPoint);
        return maxPoint.x;
    }

    /**
     * ウィンドウが取れる最大の高さを取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 13072)
    public Object getMaxHeight(Context context){
        Point minPoint = new Point();
        Point maxPoint = new Point();
        getSizeRange(context,minPoint,maxPoint);
        return maxPoint.y;
    }

    /**
     * ウィンドウが取れる最小の幅を取得します。
     * @param context Context
     * @return 値
     */
    @CollectInfo(id = 13071)
    public Object getMinWidth(Context context){
        Point minPoint = new Point();
        getSizeRange(context,minPoint,new Point());
        return minPoint.x;
    }

    /**
     * 安定したインセットの情報を取得します。
     * @param context Context
     * @return 安定したインセットの情報です。
     */
    @CollectInfo(id = 20511)
    public Object getStableInsets(Context context) {
        // Root window insets exist from M on, hence "-" below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        WindowInsets windowInsets = this.getWindowInsets(context);

        // Below Q the per-side int getters are used; from Q the Insets object goes through
        // formatInsets. Both give left, top, right, bottom.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            return "[" +
                    windowInsets.getStableInsetLeft() + "," +
                    windowInsets.getStableInsetTop() + "," +
                    windowInsets.getStableInsetRight() + "," +
                    windowInsets.getStableInsetBottom() +
                    "]";
        }else{
            return this.formatInsets(windowInsets.getStableInsets());
        }
    }

    /**
     * システムジェスチャインセット
     * システムジェスチャーインセットの情報を取得します。
     * @param context context
     * @return insetsの情報です。
     */
    @CollectInfo(id = 20512)
    public Object getSystemGestureInsets2(Context context){
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            return "-";
        }
        WindowInsets windowInsets = this.getWindowInsets(context);
        return this.formatInsets(windowInsets.getSystemGestureInsets());
    }

    /**
     * システムウィンドウインセット
     * @param context context
     * @return insetsの情報です。
     */
    @CollectInfo(id = 20513)
    public Object getSystemWindowInsets(Context context) {
        // M is the first level that has root window insets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }

        WindowInsets windowInsets = this.getWindowInsets(context);

        // This uses the same split as getStableInsets: per-side getters before Q, formatInsets
        // from Q on, in the same left, top, right, bottom order.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ){
            return "[" +
                    windowInsets.getSystemWindowInsetLeft() + "," +
                    windowInsets.getSystemWindowInsetTop() + "," +
                    windowInsets.getSystemWindowInsetRight() + "," +
                    windowInsets.getSystemWindowInsetBottom() +
                    "]";
        }else{
            return this.formatInsets(windowInsets.getSystemWindowInsets());
        }
    }

    /**
     * TappableElementInsets
     * タップ可能な要素のインセット情報を取得します。
     * @param context context
     * @return insetの情報です。
     */
    @CollectInfo(id = 20514)
    public Object getTappableElementInsets2(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        // This uses the cached insets from the first getWindowInsets call.
        WindowInsets windowInsets = this.getWindowInsets(context);
        return this.formatInsets(windowInsets.getTappableElementInsets());
    }
}
