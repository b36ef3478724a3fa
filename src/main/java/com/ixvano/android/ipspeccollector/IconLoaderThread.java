/*
 * Runs off the main thread, loading the application icon for each adapter entry in turn. It then
 * posts one AdapterRefreshTask through the handler so the list redraws on the handler's thread.
 * Once the fragment's destroyed flag is set, it stops early and posts no refresh.
 */
package com.ixvano.android.ipspeccollector;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;

class IconLoaderThread extends Thread {
    final PackageManager packageManager;
    final AppListFragment fragment;
    final Handler handler;

    IconLoaderThread(AppListFragment fragment, PackageManager packageManager, Handler handler) {
        super();
        this.fragment = fragment;
        this.packageManager = packageManager;
        this.handler = handler;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.fragment.mAdapter.getCount(); i+=1) {
            // The flag is checked before each icon load, so a destroyed fragment stops the loop
            // within one entry.
            if (this.fragment.destroyed) break;
            AppListAdapter.AppEntry entry = fragment.mAdapter.getItem(i);
            Drawable icon = packageManager.getApplicationIcon(entry.appInfo);
            entry.setIcon(icon);
        }

        if (this.fragment.destroyed) return;
        handler.post(new AdapterRefreshTask(this));
    }
}
