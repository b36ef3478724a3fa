/*
 * Shows the about screen with the app's current version name and a close button.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.util.AppVersion;
import com.ixvano.android.ipspeccollector2.R;

public class SpecAboutView extends Activity {
	@Override
	public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
		// Any configuration change delivered to this activity closes the screen instead of
		// rebuilding it.
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.helpabout);
		
		if (DisplayUtils.isIcsOrLater()){
			// setFinishOnTouchOutside is only called on ICS and later; with false, a touch outside
			// the window does not close it.
			setFinishOnTouchOutside(false);
		}

		// バージョン更新
		TextView versionTv = (TextView)findViewById(R.id.tvVersionName);
		versionTv.setText(AppVersion.getVersionName(this));
		
	    Button returnToAppTopButton = (Button)this.findViewById(R.id.btnClose);
		// The close button is given a FinishOnClickListener constructed with this activity.
		Button.OnClickListener clickListener = new FinishOnClickListener(this);
		returnToAppTopButton.setOnClickListener(clickListener);
	}
}
