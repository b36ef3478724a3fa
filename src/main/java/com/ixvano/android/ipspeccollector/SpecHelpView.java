/*
 * Shows the app's bundled HTML help in a WebView, picking the asset directory from the locale, the
 * device layout and the commercial flag. onCreate first sets up the title bar for pre-ICS, ICS
 * handset or tablet and sets tabMode, and only then builds the help path. It reads index.html from
 * that directory and loads it with the directory as base URL. HistoryManager carries back
 * navigation both from page JavaScript and from the hardware back key to a HistoryBackRunnable on
 * the UI thread.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector2.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * ヘルプ画面
 *
 */
public class SpecHelpView extends Activity {
	/**
	 * Set up in onCreate with a local-asset client, built-in zoom controls, JavaScript and the
	 * historyManager bridge before the index page is loaded.
	 */
	WebView webView;

    /**
	 * Smart端末でアクセントを表示するマージンのdp
	 */
	private static final int SMART_ACCENT_MARGIN = 4;
    /**
	 * Tablet端末でアクセントを表示するマージンのdp
	 */
	private static final int TABLET_ACCENT_MARGIN = 3;
    /**
	 * delay時間
	 */
	private static final int DELAY_MILLIS = 3000;

	protected static final String ASSET_BASE_URL = "file:///android_asset/";
	protected static final String HELP_DIR = "help/";
	protected static final String HELP_DIR_JA = "help-ja/";
	protected static final String INDEX_FILE = "index.html";
	protected static final String HAND_PAGE_PREFIX = "html-hand-";
	protected static final String TAB_PAGE_PREFIX = "html-tab-";
	protected static final String COM_DIR = "com/";
	protected static final String MAK_DIR = "mak/";

    /**
     * Must be set in onCreate before buildHelpPath reads it; it is true only on ICS-or-later
     * devices where DisplayUtils.updateTabletFlag reports a tablet.
     */
    private boolean tabMode; // タブモード

	int count;

	@SuppressWarnings("javadoc")
	public class HistoryManager {
		@JavascriptInterface
		public void goBack() {
			// WebView calls JavaScript interface methods on a background thread, so the work is
			// posted with runOnUiThread rather than run here.
			runOnUiThread(new HistoryBackRunnable(this));
		}

		/**
		 * Lets code that holds only the manager, such as the runnable created in goBack, reach the
		 * enclosing activity.
		 */
		SpecHelpView getHelpView() {
			return SpecHelpView.this;
		}
	}

	/**
	 * Joins language, layout and edition parts into a relative asset directory ending in a slash;
	 * for example, a handset in a non-Japanese locale on the non-commercial edition gives
	 * "help/html-hand-mak/".
	 */
	private String  buildHelpPath() {
		String helpDir = HELP_DIR_JA;

		// Locale.equals compares language and country, so only ja_JP selects the Japanese help; a
		// locale such as plain "ja" falls back to HELP_DIR.
		if (!Locale.JAPAN.equals(Locale.getDefault())) {
			helpDir = HELP_DIR;
		}

		if (tabMode) {
			helpDir += TAB_PAGE_PREFIX;
		} else {
			helpDir += HAND_PAGE_PREFIX;
		}

        if (AppStatusUtil.isCommercial(this)) {
            helpDir += COM_DIR;
        } else {
            helpDir += MAK_DIR;
        }
		return helpDir;
	}

    /**
     * assetsディレクトリから内容を読み込む
     *
     * @param path ファイルパス
     * @return ファイル内容
     */
    protected String readAssetText(String path) {
        StringBuilder buf = new StringBuilder();

        try {
            BufferedReader bufReader = null;
            try {
                InputStream is = this.getAssets().open(path);
                bufReader = new BufferedReader(new InputStreamReader(is));

                // readLine strips line terminators and nothing is appended between lines, so the
                // returned HTML has no line breaks.
                for (String line = bufReader.readLine(); line != null; line = bufReader.readLine()) {
                    buf.append(line);
                }
            } finally {
                if (bufReader != null) {
                    bufReader.close();
                }
            }
        } catch (IOException e) {
            // On a missing or unreadable asset the user sees a short toast, and the method returns
            // whatever text was read so far, which may be empty.
            Toast.makeText(this, getResources().getString(R.string.help_read_error), Toast.LENGTH_SHORT).show();
        }

        return buf.toString();
    }

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // The theme has to be set before super.onCreate and before any view is inflated, or it
	    // does not take effect.
	    if (!DisplayUtils.isIcsOrLater()) {
            setTheme(R.style.NoTitleBarLight);
	    }
		super.onCreate(savedInstanceState);

        Drawable accentDrawable = getResources().getDrawable(R.drawable.titlebar_accent);

        if (!DisplayUtils.isIcsOrLater()) {
            setContentView(R.layout.helpview_smart);
            accentDrawable = DisplayUtils.toBitmapDrawable(accentDrawable,
                    (DisplayUtils.getDensity(this) * SMART_ACCENT_MARGIN),
                    (DisplayUtils.getDensity(this) * 48));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            tabMode = false;
        } else {
            setContentView(R.layout.helpview_actionbar);
            ActionBar actionBar = getActionBar();

            // Tablets get a title bar layout of their own, accent sizes of density times 3 and 56
            // instead of 4 and 48, and tabMode true, which selects the html-tab- pages.
            if (DisplayUtils.updateTabletFlag(this)) {
                actionBar.setCustomView(R.layout.titlebar_top_tablet);
                accentDrawable = DisplayUtils.toBitmapDrawable(accentDrawable,
                        (DisplayUtils.getDensity(this) * TABLET_ACCENT_MARGIN),
                        (DisplayUtils.getDensity(this) * 56));
                tabMode = true;
            } else {
                actionBar.setCustomView(R.layout.titlebar_smart_actionbar);
                accentDrawable = DisplayUtils.toBitmapDrawable(accentDrawable,
                        (DisplayUtils.getDensity(this) * SMART_ACCENT_MARGIN),
                        (DisplayUtils.getDensity(this) * 48));
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                tabMode = false;
            }

            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.titlebar_background));
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }

        // アクセント画像・DrawbleのTileられ防止
        ImageView imageView = (ImageView) findViewById(R.id.accent);
        imageView.setImageDrawable(accentDrawable);

        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText(getString(R.string.title_help));

		webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new LocalAssetWebViewClient(this));
		WebSettings webSettings = webView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);

		HistoryManager historyManager = new HistoryManager();
		webView.addJavascriptInterface(historyManager, "historyManager");

		// Runs after the branches above because the result depends on the tabMode they set.
		String helpDirPath = buildHelpPath();
		String indexFilePath = helpDirPath + INDEX_FILE;
		String html = readAssetText(indexFilePath);
		String historyUrl = ASSET_BASE_URL + indexFilePath;

		// データのロード
		webView.loadDataWithBaseURL(
				ASSET_BASE_URL + helpDirPath, html,
				"text/html", "utf-8", historyUrl);

	    // View.setOnHoverListener exists only from API 14, so older devices skip it.
	    if (Build.VERSION.SDK_INT < 14) {
            return;
        }

		webView.setOnHoverListener(new HelpScrollHoverListener(this));
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch(keyCode) {

        case KeyEvent.KEYCODE_BACK: // 戻りボタン時の処理
            // Back goes through the same history path as the page's own JavaScript, and returning
            // false here means super.onKeyDown is never reached for this key.
            HistoryManager historyManager = new HistoryManager();
            historyManager.goBack();
            return false; // 「戻る」のデフォルトは１つ前の画面なので何もしない

        }

        // Keys other than back reach this check; the menu key is consumed and reported as
        // NO_MENU_IMPL, and every other key goes to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            // MENUボタン押下
            ActionController.handleAction(ActionEvent.NO_MENU_IMPL, this);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
