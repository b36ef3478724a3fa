/*
 * Shows the details of one installed package, named by the "packageName" intent extra, as a
 * vertical list of labelled rows, and offers menu actions for help, policy texts and export.
 * onCreate picks a title-bar layout by platform level and tablet flag, then has AppInfo load the
 * package and build each row. The rows are a summary, one row per permission, activity, service,
 * receiver and provider, and an options row on Jelly Bean or later. Menu selections go to
 * ActionController, and the exports receive the same AppInfo instance. While the busy flag set
 * through ProgressTask2.ProgressHost is true, every menu item is hidden.
 */
package com.ixvano.android.ipspeccollector;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.StringBuilderPrinter;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.action.ActionController;
import com.ixvano.android.ipspeccollector.action.ActionEvent;
import com.ixvano.android.ipspeccollector.export.ProgressTask2;
import com.ixvano.android.ipspeccollector.util.PermissionUtil;
import com.ixvano.android.ipspeccollector2.R;

public class AppDetailView extends Activity implements
        ProgressTask2.ProgressHost {

    /**
     * True while a ProgressTask2 reports this host as busy. onPrepareOptionsMenu then hides every
     * menu item, so no item, export included, can be picked until the flag is cleared.
     */
    private boolean menuHidden;
    /**
     * Set in onCreate and handed to the export actions. If loadPackageInfo throws, the field keeps
     * the unloaded instance created just before, and that is the instance a later export receives.
     */
    private AppInfo packageInspector;

    /**
     * This only stores the flag. Nothing here invalidates the menu, so items change visibility the
     * next time onPrepareOptionsMenu runs.
     */
    @Override
    public void setBusy(boolean busy) {
        menuHidden = busy;
    }

    @Override
    public boolean isBusy() {
        return this.menuHidden;
    }

    @TargetApi(11)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate and setContentView to take effect. Before
        // ICS the no-title theme is used, and the layout chosen below supplies its own title view.
        if (!DisplayUtils.isIcsOrLater()) {
            setTheme(R.style.NoTitleBarLight);
        }

        super.onCreate(savedInstanceState);

        Drawable dr = getResources().getDrawable(R.drawable.titlebar_accent);
        if (!DisplayUtils.isIcsOrLater()) {
            setContentView(R.layout.appdetailview_smart);
            // The accent drawable is rebuilt at sizes 4 and 48 times the screen density, for
            // example 8 and 96 pixels at density 2.0. The tablet branch below uses 3 and 56
            // instead.
            dr = DisplayUtils.toBitmapDrawable(dr,
                    DisplayUtils.getDensity(this) * 4F,
                    DisplayUtils.getDensity(this) * 48F);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setContentView(R.layout.appdetailview_actionbar);
            ActionBar bar = getActionBar();

            // updateTabletFlag chooses between the tablet and phone title views. Only the phone
            // branch sets the requested orientation; the tablet branch leaves it untouched.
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
                dr = DisplayUtils.toBitmapDrawable(dr,
                        DisplayUtils.getDensity(this) * 4F,
                        DisplayUtils.getDensity(this) * 48F);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }

            bar.setBackgroundDrawable(getResources().getDrawable(R.drawable.titlebar_background));
            {
                // setDisplayOptions with a single flag replaces all display options, so the bar
                // shows only the custom view, without the default title or home icon.
                bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            }
        }

        {
            // Every layout chosen above must contain views with the ids accent and title.
            // Otherwise findViewById returns null and the next call throws.
            ImageView accentView = (ImageView)findViewById(R.id.accent);
            accentView.setImageDrawable(dr);
        }

        {
            TextView titleView = (TextView)findViewById(R.id.title);
            titleView.setText(getString(R.string.title_appdetail));
        }

        // This key must match the one AppListView puts when it launches this screen.
        String packageName = getIntent().getStringExtra("packageName");
        LinearLayout mainLayout = (LinearLayout)findViewById(R.id.appDetailContents);

        // A NameNotFoundException from loading or from any row builder ends the whole block
        // silently. The rows already added stay, and the rest are skipped.
        try {
            packageInspector = new AppInfo(this);
            // The returned AppInfo replaces the field. Its permissions, its component arrays and
            // its packageName are read below, and each may be null, which skips that section.
            packageInspector = packageInspector.loadPackageInfo(packageName);

            String label = getString(R.string.app_basis_label);
            String value = packageInspector.getSummaryText(packageInspector);
            mainLayout.addView(packageInspector.createDetailRow(label, value));

            //permissions
            if (packageInspector.permissions != null) {
                // One builder is reused for every permission. setLength(0) at the end of each pass
                // empties it; without that, each row would also repeat all the earlier
                // permissions.
                StringBuilder sb = new StringBuilder();
                StringBuilderPrinter printer = new StringBuilderPrinter(sb);
                for (int i = 0; i < packageInspector.permissions.length; i++) {
                    int permLevel = packageInspector.permissions[i].protectionLevel;
                    String permissionLevelString;
                    // A null level name falls back to the literal "normal".
                    if ((permissionLevelString = PermissionUtil.getProtectionLevelName(this,permLevel)) == null) {
                        permissionLevelString = "normal";
                    }
                    printer.println(getString(R.string.app_permission_name) + ":");
                    // Concatenating with "" prints a null name as the text "null".
                    printer.println(packageInspector.permissions[i].name + "");
                    if (packageInspector.permissions[i].group != null) {
                        printer.println(getString(R.string.app_permission_group) + ":");
                        printer.println(packageInspector.permissions[i].group + "");
                    }
                    printer.println(getString(R.string.app_permission_level) + ":");
                    printer.println(permissionLevelString);
                    // Rows are numbered from 1: for i = 0 the label is the resource text followed
                    // by 1.
                    label = getString(R.string.app_permission) + (i + 1);
                    // trim drops the line break that the last println adds.
                    value = sb.toString().trim();
                    mainLayout.addView(packageInspector.createDetailRow(label, value));
                    sb.setLength(0);
                }
            }
            //activities
            if (packageInspector.activities != null) {
                for (int i = 0; i < packageInspector.activities.length; i++) {
                    ActivityInfo activityInfo = packageInspector.activities[i];
                    label = getString(R.string.app_activity) + (i + 1);
                    value = packageInspector.getActivityText(activityInfo);
                    mainLayout.addView(packageInspector.createDetailRow(label, value));
                }
            }
            //services
            if (packageInspector.services != null) {
                for (int i = 0; i < packageInspector.services.length; i++) {
                    ServiceInfo serviceInfo = packageInspector.services[i];
                    label = getString(R.string.app_service) + (i + 1);
                    value = packageInspector.getServiceText(serviceInfo);
                    mainLayout.addView(packageInspector.createDetailRow(label, value));
                }
            }
            //receivers
            if (packageInspector.receivers != null) {
                for (int i = 0; i < packageInspector.receivers.length; i++) {
                    ActivityInfo receiverInfo = packageInspector.receivers[i];
                    label = getString(R.string.app_receiver) + (i + 1);
                    value = packageInspector.getReceiverText(receiverInfo);
                    mainLayout.addView(packageInspector.createDetailRow(label, value));
                }
            }
            //provider
            if (packageInspector.providers != null) {
                for (int i = 0; i < packageInspector.providers.length; i++) {
                    ProviderInfo providerInfo = packageInspector.providers[i];
                    label = getString(R.string.app_provider) + (i + 1);
                    value = packageInspector.getProviderText(providerInfo);
                    mainLayout.addView(packageInspector.createDetailRow(label, value));
                }
            }
            // Below API 16 the method returns here, so the options row exists only on Jelly Bean
            // or later.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                return;
            }
            //options
            if (packageInspector.packageName != null) {
                // This is the component of this detail activity itself, not of the inspected
                // package.
                ComponentName componentName = getComponentName();
                label = getString(R.string.app_option);
                value = packageInspector.getWidgetAndPermissionsText(componentName);
                mainLayout.addView(packageInspector.createDetailRow(label, value));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.appdetailmenu, menu);
        return true;
    }

    /**
     * Each recognised item is dispatched to ActionController. Every item then still reaches super,
     * and its return value is passed back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActionEvent evt = null;
        switch (item.getItemId()) {
            case R.id.menu_policy:
                evt = ActionEvent.SHOW_POLICY;
                ActionController.handleAction(evt, this);
                break;
            case R.id.menu_agreement:
                evt = ActionEvent.SHOW_AGREEMENT;
                ActionController.handleAction(evt, this);
                break;
            case R.id.menu_about:
                evt = ActionEvent.SHOW_ABOUT;
                ActionController.handleAction(evt, this);
                break;
            case R.id.menu_help:
                evt = ActionEvent.SHOW_HELP;
                ActionController.handleAction(evt, this);
                break;
            case R.id.submenu_csv:
                // From Android M on, the write permission is checked at run time before exporting.
                // Without it, only HAS_NOT_STORAGE_PERMISSION is raised and nothing is exported.
                // Earlier versions skip the check.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    {
                        evt = ActionEvent.HAS_NOT_STORAGE_PERMISSION;

                        ActionController.handleAction(evt, this);
                    }
                    else
                    {
                        // Once the permission is present, CSV export runs first. The Excel export
                        // follows only when AppStatusUtil reports that the app is not commercial.
                        ActionController.handleAction(ActionEvent.EXPORT_APP_CSV, this, packageInspector);

                        if(!AppStatusUtil.isCommercial(this))
                        {
                            ActionController.handleAction(ActionEvent.EXPORT_APP_EXCEL, this, packageInspector);
                        }
                    }
                }
                else
                {
                    ActionController.handleAction(ActionEvent.EXPORT_APP_CSV, this, packageInspector);

                    if(!AppStatusUtil.isCommercial(this))
                    {
                        ActionController.handleAction(ActionEvent.EXPORT_APP_EXCEL, this, packageInspector);
                    }
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // While busy, every item is hidden rather than disabled. All items become visible again
        // once the flag clears and the menu is prepared again.
        boolean enabled = !isBusy();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(enabled);
        }

        return super.onPrepareOptionsMenu(menu);
    }
}
