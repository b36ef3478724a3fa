/*
 * Dialog button handler that passes the stored text and activity to ActionController as a
 * copy-to-clipboard action, then dismisses the dialog that reported the click.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;

class CopyTextOnClickListener implements DialogInterface.OnClickListener {
    final ApiInfoDialog dialog;
    final Activity activity;
    final String text;

    CopyTextOnClickListener(ApiInfoDialog _dialog, Activity _activity, String _text) {
        dialog = _dialog;
        activity = _activity;
        text = _text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The copy runs before the dismiss, while the dialog is still showing.
        ActionController.handleAction(ActionEvent.COPY_STRING_TO_CLIPBOARD, activity, text);
        dialog.dismiss();
    }
}
