/*
 * Reads the system-wide Configuration and the default display's density, and turns each reading
 * into the short resource-qualifier word it matches, such as "long", "qwerty" or "xhdpi". Each
 * public collector reads fresh values through the private accessor, masks or picks one field, and
 * maps it through a switch. A value that no case covers comes back as the raw integer, so results
 * mix String and Integer under the Object return type. No state is kept between calls, so the
 * collectors can run in any order.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.CONFIG_QUALIFIRE)
public class ConfigQualifierInfo {

    /**
     * デバイス設定を取得します。
     * @return デバイス設定
     */
    private Configuration getConfiguration2() {
        // Resources.getSystem() needs no Context, so every Configuration-based collector here
        // works without one. The lookup is repeated on each call, so every result reflects the
        // current configuration.
        Resources resources = Resources.getSystem();
        return resources.getConfiguration();
    }

    /**
     * スクリーンのアスペクト比を取得します。 (ロングスクリーンであるか)
     * @return 可否
     */
    @CollectInfo(id = 14003)
    public Object getScreenAspect() {
        // screenLayout packs several fields into one int; masking with SCREENLAYOUT_LONG_MASK
        // keeps only the long-screen bits, so the cases compare against that field alone.
        int info = this.getConfiguration2().screenLayout & Configuration.SCREENLAYOUT_LONG_MASK;
        switch (info) {
            case Configuration.SCREENLAYOUT_LONG_UNDEFINED:
                return "undefined";
            case Configuration.SCREENLAYOUT_LONG_YES:
                return "long";
            case Configuration.SCREENLAYOUT_LONG_NO:
                return "notlong";
            default:
                // Any masked value other than the three constants is returned as its boxed integer
                // rather than as a word.
                return info;
        }
    }

    /**
     * スクリーン密度（dpi）を取得します。
     * @return 値
     */
    @CollectInfo(id = 14004)
    public Object getScreenDensityBucket(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display d = wm.getDefaultDisplay();
        d.getMetrics(metrics);

        int density;
        // Before Android N the live metrics density is used. From N on, the static
        // DENSITY_DEVICE_STABLE is used instead, which does not follow the user's display-size
        // setting, so the bucket stays the same when that setting changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            density = metrics.densityDpi;
        } else {
            density = DisplayMetrics.DENSITY_DEVICE_STABLE;
        }

        // Only exact matches count: a density between the listed buckets, e.g. 450, matches no
        // case and falls through to "nodpi".
        switch (density) {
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
            case DisplayMetrics.DENSITY_260:
                return "260dpi";
            case DisplayMetrics.DENSITY_280:
                return "280dpi";
            case DisplayMetrics.DENSITY_300:
                return "300dpi";
            case DisplayMetrics.DENSITY_340:
                return "340dpi";
            case DisplayMetrics.DENSITY_360:
                return "360dpi";
            case DisplayMetrics.DENSITY_400:
                return "400dpi";
            case DisplayMetrics.DENSITY_420:
                return "420dpi";
            case DisplayMetrics.DENSITY_440:
                return "440dpi";
            case DisplayMetrics.DENSITY_560:
                return "560dpi";
            case DisplayMetrics.DENSITY_600:
                return "600dpi";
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
     * キーボードタイプを取得します。
     * @return 値
     */
    @CollectInfo(id = 14006)
    public Object getKeyboardType() {
        int info = this.getConfiguration2().keyboard;
        switch (info) {
            // The literal cases 0 to 3 are matched in order to the qualifier words; any other
            // value is returned unchanged as an Integer.
            case 0:
                return "undefined";
            case 1:
                return "nokeys";
            case 2:
                return "qwerty";
            case 3:
                return "12key";
            default:
                return info;
        }
    }

    /**
     * ナビゲーションのタイプを取得します。
     * @return 値
     */
    @CollectInfo(id = 14007)
    public Object getNavigationType() {
        int info = this.getConfiguration2().navigation;
        // The literal cases 0 to 4 map to qualifier words; an unlisted value comes back as its
        // Integer.
        switch (info) {
            case 0:
                return "undefined";
            case 1:
                return "nonav";
            case 2:
                return "dpad";
            case 3:
                return "trackball";
            case 4:
                return "wheel";
            default:
                return info;
        }
    }

    /**
     * 画面サイズを取得します。
     * @return 計測値
     */
    @CollectInfo(id = 14002)
    public Object getScreenSize() {
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK isolates the size bits, which are then
        // compared with the literals 0 to 4; any other masked value is returned as an Integer.
        int info = this.getConfiguration2().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (info) {
            case 0:
                return "undefined";
            case 1:
                return "small";
            case 2:
                return "normal";
            case 3:
                return "large";
            case 4:
                return "xlarge";
            default:
                return info;
        }
    }

    /**
     * タッチスクリーンタイプを取得します。
     * @return 計測値
     */
    @CollectInfo(id = 14005)
    public Object getTouchscreenType() {
        // The literal cases 0 to 3 map to qualifier words; any other value is returned as its
        // Integer.
        int info = this.getConfiguration2().touchscreen;
        switch (info) {
            case 0:
                return "undefined";
            case 1:
                return "notouch";
            case 2:
                return "stylus";
            case 3:
                return "finger";
            default:
                return info;
        }
    }
}
