/*
 * Runs an EGL configuration probe as one step in a chain of OpenGL init activities. On create it
 * checks whether the device reports a nonzero OpenGL ES version. If it does, it shows an
 * EglConfigSurfaceView and posts MSG_RENDER to its handler. Otherwise, or on any exception, it
 * launches the next screen by API level and finishes. The Back key is swallowed while it runs, and
 * the view pauses and resumes with the activity.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

/**
 * EGL初期化用Activity
 *
 */
public class EGLInitActivity extends Activity {

	private static final int MSG_RENDER = 1;
	private static final int TIMEOUT_MS = 200;
	
	int stage;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new InitHandler(this);
	private EglConfigSurfaceView glView;

	/**
	 * ES非対応端末の場合に次のActivityに遷移します。
	 */
    protected void launchGl3Init() {
        Intent intent = new Intent();
        intent.setClassName("com.ixvano.android.ipspeccollector2", "com.ixvano.android.ipspeccollector.GL3InitActivity");
        startActivity(intent);
    }
    
	/**
	 * OpenGL ESサポートをチェックします。
	 */
	protected boolean isGlEsSupported(Context context) {
  	  	PackageManager pm = context.getApplicationContext().getPackageManager();
  	  	FeatureInfo[] info = pm.getSystemAvailableFeatures();
  	  	boolean tested = false;
  	  	// The system feature with a null name carries the OpenGL ES version. For example, "3.2"
  	  	// gives true, a version starting with "0" gives false, and no such entry leaves false.
  	  	for (FeatureInfo fi : info) {
            if (fi.name == null) {
                tested = !fi.getGlEsVersion().startsWith("0");
                break;
            }
  	  	}
  	  	return tested;
    }
	
    /**
     * API Levelに応じた適切なGLInitActivityを起動します。
     */
    protected void launchByApiLevel() {
    	// Below API 18 the spec list opens directly. From API 18 on, GL3InitActivity is started by
    	// its explicit class name.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
    		GLInitActivity.launchSpecList(this);
    	} else {
    		launchGl3Init();
    	}
    }
    
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if ((event.getAction() == KeyEvent.ACTION_DOWN ||
			event.getAction() == KeyEvent.ACTION_UP) &&
			event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			return true; // 何もしない(念のためUPも送らない)
		}
		return super.dispatchKeyEvent(event);
	}
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState); 

		try {
	    	if (isGlEsSupported(this)) {
		        stage = 0;
		        glView = new EglConfigSurfaceView(this);
		        setContentView(glView);
		        handler.sendEmptyMessage(MSG_RENDER);
		        return;
	    	}
		} catch (Throwable e) {
		}
		launchByApiLevel();
		finish();
    }

    @Override
    protected void onPause() {
        super.onPause();        
        glView.onPause();
    }
 
    @Override
    protected void onResume() {
        super.onResume();
        glView.onResume();
    }
	
}
