/*
 * Keyword search screen. The search button hides the keyboard, reads the text field and puts a new
 * ResultFragment with that keyword into the result area. ResultFragment calls back through
 * onSpecSelected and onResultAction, which show the chosen entry in an ApiInfoDialog, the latter
 * with a copy button for the given data. onCreate picks the layout and title bar by platform
 * version and, on newer versions, by the tablet flag. The menu key is routed to an action instead
 * of opening an options menu.
 */
package com.ixvano.android.ipspeccollector;

import android.app.ActionBar;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

/**
 * キーワード検索画面アクティビティです。
 */
public class SpecSearchView extends FragmentActivity implements View.OnClickListener,
        ResultFragment.OnSpecSelectListener, ResultFragment.OnResultActionListener {
    private void showDetail(int position, String keyword) {
        Fragment newDetail = new ResultFragment();
        Bundle args = new Bundle();
        // The fragment receives the position under id and the search text under keyword.
        args.putInt("id", position);
        args.putString("keyword", keyword);
        newDetail.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // Replacing under the detail tag swaps out the previous result for each search; the
        // transaction is not added to the back stack.
        transaction.replace(R.id.search_result, newDetail,
                "detail");
        transaction.commit();
    }

    protected void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onSpecSelected(String title, String description) {
        ApiInfoDialog dialog = new ApiInfoDialog(this);
        dialog.setTitle(title);
        dialog.setMessage(description);
        dialog.setIcon(R.drawable.icd_app_spec);
        dialog.setDismissButton(getString(R.string.button_ok));
        dialog.show();
    }

    @Override
    public void onResultAction(String title, String description, String data) {
        ApiInfoDialog dialog = new ApiInfoDialog(this);
        dialog.setTitle(title);
        dialog.setMessage(description);
        dialog.setIcon(R.drawable.icd_app_spec);
        dialog.setDismissButton(getString(R.string.about_btn_close));
        // Unlike onSpecSelected, this dialog uses the close label and offers copying data.
        dialog.setCopyButton(this, data);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        hideKeyboard(v);
        EditText keywordEdit = (EditText) findViewById(R.id.editSearch);
        String inputKeyword = keywordEdit.getText().toString();
        // Searches with the fixed id 990 and the typed text, which may be empty.
        showDetail(990, inputKeyword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView to take effect; only
        // pre-ICS devices get the no-title theme.
        if (! DisplayUtils.isIcsOrLater()) {
            setTheme(R.style.NoTitleBarLight);
        }
        super.onCreate(savedInstanceState);

        Drawable titleDrawable = getResources().getDrawable(
                R.drawable.titlebar_accent);
        Drawable resizedTitleDrawable;
        if (! DisplayUtils.isIcsOrLater()) {
            setContentView(R.layout.searchview_smart);
            // Scales the accent from dp to pixels by density: at density 2.0 this is 8 by 96
            // pixels.
            resizedTitleDrawable = DisplayUtils.toBitmapDrawable(
                    titleDrawable,
                    4.0f * DisplayUtils.getDensity(this),
                    48.0f * DisplayUtils.getDensity(this));
            // Phones drop any fixed orientation; the tablet branch leaves orientation unchanged.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setContentView(R.layout.searchview_actionbar);
            ActionBar actionBar = getActionBar();
            // The tablet flag picks both the title layout and the accent size, 3 by 56 dp on
            // tablets against 4 by 48 dp on phones.
            boolean isTablet = DisplayUtils.updateTabletFlag(this);
            if (isTablet) {
                actionBar.setCustomView(R.layout.titlebar_top_tablet);
                resizedTitleDrawable = DisplayUtils.toBitmapDrawable(
                        titleDrawable,
                        3.0f * DisplayUtils.getDensity(this),
                        56.0f * DisplayUtils.getDensity(this));
            } else {
                actionBar.setCustomView(R.layout.titlebar_smart_actionbar);
                resizedTitleDrawable = DisplayUtils.toBitmapDrawable(
                        titleDrawable,
                        4.0f * DisplayUtils.getDensity(this),
                        48.0f * DisplayUtils.getDensity(this));
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            actionBar.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.titlebar_background));
            // Shows only the custom view, so the title bar comes from the layout set above.
            actionBar.setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        }
        // Looked up after either branch, so each title layout needs accent and title views, or
        // these calls fail on null.
        ImageView accent = (ImageView) findViewById(R.id.accent);
        accent.setImageDrawable(resizedTitleDrawable);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.title_keywordsearch));

        ImageButton searchButton = (ImageButton) findViewById(R.id.buttonSearch);
        searchButton.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true consumes the menu key, so the default handling does not run.
            ActionController.handleAction(ActionEvent.NO_MENU_IMPL, this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
