/*
 * Takes a filter word from a text field, passes it to a list fragment, and opens AppDetailView for
 * the app picked there. onCreate sets up the title bar for each platform and tablet case. It then
 * fills the field with a default word and runs the filter once, so a list shows before any click.
 * Each click on the filter button hides the keyboard and replaces the result fragment with a new
 * AppListFragment built from the field's current text.
 */
package com.ixvano.android.ipspeccollector;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector2.R;

public class AppListView extends FragmentActivity implements
        View.OnClickListener, AppListFragment.OnAppSelectedListener {
    @Override
    public void onAppSelected(ApplicationInfo app) {
        // The extra key "packageName" is the one AppDetailView reads, so the two must stay equal.
        Intent intent = new Intent(AppListView.this, AppDetailView.class);
        intent.putExtra("packageName", app.packageName);

        startActivity(intent);
    }

    private void showSearchResults(String searchWord) {
        // A new fragment is built for every search. It replaces the previous one in the
        // app_search_result container under the tag "appList", so only the latest results stay on
        // screen.
        AppListFragment listFragment = new AppListFragment(searchWord);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.app_search_result, listFragment,
                "appList");
        ft.commit();
    }

    protected void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the clicked view's window token.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    protected String getFilterText()
    {
        EditText editFilter = (EditText)findViewById(R.id.editFilter);
        // Returns an empty string when the layout has no filter field, so the search still runs.
        return editFilter != null ? editFilter.getText().toString() : "";
    }

    protected void applyFilter()
    {
        showSearchResults(getFilterText());
    }

    @Override
    public void onClick(View v) {
        hideKeyboard(v);
        applyFilter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!DisplayUtils.isIcsOrLater()) {
            setTheme(R.style.NoTitleBarLight);
        }

        super.onCreate(savedInstanceState);

        Drawable dr = getResources().getDrawable(R.drawable.titlebar_accent);
        if (!DisplayUtils.isIcsOrLater()) {
            setContentView(R.layout.applistview_smart);
            dr = DisplayUtils.toBitmapDrawable(dr, DisplayUtils.getDensity(this)
                    * 4F, DisplayUtils.getDensity(this) * 48F);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setContentView(R.layout.applistview_actionbar);

            ActionBar bar = getActionBar();

            if(DisplayUtils.updateTabletFlag(this))
            {
                bar.setCustomView(R.layout.titlebar_top_tablet);
                dr = DisplayUtils.toBitmapDrawable(dr,
                        DisplayUtils.getDensity(this) * 3F,
                        DisplayUtils.getDensity(this) * 56F);
            }
            else
            {
                bar.setCustomView(R.layout.titlebar_smart_actionbar);
                dr = DisplayUtils.toBitmapDrawable(dr, DisplayUtils.getDensity(this) * 4F, DisplayUtils.getDensity(this) * 48F);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

            bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.titlebar_background));
            {
                bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            }
        }

        {
            ImageView accentView = (ImageView)findViewById(R.id.accent);
            accentView.setImageDrawable(dr);
        }

        {
            TextView titleView = (TextView)findViewById(R.id.title);
            titleView.setText(getString(R.string.title_appsearch));
        }

        // The default word goes into the field before applyFilter reads it, so the first list is
        // built from that word.
        String searchWord = getString(R.string.default_app_search_word);
        EditText editFilter = (EditText)findViewById(R.id.editFilter);
        editFilter.setText(searchWord);

        ImageButton buttonFilter = (ImageButton)findViewById(R.id.buttonFilter);
        buttonFilter.setOnClickListener(this);
        applyFilter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean processed = false;

        // The hardware menu key is consumed and reported as NO_MENU_IMPL. Every other key goes to
        // super.
        if(keyCode == KeyEvent.KEYCODE_MENU)
        {
            processed = true;
            ActionController.handleAction(ActionEvent.NO_MENU_IMPL, this);
        }

        return processed || super.onKeyDown(keyCode, event);
    }
}
