/*
 * Enables the agreement screen's start button only while the checkbox is checked, and disables it
 * again when it is unchecked.
 */
package com.ixvano.android.ipspeccollector;

import android.widget.CompoundButton;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AgreementView view;

    AgreementCheckListener(AgreementView agreementView) {
        this.view = agreementView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        view.startButton.setEnabled(isChecked);
    }
}
