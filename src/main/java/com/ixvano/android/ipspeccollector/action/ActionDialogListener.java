/*
 * Dialog click handler that dismisses the dialog first, then hands the stored action and activity
 * to ActionController.handleAction, whichever button was pressed.
 */
package com.ixvano.android.ipspeccollector.action;

import android.app.Activity;
import android.content.DialogInterface;

class ActionDialogListener implements DialogInterface.OnClickListener {

    final ActionEvent action;
    final Activity activity;

    ActionDialogListener(final ActionEvent action,final Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        ActionController.handleAction(action,activity);
    }
}
