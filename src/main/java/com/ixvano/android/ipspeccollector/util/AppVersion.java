/*
 * Reads the running package's version name from the package manager and falls back to "-" when the
 * package cannot be looked up.
 */
package com.ixvano.android.ipspeccollector.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/*
 * アプリバージョン取得
 */
public class AppVersion
{
    private AppVersion() {}

    /*
     * バージョンネームを取得
     */
    public static String getVersionName(Context context)
    {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The dash gives callers a displayable value instead of null.
            return "-";
        }
    }
}
