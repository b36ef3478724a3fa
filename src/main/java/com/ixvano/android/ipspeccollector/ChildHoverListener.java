/*
 * Highlights a list child while a hover pointer is over it. Entering sets the lightCyan colour as
 * the background, and leaving restores the spec_child_bg drawable; both are loaded through the
 * adapter's context.
 */
package com.ixvano.android.ipspeccollector;

import android.view.MotionEvent;
import android.view.View;

import com.ixvano.android.ipspeccollector2.R;

class ChildHoverListener implements View.OnHoverListener {

    final SpecListAdapter adapter;

    ChildHoverListener(SpecListAdapter speclistadapter) {
        adapter = speclistadapter;
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
        boolean flag = true;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
                break;
            case MotionEvent.ACTION_HOVER_ENTER:
                view.setBackground(adapter.context.getResources().getDrawable(R.color.lightCyan));
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                view.setBackground(adapter.context.getResources().getDrawable(R.drawable.spec_child_bg));
                break;
            // Actions other than hover enter, move and exit return false, so the view does not
            // claim them. Hover moves are claimed but change nothing.
            default:
                flag = false;
        }

        return flag;
    }
}
