/*
 * Dialog button listener that passes the clicked dialog to FileSelectDialog.dismissDialog, which
 * dismisses it; each file listing's negative button uses it.
 */
package com.ixvano.android.ipspeccollector;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final FileSelectDialog owner;

    CancelListener(FileSelectDialog fileSelectDialog) {
        owner = fileSelectDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.dismissDialog(dialog);
    }
}
