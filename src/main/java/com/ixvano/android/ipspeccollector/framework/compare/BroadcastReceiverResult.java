/*
 * Stores one broadcast receiver compared across two apps, with class name and permission at
 * indexes 0 and 1 of ComponentResult's arrays plus a difference flag; the getters read those
 * indexes back.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ブロードキャストレシーバーの比較結果を保持するクラス
 *
 */
public class BroadcastReceiverResult extends ComponentResult {

    /**
     * コンストラクタ
     */
    public BroadcastReceiverResult(String app1ClassName, String app1Permission,
            String app2ClassName, String app2Permission, boolean difference) {
        super(new String[] {app1ClassName, app1Permission},
                new String[] {app2ClassName, app2Permission}, difference);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public BroadcastReceiverResult(Parcel in) {
        // Count 2 must match the two strings per app that were written; any other count misaligns
        // app 2's values and the flag.
        super(in, 2);
    }

    public String getApp1ClassName() {
        return app1(0);
    }

    public String getApp1Permission() {
        return app1(1);
    }

    public String getApp2ClassName() {
        return app2(0);
    }

    public String getApp2Permission() {
        return app2(1);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<BroadcastReceiverResult> CREATOR = new BroadcastReceiverResultCreator();
}
