/*
 * Turns a tap on a result row's API-info icon into a result action. The icon is mapped through the
 * host's adapter to a SpecItem, and that item's detail text and clipboard form go to the host's
 * action callback.
 */
package com.ixvano.android.ipspeccollector;

import android.view.View;
import android.widget.ImageView;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.util.ClipboardUtil;
import com.ixvano.android.ipspeccollector2.R;

/**
 * API情報クリックリスナー
 */
class ApiInfoClickListener implements View.OnClickListener {
    final ResultFragment host;

    ApiInfoClickListener(ResultFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        View more = v.findViewById(R.id.apiinfo);
        // If no image view with that id is found in the clicked view, the click does nothing.
        if (more instanceof ImageView) {
            int position = host.adapter.getApiPosition(more);
            SpecItem specItem = host.specs.get(position);
            String text = host.buildDetailText(specItem);
            String forCopy = ClipboardUtil.formatItemForCopy(host.getActivity(), specItem, text);
            host.actionCallback.onResultAction(
                    (String)host.getText(R.string.api_information), text, forCopy);
        }
    }
}
