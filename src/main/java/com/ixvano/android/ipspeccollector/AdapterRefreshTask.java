package com.ixvano.android.ipspeccollector;

// Refreshes the list once the icons have been loaded
class AdapterRefreshTask implements Runnable{

    final IconLoaderThread loader;

    AdapterRefreshTask(IconLoaderThread loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Posted through the handler so the adapter is notified on the UI thread.
        this.loader.fragment.mAdapter.notifyDataSetChanged();
    }
}
