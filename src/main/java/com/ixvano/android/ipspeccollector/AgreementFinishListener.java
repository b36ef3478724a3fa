/*
 * Click listener that closes the agreement screen by calling finish on the AgreementView it was
 * built with.
 */
package com.ixvano.android.ipspeccollector;

import android.view.View;

class AgreementFinishListener implements View.OnClickListener {
    final AgreementView view;

    AgreementFinishListener(AgreementView agreementView) {
        this.view = agreementView;
    }

    @Override
    public void onClick(View v) {
        view.finish();
    }
}
