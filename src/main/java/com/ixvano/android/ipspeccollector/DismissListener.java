/*
 * Negative-button listener for the compare confirmation that only dismisses the dialog, so the
 * chosen file is not read or compared.
 */
package com.ixvano.android.ipspeccollector;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final FileDiscriminator owner;

    DismissListener(FileDiscriminator discriminator) {
        owner = discriminator;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
