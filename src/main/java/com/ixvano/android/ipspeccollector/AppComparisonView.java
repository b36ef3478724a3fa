/*
 * Shows the differences between two sides of an AppCompareResult as a vertical stack of rows
 * inside appDetailContents. onCreate takes the result from the retained non-configuration instance
 * or, failing that, from CompareState. It then clears CompareState and stores the two header
 * strings in static fields. Next it adds a basics row, followed by one numbered row for each
 * permission, activity, service, receiver, option and provider entry whose hasDifference() is
 * true. Every touch event also goes through a GestureDetector, so a rightward fling closes the
 * screen. The options menu forwards to ActionController, including CSV export of the held result.
 */
package com.ixvano.android.ipspeccollector;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.export.ProgressTask2.ProgressHost;
import com.ixvano.android.ipspeccollector.framework.compare.ActivityResult;
import com.ixvano.android.ipspeccollector.framework.compare.AppCompareResult;
import com.ixvano.android.ipspeccollector.framework.compare.BroadcastReceiverResult;
import com.ixvano.android.ipspeccollector.framework.compare.CompareState;
import com.ixvano.android.ipspeccollector.framework.compare.ContentProviderResult;
import com.ixvano.android.ipspeccollector.framework.compare.OptionResult;
import com.ixvano.android.ipspeccollector.framework.compare.PermissionResult;
import com.ixvano.android.ipspeccollector.framework.compare.ServiceResult;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;

public class AppComparisonView  extends Activity implements ProgressHost {
	
	/**
	 * Held for the activity's lifetime and handed back through onRetainNonConfigurationInstance,
	 * so a configuration change rebuilds the rows from the same object.
	 */
	private AppCompareResult compareResult;
	/**
	 * These fields are static, so every instance of this class shares them. onCreate assigns both
	 * before any row builder reads them, and they fill the two column headers of every row.
	 */
	private static String app1Version;
	private static String app2Version;
	private GestureDetector gestureDetector;
	/**
	 * Both thresholds compare raw MotionEvent coordinates, which are pixels, so the required swipe
	 * length does not scale with screen density.
	 */
	private static final int SWIPE_MIN_DISTANCE = 150;
	private static final int SWIPE_MAX_OFF_PATH = 180;
    /**
     * Busy state reported to ProgressHost callers; it changes only through setBusy.
     */
    private boolean comparisonFlag;
	
	/**
	 * Receives events from the GestureDetector built at the end of onCreate and finishes the
	 * activity on a long, mostly horizontal fling.
	 */
	private class FlingListener extends GestureDetector.SimpleOnGestureListener {

	    @Override
	    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

	        final float horizontalDiff = e2.getX() - e1.getX();
	        final float verticalDiff = Math.abs(e2.getY() - e1.getY());
	        // horizontalDiff keeps its sign, so only a left-to-right fling passes the distance
	        // test. From x=100 to x=300 gives 200, which is at least 150; with a vertical drift of
	        // 50 (not over 180) the activity finishes. From x=300 to x=100 gives -200, and nothing
	        // happens.
	        final float absHorizontalDiff = horizontalDiff;

	        if(absHorizontalDiff >= SWIPE_MIN_DISTANCE &&
	                verticalDiff <= SWIPE_MAX_OFF_PATH) {
	            // 終了
	            finish();
	        }
	        // Reports every fling as handled, whether or not it closed the screen.
	        return true;
	    }
	}
	
    /**
     * Builds one activity row from the shared list-item layout. The title carries the running
     * index count, and the label column shows class name, then permission and parent activity on
     * two lines. The two value columns show the first and second side's fields in that same order.
     */
    private View createActivityRow(ActivityResult activityRow, int count) {
        View subView = getLayoutInflater().inflate(R.layout.appcomparisonlistitem, null);
        TextView list_sub = (TextView) subView.findViewById(R.id.list_sub);
        TextView sub_name = (TextView) subView.findViewById(R.id.sub_name);
        TextView item_name = (TextView) subView.findViewById(R.id.item_name);
        list_sub.setText(getString(R.string.app_activity) + count);
        sub_name.setText(getString(R.string.app_activity_classname) + ":");
        item_name.setText(getString(R.string.app_activity_permission) + ":\n" +
        		getString(R.string.app_activity_parent_activity) + ":");
        TextView app1_version = (TextView) subView.findViewById(R.id.app1_version);
        TextView app2_version = (TextView) subView.findViewById(R.id.app2_version);
        TextView app1_spec1 = (TextView) subView.findViewById(R.id.app1_spec1);
        TextView app1_spec2 = (TextView) subView.findViewById(R.id.app1_spec2);
        TextView app1_spec3 = (TextView) subView.findViewById(R.id.app1_spec3);
        TextView app2_spec1 = (TextView) subView.findViewById(R.id.app2_spec1);
        TextView app2_spec2 = (TextView) subView.findViewById(R.id.app2_spec2);
        TextView app2_spec3 = (TextView) subView.findViewById(R.id.app2_spec3);
        app1_version.setText(app1Version);
        app2_version.setText(app2Version);

        // A null or empty value is shown as a single space, so each spec field always gets set.
        // The same rule applies to every field in all the row builders.
        if (activityRow.getApp1ClassName() != null && !activityRow.getApp1ClassName().equals("")) {
            app1_spec1.setText(activityRow.getApp1ClassName());
        } else {
            app1_spec1.setText(" ");
        }
        if(activityRow.getApp1Permission() != null && !activityRow.getApp1Permission().equals("")) {
            app1_spec2.setText(activityRow.getApp1Permission());
        } else {
            app1_spec2.setText(" ");
        }
        if(activityRow.getApp1ParentActivity() != null && !activityRow.getApp1ParentActivity().equals("")) {
            app1_spec3.setText(activityRow.getApp1ParentActivity());
        } else {
            app1_spec3.setText(" ");
        }
        // Three-field rows make spec3 visible explicitly. The receiver and option rows skip this
        // and leave spec3 as the layout defines it.
        app1_spec3.setVisibility(View.VISIBLE);
        if(activityRow.getApp2ClassName() != null && !activityRow.getApp2ClassName().equals("")) {
            app2_spec1.setText(activityRow.getApp2ClassName());
        } else {
            app2_spec1.setText(" ");
        }
        if(activityRow.getApp2Permission() != null && !activityRow.getApp2Permission().equals("")) {
            app2_spec2.setText(activityRow.getApp2Permission());
        } else {
            app2_spec2.setText(" ");
        }
        if(activityRow.getApp2ParentActivity() != null && !activityRow.getApp2ParentActivity().equals("")) {
            app2_spec3.setText(activityRow.getApp2ParentActivity());
        } else {
            app2_spec3.setText(" ");
        }
        app2_spec3.setVisibility(View.VISIBLE);
        return subView;
    }
	
    /**
     * Two-field variant for broadcast receivers: class name and permission only, with spec3
     * untouched.
     */
    private View createReceiverRow(BroadcastReceiverResult broadcastReceiverRow, int count) {
        View subView = getLayoutInflater().inflate(R.layout.appcomparisonlistitem, null);
        TextView list_sub = (TextView) subView.findViewById(R.id.list_sub);
        TextView sub_name = (TextView) subView.findViewById(R.id.sub_name);
        TextView item_name = (TextView) subView.findViewById(R.id.item_name);
        list_sub.setText(getString(R.string.app_receiver) + count);
        sub_name.setText(getString(R.string.app_receiver_classname) + ":");
        item_name.setText(getString(R.string.app_receiver_permission) + ":");
        TextView app1_version = (TextView) subView.findViewById(R.id.app1_version);
        TextView app2_version = (TextView) subView.findViewById(R.id.app2_version);
        TextView app1_spec1 = (TextView) subView.findViewById(R.id.app1_spec1);
        TextView app1_spec2 = (TextView) subView.findViewById(R.id.app1_spec2);
        TextView app2_spec1 = (TextView) subView.findViewById(R.id.app2_spec1);
        TextView app2_spec2 = (TextView) subView.findViewById(R.id.app2_spec2);
        app1_version.setText(app1Version);
        app2_version.setText(app2Version);
        if(broadcastReceiverRow.getApp1ClassName() != null && !broadcastReceiverRow.getApp1ClassName().equals("")) {
        	app1_spec1.setText(broadcastReceiverRow.getApp1ClassName());
        } else {
        	app1_spec1.setText(" ");
        }
        if(broadcastReceiverRow.getApp1Permission() != null && !broadcastReceiverRow.getApp1Permission().equals("")) {
        	app1_spec2.setText(broadcastReceiverRow.getApp1Permission());
        } else {
        	app1_spec2.setText(" ");
        }
        if(broadcastReceiverRow.getApp2ClassName() != null && !broadcastReceiverRow.getApp2ClassName().equals("")) {
        	app2_spec1.setText(broadcastReceiverRow.getApp2ClassName());
        } else {
        	app2_spec1.setText(" ");
        }
        if(broadcastReceiverRow.getApp2Permission() != null && !broadcastReceiverRow.getApp2Permission().equals("")) {
        	app2_spec2.setText(broadcastReceiverRow.getApp2Permission());
        } else {
        	app2_spec2.setText(" ");
        }

        
        return subView;
    }
    
    /**
     * Provider rows put the read permission in spec2 and the write permission in spec3, matching
     * the two labels joined by a newline in item_name.
     */
    private View createProviderRow(ContentProviderResult contentProviderRow, int count) {
        View subView = getLayoutInflater().inflate(R.layout.appcomparisonlistitem, null);
        TextView list_sub = (TextView) subView.findViewById(R.id.list_sub);
        TextView sub_name = (TextView) subView.findViewById(R.id.sub_name);
        TextView item_name = (TextView) subView.findViewById(R.id.item_name);
        list_sub.setText(getString(R.string.app_provider) + count);
        sub_name.setText(getString(R.string.app_provider_classname) + ":");
        item_name.setText(getString(R.string.app_provider_readpermission) + ":\n" +
        		getString(R.string.app_provider_writepermission) + ":");
        TextView app1_version = (TextView) subView.findViewById(R.id.app1_version);
        TextView app2_version = (TextView) subView.findViewById(R.id.app2_version);
        TextView app1_spec1 = (TextView) subView.findViewById(R.id.app1_spec1);
        TextView app1_spec2 = (TextView) subView.findViewById(R.id.app1_spec2);
        TextView app1_spec3 = (TextView) subView.findViewById(R.id.app1_spec3);
        TextView app2_spec1 = (TextView) subView.findViewById(R.id.app2_spec1);
        TextView app2_spec2 = (TextView) subView.findViewById(R.id.app2_spec2);
        TextView app2_spec3 = (TextView) subView.findViewById(R.id.app2_spec3);
        app1_version.setText(app1Version);
        app2_version.setText(app2Version);
        if (contentProviderRow.getApp1ClassName() != null && !contentProviderRow.getApp1ClassName().equals("")) {
            app1_spec1.setText(contentProviderRow.getApp1ClassName());
        } else {
            app1_spec1.setText(" ");
        }
        if(contentProviderRow.getApp1ReadPermission() != null && !contentProviderRow.getApp1ReadPermission().equals("")) {
            app1_spec2.setText(contentProviderRow.getApp1ReadPermission());
        } else {
            app1_spec2.setText(" ");
        }
        if(contentProviderRow.getApp1WritePermission() != null && !contentProviderRow.getApp1WritePermission().equals("")) {
            app1_spec3.setText(contentProviderRow.getApp1WritePermission());
        } else {
            app1_spec3.setText(" ");
        }
        app1_spec3.setVisibility(View.VISIBLE);
        if(contentProviderRow.getApp2ClassName() != null && !contentProviderRow.getApp2ClassName().equals("")) {
            app2_spec1.setText(contentProviderRow.getApp2ClassName());
        } else {
            app2_spec1.setText(" ");
        }
        if(contentProviderRow.getApp2ReadPermission() != null && !contentProviderRow.getApp2ReadPermission().equals("")) {
            app2_spec2.setText(contentProviderRow.getApp2ReadPermission());
        } else {
            app2_spec2.setText(" ");
        }
        if(contentProviderRow.getApp2WritePermission() != null && !contentProviderRow.getApp2WritePermission().equals("")) {
            app2_spec3.setText(contentProviderRow.getApp2WritePermission());
        } else {
            app2_spec3.setText(" ");
        }
        app2_spec3.setVisibility(View.VISIBLE);
        return subView;
    }
    
    /**
     * Option rows compare widget padding and requested permission. Unlike the other builders, the
     * title is the plain option label with no index appended.
     */
    private View createOptionRow(OptionResult optionRow, int count) {
        View subView = getLayoutInflater().inflate(R.layout.appcomparisonlistitem, null);
        TextView list_sub = (TextView) subView.findViewById(R.id.list_sub);
        TextView sub_name = (TextView) subView.findViewById(R.id.sub_name);
        TextView item_name = (TextView) subView.findViewById(R.id.item_name);
        list_sub.setText(getString(R.string.app_option));
        sub_name.setText(getString(R.string.app_option_widget_padding_title) + ":");
        item_name.setText(getString(R.string.app_option_requested_permission) + ":");
        TextView app1_version = (TextView) subView.findViewById(R.id.app1_version);
        TextView app2_version = (TextView) subView.findViewById(R.id.app2_version);
        TextView app1_spec1 = (TextView) subView.findViewById(R.id.app1_spec1);
        TextView app1_spec2 = (TextView) subView.findViewById(R.id.app1_spec2);
        TextView app2_spec1 = (TextView) subView.findViewById(R.id.app2_spec1);
        TextView app2_spec2 = (TextView) subView.findViewById(R.id.app2_spec2);
        app1_version.setText(app1Version);
        app2_version.setText(app2Version);
        if (optionRow.getApp1WidgetPadding() != null && !optionRow.getApp1WidgetPadding().equals("")) {
            app1_spec1.setText(optionRow.getApp1WidgetPadding());
        } else {
        	app1_spec1.setText(" ");
        }
        if(optionRow.getApp1RequestedPermission() != null && !optionRow.getApp1RequestedPermission().equals("")) {
        	app1_spec2.setText(optionRow.getApp1RequestedPermission());
        } else {
        	app1_spec2.setText(" ");
        }
        if(optionRow.getApp2WidgetPadding() != null && !optionRow.getApp2WidgetPadding().equals("")) {
        	app2_spec1.setText(optionRow.getApp2WidgetPadding());
        } else {
        	app2_spec1.setText(" ");
        }
        if(optionRow.getApp2RequestedPermission() != null && !optionRow.getApp2RequestedPermission().equals("")) {
        	app2_spec2.setText(optionRow.getApp2RequestedPermission());
        } else {
        	app2_spec2.setText(" ");
        }


        return subView;
    }

    /**
     * Permission rows show the name, then group and level on the two lines of item_name, filled
     * into spec2 and spec3.
     */
    private View createPermissionRow(PermissionResult permissionRow, int count) {
        View subView = getLayoutInflater().inflate(R.layout.appcomparisonlistitem, null);
        TextView list_sub = (TextView) subView.findViewById(R.id.list_sub);
        TextView sub_name = (TextView) subView.findViewById(R.id.sub_name);
        TextView item_name = (TextView) subView.findViewById(R.id.item_name);
        list_sub.setText(getString(R.string.app_permission) + count);
        sub_name.setText(getString(R.string.app_permission_name) + ":");
        item_name.setText(getString(R.string.app_permission_group) + ":\n" +
        		getString(R.string.app_permission_level) + ":");
        TextView app1_version = (TextView) subView.findViewById(R.id.app1_version);
        TextView app2_version = (TextView) subView.findViewById(R.id.app2_version);
        TextView app1_spec1 = (TextView) subView.findViewById(R.id.app1_spec1);
        TextView app1_spec2 = (TextView) subView.findViewById(R.id.app1_spec2);
        TextView app1_spec3 = (TextView) subView.findViewById(R.id.app1_spec3);
        TextView app2_spec1 = (TextView) subView.findViewById(R.id.app2_spec1);
        TextView app2_spec2 = (TextView) subView.findViewById(R.id.app2_spec2);
        TextView app2_spec3 = (TextView) subView.findViewById(R.id.app2_spec3);
        app1_version.setText(app1Version);
        app2_version.setText(app2Version);
        if (permissionRow.getApp1Name() != null && !permissionRow.getApp1Name().equals("")) {
            app1_spec1.setText(permissionRow.getApp1Name());
        } else {
            app1_spec1.setText(" ");
        }
        if(permissionRow.getApp1Group() != null && !permissionRow.getApp1Group().equals("")) {
            app1_spec2.setText(permissionRow.getApp1Group());
        } else {
            app1_spec2.setText(" ");
        }
        if(permissionRow.getApp1Level() != null && !permissionRow.getApp1Level().equals("")) {
        	app1_spec3.setText(permissionRow.getApp1Level());
        } else {
        	app1_spec3.setText(" ");
        }
        app1_spec3.setVisibility(View.VISIBLE);
        if(permissionRow.getApp2Name() != null && !permissionRow.getApp2Name().equals("")) {
            app2_spec1.setText(permissionRow.getApp2Name());
        } else {
            app2_spec1.setText(" ");
        }
        if(permissionRow.getApp2Group() != null && !permissionRow.getApp2Group().equals("")) {
            app2_spec2.setText(permissionRow.getApp2Group());
        } else {
            app2_spec2.setText(" ");
        }
        if(permissionRow.getApp2Level() != null && !permissionRow.getApp2Level().equals("")) {
        	app2_spec3.setText(permissionRow.getApp2Level());
        } else {
        	app2_spec3.setText(" ");
        }
        app2_spec3.setVisibility(View.VISIBLE);

        return subView;
    }
    
    /**
     * Service rows show the class name, then permission and process in spec2 and spec3.
     */
    private View createServiceRow(ServiceResult serviceRow, int count) {
        View subView = getLayoutInflater().inflate(R.layout.appcomparisonlistitem, null);
        TextView list_sub = (TextView) subView.findViewById(R.id.list_sub);
        TextView sub_name = (TextView) subView.findViewById(R.id.sub_name);
        TextView item_name = (TextView) subView.findViewById(R.id.item_name);
        list_sub.setText(getString(R.string.app_service) + count);
        sub_name.setText(getString(R.string.app_service_classname) + ":");
        item_name.setText(getString(R.string.app_service_permission) + ":\n" +
        		getString(R.string.app_service_process) + ":");
        TextView app1_version = (TextView) subView.findViewById(R.id.app1_version);
        TextView app2_version = (TextView) subView.findViewById(R.id.app2_version);
        TextView app1_spec1 = (TextView) subView.findViewById(R.id.app1_spec1);
        TextView app1_spec2 = (TextView) subView.findViewById(R.id.app1_spec2);
        TextView app1_spec3 = (TextView) subView.findViewById(R.id.app1_spec3);
        TextView app2_spec1 = (TextView) subView.findViewById(R.id.app2_spec1);
        TextView app2_spec2 = (TextView) subView.findViewById(R.id.app2_spec2);
        TextView app2_spec3 = (TextView) subView.findViewById(R.id.app2_spec3);
        app1_version.setText(app1Version);
        app2_version.setText(app2Version);
        if (serviceRow.getApp1ClassName() != null && !serviceRow.getApp1ClassName().equals("")) {
            app1_spec1.setText(serviceRow.getApp1ClassName());
        } else {
            app1_spec1.setText(" ");
        }
        if(serviceRow.getApp1Permission() != null && !serviceRow.getApp1Permission().equals("")) {
            app1_spec2.setText(serviceRow.getApp1Permission());
        } else {
            app1_spec2.setText(" ");
        }
        if(serviceRow.getApp1Process() != null && !serviceRow.getApp1Process().equals("")) {
            app1_spec3.setText(serviceRow.getApp1Process());
        } else {
            app1_spec3.setText(" ");
        }
        app1_spec3.setVisibility(View.VISIBLE);
        if(serviceRow.getApp2ClassName() != null && !serviceRow.getApp2ClassName().equals("")) {
            app2_spec1.setText(serviceRow.getApp2ClassName());
        } else {
            app2_spec1.setText(" ");
        }
        if(serviceRow.getApp2Permission() != null && !serviceRow.getApp2Permission().equals("")) {
            app2_spec2.setText(serviceRow.getApp2Permission());
        } else {
            app2_spec2.setText(" ");
        }
        if(serviceRow.getApp2Process() != null && !serviceRow.getApp2Process().equals("")) {
            app2_spec3.setText(serviceRow.getApp2Process());
        } else {
            app2_spec3.setText(" ");
        }
        app2_spec3.setVisibility(View.VISIBLE);
        return subView;
    }

    /**
     * Plain label/value row, used once in onCreate for the basics block.
     */
    private View createDetailRow(String label, String value) {
        View subView = getLayoutInflater().inflate(R.layout.appdetail_row, null);
        TextView appDetailLabel = (TextView) subView.findViewById(R.id.appDetailLabel);
        TextView appDetailValue = (TextView) subView.findViewById(R.id.appDetailValue);
        appDetailLabel.setText(label);
        appDetailValue.setText(value);
        return subView;
    }
	 
		
    @Override
    public void setBusy(boolean flag) {
    	this.comparisonFlag = flag;
    }

    @Override
    public boolean isBusy() {
        return comparisonFlag;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
    	super.dispatchTouchEvent(ev);
    	return onTouchEvent(ev);
    }
		
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        Drawable accentDrawable;
		// setTheme must run before super.onCreate creates any views. When isIcsOrLater() is false,
		// the no-title light theme and the non-action-bar layout are used.
		if (!DisplayUtils.isIcsOrLater()) {
			setTheme(R.style.NoTitleBarLight);
		}
		super.onCreate(savedInstanceState);
        // The accent image is turned into a bitmap whose two sizes are dp values scaled by
        // getDensity. At a density of 2.0, the phone sizes 4 and 48 become 8 and 96, and the
        // tablet sizes 3 and 56 become 6 and 112.
        final Drawable tmp1 = getResources().getDrawable(
                R.drawable.titlebar_accent);
		if (!DisplayUtils.isIcsOrLater()) {
            setContentView(R.layout.appdetailview_smart);
            accentDrawable = DisplayUtils.toBitmapDrawable(tmp1, DisplayUtils.getDensity(this) * 4.0f, DisplayUtils.getDensity(this) * 48.0f);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		} else {
            setContentView(R.layout.appdetailview_actionbar);
            final ActionBar actionBar = getActionBar();
            // When updateTabletFlag is true, the tablet title bar is used and the requested
            // orientation is left as it is. Otherwise the phone title bar is used and orientation
            // is set to unspecified.
            if (DisplayUtils.updateTabletFlag(this)) {
                actionBar.setCustomView(R.layout.titlebar_top_tablet);
                accentDrawable = DisplayUtils.toBitmapDrawable(tmp1, DisplayUtils.getDensity(this) * 3.0f, DisplayUtils.getDensity(this) * 56.0f);
            } else {
                actionBar.setCustomView(R.layout.titlebar_smart_actionbar);
                accentDrawable = DisplayUtils.toBitmapDrawable(tmp1, DisplayUtils.getDensity(this) * 4.0f, DisplayUtils.getDensity(this) * 48.0f);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            final Drawable tmp2 = getResources().getDrawable(R.drawable.titlebar_background);
            actionBar.setBackgroundDrawable(tmp2);
            // DISPLAY_SHOW_CUSTOM is passed as the only option, so just the custom title view is
            // shown and the default title and home icon are off.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		}
		((ImageView)findViewById(R.id.accent)).setImageDrawable(accentDrawable);
		((TextView)findViewById(R.id.title)).setText(getString(R.string.title_appcomparison));


		// After a configuration change the retained result is reused; on a first launch the result
		// comes from CompareState.
		compareResult = (AppCompareResult) getLastNonConfigurationInstance();
		if(compareResult == null) {
			compareResult = CompareState.getAppCompareResult();
		}
		// With no result from either source, a toast is shown and the activity finishes before any
		// row is added.
		if(compareResult == null) {
			Toast.makeText(this, R.string.appccomparison_failed, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// Clearing the handoff means a later launch without a fresh comparison finds nothing and
		// closes. Rotations still work through the retained instance.
		CompareState.setAppCompareResult(null);

		// These must be set before the row builders run, because every row reads these static
		// fields for its column headers.
		app1Version = compareResult.getVersionCode();
		app2Version = compareResult.getVersionName();
		
		ArrayList<PermissionResult> permissionList = compareResult.getPermissions();
		ArrayList<ActivityResult> activityList = compareResult.getActivities();
		ArrayList<ServiceResult> serviceList = compareResult.getServices();
		ArrayList<BroadcastReceiverResult> receiverList = compareResult.getReceivers();
		ArrayList<ContentProviderResult> providerList = compareResult.getProviders();
		ArrayList<OptionResult> optionList = compareResult.getOptions();

        // Rows are appended here in the order built below, which is also the order shown on
        // screen.
        LinearLayout activityRoot = (LinearLayout) this
                .findViewById(R.id.appDetailContents);

        // 基本情報
        StringBuilder value = new StringBuilder(256);
        // The basics value has four lines: the app name label, the app name, the package name
        // label and the package name.
        value.append(getString(R.string.app_appname)).append(':').append('\n');
        value.append(compareResult.getAppName()).append('\n');
        value.append(getString(R.string.app_packagename)).append(':')
                .append('\n');
        value.append(compareResult.getPackageName());

        activityRoot.addView(createDetailRow(getString(R.string.app_basis_label),
                     value.toString()));
        int count = 1;
        // Permission情報
        count = 1;
        for (PermissionResult permissionRow : permissionList) {
        	// Entries with no difference are skipped entirely and do not use up an index.
        	if(permissionRow.hasDifference()) {
        		View permissionView = createPermissionRow(permissionRow, count);
                activityRoot.addView(permissionView);
                count++;
        	}
        }

        // Activity情報
        count = 1;
        for (ActivityResult activityRow : activityList) {
        	if(activityRow.hasDifference()) {
                View activityView = createActivityRow(activityRow, count);
                activityRoot.addView(activityView);
                count++;
        	}
        }

        // Service情報
        count = 1;
        for(ServiceResult serviceRow : serviceList) {
        	if (serviceRow.hasDifference()) {
        		View serviceView = createServiceRow(serviceRow, count);
        		activityRoot.addView(serviceView);
        		count++;
        	}
        }
        //BroadcastReceiver情報
        count = 1;
        for(BroadcastReceiverResult receiverRow : receiverList) {
        	if(receiverRow.hasDifference()) {
        		View receiverView = createReceiverRow(receiverRow, count);
        		activityRoot.addView(receiverView);
        		count++;
        	}
        }
        //Options情報
        count = 1;
        for(OptionResult optionRow : optionList) {
        	if(optionRow.hasDifference()) {
        		View optionView = createOptionRow(optionRow, count);
        		activityRoot.addView(optionView);
        		count++;
        	}
        }
        //Provider情報
        count = 1;
        for(ContentProviderResult providerRow : providerList) {
        	if(providerRow.hasDifference()) {
        		View providerView = createProviderRow(providerRow, count);
        		activityRoot.addView(providerView);
        		count++;
        	}
        }

        // Created after all rows are added; every event reaching onTouchEvent is fed to it.
        gestureDetector = new GestureDetector(this, new FlingListener());
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Hands the result to the next instance across a configuration change. This is needed
        // because onCreate has already cleared CompareState.
        return compareResult;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.appdetailmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
    	// Each recognised item is forwarded to ActionController as an ActionEvent. Every path then
    	// ends in the superclass call, whose result is returned.
    	switch(item.getItemId()) {
    	case R.id.menu_about:
    		ActionController.handleAction(ActionEvent.SHOW_ABOUT, this);
			break;
    	case R.id.menu_agreement:
    		ActionController.handleAction(ActionEvent.SHOW_AGREEMENT, this);
			break;
    	case R.id.menu_help:
    		ActionController.handleAction(ActionEvent.SHOW_HELP, this);
			break;
    	case R.id.menu_policy:
    		ActionController.handleAction(ActionEvent.SHOW_POLICY, this);
			break;
    	case R.id.submenu_csv:
            // From API 23, writing to external storage is a runtime permission, so a missing grant
            // routes to HAS_NOT_STORAGE_PERMISSION instead of exporting. Below 23 the export runs
            // directly with the held result.
            if (Build.VERSION.SDK_INT>=23 ) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActionController.handleAction(
                            ActionEvent.HAS_NOT_STORAGE_PERMISSION, this);
                } else {
                    ActionController.handleAction(
                            ActionEvent.EXPORT_APP_COMPARISION_CSV, this, compareResult);
                }
            } else {
                ActionController.handleAction(
                        ActionEvent.EXPORT_APP_COMPARISION_CSV, this, compareResult);
            }
			break;
    	default:
    		break;
    	}
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// The superclass result is ignored; the detector's result is what dispatchTouchEvent ends
    	// up returning.
    	super.onTouchEvent(event);
    	return gestureDetector.onTouchEvent(event);
    }

    	
}
