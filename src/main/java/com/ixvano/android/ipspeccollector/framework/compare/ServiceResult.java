/*
 * Keeps one service's class name, permission and process for each of two apps as two three-element
 * arrays in ComponentResult, read back by index: 0 class name, 1 permission, 2 process. A shorter
 * constructor serves callers with no process data, and the Parcel constructor with CREATOR
 * rebuilds a result from a Parcel.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * サービスの比較結果を保持するクラス
 *
 */
public class ServiceResult extends ComponentResult {

    /**
     * コンストラクタ
     */
    public ServiceResult(String app1ClassName, String app1Permission, String app1Process,
            String app2ClassName, String app2Permission, String app2Process, boolean difference) {
        super(new String[] {app1ClassName, app1Permission, app1Process},
                new String[] {app2ClassName, app2Permission, app2Process}, difference);
    }

    /**
     * コンストラクタ（プロセスなし）
     */
    public ServiceResult(String app1ClassName, String app1Permission,
            String app2ClassName, String app2Permission, boolean difference) {
        // Delegates with null in the process slot of both apps, so every array still has three
        // entries.
        this(app1ClassName, app1Permission, null, app2ClassName, app2Permission, null, difference);
    }

    /**
     * コンストラクタ
     *
     * @param in 入力
     */
    public ServiceResult(Parcel in) {
        // The 3 matches the three entries per app that both other constructors build.
        super(in, 3);
    }

    public String getApp1ClassName() {
        return app1(0);
    }

    public String getApp1Permission() {
        return app1(1);
    }

    public String getApp1Process() {
        return app1(2);
    }

    public String getApp2ClassName() {
        return app2(0);
    }

    public String getApp2Permission() {
        return app2(1);
    }

    public String getApp2Process() {
        return app2(2);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<ServiceResult> CREATOR = new ServiceResultCreator();
}
