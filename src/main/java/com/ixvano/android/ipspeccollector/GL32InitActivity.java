/*
 * Startup step that checks for OpenGL ES 3.2. If a non-zero OpenGL ES feature entry exists and
 * FieldExtractor confirms at least 3.2, onCreate shows a Gles3InfoView24, resets glState to 0 and
 * sends MSG_START to GL32PollHandler. Otherwise, or on any Throwable, it opens the spec list
 * directly through GLInitActivity.launchSpecList and finishes.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.FeatureInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.ixvano.android.ipspeccollector.util.FieldExtractor;

public class GL32InitActivity extends Activity {
    private static final int DELAY_MS = 200;
    private static final double REQUIRED_GL_VERSION = 3.2D;
    private static final int MSG_START = 1;
    private Gles3InfoView24 glView;

    int glState;
    @SuppressLint("HandlerLeak")
    Handler handler = new GL32PollHandler(this);

    protected void launchGlInit() {
        GLInitActivity.launchSpecList(GL32InitActivity.this);
    }

    protected boolean isGlEsSupported(Context context) {
        boolean flag;
        // The scan stops at the first feature entry with no name; without one, the result is
        // false.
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
                // A version beginning with "0" means no usable OpenGL ES; any other version string
                // passes.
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


    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent) {
        // swallow the back key while the check runs
        if ((keyevent.getAction() == KeyEvent.ACTION_DOWN || keyevent.getAction() == KeyEvent.ACTION_UP)
                && keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back is consumed on both press and release so the user cannot leave during the
            // check.
            return true;
        } else {
            return super.dispatchKeyEvent(keyevent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Any exception thrown here is swallowed, and the code falls through to launchGlInit,
            // so a failed check still reaches the spec list.
            if (isGlEsSupported(this) && FieldExtractor.isOpenGlVersionAtLeast(Gles2InfoView.spareString, REQUIRED_GL_VERSION)) {
                glState = 0;
                glView = new Gles3InfoView24(this);
                setContentView(glView);
                handler.sendEmptyMessage(MSG_START);
                return;
            }
        } catch (Throwable throwable) {
        }
        launchGlInit();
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
