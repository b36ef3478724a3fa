package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * アクティビティの比較結果を保持するクラス
 *
 */
public class ActivityResult implements Parcelable {

    /** アプリ1のクラス名 */
    private String app1ClassName;
    /** アプリ1のパーミッション */
    private String app1Permission;
    /** アプリ1の親アクティビティ */
    private String app1ParentActivity;
    /** アプリ2のクラス名 */
    private String app2ClassName;
    /** アプリ2のパーミッション */
    private String app2Permission;
    /** アプリ2の親アクティビティ */
    private String app2ParentActivity;
    /** 差分の有無 */
    private boolean difference;

    /**
     * コンストラクタ
     */
    public ActivityResult(String app1ClassName, String app1Permission, String app1ParentActivity,
            String app2ClassName, String app2Permission, String app2ParentActivity, boolean difference) {
        this.app1ClassName = app1ClassName;
        this.app1Permission = app1Permission;
        this.app1ParentActivity = app1ParentActivity;
        this.app2ClassName = app2ClassName;
        this.app2Permission = app2Permission;
        this.app2ParentActivity = app2ParentActivity;
        this.difference = difference;
    }

    /**
     * コンストラクタ（親アクティビティなし）
     */
    public ActivityResult(String app1ClassName, String app1Permission,
            String app2ClassName, String app2Permission, boolean difference) {
        this(app1ClassName, app1Permission, null, app2ClassName, app2Permission, null, difference);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public ActivityResult(Parcel in) {
        app1ClassName = in.readString();
        app1Permission = in.readString();
        app1ParentActivity = in.readString();
        app2ClassName = in.readString();
        app2Permission = in.readString();
        app2ParentActivity = in.readString();
        difference = in.readInt() != 0;
    }

    public String getApp1ClassName() {
        return app1ClassName;
    }

    public String getApp1Permission() {
        return app1Permission;
    }

    public String getApp1ParentActivity() {
        return app1ParentActivity;
    }

    public String getApp2ClassName() {
        return app2ClassName;
    }

    public String getApp2Permission() {
        return app2Permission;
    }

    public String getApp2ParentActivity() {
        return app2ParentActivity;
    }

    public boolean hasDifference() {
        return difference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app1ClassName);
        dest.writeString(app1Permission);
        dest.writeString(app1ParentActivity);
        dest.writeString(app2ClassName);
        dest.writeString(app2Permission);
        dest.writeString(app2ParentActivity);
        dest.writeInt(difference ? 1 : 0);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ActivityResultCreator();
}
