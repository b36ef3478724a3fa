/*
 * Shows the agreement layout and wires its check box and two buttons to listener objects that each
 * hold this activity. When the launching intent carries the boolean extra "invisibleLayout," set
 * to true, the check-box area and the button area are hidden. launchNextActivity starts either the
 * GL init screen or the permission explanation screen, then finishes this one.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.ixvano.android.ipspeccollector2.R;

public class AgreementView extends Activity {
	
    private Intent intent;
	private CheckBox agreeCheckBox;
	private Button finishButton;
	Button startButton;
	
	/**
	 * The listeners are built during field initialization with this activity, before onCreate has
	 * looked up any views. onCreate attaches them afterwards.
	 */
	private CompoundButton.OnCheckedChangeListener agreeCheckListener = new AgreementCheckListener (this);
	private View.OnClickListener finishListener = new AgreementFinishListener(this);
	private View.OnClickListener startListener = new AgreementClickListener(this);
    
    final void launchNextActivity() {

        // The target is named by an explicit package and class name, so it is resolved without any
        // intent filter.
        final Intent nextIntent = new Intent();

        // Skip the permission explanation when the permissions are already granted
        nextIntent.setClassName("com.ixvano.android.ipspeccollector2",
                PermissionExplanationActivity.hasPermissions(this, AppConstants.NAMES_ARRAY)
                        ? "com.ixvano.android.ipspeccollector.GLInitActivity"
                        : "com.ixvano.android.ipspeccollector.PermissionExplanationActivity");
        startActivity(nextIntent);
        // Finishing removes the agreement screen from the back stack, so Back on the next screen
        // does not return here.
        finish();
    }
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Writes false under the same key onCreate reads, on the intent held in the field, after
		// the superclass has handled Back.
		intent.putExtra("invisibleLayout,", false);
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.agreement);
		
        agreeCheckBox = (CheckBox) findViewById(R.id.agreecheck);
		finishButton = (Button) findViewById(R.id.buttonFinish);
		startButton = (Button) findViewById(R.id.buttonStart);
		agreeCheckBox.setOnCheckedChangeListener(agreeCheckListener);
		finishButton.setOnClickListener(finishListener);
		startButton.setOnClickListener(startListener);
		
		// The key includes its trailing comma. A caller must use exactly "invisibleLayout," with
		// the value true for both layouts to be hidden.
		intent = this.getIntent();
		if(intent.getBooleanExtra("invisibleLayout,", false)) {
			final LinearLayout tempLayout = (LinearLayout)findViewById(R.id.agreeCheckLayout);
			final LinearLayout tempLayout2 = (LinearLayout)findViewById(R.id.agreeButtonLayout);
			tempLayout.setVisibility(View.GONE);
			tempLayout2.setVisibility(View.GONE);
		}
	}
	
	
}
