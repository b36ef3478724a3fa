package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * パーミッションの比較結果を保持するクラス
 *
 */
public class PermissionResult implements Parcelable {

    /** アプリ1のパーミッション名 */
    private String app1Name;
    /** アプリ1の保護レベル */
    private String app1Level;
    /** アプリ1のグループ */
    private String app1Group;
    /** アプリ2のパーミッション名 */
    private String app2Name;
    /** アプリ2の保護レベル */
    private String app2Level;
    /** アプリ2のグループ */
    private String app2Group;
    /** 差分の有無 */
    private boolean difference;

    /**
     * コンストラクタ
     */
    public PermissionResult(String app1Name, String app1Level, String app1Group,
            String app2Name, String app2Level, String app2Group, boolean difference) {
        this.app1Name = app1Name;
        this.app1Level = app1Level;
        this.app1Group = app1Group;
        this.app2Name = app2Name;
        this.app2Level = app2Level;
        this.app2Group = app2Group;
        this.difference = difference;
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public PermissionResult(Parcel in) {
        app1Name = in.readString();
        app1Level = in.readString();
        app1Group = in.readString();
        app2Name = in.readString();
        app2Level = in.readString();
        app2Group = in.readString();
        difference = in.readInt() != 0;
    }

    public String getApp1Name() {
        return app1Name;
    }

    public String getApp1Level() {
        return app1Level;
    }

    public String getApp1Group() {
        return app1Group;
    }

    public String getApp2Name() {
        return app2Name;
    }

    public String getApp2Level() {
        return app2Level;
    }

    public String getApp2Group() {
        return app2Group;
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
        dest.writeString(app1Name);
        dest.writeString(app1Level);
        dest.writeString(app1Group);
        dest.writeString(app2Name);
        dest.writeString(app2Level);
        dest.writeString(app2Group);
        dest.writeInt(difference ? 1 : 0);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<PermissionResult> CREATOR = new PermissionResultCreator();
}
