/*
 * Reports touchscreen features from PackageManager and whether a stylus input device is present.
 * The multitouch and stylus checks call hasTouchscreen first and return "-" when it is false.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.InputDevice;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector2.R;

@TabInfo(category = Category.INPUTDEVICE)
public class TouchscreenInfo {

    InputDeviceHelper inputHelper;

    /**
     * タッチスクリーンが装備されているかを取得します。
     * @return 可否
     */
    @CollectInfo(id = 7002, replace = 1)
    public Object hasTouchscreen(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }

    /**
     * マルチタッチに対応しているかを取得します。
     * @return 可否
     */
    @CollectInfo(id = 7003, replace = 2)
    public Object hasMultitouch(Context context) {
        
        // This casts and unboxes the Boolean from hasTouchscreen.
        if (!(boolean)this.hasTouchscreen(context)) {
            return "-";
        }
                
        // The ternary simply passes the feature result through as a Boolean.
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) ? true : false;
    }

    /**
     * スタイラス入力デバイスの存在を取得します。
     * 
     * @return 可否
     */
    @CollectInfo(id = 7017)
    public Object getTouchDeviceSupport(Context context) {
        if (! (boolean)this.hasTouchscreen(context)) {
            return "-";
        }

        // A new helper on each call reloads the device ids, so the stylus check sees the devices
        // present now; the instance is kept in the field.
        inputHelper = new InputDeviceHelper(context);

        // This matches only devices whose sources equal SOURCE_STYLUS exactly. Without a match the
        // result is "-", not a not-supported string.
        if (inputHelper.hasInputSource(InputDevice.SOURCE_STYLUS)) {
            return context.getString(R.string.supported);
        }

        return "-";
    }
}
