/*
 * Runs the OpenGL ES 2.0 info step in a chain of GL init activities. On create it checks for a
 * nonzero OpenGL ES version. If one is present, it shows a Gles2InfoView and posts MSG_RENDER to
 * its GlInitHandler. Otherwise, or on any exception, it picks the next screen by API level and
 * finishes. The Back key is swallowed during init, and the view pauses and resumes with the
 * activity.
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
 * OpenGL ES 2.0初期化用Activity
 *
 */
public class GL2InitActivity extends Activity {

	private static final int MSG_RENDER = 1;
	private static final int TIMEOUT_MS = 200;
	
	int stage;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new GlInitHandler(this);
	private Gles2InfoView glView;

	/**
	 * EGLInitActivityを起動します。
	 */
    protected void launchEglInit() {
        Intent intent = new Intent();
        intent.setClassName("com.ixvano.android.ipspeccollector2", "com.ixvano.android.ipspeccollector.EGLInitActivity");
        startActivity(intent);
    }
    
	/**
	 * OpenGL ESサポートをチェックします。
	 */
	protected boolean isGlEsSupported(Context context) {
  	  	PackageManager pm = context.getApplicationContext().getPackageManager();
  	  	FeatureInfo[] info = pm.getSystemAvailableFeatures();
  	  	boolean tested = false;
  	  	// Only the first feature with a null name is read, since it holds the OpenGL ES version.
  	  	// "2.0" yields true, while "0.0" or no such entry yields false.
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
    	// Below API 17 the spec list opens directly. From API 17 on, EGLInitActivity is started by
    	// its explicit class name, so the chain continues there.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
    		GLInitActivity.launchSpecList(this);
    	} else {
    		launchEglInit();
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
		        glView = new Gles2InfoView(this);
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
