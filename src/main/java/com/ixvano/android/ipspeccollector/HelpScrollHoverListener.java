/*
 * Drives hover-based scrolling of the help WebView: pointer moves near the top or bottom fling the
 * page. On entry, the pointer's Y position is stored in the help view's count field.
 */
package com.ixvano.android.ipspeccollector;

import android.view.MotionEvent;
import android.view.View;

// scrolls the help page while the pointer hovers near its top or bottom quarter
class HelpScrollHoverListener implements View.OnHoverListener {
    final SpecHelpView helpView;

    HelpScrollHoverListener(SpecHelpView specHelpView) {
        helpView = specHelpView;
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
        boolean flag;
        int i;
        float f;
        flag = true;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
                f = motionEvent.getY();
                // Splits the WebView height into quarters. With a height of 800, i is 200, so Y
                // from 0 to 200 flings up at -3000, Y of 600 or more flings down, and anything
                // between does nothing.
                i = helpView.webView.getHeight() / 4;
                if (0.0F <= f && f <= (float) i) {
                    helpView.webView.flingScroll(0, -3000);
                } else if (f >= (float) (i * 3)) {
                    helpView.webView.flingScroll(0, 3000);
                }
                break;
            case MotionEvent.ACTION_HOVER_ENTER:
                // The entry Y position is truncated to int before it is stored.
                helpView.count = (int) motionEvent.getY();
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                break;
            default:
                flag = false;
                break;
        }

        return flag;
    }
}
