/*
 * Keeps one permission's name, protection level and group for each of two apps, handing them to
 * ComponentResult as two three-element arrays. Each getter reads the same index back (0 name, 1
 * level, 2 group), so the constructor's array order and the getter indices must stay in step.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * パーミッションの比較結果を保持するクラス
 *
 */
public class PermissionResult extends ComponentResult {

    /**
     * コンストラクタ
     */
    public PermissionResult(String app1Name, String app1Level, String app1Group,
            String app2Name, String app2Level, String app2Group, boolean difference) {
        super(new String[] {app1Name, app1Level, app1Group},
                new String[] {app2Name, app2Level, app2Group}, difference);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public PermissionResult(Parcel in) {
        // The 3 matches the three values each app array holds in the other constructor.
        super(in, 3);
    }

    public String getApp1Name() {
        return app1(0);
    }

    public String getApp1Level() {
        return app1(1);
    }

    public String getApp1Group() {
        return app1(2);
    }

    public String getApp2Name() {
        return app2(0);
    }

    public String getApp2Level() {
        return app2(1);
    }

    public String getApp2Group() {
        return app2(2);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<PermissionResult> CREATOR = new PermissionResultCreator();
}
