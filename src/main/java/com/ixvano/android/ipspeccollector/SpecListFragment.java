/*
 * Shows one list row per Spec enum value and reports clicks to the hosting activity, which must
 * implement OnSpecSelectedListener. Row positions map straight back to Spec.values(), so the enum
 * order is the list order. It keeps the last selected row's accent view, icon and position to
 * highlight the current pick and restore the previous one.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ixvano.android.ipspeccollector.framework.enums.Spec;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.List;

public class SpecListFragment extends ListFragment {

    public interface OnSpecSelectedListener {
        public void onSpecSelected(int position);
    }

    private OnSpecSelectedListener listener;

    private View selectedAccent;
    private ImageView selectedIcon;
    private int selectedPosition;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        List<SpecItem> items = new ArrayList<SpecItem>();
        for (Spec spec : Spec.values()) {
            items.add(new SpecItem(spec.getIconId(), getString(spec.getNameId())));
        }
        SpecAdapter adapter = new SpecAdapter(getActivity(), R.layout.listitem, items);
        setListAdapter(adapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time, rethrown with a message, when the activity lacks the
            // callback.
            listener = (OnSpecSelectedListener)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The listener is notified before the highlight below is swapped.
        listener.onSpecSelected(position);

        // 前に選択していた項目の画像をデフォルトに戻す
        View accent = v.findViewById(R.id.specaccent);
        // Uses the stored position: picking row 2 and then row 5 resets row 2's icon to
        // Spec.values()[2]'s default, and gives row 5 its selected icon and accent color.
        if (selectedAccent != null) {
            selectedAccent.setBackgroundResource(R.color.listAccentDefault);
        }
        if (selectedIcon != null) {
            selectedIcon.setImageResource(Spec.values()[selectedPosition].getIconId());
        }

        // 選択した項目の画像を変更
        accent.setBackgroundResource(Spec.values()[position].getcolorId());
        selectedAccent = accent;
        ImageView icon = (ImageView)v.findViewById(R.id.specicon);
        icon.setImageResource(Spec.values()[position].getSelectedIconId());
        selectedIcon = icon;

        // 選択位置保持
        selectedPosition = position;
    }

    @Override
    public void onResume() {
        super.onResume();

        // タブレットでなければ選択表示をデフォルトに戻す
        boolean isTablet = DisplayUtils.updateTabletFlag(getContext());
        // On phones the highlight is cleared when the list comes back, but selectedPosition is
        // kept so the next reset restores the right icon.
        if (!isTablet) {
            if (selectedAccent != null) {
                selectedAccent.setBackgroundResource(R.color.listAccentDefault);
            }
            if (selectedIcon != null) {
                selectedIcon.setImageResource(Spec.values()[selectedPosition].getIconId());
            }
        }
    }

}
