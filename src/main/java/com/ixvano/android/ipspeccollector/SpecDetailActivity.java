/*
 * Shows the collected results for one Spec category, chosen by the "detailid" intent extra, in a
 * ResultFragment below a label built from that Spec constant. Menu actions go to ActionController
 * with this activity as host. Through the implemented interfaces the activity supplies a busy
 * flag, a TextToSpeech instance and its init waiter, and a hideProgress callback. hideProgress
 * rebuilds the fragment once a task finishes. If the fragment is not resumed at that moment, the
 * rebuild is deferred through pendingRefresh until onResume. A rightward swipe closes the screen.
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.action.ProgressHost;
import com.ixvano.android.ipspeccollector.export.ProgressTask;
import com.ixvano.android.ipspeccollector.export.ProgressTask2;
import com.ixvano.android.ipspeccollector.framework.enums.Spec;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector2.R;

/**
 * Implements several host and listener interfaces so that fragments and ActionController tasks can
 * call back into this one activity.
 */
public class SpecDetailActivity 
	extends FragmentActivity 
	implements View.OnClickListener, ProgressHost,
	ResultFragment.OnSpecSelectListener, ResultFragment.OnResultActionListener,
	TtsProvider, ProgressTask2.ProgressHost, ProgressTask.TaskHost {
	
	/**
	 * Same pixel thresholds as the comparison screen: at least 150 to the right with no more than
	 * 180 vertical drift.
	 */
	private static final int SWIPE_MIN_DISTANCE = 150;
	private static final int SWIPE_MAX_OFF_PATH = 180;

	/**
	 * Created together with textToSpeech when refresh is chosen, and cleared together with it in
	 * release. Both are null before the first refresh and after release.
	 */
	private TtsInitWaiter speechListener;
	private TextToSpeech textToSpeech;

	private static final int REQUEST_UNUSED = 0;

    /**
     * Set only in onCreate, and used to rebuild the same fragment and label after a task finishes.
     */
    private int currentDetailId;
    
    /**
     * Set when hideProgress finds the fragment not resumed, and consumed and reset by onResume.
     */
    private boolean pendingRefresh;
    
    /**
     * Each call makes a new ResultFragment carrying the category under the "id" argument. It
     * replaces whatever is in detail_fragment under the tag "detail", which is the tag
     * hideProgress looks up. The commit is applied asynchronously.
     */
    private void showDetailFragment(int detailId) {
		Fragment f = new ResultFragment();
		Bundle args = new Bundle();
		args.putInt("id", detailId);
		f.setArguments(args);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.detail_fragment, f, "detail");
		fragmentTransaction.commit();
	}
	
	private void updateLabel(int detailId) {
	    // detailId is used as an index into Spec.values(), so it must lie between 0 and the number
	    // of constants minus one, or an ArrayIndexOutOfBoundsException is thrown. For example, 0
	    // selects the first constant's colour, selected icon and name.
	    findViewById(R.id.labelaccent).setBackgroundResource(Spec.values()[detailId].getcolorId());
	    ((ImageView)findViewById(R.id.labelicon)).setImageResource(Spec.values()[detailId].getSelectedIconId());
	    ((TextView)findViewById(R.id.labelname)).setText(getString(Spec.values()[detailId].getNameId()));
	}
	
	/**
	 * True when the repository holds at least one result; the save menu uses it to refuse
	 * exporting before anything is collected.
	 */
	private boolean hasCollectedData() {
		return SpecResultRepositoryProvider.getInstance(this).count() != 0;
	}
    
	@Override
	public void onSpecSelected(String resNo, String resName) {
		// Shows the resource number and name with only an OK button.
		ApiInfoDialog apiInfoDialog = new ApiInfoDialog(this);
		apiInfoDialog.setTitle(resNo);
		apiInfoDialog.setMessage(resName);
		apiInfoDialog.setIcon(R.drawable.icd_app_spec);
    	apiInfoDialog.setDismissButton(getString(R.string.button_ok));
    	apiInfoDialog.show();
	}

	@Override
	public void onResultAction(String resNo, String resName, String copyData) {
		// Same as onSpecSelected, but with a close label and a copy button that is given copyData.
		ApiInfoDialog apiInfoDialog = new ApiInfoDialog(this);
		apiInfoDialog.setTitle(resNo);
		apiInfoDialog.setMessage(resName);
		apiInfoDialog.setIcon(R.drawable.icd_app_spec);
    	apiInfoDialog.setDismissButton(getString(R.string.about_btn_close));
	    apiInfoDialog.setCopyButton(this, copyData);
    	apiInfoDialog.show();
	}

	@Override
	public void onClick(View view) {
	}

	private boolean menuHidden;
	@Override
	public void setBusy(boolean busy) {
		this.menuHidden = busy;
	}
	@Override
	public boolean isBusy() {
		return this.menuHidden;
	}

	/**
	 * Shuts down the speech engine and drops both references. A second call does nothing, because
	 * textToSpeech is then null.
	 */
	@Override
	public void release() {
		if (this.textToSpeech != null) {
			this.textToSpeech.shutdown();
			this.textToSpeech = null;
			this.speechListener = null;
		}
	}

	@Override
	public TextToSpeech getTts() {
		return this.textToSpeech;
	}
	
	/**
	 * If no fragment is tagged "detail", nothing happens. If the fragment is resumed, the fragment
	 * and label are rebuilt at once. Otherwise the rebuild waits for onResume, which rebuilds only
	 * the fragment; the label comes from currentDetailId, which has not changed.
	 */
	@Override
	public void hideProgress() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment f = fragmentManager.findFragmentByTag("detail");
		if (f == null) {
			return;
		}
		if (f.isResumed()) {
			showDetailFragment(currentDetailId);
			updateLabel(currentDetailId);
		} else {
			pendingRefresh = true;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes through normal dispatch first, so child views still see it, and then to
		// onTouchEvent. This lets the gesture detector observe every touch.
		super.dispatchTouchEvent(ev);
		return onTouchEvent(ev);
	}

	@Override
	public TtsInitWaiter getTtsWaiter() {
		return this.speechListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before super.onCreate for the inflated views to use it.
		if (!DisplayUtils.isIcsOrLater()){
			setTheme(R.style.NoTitleBarLight);
		}
		super.onCreate(savedInstanceState);
		final Drawable accentImage = getResources().getDrawable(R.drawable.titlebar_accent);
		
		if (!DisplayUtils.isIcsOrLater()){
			setContentView(R.layout.specdetail);
		} else {
			// ICS and later use the action-bar layout, with a custom title bar that replaces all
			// other action bar display options.
			setContentView(R.layout.specdetail_actionbar);
	    	final ActionBar actionBar = getActionBar();
	    	actionBar.setCustomView(R.layout.titlebar_smart_actionbar);
		    actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.titlebar_background));
		    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		}
		
    	// The accent is built from 4 and 48 times the screen density on every device. For example,
    	// density 3.0 gives 12 and 144.
    	Drawable layoutAccentImage = DisplayUtils.toBitmapDrawable(
    				accentImage,
    				(float)(DisplayUtils.getDensity(this) * 4),
    				(float)(DisplayUtils.getDensity(this) * 48));

		// テキスト設定
		ImageView accentImageView = (ImageView)findViewById(R.id.accent);
		accentImageView.setImageDrawable(layoutAccentImage);
		TextView titleView = (TextView)findViewById(R.id.title);
		titleView.setText(getString(R.string.title_specdetail));

		// 各label部分初期設定
		Intent intent = getIntent();
		// When the extra is missing, the default 0 selects the first Spec constant.
		int detailId = intent.getIntExtra("detailid", 0);

		// datailidから切り替え先の表示を設定
		showDetailFragment(detailId);
		updateLabel(detailId);
        currentDetailId = detailId;
        
		gestureDetector = new GestureDetector(this, new SwipeListener());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// メニュー項目を追加
		getMenuInflater().inflate(R.menu.optionmenus, menu);
		// Returns the superclass result after inflating, so the menu is shown as the default
		// behaviour decides.
		return super.onCreateOptionsMenu(menu);
	}
	@Override
    public void onResume(){
		super.onResume();
		// Completes a refresh that hideProgress deferred while the fragment was not resumed. The
		// flag is cleared so the fragment is rebuilt only once.
		if (this.pendingRefresh) {
			showDetailFragment(currentDetailId);
			pendingRefresh = false;
		}
	}

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
		boolean state = !this.isBusy();
		for(int i = 0; i < menu.size(); i++){
			menu.getItem(i).setVisible(state);
		}
        return super.onPrepareOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	ActionEvent anEvent;
    	// クリックされたメニュー項目のidによって処理を分岐する
    	switch (item.getItemId()) {
			// Checks run in a fixed order: storage permission on API 23 and later, then whether
			// any data has been collected, then CSV export. An Excel export is added only when
			// AppStatusUtil.isCommercial returns false. Failing either check raises its own event
			// and skips the exports.
			case R.id.menu_save:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
						anEvent = ActionEvent.HAS_NOT_STORAGE_PERMISSION;
						ActionController.handleAction(anEvent, this);
						break;
					}
				}
    			if(hasCollectedData() == false) {
        			anEvent = ActionEvent.EXPORT_SPEC_COLLECT_INCOMPLETE;
        			ActionController.handleAction(anEvent, this);
    				break;
    			}
    			anEvent = ActionEvent.EXPORT_CSV;
    			ActionController.handleAction(anEvent, this);
    			
    			if(AppStatusUtil.isCommercial(this) == false) {
        			anEvent = ActionEvent.EXPORT_EXCEL;
        			ActionController.handleAction(anEvent, this);
    			}
    			break;
    		case R.id.menu_refresh:
    			// Each refresh creates a new TtsInitWaiter and a TextToSpeech that reports to it.
    			// These are then available through getTts and getTtsWaiter to whatever handles the
    			// category-count action raised next.
    			this.speechListener = new TtsInitWaiter();
    			this.textToSpeech = new TextToSpeech(this, speechListener);
				anEvent = ActionEvent.EXECUTE_CATEGORY_COUNT_FOR_SPEC_COLLECT;
				ActionController.handleAction(anEvent, this);
    			break;
    		case R.id.menu_about:
    			anEvent = ActionEvent.SHOW_ABOUT;
    			ActionController.handleAction(anEvent, this);
    			break;
    		case R.id.menu_help:
    			anEvent = ActionEvent.SHOW_HELP;
    			ActionController.handleAction(anEvent, this);
    			break;
    		case R.id.menu_agreement:
    			anEvent = ActionEvent.SHOW_AGREEMENT;
    			ActionController.handleAction(anEvent, this);
    			break;
    		case R.id.menu_policy:
    			anEvent = ActionEvent.SHOW_POLICY;
    			ActionController.handleAction(anEvent, this);
    			break;
    	}
    	// Every item, handled or not, is also passed to the superclass, and its result is
    	// returned.
    	return super.onOptionsItemSelected(item); // 呼び出し元の上位クラスに処理を移譲
    }

    private GestureDetector gestureDetector;
    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	// The superclass result is ignored; the gesture detector's answer is returned instead.
    	super.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }
    
    // ジェスチャー検出用の内部クラス
    private class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        	// Only a rightward fling closes the screen. For example, moving from (50, 200) to
        	// (220, 260) gives 170 across and 60 vertical drift, which passes both thresholds.
        	// Moving from (220, 200) to (50, 200) gives -170 and does not.
        	final float oldX = e1.getX(); 
        	final float oldY = e1.getY();
        	final float newX = e2.getX(); 
        	final float sub = Math.abs(e2.getY() - oldY);
        	if (((newX - oldX) >= SWIPE_MIN_DISTANCE) && (sub <= SWIPE_MAX_OFF_PATH)) {
            	finish();
            }
        	
            // Every fling is reported as consumed, whether or not it closed the screen.
            return true;
        }
    }
}
