/*
 * Shows the privacy policy layout and keeps the Intent it was started with, so that intent can be
 * written to when Back is pressed.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixvano.android.ipspeccollector2.R;

public class PrivacyPolicyView extends Activity {
	private Intent launchIntent;
	
	/**
	 * Picks GLInitActivity when every permission in AppConstants.NAMES_ARRAY is held, and
	 * PermissionExplanationActivity otherwise. Both are addressed by class name inside the
	 * application package. The method then finishes this screen.
	 */
	private void launchNextActivity(){
		Intent intent = new Intent();
		String targetClass;
		String targetPacgkage = "com.ixvano.android.ipspeccollector2";
		if(PermissionExplanationActivity.hasPermissions(this, AppConstants.NAMES_ARRAY) == true){
			targetClass = "com.ixvano.android.ipspeccollector.GLInitActivity";
		}else{
			targetClass = "com.ixvano.android.ipspeccollector.PermissionExplanationActivity";
		}
		intent.setClassName(targetPacgkage, targetClass);
		startActivity(intent);
		finish();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed and stores false under the key "invisibleLayout," on the
		// saved launch Intent.
		launchIntent.putExtra("invisibleLayout,", false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.privacypolicy);
		this.launchIntent = super.getIntent();
	}
}
