/*
 * Lists installed applications whose package name or label contains a query, and reports the
 * ApplicationInfo of a tapped row to the hosting activity. Once the activity is created,
 * filterApps rebuilds the entries, installs a new adapter and starts an IconLoaderThread. That
 * thread reads mAdapter and destroyed from this fragment and posts its refresh through a Handler.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.List;

public class AppListFragment
        extends ListFragment {

    private List<AppListAdapter.AppEntry> entries;
    private OnAppSelectedListener listener;
    private String query = "";
    AppListAdapter mAdapter;
    /**
     * Set in onDestroy so that a running icon loader stops early and skips its refresh.
     */
    boolean destroyed;

    public AppListFragment() {
        super();
    }

    AppListFragment(String query) {
        this.query = query;
    }

    protected void filterApps(String query) {
        PackageManager packageManager = getActivity().getPackageManager();
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(0);
        entries.clear();
        for (ApplicationInfo packageInfo: packages) {
            String label = packageManager.getApplicationLabel(packageInfo).toString();
            // contains is case-sensitive, and the default empty query matches every app.
            if (packageInfo.packageName.contains(query) || label.contains(query)) {
                entries.add(new AppListAdapter.AppEntry(label, packageInfo));
            }
        }
        mAdapter = new AppListAdapter(getActivity(), R.layout.applist_row, entries);
        setListAdapter(mAdapter);

        // The Handler binds to the looper of the calling thread, so the loader's refresh runs on
        // that thread.
        Handler h = new Handler();
        IconLoaderThread iconImageLoader = new IconLoaderThread(this, packageManager, h);
        iconImageLoader.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        entries = new ArrayList<>();
        filterApps(query);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnAppSelectedListener, otherwise attaching throws.
            this.listener = (OnAppSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnAppArticleSelectedListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // AppListAdapter.getView tags each row with its ApplicationInfo.
        ApplicationInfo appinfo = (ApplicationInfo) v.getTag();
        this.listener.onAppSelected(appinfo);
    }

    public interface OnAppSelectedListener {
        void onAppSelected(ApplicationInfo appinfo);
    }
}
