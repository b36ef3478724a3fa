package com.ixvano.android.ipspeccollector;

// goes back in the help page history, or closes the screen when there is none
class HistoryBackRunnable implements Runnable {

    final SpecHelpView.HistoryManager historyManager;

    HistoryBackRunnable(SpecHelpView.HistoryManager historymanager) {
        historyManager = historymanager;
    }

    @Override
    public void run() {
        // goBack and finish are alternatives: finish runs only when the history is empty.
        if (historyManager.getHelpView().webView.canGoBack()) {
            historyManager.getHelpView().webView.goBack();
        } else {
            historyManager.getHelpView().finish();
        }
    }
}
