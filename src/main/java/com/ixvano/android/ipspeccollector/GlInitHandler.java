/*
 * Polls, on the handler's thread, for the GL info query to finish. Each message 1 checks
 * Gles2InfoView.initialized, and then either launches the next screen and finishes the activity,
 * or posts itself again after 10 ms.
 */
package com.ixvano.android.ipspeccollector;

import android.os.Handler;
import android.os.Message;

class GlInitHandler extends Handler {
    final GL2InitActivity owner;

    GlInitHandler(GL2InitActivity activity) {
        owner = activity;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
        case 1:
            if (Gles2InfoView.initialized) {
                owner.launchByApiLevel();
                owner.finish();
            } else if(++owner.stage > 200) {
                owner.launchByApiLevel();
                owner.finish();
            } else {
                owner.handler.sendEmptyMessageDelayed(
                        1,
                        10L);
            }
            break;
        default:
            super.dispatchMessage(msg);
            break;
        }
    }
}
