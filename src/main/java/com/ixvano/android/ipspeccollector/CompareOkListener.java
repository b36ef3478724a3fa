/*
 * Positive-button listener for the compare confirmation: pressing OK makes the FileDiscriminator
 * classify its file and route it through dispatchFile.
 */
package com.ixvano.android.ipspeccollector;

import android.content.DialogInterface;

class CompareOkListener implements DialogInterface.OnClickListener {
    final FileDiscriminator owner;

    CompareOkListener(FileDiscriminator discriminator) {
        owner = discriminator;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.dispatchFile();
    }
}
