/*
 * Holds details of one installed package and turns them into display text. loadPackageInfo fills a
 * new instance by querying PackageManager once for each kind of data. The get...Text methods turn
 * a permission list, widget padding, or a single activity, provider, service or receiver into
 * labeled lines built from string resources. Each text method prints a label line and a value line
 * through a StringBuilderPrinter and trims the result. createDetailRow inflates a label-and-value
 * row for showing such text.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.TargetApi;
import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.Build;
import android.util.StringBuilderPrinter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.util.PermissionUtil;
import com.ixvano.android.ipspeccollector2.R;

public class AppInfo {

    /**
     * These public fields stay null on a new instance until loadPackageInfo copies them from
     * PackageInfo into the AppInfo it returns.
     */
    public String appName;
    public String versionName;
    public String packageName;
    public String extraTags;
    public String extraNotes;
    /**
     * Holds the permissions the package declares, not the ones it requests; requested permissions
     * come from getRequestedPermissionsText, and any of these arrays may be null.
     */
    public PermissionInfo[] permissions;
    public ActivityInfo[] activities;
    public ProviderInfo[] providers;
    public ServiceInfo[] services;
    public ActivityInfo[] receivers;

    /**
     * Supplies the package manager and string resources; it must be an Activity whenever
     * createDetailRow is called, because that method casts it.
     */
    protected Context context;

    public AppInfo(Context context) {
        this.context = context;
    }

    /**
     * Returns one "name : flags" line per requested permission, each ending in a newline, so a
     * package requesting two permissions yields two lines. Below API 16, or when the flags array
     * is null, it returns an empty string. It throws NameNotFoundException if packageName is not
     * installed.
     */
    @TargetApi(16)
    @SuppressWarnings("unused")
    public String getRequestedPermissionsText() throws NameNotFoundException {
        final PackageManager pm = this.context.getPackageManager();

        final StringBuilder text = new StringBuilder("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final PackageInfo pInfo = pm.getPackageInfo(this.packageName, PackageManager.GET_PERMISSIONS);
            // The flags array's length drives the index into requestedPermissions, which is read
            // as its parallel array.
            if (pInfo.requestedPermissionsFlags != null) {
                for (int i = 0; i < pInfo.requestedPermissionsFlags.length; i+=1) {
                    final String permission = pInfo.requestedPermissions[i];
                    final String permissionFlags = PermissionUtil.getPermissionFlagsText(this.context, pInfo.requestedPermissionsFlags[i]);
                    text.append(permission + " : " + permissionFlags);
                    text.append("\n");
                }
            }
        }
        return text.toString();
    }

    /**
     * Builds a widget padding section and a requested permissions section, each under its title,
     * and leaves out any section whose text is empty. Each getter is called twice, once for the
     * emptiness check and once for output. The result is an empty string when both sections are
     * empty.
     */
    public String getWidgetAndPermissionsText(ComponentName cn) throws NameNotFoundException {
        final StringBuilder widgetAndPermText = new StringBuilder();
        StringBuilderPrinter text = new StringBuilderPrinter(widgetAndPermText);
        if (!this.getWidgetPaddingText(cn).equals("")) {
            text.println(this.context.getString(R.string.app_option_widget_padding_title));
            text.println(this.getWidgetPaddingText(cn));
        }
        if (!this.getRequestedPermissionsText().equals("")) {
            text.println(this.context.getString(R.string.app_option_requested_permission));
            text.println(this.getRequestedPermissionsText());
        }
        // trim drops the final newline, plus the blank line left because the permission text
        // already ends in a newline before println adds another.
        return widgetAndPermText.toString().trim();
    }

    /**
     * Asks AppWidgetHostView for the default padding of widget component cn and formats it in top,
     * right, bottom, left order; below API 16 it returns an empty string.
     */
    @TargetApi(16)
    @SuppressWarnings("unused")
    public String getWidgetPaddingText(ComponentName cn) {
        StringBuilder text = new StringBuilder("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Rect padding = new Rect();
            AppWidgetHostView.getDefaultPaddingForWidget(this.context, cn, padding);
            text.append(this.context.getString(R.string.app_option_widget_padding_value,
                    padding.top, padding.right, padding.bottom, padding.left));
        }
        return text.toString();
    }

    /**
     * Reads only the appinfo argument, not this instance, and prints app name label, name, package
     * label and package name on four lines.
     */
    @SuppressWarnings("unused")
    public String getSummaryText(AppInfo appinfo) {
        StringBuilder summary = new StringBuilder();
        StringBuilderPrinter text = new StringBuilderPrinter(summary);
        final String appName = appinfo.appName;
        text.println(this.context.getString(R.string.app_appname) + ":");
        text.println(appName);
        text.println(this.context.getString(R.string.app_packagename) + ":");
        text.println(appinfo.packageName);
        return summary.toString().trim();
    }

    /**
     * Returns a new AppInfo rather than filling this one. The five getPackageInfo calls each fetch
     * one kind of data, and any of them throws NameNotFoundException when the package is absent.
     */
    @SuppressWarnings("unused")
    public AppInfo loadPackageInfo(String packageName) throws NameNotFoundException {
        AppInfo appinfo = new AppInfo(this.context);

        PackageManager packageManager = this.context.getPackageManager();
        PackageInfo pInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        PackageInfo pInfoAct = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        PackageInfo pInfoProvider = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS);
        PackageInfo pInfoReceiver = packageManager.getPackageInfo(packageName, PackageManager.GET_RECEIVERS);
        PackageInfo pInfoService = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES);

        final CharSequence label = this.context.getPackageManager().getApplicationLabel(pInfo.applicationInfo);
        // A null label leaves appName null and skips the character removal below.
        appinfo.appName = label != null ? label.toString() : null;
        if (appinfo.appName != null) {
            // strip zero-width spaces from the label
            appinfo.appName = appinfo.appName.replaceAll("\u200B", "");
        }
        appinfo.packageName = pInfo.packageName;
        appinfo.permissions = pInfo.permissions;
        appinfo.versionName = pInfo.versionName;
        appinfo.activities = pInfoAct.activities;
        appinfo.providers = pInfoProvider.providers;
        appinfo.receivers = pInfoReceiver.receivers;
        appinfo.services = pInfoService.services;

        return appinfo;
    }

    /**
     * Prints the class name first, then the required permission and, on API 16 and later, the
     * parent activity, each only when set; an activity with neither yields just two lines.
     */
    @TargetApi(16)
    public String getActivityText(ActivityInfo ai) {
        StringBuilder summary = new StringBuilder();
        StringBuilderPrinter text = new StringBuilderPrinter(summary);
        text.println(this.context.getString(R.string.app_activity_classname) + ":");
        text.println(ai.name);
        if (ai.permission != null) {
            text.println(this.context.getString(R.string.app_activity_permission) + ":");
            text.println(ai.permission);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ai.parentActivityName != null) {
                text.println(this.context.getString(R.string.app_activity_parent_activity) + ":");
                text.println(ai.parentActivityName);
            }
        }
        return summary.toString().trim();
    }

    /**
     * Inflates appdetail_row with no parent, so its root layout parameters apply only once a
     * caller adds the view to a container. The left text goes to the label view and the right text
     * to the value view.
     */
    public View createDetailRow(String left, String right) {
        LayoutInflater inflater = ((Activity)this.context).getLayoutInflater();
        View view = inflater.inflate(R.layout.appdetail_row, null);

        TextView labelView = (TextView) view.findViewById(R.id.appDetailLabel);
        TextView descView = (TextView)view.findViewById(R.id.appDetailValue);

        labelView.setText(left);
        descView.setText(right);

        return view;
    }

    /**
     * Lists the provider's read and write permissions separately, each only when it is non-null.
     */
    public String getProviderText(ProviderInfo pi) {
        StringBuilder summary = new StringBuilder();
        StringBuilderPrinter text = new StringBuilderPrinter(summary);
        text.println(this.context.getString(R.string.app_provider_classname) + ":");
        text.println(pi.name);
        if (pi.readPermission != null) {
            text.println(this.context.getString(R.string.app_provider_readpermission) + ":");
            text.println(pi.readPermission);
        }
        if (pi.writePermission != null) {
            text.println(this.context.getString(R.string.app_provider_writepermission) + ":");
            text.println(pi.writePermission);
        }

        return summary.toString().trim();
    }

    /**
     * After the optional permission, adds a process line derived from si.flags through
     * PermissionUtil, but only on API 16 and later.
     */
    @TargetApi(16)
    @SuppressWarnings("unused")
    public String getServiceText(ServiceInfo si) {
        StringBuilder summary = new StringBuilder();
        StringBuilderPrinter text = new StringBuilderPrinter(summary);
        text.println(this.context.getString(R.string.app_service_classname) + ":");
        text.println(si.name);
        if (si.permission != null) {
            text.println(this.context.getString(R.string.app_service_permission) + ":");
            text.println(si.permission);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            text.println(this.context.getString(R.string.app_service_process) + ":");
            text.println(PermissionUtil.getServiceProcessText(this.context, si.flags));
        }

        return summary.toString().trim();
    }

    /**
     * Receivers arrive as ActivityInfo, and only the name and optional permission are printed.
     */
    public String getReceiverText(ActivityInfo ai) {
        StringBuilder summary = new StringBuilder();
        StringBuilderPrinter text = new StringBuilderPrinter(summary);
        text.println(this.context.getString(R.string.app_receiver_classname) + ":");
        text.println(ai.name);

        if (ai.permission != null) {
            text.println(this.context.getString(R.string.app_receiver_permission) + ":");
            text.println(ai.permission);
        }

        return summary.toString().trim();
    }
}
