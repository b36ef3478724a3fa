/*
 * Handset home screen that lists collected specs and turns buttons and options menu items into
 * ActionEvent values handled by ActionController. On both create and resume it hands off to
 * SpecListDetailActivity and finishes whenever DisplayUtils.updateTabletFlag reports a tablet.
 * When specs have never been refreshed or the repository is empty, it creates a TextToSpeech with
 * a TtsInitWaiter and starts the category count; other code reaches these through getTts and
 * getTtsWaiter. Background work reports through setBusy, and while the flag is set
 * onPrepareOptionsMenu hides every menu item.
 */
package com.ixvano.android.ipspeccollector;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.export.ProgressTask;
import com.ixvano.android.ipspeccollector.export.ProgressTask2;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;
import com.ixvano.android.ipspeccollector2.R;

/**
 * 取得済みのスペック情報を一覧した状態で表示し、以下の動作を行う。
 * 　スペック情報の取得
 * 　スペック情報の検索
 * 　スペック情報の比較
 *
 */
public class SpecListActivity extends FragmentActivity implements View.OnClickListener,
		SpecListFragment.OnSpecSelectedListener, TtsProvider, ProgressTask.TaskHost, ProgressTask2.ProgressHost {

    /**
     * Null until onCreate or a refresh creates it, and null again after release or onDestroy, so
     * getTts can return null.
     */
    private TextToSpeech tts;
    private TtsInitWaiter ttsListener;

	/**
	 * Read through isBusy by onPrepareOptionsMenu to hide or show all option items.
	 */
	private boolean optionsHidden = false;

	/**
	 * Search, compare and export all depend on this check; a repository count of 0 sends the
	 * "collect incomplete" event variants instead.
	 */
	private boolean hasCollectedSpecs() {
		return SpecResultRepositoryProvider.getInstance(this).count() != 0;
	}

	@Override
	public void onSpecSelected(int detailId) {
		// The detail screen receives the id under the extra key "detailid".
		Intent i = new Intent(this, SpecDetailActivity.class);
		i.putExtra("detailid", detailId);
		startActivity(i);
	}

	/** {@inheritDoc} */
	@Override
	public void setBusy(boolean busy) {
		optionsHidden = busy;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isBusy() {
		return optionsHidden;
	}

	/** {@inheritDoc} */
	@Override
	public void release() {
        // 読み上げは解放させる
        if (null != tts) {
            tts.shutdown();
            tts = null;
            ttsListener = null;
        }
	}

	@Override
	public void onClick(View v) {
		// Ids not listed leave event null, so nothing is dispatched for them.
		ActionEvent event = null;
		switch (v.getId()) {
		case R.id.buttonSearch:
		    // 取得完了チェックだけみる
		    if (!hasCollectedSpecs()) {
		        event = ActionEvent.SHOW_SEARCH_SPEC_COLLECT_INCOMPLETE;
		    } else {
		        // 検索画面を表示する
		        event = ActionEvent.SHOW_SEARCH;
		    }
		    break;
		case R.id.buttonApp:
		    event = ActionEvent.SHOW_APPS;
		    break;
		case R.id.buttonComp:
            // 取得完了チェックだけみる
		    if (!hasCollectedSpecs()) {
                    event = ActionEvent.COMPARE_SPEC_COLLECT_INCOMPLETE;
            } else {
                // 比較実行
                event = ActionEvent.EXCUTE_COMPARE;
            }
            break;
		case R.id.buttonMailAppend:
		    event = ActionEvent.MAIL_APPEND;
		    break;
		default:
			break;
		}

		if (event != null) {
        	ActionController.handleAction(event, this);
        }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        if (!DisplayUtils.isIcsOrLater()) {
            setTheme(R.style.NoTitleBarLight);
        }

	    super.onCreate(savedInstanceState);

	    // tabletモードだったら詳細版に遷移
	    if (DisplayUtils.updateTabletFlag(this)) {
	        // The hand-off happens before any layout is set, and the return skips the rest of
	        // setup for this instance.
	        Intent i = new Intent(SpecListActivity.this, SpecListDetailActivity.class);
            startActivity(i);
            finish();
            return;
	    }

	    Drawable accentDrawable = getResources().getDrawable(R.drawable.titlebar_accent);

        if (!DisplayUtils.isIcsOrLater()) {
            setContentView(R.layout.speclist);
        } else {
            setContentView(R.layout.speclist_actionbar);
            ActionBar actionBar = getActionBar();
            actionBar.setCustomView(R.layout.titlebar_top_smart_actionbar);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.titlebar_background));
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        }

        // The accent is sized as density times 4 and 48, the same handset values the help screen
        // uses.
        accentDrawable = DisplayUtils.toBitmapDrawable(accentDrawable,
                    (DisplayUtils.getDensity(this) * 4),
                    (DisplayUtils.getDensity(this) * 48));

	    // ボタンイベントを設定
		ImageView searchButton = (ImageView) findViewById(R.id.buttonSearch);
        // Each button is looked up with a null check, so a layout without one of these ids still
        // loads.
        if (searchButton != null) {
            searchButton.setOnClickListener(this);
        }
		ImageView appButton = (ImageView) findViewById(R.id.buttonApp);
        if (appButton != null) {
            appButton.setOnClickListener(this);
        }
		ImageView compButton = (ImageView) findViewById(R.id.buttonComp);
        if (compButton != null) {
            compButton.setOnClickListener(this);
        }
		ImageView mailAppendButton = (ImageView) findViewById(R.id.buttonMailAppend);
        if (mailAppendButton != null) {
            mailAppendButton.setOnClickListener(this);
        }

        // アクセント画像・DrawbleのTileられ防止
        ImageView imageView = (ImageView) findViewById(R.id.accent);
        imageView.setImageDrawable(accentDrawable);

        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText(getString(R.string.app_name));

        /* 一度もスペック取得を行っていない場合は、読み上げの初期化を先に行う */
        if (!PrefsUtil.isRefreshDone(this)) {
            // Two cases create the speech engine and go on to the category check: never refreshed,
            // or refreshed with a count of 0. Refreshed with, say, 5 specs returns early with no
            // engine and no check.
            this.ttsListener = new TtsInitWaiter();
            this.tts = new TextToSpeech(this, this.ttsListener);

        } else if (!hasCollectedSpecs()) {
	            // リフレッシュ済み且つ、取得済み以外の場合も、読み上げを初期化してカテゴリチェックを実施
            this.ttsListener = new TtsInitWaiter();
            this.tts = new TextToSpeech(this, this.ttsListener);
	    } else {
	        // 取得済みの場合は処理終了
            return;
        }

        // カテゴリチェック開始
        ActionController.handleAction(ActionEvent.EXECUTE_CATEGORY_COUNT_FOR_SPEC_COLLECT, this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.optionmenus, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
        // TextToSpeech解放
        if (null != tts) {
            // stop comes before shutdown to end any speech still in progress.
            tts.stop();
            tts.shutdown();
            tts = null;
            ttsListener = null;
        }
        super.onDestroy();
	}

	/**
	 * Export first checks the storage permission on API 23 and later; the break inside that if
	 * leaves the whole switch, so export is skipped and only the permission event is dispatched.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		ActionEvent event = null;

		switch (item.getItemId()) {
		case R.id.menu_save: // リストのエクスポート
		    // 権限チェック
            if (Build.VERSION.SDK_INT >= 23) {
                if (this.checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    event = ActionEvent.HAS_NOT_STORAGE_PERMISSION;
                    break;
                }
            }
	        // With specs present, CSV export runs at once and Excel export follows except on the
	        // commercial edition; event stays null on this path, so nothing more is dispatched
	        // below.
	        if (!hasCollectedSpecs()) {
	            // 未完了チェックを切り出し
                event = ActionEvent.EXPORT_SPEC_COLLECT_INCOMPLETE;
            } else {
                ActionController.handleAction(ActionEvent.EXPORT_CSV,  this);

                // 商用版ではEXCELエクスポートは行わない
                if (AppStatusUtil.isCommercial(this)) {
                    // 商用版ではこれ以上なにもしない
                    break;
                }

                // メーカ版の際はEXCELエクスポートも行う
                ActionController.handleAction(ActionEvent.EXPORT_EXCEL,  this);
            }
            break;
		case R.id.menu_help: // ヘルプ
			event = ActionEvent.SHOW_HELP;
			break;
		case R.id.menu_about: // Aboutの表示
			event = ActionEvent.SHOW_ABOUT;
			break;
		case R.id.menu_agreement: // 利用許諾の表示
			event = ActionEvent.SHOW_AGREEMENT;
			break;
		case R.id.menu_policy: // プライバシーポリシーの表示
		    event = ActionEvent.SHOW_POLICY;
		    break;
		case R.id.menu_refresh: // アプリ一覧リフレッシュ
		    // この場で読み上げを初期化させる
            this.ttsListener = new TtsInitWaiter();
            // A new engine and waiter are created on every refresh before the category check is
            // dispatched, so that check can use the fresh engine through getTts.
            this.tts = new TextToSpeech(this, this.ttsListener);
		    // カテゴリのチェック
		    event = ActionEvent.EXECUTE_CATEGORY_COUNT_FOR_SPEC_COLLECT;
		    break;
		}

		if (event != null) {
        	ActionController.handleAction(event, this);
        }
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// True means not busy: every item is visible when idle and every item is hidden while
		// busy, with nothing in between.
		boolean hideOption = !isBusy();
		for (int i = 0; i < menu.size(); i++) {
			menu.getItem(i).setVisible(hideOption);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
	    // The tablet check repeats on each resume, so a device reported as a tablet later is still
	    // handed to the two-pane screen.
	    super.onResume();

	    // tabletモードだったら詳細版に遷移
        if (DisplayUtils.updateTabletFlag(this)) {
            Intent i = new Intent(SpecListActivity.this, SpecListDetailActivity.class);
            startActivity(i);
            finish();
        }
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public TextToSpeech getTts() {
        return tts;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TtsInitWaiter getTtsWaiter() {
        // Null in the same cases as getTts, since both fields are set and cleared together.
        return ttsListener;
    }

}
