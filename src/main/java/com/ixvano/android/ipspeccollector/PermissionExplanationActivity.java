/*
 * Explains the runtime permissions in AppConstants.NAMES_ARRAY, asks for them when the button is
 * pressed, and then moves on to GLInitActivity. If every permission is already held, a click goes
 * straight to GLInitActivity. Otherwise only the missing permissions are requested, and the result
 * callback launches GLInitActivity whatever the user chose. hasPermissions is also called by
 * PrivacyPolicyView to decide whether this screen is needed at all.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionExplanationActivity extends Activity {
    private class PermissionButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (PermissionExplanationActivity.hasPermissions(PermissionExplanationActivity.this, AppConstants.NAMES_ARRAY)) {
                launchGLInitActivity();
                return;
            }

            // Only the denied permissions are requested, so the user is not prompted again for
            // ones already granted. This line is reached only on API 23 or later, because
            // hasPermissions returns true below that. That is why checkSelfPermission and
            // requestPermissions are available here.
            String[] deniedNames = PermissionExplanationActivity.this.filterDeniedPermissions(PermissionExplanationActivity.this, AppConstants.NAMES_ARRAY);
            PermissionExplanationActivity.this.requestPermissions(deniedNames, PermissionExplanationActivity.permissionRequestCode);
        }
    }

    /**
     * Passed to requestPermissions; onRequestPermissionsResult never compares it.
     */
    private static final int permissionRequestCode = 0;

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Below API 23 permissions are granted at install time, so the method returns true without
     * checking. Otherwise it returns false at the first permission not granted. An empty array
     * yields true.
     */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        if (!isMarshmallowOrLater()) {
            return true;
        }

        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * finish removes this screen, so Back from GLInitActivity does not return to it.
     */
    private void launchGLInitActivity() {
        startActivity(new Intent(this, GLInitActivity.class));
        finish();
    }

    private String[] filterDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<String>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Because the array is sized exactly, toArray fills and returns that same array. An empty
        // list gives an empty array.
        return (String[]) denied.toArray(new String[denied.size()]);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_explanation);

        Button button = (Button) findViewById(R.id.button);
        button.setOnClickListener(new PermissionButtonListener());
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// The grant results are not examined, so a denial still continues to GLInitActivity.
		launchGLInitActivity();
	}
}
