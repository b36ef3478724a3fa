/*
 * Handles a tap on the agreement screen. It records in private shared preferences that the user
 * agreed, and also stores the installed version name when the package lookup succeeds. It then
 * commits the edit and asks the agreement screen to open the next activity. The preference file
 * name is the same string AppStatusUtil uses.
 */
package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

class AgreementClickListener implements View.OnClickListener {
    final AgreementView agreementView;

    AgreementClickListener(AgreementView view) {
        this.agreementView = view;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences settings = agreementView.getSharedPreferences(
                "com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        try {
            PackageManager packageManager = agreementView.getPackageManager();
            int flags = PackageManager.GET_META_DATA;
            // Only versionName is read from the result, so the GET_META_DATA flag adds nothing
            // that is used here.
            PackageInfo packageInfo = packageManager.getPackageInfo(agreementView.getPackageName(), flags);
            editor.putString("versionName", packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the stored version name is left unchanged
        }
        editor.putBoolean("hasAgree", true);
        // commit() writes synchronously, so the flag and version are saved before
        // launchNextActivity runs.
        editor.commit();
        agreementView.launchNextActivity();
    }
}
