/*
 * First OpenGL step of startup. onCreate first saves the commercial flag. If the system lists a
 * non-zero OpenGL ES feature, it shows a GlInfoView, resets glState to 0 and sends MSG_START to
 * GLPollHandler. Otherwise, or on any Throwable, it opens the spec list or GL2InitActivity by API
 * level and finishes. The static launchSpecList is also the exit used by the other GL init
 * activities.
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

public class GLInitActivity extends Activity {
    private static final int MSG_START = 1;
    private static final int DELAY_MS = 200;
    private GlInfoView glView;

    int glState;
    @SuppressLint("HandlerLeak")
    Handler handler = new GLPollHandler(this);

    static void launchSpecList(Context context) {
        Intent intent;
        // API 11 to 13 opens SpecListDetailActivity, and API 10 or lower opens SpecListActivity.
        // From API 14 the screen size decides: an 8-inch screen gets the detail screen and a
        // 5-inch one the plain list.
        if (DisplayUtils.isHoneycomb()) {
            intent = new Intent(context, SpecListDetailActivity.class);
        } else if (!DisplayUtils.isIcsOrLater()) {
            intent = new Intent(context, SpecListActivity.class);
        } else {
            // Only this branch refreshes DisplayUtils.isTablet; the other branches leave it
            // unchanged.
            if (DisplayUtils.updateTabletFlag(context)) {
                intent = new Intent(context, SpecListDetailActivity.class);
            } else {
                intent = new Intent(context, SpecListActivity.class);
            }
        }
        context.startActivity(intent);
    }


    protected void launchGl2Activity() {
        Intent intent = new Intent();
        // The first argument is the application package, and the second is the full class name of
        // the next step.
        intent.setClassName("com.ixvano.android.ipspeccollector2", "com.ixvano.android.ipspeccollector.GL2InitActivity");
        startActivity(intent);

    }

    protected boolean isGlEsSupported(Context context) {
        boolean flag;
        // Only the first feature entry with a null name is looked at; when there is none, false is
        // returned.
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
                // A version whose text begins with "0" counts as no OpenGL ES support.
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
        // Below API 8 the spec list opens directly; otherwise GL2InitActivity continues the chain.
        if (android.os.Build.VERSION.SDK_INT < 8) {
            launchSpecList(GLInitActivity.this);
        } else {
            launchGl2Activity();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyevent) {
        // swallow the back key while the check runs
        if ((keyevent.getAction() == KeyEvent.ACTION_DOWN || keyevent.getAction() == KeyEvent.ACTION_UP)
                && keyevent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back is swallowed on both press and release, so this screen cannot be left by the
            // user.
            return true;
        } else {
            return super.dispatchKeyEvent(keyevent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the GL check, so it happens on every launch, including the fallback path.
        AppStatusUtil.saveCommercialFlag(this);
        try {
            // Unlike the later steps, no minimum version is checked here; any OpenGL ES version
            // not starting with "0" is enough.
            if (isGlEsSupported(this)) {
                glState = 0;
                glView = new GlInfoView(this);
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
