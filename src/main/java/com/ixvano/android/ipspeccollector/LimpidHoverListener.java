/*
 * Highlights a view under a hover pointer. Entering sets the lightCyan colour, and leaving sets
 * the limpid colour resource as the background.
 */
package com.ixvano.android.ipspeccollector;

import android.view.MotionEvent;
import android.view.View;

import com.ixvano.android.ipspeccollector2.R;

class LimpidHoverListener implements View.OnHoverListener {

    final SpecListAdapter adapter;

    LimpidHoverListener(SpecListAdapter speclistadapter) {
        adapter = speclistadapter;
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
        boolean flag;
        flag = true;
        switch (motionEvent.getAction()) {
            // The default label comes first, but a Java switch matches by value, so it only
            // catches actions other than the three below, and those return false.
            default:
                flag = false;
                break;
            case MotionEvent.ACTION_HOVER_MOVE:
                break;
            case MotionEvent.ACTION_HOVER_ENTER:
                view.setBackground(adapter.context.getResources().getDrawable(R.color.lightCyan));
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                view.setBackgroundResource(R.color.limpid);
                break;
        }
        return flag;
    }
}
