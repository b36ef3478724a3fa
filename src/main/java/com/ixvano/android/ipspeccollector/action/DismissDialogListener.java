/*
 * Closes the dialog on any button click and does nothing else with the event.
 */
package com.ixvano.android.ipspeccollector.action;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
