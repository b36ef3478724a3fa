/*
 * Displays a spec comparison that another screen prepared in the static CompareState. onCreate
 * copies the comparison into fields and then clears CompareState. On a configuration change,
 * onRetainCustomNonConfigurationInstance hands those fields to the next instance, which writes
 * them back into CompareState before reading them again. The options menu sends CSV export and
 * info actions to ActionController. setBusy hides every menu item while a ProgressTask2 runs.
 * Every touch also reaches a gesture detector, so a rightward swipe closes the screen.
 */
package com.ixvano.android.ipspeccollector;

import android.Manifest;
import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.export.ProgressTask2;
import com.ixvano.android.ipspeccollector.framework.compare.CompareState;
import com.ixvano.android.ipspeccollector.framework.compare.SpecResultForCompare;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;

/**
 * Implements ProgressTask2.ProgressHost so an export task can mark the screen busy through setBusy
 * and isBusy.
 */
public class  SpecComparisonView extends FragmentActivity implements ProgressTask2.ProgressHost {
	/**
	 * Swipe thresholds are compared with MotionEvent coordinates, which are in pixels. A fling
	 * must move at least 150 to the right and drift no more than 180 vertically.
	 */
	private static final int SWIPE_MIN_DISTANCE = 150;
	private static final int SWIPE_MAX_OFF_PATH = 180;
	/**
	 * Holds CompareState's app name. It appears in parentheses after deviceInfo in the csv text
	 * view and is passed to the CSV export.
	 */
	private String csvName;

	private ArrayList<SpecResultForCompare> compareResults;
	private String deviceInfo;
	private String specName;

	/**
	 * Read by onPrepareOptionsMenu, so while it is true the next menu preparation hides every
	 * item.
	 */
	private boolean menuHidden;
	@Override
	public void setBusy(boolean menuHidden) {
		this.menuHidden = menuHidden;
	}
	@Override
	public boolean isBusy() {
		return menuHidden;
	}
	/**
	 * The event goes through normal dispatch first, so child views still receive it, and is then
	 * passed to onTouchEvent. This way the gesture detector sees every touch, including those a
	 * child view consumed. The detector's answer becomes the return value.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		super.dispatchTouchEvent(ev);
		return onTouchEvent(ev);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before super.onCreate and before any view is inflated for it to
		// apply.
		if (!DisplayUtils.isIcsOrLater()){
			setTheme(R.style.NoTitleBarLight);
		}
		super.onCreate(savedInstanceState);
	   
		final Drawable accentImage = getResources().getDrawable(R.drawable.titlebar_accent);
		Drawable layoutAccentImage;
		

		// On ICS and later this layout is replaced by the setContentView call in the else branch.
		setContentView(R.layout.searchview_smart_3line);
		
		if (!DisplayUtils.isIcsOrLater()){
			// Before ICS the accent is built from 4 and 48 times the screen density. For example,
			// a density of 2.0 gives 8 and 96.
			layoutAccentImage = DisplayUtils.toBitmapDrawable(
					accentImage,
					(float)(DisplayUtils.getDensity(this) * 4),
					(float)(DisplayUtils.getDensity(this) * 48));
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
			setContentView(R.layout.specdetailview_actionber);
			final ActionBar actionBar = getActionBar();
			// Tablets get their own title bar and a 3 by 56 accent (6 and 112 at density 2.0).
			// They keep their requested orientation, while phones have it reset to unspecified.
			if (DisplayUtils.updateTabletFlag(this)){
		    	actionBar.setCustomView(R.layout.titlebar_top_tablet);
		    	layoutAccentImage = DisplayUtils.toBitmapDrawable(
	    				accentImage,
	    				(float)(DisplayUtils.getDensity(this) * 3),
	    				(float)(DisplayUtils.getDensity(this) * 56));
			}else{
		    	actionBar.setCustomView(R.layout.titlebar_smart_actionbar);
				layoutAccentImage = DisplayUtils.toBitmapDrawable(
	    				accentImage,
	    				(float)(DisplayUtils.getDensity(this) * 4),
	    				(float)(DisplayUtils.getDensity(this) * 48));
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			}
		    actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.titlebar_background));
		    // setDisplayOptions with a single flag replaces all display options, so only the
		    // custom view set above is shown.
		    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		}

		// After a configuration change the comparison comes from the instance before, because
		// CompareState is cleared below.
		final Object[] retained = (Object[]) getLastCustomNonConfigurationInstance();
		// Indices 0 to 3 must match the array order in onRetainCustomNonConfigurationInstance.
		// Restoring into CompareState lets the reads below work the same way on first start and
		// after rotation.
		if (retained != null) {
			CompareState.setSpecName((String) retained[0]);
			CompareState.setAppName((String) retained[1]);
			CompareState.setPackageName((String) retained[2]);
			CompareState.setSpecResults((ArrayList<SpecResultForCompare>) retained[3]);
		}

		// 表示データ設定
		deviceInfo = CompareState.getSpecName();
		csvName = CompareState.getAppName();
		specName = CompareState.getPackageName();
		// When isCompareDone returns true, a long toast with the diff-version message is shown
		// below.
		boolean versionDiff = CompareState.isCompareDone();
		compareResults = CompareState.getSpecResults();
		// Without results there is nothing to display, so the screen closes. The return skips the
		// remaining setup, including creating gestureDetector.
		if (compareResults == null) {
			Toast.makeText(this, R.string.appccomparison_failed, Toast.LENGTH_SHORT).show();
			this.finish();
			return;
		}

		// CompareStateのリンクを解除。
		CompareState.setSpecResults(null);
		// The fields now hold the only references this screen needs, so CompareState is cleared. A
		// later opening of this screen without a freshly prepared comparison therefore finds null
		// results.
		CompareState.setSpecName(null);
		CompareState.setAppName(null);
		CompareState.setPackageName(null);
		
		if (versionDiff == true) {
			Toast.makeText(this, R.string.specccomparison_diff_version, Toast.LENGTH_LONG).show();
		}

		// Shown on every creation regardless of the results, including after a configuration
		// change.
		Toast.makeText(this, R.string.specccomparison_spec_not_found_toast, Toast.LENGTH_LONG).show();
		
		// テキスト設定
		ImageView accentImageView = (ImageView)findViewById(R.id.accent);
		// layoutAccentImage is assigned on every branch above, so it is always set here.
		accentImageView.setImageDrawable(layoutAccentImage);
		TextView titleView = (TextView)findViewById(R.id.title);
		titleView.setText(getString(R.string.title_speccomparison));
		TextView deviceView = (TextView)findViewById(R.id.device);
		// The first line shows this device's model and Android release. The second shows the
		// compared data as deviceInfo followed by csvName in parentheses.
		deviceView.setText(Build.MODEL + "(" + Build.VERSION.RELEASE + ")");
		TextView csvView = (TextView)findViewById(R.id.csv);
		csvView.setText(deviceInfo + "(" + csvName + ")");
		
		// 結果のフラグメントを表示する
		ResultFragment2 fragment = new ResultFragment2(compareResults);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// The fragment is placed in search_result under the tag "detail". commit is applied
		// asynchronously by the fragment manager.
		fragmentTransaction.replace(R.id.search_result, fragment, "detail");
		fragmentTransaction.commit();
		gestureDetector = new GestureDetector(this, new SwipeListener());
	}

	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// The array order is deviceInfo, csvName, specName, compareResults, and onCreate reads it
		// back by these exact indices.
		return new Object[] {deviceInfo, csvName, specName, compareResults};
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// メニュー項目を追加
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.appdetailmenu, menu);
		return true;
	}
	

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	ActionEvent anEvent;
    	// クリックされたメニュー項目のidによって処理を分岐する
    	switch (item.getItemId()) {
    		// On API 23 and later, a missing WRITE_EXTERNAL_STORAGE permission raises
    		// HAS_NOT_STORAGE_PERMISSION and skips the export. Below API 23 the export runs
    		// directly, because the permission is granted at install.
    		case R.id.submenu_csv:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
		    			anEvent = ActionEvent.HAS_NOT_STORAGE_PERMISSION;
		    			ActionController.handleAction(anEvent, this);
		    			break;
					}
				}
    			anEvent = ActionEvent.EXPORT_SPEC_COMPARISION_CSV;
    			// The export receives the same four values this screen retains across
    			// configuration changes.
    			ActionController.handleAction(anEvent, this, specName, deviceInfo, csvName, compareResults);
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

	@Override
    public boolean onPrepareOptionsMenu(Menu menu) {
		// Visibility is recomputed each time the menu is prepared, so items reappear on the next
		// preparation after setBusy(false).
		boolean state = !this.isBusy();
		for(int i = 0; i < menu.size(); i++){
			menu.getItem(i).setVisible(state);
		}
        return super.onPrepareOptionsMenu(menu);
    }
    
    private GestureDetector gestureDetector;
    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	super.onTouchEvent(event);
        return gestureDetector.onTouchEvent(event);
    }

    // ジェスチャー検出用の内部クラス
    private class SwipeListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        	// e1 is the touch that started the fling and e2 is where it ended. Only rightward
        	// movement counts, because a leftward fling makes newX - oldX negative. For example, a
        	// start at (100, 300) and an end at (260, 400) gives 160 across and 100 down, which
        	// closes the screen. A start at (100, 300) and an end at (200, 300) gives only 100
        	// across, which does not.
        	final float oldX = e1.getX(); 
        	final float oldY = e1.getY();
        	final float newX = e2.getX(); 
        	final float sub = Math.abs(e2.getY() - oldY);
        	if (((newX - oldX) >= SWIPE_MIN_DISTANCE) && (sub <= SWIPE_MAX_OFF_PATH)) {
            	finish();
            }
        	
            // Returning true marks every fling as consumed, whether or not it closed the screen.
            return true;
        }
    }
}
