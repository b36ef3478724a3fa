package com.ixvano.android.ipspeccollector;

import android.os.Handler;
import android.os.Message;

class InitHandler extends Handler {
    final EGLInitActivity activity;

    InitHandler(EGLInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Message 1 polls every 10 ms until RendererInitTask sets configsLoaded, giving up after
        // 200 retries (about 2 s), and then launches either way.
        if (msg.what == 1) {
            if (EglConfigSurfaceView.configsLoaded) {
            } else {
                activity.stage++;
                if (activity.stage > 200) {
                } else {
                    activity.handler.sendEmptyMessageDelayed(1, 10);
                    return;
                }
            }
            this.activity.launchByApiLevel();
            this.activity.finish();
            return;
        }
        super.dispatchMessage(msg);
    }
}
