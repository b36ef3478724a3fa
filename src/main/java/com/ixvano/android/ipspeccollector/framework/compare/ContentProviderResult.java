package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * コンテンツプロバイダの比較結果を保持するクラス
 *
 */
public class ContentProviderResult implements Parcelable {

    /** アプリ1のクラス名 */
    private String app1ClassName;
    /** アプリ1の読み込みパーミッション */
    private String app1ReadPermission;
    /** アプリ1の書き込みパーミッション */
    private String app1WritePermission;
    /** アプリ2のクラス名 */
    private String app2ClassName;
    /** アプリ2の読み込みパーミッション */
    private String app2ReadPermission;
    /** アプリ2の書き込みパーミッション */
    private String app2WritePermission;
    /** 差分の有無 */
    private boolean difference;

    /**
     * コンストラクタ
     */
    public ContentProviderResult(String app1ClassName, String app1ReadPermission, String app1WritePermission,
            String app2ClassName, String app2ReadPermission, String app2WritePermission, boolean difference) {
        this.app1ClassName = app1ClassName;
        this.app1ReadPermission = app1ReadPermission;
        this.app1WritePermission = app1WritePermission;
        this.app2ClassName = app2ClassName;
        this.app2ReadPermission = app2ReadPermission;
        this.app2WritePermission = app2WritePermission;
        this.difference = difference;
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public ContentProviderResult(Parcel in) {
        app1ClassName = in.readString();
        app1ReadPermission = in.readString();
        app1WritePermission = in.readString();
        app2ClassName = in.readString();
        app2ReadPermission = in.readString();
        app2WritePermission = in.readString();
        difference = in.readInt() != 0;
    }

    public String getApp1ClassName() {
        return app1ClassName;
    }

    public String getApp1ReadPermission() {
        return app1ReadPermission;
    }

    public String getApp1WritePermission() {
        return app1WritePermission;
    }

    public String getApp2ClassName() {
        return app2ClassName;
    }

    public String getApp2ReadPermission() {
        return app2ReadPermission;
    }

    public String getApp2WritePermission() {
        return app2WritePermission;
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
        dest.writeString(app1ReadPermission);
        dest.writeString(app1WritePermission);
        dest.writeString(app2ClassName);
        dest.writeString(app2ReadPermission);
        dest.writeString(app2WritePermission);
        dest.writeInt(difference ? 1 : 0);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<ContentProviderResult> CREATOR = new ContentProviderResultCreator();
}
