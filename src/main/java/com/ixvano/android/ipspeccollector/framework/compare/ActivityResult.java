/*
 * Stores one activity compared across two apps, with class name, permission and parent activity at
 * indexes 0, 1 and 2 of ComponentResult's arrays; the getters read those indexes back. The Parcel
 * constructor reads three strings per app, matching the three that are written.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * アクティビティの比較結果を保持するクラス
 *
 */
public class ActivityResult extends ComponentResult {

    /**
     * コンストラクタ
     */
    public ActivityResult(String app1ClassName, String app1Permission, String app1ParentActivity,
            String app2ClassName, String app2Permission, String app2ParentActivity, boolean difference) {
        // This index order fixes what each getter returns and the order of the strings in the
        // parcel.
        super(new String[] {app1ClassName, app1Permission, app1ParentActivity},
                new String[] {app2ClassName, app2Permission, app2ParentActivity}, difference);
    }

    /**
     * コンストラクタ（親アクティビティなし）
     */
    public ActivityResult(String app1ClassName, String app1Permission,
            String app2ClassName, String app2Permission, boolean difference) {
        // Stores null for both parent activities; Parcel.writeString and readString carry null, so
        // the nulls survive parcelling.
        this(app1ClassName, app1Permission, null, app2ClassName, app2Permission, null, difference);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public ActivityResult(Parcel in) {
        super(in, 3);
    }

    public String getApp1ClassName() {
        return app1(0);
    }

    public String getApp1Permission() {
        return app1(1);
    }

    public String getApp1ParentActivity() {
        return app1(2);
    }

    public String getApp2ClassName() {
        return app2(0);
    }

    public String getApp2Permission() {
        return app2(1);
    }

    public String getApp2ParentActivity() {
        return app2(2);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ActivityResultCreator();
}
