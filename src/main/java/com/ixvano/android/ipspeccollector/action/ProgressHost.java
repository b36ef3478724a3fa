/*
 * Implemented by activities whose progress indicator the controller can hide.
 */
package com.ixvano.android.ipspeccollector.action;

public interface ProgressHost {
    void hideProgress();
}
