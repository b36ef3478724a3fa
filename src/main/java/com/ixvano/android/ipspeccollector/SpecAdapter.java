/*
 * List adapter that shows each SpecItem as an icon and a name, reusing recycled row views. On Ice
 * Cream Sandwich and later it attaches a SpecHoverListener to each row, which swaps the icon and
 * colors while a pointer hovers.
 */
package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector2.R;

import java.util.List;

public class SpecAdapter extends ArrayAdapter<SpecItem> {

    /**
     * Package-visible so SpecHoverListener can reach resources through it.
     */
    Context context;
    private int layoutResId;
    private List<SpecItem> items;
    private LayoutInflater inflater;

    public SpecAdapter(final Context c, final int id, final List<SpecItem> list) {
        super(c, id, list);
        this.context = c;
        this.layoutResId = id;
        this.items = list;
        this.inflater = (LayoutInflater)c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    //指定した位置のデータを表示させるビューを返すメソッド
    public View getView(final int position, final View c, final ViewGroup p) {
        View view = c;
        if (view == null) {
            // Inflated only when no recycled view is given; with a null parent, the root's layout
            // parameters are not taken from a parent.
            view = inflater.inflate(layoutResId, null);
        }
        SpecItem item = (SpecItem) items.get(position);
        ((ImageView) view.findViewById(R.id.specicon)).setImageResource(item.getIconId());
        ((TextView) view.findViewById(R.id.specname)).setText(item.getName());

        // setOnHoverListener exists from API 14, so on older systems rows get no hover handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // A new listener replaces any earlier one on a recycled view, so hovering always uses
            // the row's current position.
            view.setOnHoverListener(new SpecHoverListener(this, position));
        }

        return view;
    }

}
