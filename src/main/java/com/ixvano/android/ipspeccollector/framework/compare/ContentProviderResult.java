/*
 * Stores one content provider compared across two apps, with class name, read permission and write
 * permission at indexes 0, 1 and 2 of ComponentResult's arrays, plus a difference flag. The Parcel
 * constructor reads three strings per app, matching what writeToParcel writes for these arrays.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * コンテンツプロバイダの比較結果を保持するクラス
 *
 */
public class ContentProviderResult extends ComponentResult {

    /**
     * コンストラクタ
     */
    public ContentProviderResult(String app1ClassName, String app1ReadPermission, String app1WritePermission,
            String app2ClassName, String app2ReadPermission, String app2WritePermission, boolean difference) {
        // This index order fixes what each getter returns and the order of the strings in the
        // parcel.
        super(new String[] {app1ClassName, app1ReadPermission, app1WritePermission},
                new String[] {app2ClassName, app2ReadPermission, app2WritePermission}, difference);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public ContentProviderResult(Parcel in) {
        // Count 3 must match the three strings per app that were written; another count misaligns
        // app 2's values and the flag.
        super(in, 3);
    }

    public String getApp1ClassName() {
        return app1(0);
    }

    public String getApp1ReadPermission() {
        return app1(1);
    }

    public String getApp1WritePermission() {
        return app1(2);
    }

    public String getApp2ClassName() {
        return app2(0);
    }

    public String getApp2ReadPermission() {
        return app2(1);
    }

    public String getApp2WritePermission() {
        return app2(2);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<ContentProviderResult> CREATOR = new ContentProviderResultCreator();
}
