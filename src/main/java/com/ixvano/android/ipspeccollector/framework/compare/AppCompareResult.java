package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * アプリケーションコンポーネントの比較結果を保持するクラス
 *
 */
public class AppCompareResult implements Parcelable {

    /** パッケージ名 */
    private String packageName;
    /** アプリケーション名 */
    private String appName;
    /** バージョンコード */
    private String versionCode;
    /** バージョン名 */
    private String versionName;
    /** アプリケーションパーミッション */
    private ArrayList<PermissionResult> permissions;
    /** アクティビティ */
    private ArrayList<ActivityResult> activities;
    /** サービス */
    private ArrayList<ServiceResult> services;
    /** ブロードキャストレシーバー */
    private ArrayList<BroadcastReceiverResult> receivers;
    /** コンテンツプロバイダ */
    private ArrayList<ContentProviderResult> providers;
    /** Other Settings */
    private ArrayList<OptionResult> options;

    /**
     * コンストラクタ
     * @param packageName パッケージ名
     * @param appName アプリケーション名
     * @param versionCode バージョンコード
     * @param versionName バージョン名
     */
    public AppCompareResult(String packageName, String appName, String versionCode, String versionName
            , ArrayList<PermissionResult> permissions
            , ArrayList<ActivityResult> activities
            , ArrayList<ServiceResult> services
            , ArrayList<BroadcastReceiverResult> receivers
            , ArrayList<ContentProviderResult> providers
            , ArrayList<OptionResult> options) {
        // The lists are stored by reference, not copied, so later changes the caller makes to them
        // show through this object.
        this.packageName = packageName;
        this.appName = appName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.permissions = permissions;
        this.activities = activities;
        this.services = services;
        this.receivers = receivers;
        this.providers = providers;
        this.options = options;
    }

    /**
     * Returns the activities.
     *
     * @return Returns the activities.
     */
    public ArrayList<ActivityResult> getActivities() {
        return activities;
    }

    /**
     * @param packageName セットする packageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Sets the activities.
     *
     * @param activities The activities to set.
     */
    public void setActivities(ArrayList<ActivityResult> activities) {
        this.activities = activities;
    }

    /**
     * @return packageName を戻します。
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @param appName セットする appName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Sets the permissions.
     *
     * @param permissions The permissions to set.
     */
    public void setPermissions(ArrayList<PermissionResult> permissions) {
        this.permissions = permissions;
    }

    /**
     * Returns the options.
     *
     * @return Returns the options.
     */
    public ArrayList<OptionResult> getOptions() {
        return options;
    }

    /**
     * @param versionCode セットする versionCode
     */
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Sets the providers.
     *
     * @param providers The providers to set.
     */
    public void setProviders(ArrayList<ContentProviderResult> providers) {
        this.providers = providers;
    }

    /**
     * Returns the permissions.
     *
     * @return Returns the permissions.
     */
    public ArrayList<PermissionResult> getPermissions() {
        return permissions;
    }

    /**
     * @param versionName セットする versionName
     */
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Sets the receivers.
     *
     * @param receivers The receivers to set.
     */
    public void setReceivers(ArrayList<BroadcastReceiverResult> receivers) {
        this.receivers = receivers;
    }

    /* (非 Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // Nothing holding a file descriptor is written, so no content flags are reported.
        return 0;
    }

    /**
     * @return appName を戻します。
     */
    public String getAppName() {
        return appName;
    }

    /**
     * Sets the services.
     *
     * @param services The services to set.
     */
    public void setServices(ArrayList<ServiceResult> services) {
        this.services = services;
    }

    /**
     * @return providers を戻します。
     */
    public ArrayList<ContentProviderResult> getProviders() {
        return providers;
    }

    /**
     * Returns the receivers.
     *
     * @return Returns the receivers.
     */
    public ArrayList<BroadcastReceiverResult> getReceivers() {
        return receivers;
    }

    /**
     * Returns the services.
     *
     * @return Returns the services.
     */
    public ArrayList<ServiceResult> getServices() {
        return services;
    }

    /**
     * @return versionCode を戻します。
     */
    public String getVersionCode() {
        return versionCode;
    }

    /**
     * @return versionName を戻します。
     */
    public String getVersionName() {
        return versionName;
    }

    /* (非 Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel format. AppCompareResult(Parcel) must read the same
        // sequence: the four strings, then permissions, activities, services, receivers,
        // providers.
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeString(versionCode);
        dest.writeString(versionName);
        // writeTypedList writes a marker for a null list, so a null list comes back as null rather
        // than as an empty list.
        dest.writeTypedList(permissions);
        dest.writeTypedList(activities);
        dest.writeTypedList(services);
        dest.writeTypedList(receivers);
        dest.writeTypedList(providers);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<AppCompareResult> CREATOR = new AppCompareResultCreator();

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public AppCompareResult(Parcel in) {
        // Reads must stay in step with writeToParcel. Reordering either side shifts every value
        // that follows.
        packageName = in.readString();
        appName = in.readString();
        versionCode = in.readString();
        versionName = in.readString();
        // Each list is rebuilt through its element type's own CREATOR, which must read what that
        // type's writeToParcel wrote.
        permissions = in.createTypedArrayList(PermissionResult.CREATOR);
        activities = in.createTypedArrayList(ActivityResult.CREATOR);
        services = in.createTypedArrayList(ServiceResult.CREATOR);
        receivers = in.createTypedArrayList(BroadcastReceiverResult.CREATOR);
        providers = in.createTypedArrayList(ContentProviderResult.CREATOR);
    }

}
