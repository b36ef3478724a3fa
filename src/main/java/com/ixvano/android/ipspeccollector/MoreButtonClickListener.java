/*
 * Turns a tap on a result row's more icon into a detail request. The icon is mapped through the
 * host's adapter to a SpecItem, and the item's name and result go to the detail callback.
 */
package com.ixvano.android.ipspeccollector;

import android.view.View;
import android.widget.ImageView;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector2.R;

/**
 * MOREボタンクリックリスナー
 */
class MoreButtonClickListener implements View.OnClickListener {
    final ResultFragment host;

    MoreButtonClickListener(ResultFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        View more = v.findViewById(R.id.more);
        // If no image view with that id is found in the clicked view, no request is sent.
        if (more instanceof ImageView) {
            int position = host.adapter.getMorePosition(more);
            SpecItem specItem = host.specs.get(position);
            host.detailCallback.onSpecSelected(specItem.itemName, specItem.result);
        }
    }
}
