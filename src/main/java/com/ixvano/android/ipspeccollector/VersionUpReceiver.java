/*
 * Reacts to this app's package being replaced by asking for the disclaimer again when the version
 * changed. It reads the stored versionName and hasAgree values from the app's preferences and
 * compares the stored name with the installed one. When they differ, it clears hasAgree and the
 * refresh flag.
 */
package com.ixvano.android.ipspeccollector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixvano.android.ipspeccollector.util.PrefsUtil;

/**
 * バージョンアップ(パッケージ置き換え)直後の第一回起動時判定処理<br>
 *
 * PACKAGE_REPLACED受信した場合に、versionNameの変化を検知して初回起動であることを検知する。
 * そのうえで、初回起動であれば初回起動フラグをリセットして、免責同意処理を再表示する。
 */
public class VersionUpReceiver extends BroadcastReceiver {
    private static final String EMPTY = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
            // バージョン情報取得
            SharedPreferences preferences = context.getSharedPreferences(
                    "com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", Context.MODE_PRIVATE);
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                // do nothing.
            }
            // The default is only a placeholder, because a missing key returns just below before
            // any comparison.
            String currentVersionName = preferences.getString(
                    "versionName", EMPTY);

            // バージョン比較のためにversionNameがキーにしないといけないが、
            // なければ格納値なしとする。
            if (!preferences.contains("versionName")) {
                return;
            }

            // versionNameがあっても「同意する」が一度も選ばれていなければ設定は更新不要
            if (!preferences.getBoolean("hasAgree", false)) {
                return;
            }

            // 格納されているVersionNameと今回versionNameが等しい場合はパッケージ置き換えでも
            // 免責は無視する
            if (!packageInfo.versionName.equals(currentVersionName)) {
                // パッケージ置き換えが行われたときに、格納されているVERSION_NAMEと
                // 置き換え後VERSION_NAMEが異なる場合に初めての起動とみなす
                SharedPreferences.Editor editor = preferences.edit();
                // commit writes synchronously, so hasAgree is stored as false before the refresh
                // flag is reset.
                editor.putBoolean("hasAgree", false);
                editor.commit();
                PrefsUtil.setRefreshDone(context, false);
            }
        }
    }

}
