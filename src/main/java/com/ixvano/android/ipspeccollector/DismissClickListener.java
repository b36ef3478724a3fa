/*
 * Dialog button listener that closes whichever dialog delivered the click.
 */
package com.ixvano.android.ipspeccollector;

import android.content.DialogInterface;

/**
 * クリックされたダイアログを閉じるリスナー.
 */
class DismissClickListener implements DialogInterface.OnClickListener {

    final ApiInfoDialog owner;

    DismissClickListener(final ApiInfoDialog dialog) {
        super();
        owner = dialog;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("PMD.UnusedFormalParameter") //インターフェース都合で引数は全部います
    public void onClick(final DialogInterface dialog, final int which) {
        // Closes the dialog passed in by the callback; which button was pressed makes no
        // difference.
        dialog.dismiss();
    }
}
