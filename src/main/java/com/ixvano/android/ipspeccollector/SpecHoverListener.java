/*
 * Hover handler for one list row. On enter it shows the matching Spec's selected icon, its accent
 * color and a light cyan background. On exit it restores the normal icon, the default accent and a
 * clear background.
 */
package com.ixvano.android.ipspeccollector;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ixvano.android.ipspeccollector.framework.enums.Spec;
import com.ixvano.android.ipspeccollector2.R;

class SpecHoverListener implements View.OnHoverListener {

    /**
     * Used as an index into Spec.values(), so row positions must line up with Spec declaration
     * order; a position past the last constant throws ArrayIndexOutOfBoundsException.
     */
    final int position;
    final SpecAdapter adapter;

    SpecHoverListener(final SpecAdapter a, final int i) {
        this.adapter = a;
        this.position = i;
    }

    public boolean onHover(final View v, final MotionEvent event) {
        switch (event.getAction()) {
        // Move events are consumed with no change, so the highlight set on enter stays in place.
        case MotionEvent.ACTION_HOVER_MOVE:
            return true;
        case MotionEvent.ACTION_HOVER_ENTER:
            ((ImageView) v.findViewById(R.id.specicon))
                    .setImageResource(Spec.values()[position].getSelectedIconId());
            v.findViewById(R.id.specaccent)
                    .setBackgroundResource(Spec.values()[position].getcolorId());
            v.setBackground(adapter.context.getResources().getDrawable(
                    R.color.lightCyan));
            return true;
        case MotionEvent.ACTION_HOVER_EXIT:
            ((ImageView) v.findViewById(R.id.specicon))
                    .setImageResource(Spec.values()[position].getIconId());
            v.findViewById(R.id.specaccent)
                    .setBackgroundResource(R.color.listAccentDefault);
            v.setBackgroundResource(R.color.limpid);
            return true;
        default:
            // Other actions return false and are left to normal handling.
            return false;
        }
    }

}
