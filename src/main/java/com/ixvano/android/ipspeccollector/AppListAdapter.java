package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector2.R;

import java.util.List;

/**
 * List adapter for App List Page
 */
public class AppListAdapter extends ArrayAdapter<AppListAdapter.AppEntry> {

    private List<AppEntry> items;
    private LayoutInflater inflater;
    private int layoutResource;

    /**
     * AppEntry set to List adapter
     */
    public static class AppEntry {

        String label;
        ApplicationInfo appInfo;
        /**
         * Starts null; IconLoaderThread fills it in later, from a background thread.
         */
        Drawable icon;

        /**
         * Constructor
         *
         * @param label display name for the item
         * @param appInfo detail information of the item
         */
        @SuppressWarnings("unused")
        public AppEntry(String label, ApplicationInfo appInfo) {
            this.label = label;
            this.appInfo = appInfo;
            this.icon = null;
        }

        /**
         * Sets icon drawable
         *
         * @param icon Drawable for the item
         */
        @SuppressWarnings("unused")
        public void setIcon(Drawable icon) {
            this.icon = icon;
        }
    }

    /**
     * Constructor
     *
     * @param ctx context
     * @param resource layout xml resource id
     * @param item target items
     */
    @SuppressWarnings("unused")
    public AppListAdapter(Context ctx, int resource, List<AppEntry> item) {
        super(ctx, resource, item);
        layoutResource = resource;
        items = item;
        // Inflater from the given context; rows are inflated from the layout id passed here.
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Reuses the recycled row when the list offers one, and inflates only on first use.
        if (view == null) {
            view = inflater.inflate(layoutResource, null);
        }

        AppEntry item = items.get(position);
        TextView name = (TextView) view.findViewById(R.id.tvAppName);
        TextView pkgname = (TextView) view.findViewById(R.id.tvPackageName);
        name.setText(item.label);
        pkgname.setText(item.appInfo.packageName);
        // With no icon yet, the image view is cleared.
        ImageView thumb = (ImageView) view.findViewById(R.id.ivAppIcon);
        thumb.setImageDrawable(item.icon);
        // AppListFragment.onListItemClick reads this tag back to identify the tapped app.
        view.setTag(item.appInfo);

        return view;
    }
}
