/*
 * Waits for GlInfoView.ready, then calls launchByApiLevel and finishes the activity. Other message
 * codes go to the default dispatch.
 */
package com.ixvano.android.ipspeccollector;

import android.os.Handler;
import android.os.Message;

class GLPollHandler extends Handler {
    final GLInitActivity activity;

    GLPollHandler(GLInitActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (msg.what == 1) {
            // Because of short-circuiting, glState rises only on polls that find data not ready,
            // so 200 retries 10 ms apart cap the wait at about two seconds.
            if (GlInfoView.ready || ++activity.glState > 200) {
                // GL info is ready or polling timed out
                activity.launchByApiLevel();
                activity.finish();
            } else {
                // not ready yet -- poll again
                activity.handler.sendEmptyMessageDelayed(1, 10);
            }
        } else {
            super.dispatchMessage(msg);
        }
    }
}
