/*
 * View click handler that calls finish on the SpecAboutView given at construction, whichever view
 * was clicked.
 */
package com.ixvano.android.ipspeccollector;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final SpecAboutView aboutView;

    FinishOnClickListener(SpecAboutView _aboutView) {
        aboutView = _aboutView;
    }

    @Override
    public void onClick(View view) {
        aboutView.finish();
    }
}
