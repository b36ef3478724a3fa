package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ブロードキャストレシーバーの比較結果を保持するクラス
 *
 */
public class BroadcastReceiverResult implements Parcelable {

    /** アプリ1のクラス名 */
    private String app1ClassName;
    /** アプリ1のパーミッション */
    private String app1Permission;
    /** アプリ2のクラス名 */
    private String app2ClassName;
    /** アプリ2のパーミッション */
    private String app2Permission;
    /** 差分の有無 */
    private boolean difference;

    /**
     * コンストラクタ
     */
    public BroadcastReceiverResult(String app1ClassName, String app1Permission,
            String app2ClassName, String app2Permission, boolean difference) {
        this.app1ClassName = app1ClassName;
        this.app1Permission = app1Permission;
        this.app2ClassName = app2ClassName;
        this.app2Permission = app2Permission;
        this.difference = difference;
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public BroadcastReceiverResult(Parcel in) {
        app1ClassName = in.readString();
        app1Permission = in.readString();
        app2ClassName = in.readString();
        app2Permission = in.readString();
        difference = in.readInt() != 0;
    }

    public String getApp1ClassName() {
        return app1ClassName;
    }

    public String getApp1Permission() {
        return app1Permission;
    }

    public String getApp2ClassName() {
        return app2ClassName;
    }

    public String getApp2Permission() {
        return app2Permission;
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
        dest.writeString(app2ClassName);
        dest.writeString(app2Permission);
        dest.writeInt(difference ? 1 : 0);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<BroadcastReceiverResult> CREATOR = new BroadcastReceiverResultCreator();
}
