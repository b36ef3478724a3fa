/*
 * Entry screen that decides where startup goes and then finishes itself. If the stored version
 * name differs from the current one, or the current one is "-", it clears the shared preferences
 * and resets all stored results and favorites. It then opens AgreementView,
 * PermissionExplanationActivity or GLInitActivity, depending on agreement and granted permissions.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.AppVersion;

public class InitActivity extends Activity {

    private boolean hasAgreed() {
        String preference_name = "com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME";
        SharedPreferences sharedPreferences = getSharedPreferences(preference_name, MODE_PRIVATE);
        boolean hasAgreed = sharedPreferences.getBoolean("hasAgree", false);
        return hasAgreed;
    }

    private void startTargetActivity(String pkName, String pkCls) {
        Intent intent = new Intent();
        intent.setClassName(pkName, pkCls);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must use the same preference file as hasAgreed, because the reset below decides what
        // hasAgreed reads next.
        SharedPreferences pref = getSharedPreferences("com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", MODE_PRIVATE);
        String lastVersionName = pref.getString("versionName", "");
        String currentVersionName = AppVersion.getVersionName(this);
        if (currentVersionName.equals("-") || !currentVersionName.equals(lastVersionName)) {
            // version changed or unknown: reset stored data
            SpecResultRepository specResultRepository = SpecResultRepositoryProvider.getInstance(this);
            SharedPreferences.Editor editor = pref.edit();
            // clear() removes every key in this file, including "hasAgree", so after a version
            // change the user is routed back to AgreementView.
            editor.clear();
            editor.commit();
            specResultRepository.resetAll();
            specResultRepository.resetFavorites();
        }
        boolean hasPermission = PermissionExplanationActivity.hasPermissions(this, AppConstants.NAMES_ARRAY);

        String targetPkName = "com.ixvano.android.ipspeccollector2";
        String GL_INIT_ACTIVITY_NAME = "com.ixvano.android.ipspeccollector.GLInitActivity";
        String PERMISSION_EXPLANATION_ACTIVITY_NAME = "com.ixvano.android.ipspeccollector.PermissionExplanationActivity";

        String targetPkCls= null;
        boolean hasAgreed = hasAgreed();
        // Agreement is checked before permissions: without it the permission state is ignored, and
        // with it missing permissions lead to the explanation screen.
        if (hasAgreed) {
            if (hasPermission) {
                targetPkCls = GL_INIT_ACTIVITY_NAME;
            } else {
                targetPkCls = PERMISSION_EXPLANATION_ACTIVITY_NAME;
            }
        } else {
            targetPkCls =  "com.ixvano.android.ipspeccollector.AgreementView";
        }

        // The target is named by application package and class, and startTargetActivity finishes
        // this activity, so it does not stay on the back stack.
        startTargetActivity(targetPkName, targetPkCls);
    }
}
