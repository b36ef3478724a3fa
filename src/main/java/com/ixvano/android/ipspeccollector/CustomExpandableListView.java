/*
 * Expandable list that ignores smooth-scroll requests made with an offset, so its position stays
 * fixed.
 */
package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {
    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // スムーズスクロールによる位置の変更を行わない
    @Override
    public void smoothScrollToPosition(int position, int offset) {
        // Drops the request without calling super, so the list stays where it is. The other
        // smoothScrollToPosition overloads are not overridden and still scroll.
        return;
    }
}
