/*
 * Startup step that checks for OpenGL ES 3.1 before moving on. onCreate needs a non-zero OpenGL ES
 * feature entry and a version of at least 3.1 from FieldExtractor. When both hold, it shows a
 * Gles3InfoView, resets glState to 0 and sends MSG_START to GL31PollHandler. Otherwise, or if
 * anything is thrown, it picks the next screen by API level and finishes itself.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.ixvano.android.ipspeccollector.util.FieldExtractor;

public class GL31InitActivity extends Activity {
    private static final int DELAY_MS = 200;
    private static final double REQUIRED_GL_VERSION = 3.1D;
    private static final int MSG_START = 1;
    private Gles3InfoView glView;

    int glState;
    @SuppressLint("HandlerLeak")
    Handler handler = new GL31PollHandler(this);

    protected void launchGl32Activity() {
        Intent intent = new Intent();
        // The first argument is the application package and the second the full class name; both
        // must match a declared activity, or startActivity throws.
        intent.setClassName("com.ixvano.android.ipspeccollector2", "com.ixvano.android.ipspeccollector.GL32InitActivity");
        startActivity(intent);

    }

    protected boolean isGlEsSupported(Context context) {
        boolean flag;
        // Only the first feature entry without a name is examined; if no such entry exists, the
        // result stays false.
        FeatureInfo afeatureinfo[] = context.getApplicationContext().getPackageManager().getSystemAvailableFeatures();
        flag = false;
        int i = afeatureinfo.length;
        int j = 0;
        FeatureInfo featureinfo;
        do {
            if (j >= i) {
                break;
            }
            featureinfo = afeatureinfo[j];
            // the entry without a name carries the OpenGL ES version
            if (featureinfo.name == null) {
                // A version string such as "3.1" counts as supported, while one starting with "0"
                // does not.
                if (!featureinfo.getGlEsVersion().startsWith("0")) {
                    flag = true;
                } else {
                    flag = false;
                }
                break;
            }
            ++j;
        } while (true);

        return flag;
    }


    protected void launchByApiLevel() {
        // Below API 24 the chain ends at the spec list; from 24 on, GL32InitActivity makes the
        // next check.
        if (android.os.Build.VERSION.SDK_INT < 24) {
            GLInitActivity.launchSpecList(GL31InitActivity.this);
        } else {
            launchGl32Activity();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent) {
        // swallow the back key while the check runs
        if ((keyevent.getAction() == KeyEvent.ACTION_DOWN || keyevent.getAction() == KeyEvent.ACTION_UP)
                && keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Both press and release of Back are consumed, so Back cannot close this screen while
            // the check runs.
            return true;
        } else {
            return super.dispatchKeyEvent(keyevent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // The version text is read from Gles2InfoView.spareString. Any Throwable from these
            // checks or from building the view skips to the fallback below.
            if (isGlEsSupported(this) && FieldExtractor.isOpenGlVersionAtLeast(Gles2InfoView.spareString, REQUIRED_GL_VERSION)) {
                glState = 0;
                glView = new Gles3InfoView(this);
                setContentView(glView);
                handler.sendEmptyMessage(MSG_START);
                return;
            }
        } catch (Throwable throwable) {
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
