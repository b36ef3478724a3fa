/*
 * Tablet two-pane version of the spec list: a SpecListFragment on the left and a ResultFragment
 * detail pane tagged "detail" on the right. Selecting a spec replaces the detail pane with a new
 * ResultFragment for that id and stores the id in detailId. When hideProgress is called, the pane
 * is rebuilt for the stored id at once if it is resumed; otherwise the reload is flagged and done
 * in onResume. On a non-tablet it starts SpecListActivity and finishes. Menu handling, the busy
 * flag and speech engine setup follow the handset screen, with the search, apps, compare and mail
 * buttons moved into the action bar menu.
 */
package com.ixvano.android.ipspeccollector;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.action.ProgressHost;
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
 *
 */
public class SpecListDetailActivity extends FragmentActivity
    implements SpecListFragment.OnSpecSelectedListener, ProgressHost,
    ResultFragment.OnSpecSelectListener, ResultFragment.OnResultActionListener, TtsProvider,
    ProgressTask.TaskHost, ProgressTask2.ProgressHost{

    /**
     * Passed to the detail pane in onCreate, before any spec has been selected.
     */
    private static final int DEFAULT_DETAIL_ID = 0;
    private TextToSpeech tts;
    private TtsInitWaiter ttsListener;

    /**
     * Set through setBusy and read through isBusy when the menu is prepared.
     */
    private boolean optionsHidden;
    /**
     * Set by hideProgress when the detail pane is not resumed, and cleared by onResume after it
     * reloads the pane.
     */
    private boolean pendingDetailReload;
    /**
     * Last selected spec id; every reload of the detail pane uses it, so a reload shows the same
     * spec the user chose.
     */
    private int detailId = DEFAULT_DETAIL_ID;

    /**
     * Always builds a new ResultFragment with the id under argument "id" and replaces the pane, so
     * a reload discards the old fragment's state. The "detail" tag is what hideProgress looks up.
     */
    private void showDetailFragment(int id) {
        Fragment removed = new ResultFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        removed.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.detail_fragment, removed, "detail");
        ft.commit();
    }

    /**
     * Tagged "list"; replace swaps out any list fragment already in the container.
     */
    private void showListFragment() {
        SpecListFragment added = new SpecListFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_fragment, added, "list");
        ft.commit();
    }

	private boolean hasCollectedSpecs() {
		return SpecResultRepositoryProvider.getInstance(this).count() != 0;
	}


    /**
     * {@inheritDoc}
     */
    @Override
    public void onSpecSelected(int currentId) {
        // The pane is replaced first and the id stored after; later reloads from hideProgress or
        // onResume depend on this stored id.
        showDetailFragment(currentId);
        detailId = currentId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSpecSelected(String alertTitle, String alertMessage) {
        // Shows the given title and message in a dialog with only an OK dismiss button.
        ApiInfoDialog customDialog = new ApiInfoDialog(this);
        customDialog.setTitle(alertTitle);
        customDialog.setMessage(alertMessage);
        customDialog.setIcon(R.drawable.icd_app_spec);
        customDialog.setDismissButton(getString(R.string.button_ok));
        customDialog.show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResultAction(String alertTitle, String alertMessage, String copyText) {
        // Unlike onSpecSelected, this adds a copy button for copyText and uses the close label.
        ApiInfoDialog customDialog = new ApiInfoDialog(this);
        // The dialog's copy button is given copyText, so the text copied can differ from the
        // message shown.
        customDialog.setTitle(alertTitle);
        customDialog.setMessage(alertMessage);
        customDialog.setIcon(R.drawable.icd_app_spec);
        customDialog.setDismissButton(getString(R.string.about_btn_close));
        customDialog.setCopyButton(this, copyText);
        customDialog.show();
    }

    /** {@inheritDoc} */
	@Override
	public void setBusy(boolean busy) {
		// Background tasks call this; the change is seen by the menu when it is next prepared.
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

    /** {@inheritDoc} */
    @Override
    public TextToSpeech getTts() {
        return tts;
    }

    /** {@inheritDoc} */
    @Override
    public void hideProgress() {
        // 既に消えていたら何もしない
        Fragment existedFragment = getSupportFragmentManager().findFragmentByTag("detail");
        // If no detail pane exists, there is nothing to refresh and no reload is flagged.
        if (null == existedFragment) {
            return;
        }
        // resumeなら、detailFragmentをリロード
        if (existedFragment.isResumed()) {
            // For example, a task that finishes while another screen covers this one takes the
            // else branch; onResume then rebuilds the pane for detailId and clears the flag.
            showDetailFragment(detailId);
        } else {
            pendingDetailReload = true;
        }
    }

    /** {@inheritDoc} */
    @Override
    public TtsInitWaiter getTtsWaiter() {
        return ttsListener;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the tablet check. On a non-tablet device setup stops after
        // finish().
        setContentView(R.layout.speclistdetail);

        // tabletモードでなかったら非詳細版に遷移
        if (!DisplayUtils.updateTabletFlag(this)) {
            // The handset screen does the reverse check, so each of the two activities forwards to
            // the other when the device type does not match.
            Intent i = new Intent(SpecListDetailActivity.this, SpecListActivity.class);
            startActivity(i);
            finish();
            return;
        }

        // Before ICS there is no action bar setup and no accent image; only the title text is set.
        if (DisplayUtils.isIcsOrLater()) {

            ActionBar actionBar = getActionBar();
            actionBar.setCustomView(R.layout.titlebar_top_tablet);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.titlebar_background));
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

            ImageView imageView = (ImageView) findViewById(R.id.accent);
            // The accent uses the tablet sizes, density times 3 and 56.
            imageView.setImageDrawable(
                    DisplayUtils.toBitmapDrawable(
                            getResources().getDrawable(R.drawable.titlebar_accent),
                            (DisplayUtils.getDensity(this) * 3),
                            (DisplayUtils.getDensity(this) * 56))
                    );
        }

        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText(getString(R.string.app_name));

        // Both panes are replaced on every create, so a recreated activity starts over at
        // DEFAULT_DETAIL_ID instead of the last selection.
        showListFragment();
        showDetailFragment(DEFAULT_DETAIL_ID);

        /* 一度もスペック取得を行っていない場合は、読み上げの初期化を先に行う */
        if (!PrefsUtil.isRefreshDone(this)) {
            // Same three cases as the handset screen: never refreshed, or refreshed with a count
            // of 0, creates the engine and continues to the category check; a refreshed, non-empty
            // repository returns here.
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
        inflater.inflate(R.menu.actionbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // TextToSpeech解放
        if (null != tts) {
            // stop comes before shutdown to end any speech still in progress, and the fields are
            // cleared so getTts returns null afterwards.
            tts.stop();
            tts.shutdown();
            tts = null;
            ttsListener = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search and compare send their "collect incomplete" events when the repository is empty.
        // Export runs CSV directly and Excel as well except on the commercial edition; on that
        // path event stays null.
        ActionEvent event = null;

        switch (item.getItemId()) {
        case R.id.menu_buttonSearch: // 検索ボタン
            // 取得完了チェックだけみる
            if (!hasCollectedSpecs()) {
                event = ActionEvent.SHOW_SEARCH_SPEC_COLLECT_INCOMPLETE;
            } else {
                // 検索画面を表示する
                event = ActionEvent.SHOW_SEARCH;
            }
            break;
        case R.id.menu_buttonApp: // アプリ一覧ボタン
            event = ActionEvent.SHOW_APPS;
            break;
        case R.id.menu_buttonComp: // 比較ボタン
            // 取得完了チェックだけみる
            if (!hasCollectedSpecs()) {
                    event = ActionEvent.COMPARE_SPEC_COLLECT_INCOMPLETE;
            } else {
                // 比較実行
                event = ActionEvent.EXCUTE_COMPARE;
            }
            break;
        case R.id.menu_buttonMailAppend: // メール添付ボタン
            event = ActionEvent.MAIL_APPEND;
            break;
        case R.id.menu_save: // リストのエクスポート
            // 権限チェック
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and later a missing write permission breaks out of the switch with
                // only the permission event set, so no export is attempted.
                if (this.checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                    event = ActionEvent.HAS_NOT_STORAGE_PERMISSION;
                    break;
                }
            }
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
            // A fresh engine and waiter are created before the category check is dispatched,
            // replacing the fields each time refresh is chosen.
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
        // True means not busy, so all items are shown when idle and all are hidden while busy.
        boolean hideOption = !isBusy();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(hideOption);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload deferred by hideProgress is done once, here, and the flag is cleared so the
        // next resume does not rebuild the pane again.
        if (pendingDetailReload) {
            showDetailFragment(detailId);
            pendingDetailReload = false;
        }
    }
}
