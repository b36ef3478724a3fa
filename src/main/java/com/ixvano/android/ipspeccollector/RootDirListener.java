/*
 * Neutral-button listener of the file selection dialog that switches the listing between the
 * internal and external starting directories via showStartDir.
 */
package com.ixvano.android.ipspeccollector;

import android.content.DialogInterface;

class RootDirListener implements DialogInterface.OnClickListener {
    final FileSelectDialog owner;

    RootDirListener(FileSelectDialog fileSelectDialog) {
        owner = fileSelectDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.showStartDir();
    }
}
