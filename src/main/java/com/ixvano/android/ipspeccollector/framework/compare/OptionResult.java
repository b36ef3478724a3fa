/*
 * Holds, for two apps side by side, the widget padding and the requested permissions as strings,
 * plus one difference flag, all fixed at construction. Nothing changes after the constructor, so
 * each getter returns exactly the value it was given, null included.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

/**
 * その他設定（ウィジェットパディング、要求パーミッション）の比較結果を保持するクラス
 *
 */
public class OptionResult {

    /** アプリ1のウィジェットパディング */
    private String app1WidgetPadding;
    /** アプリ1の要求パーミッション */
    private String app1RequestedPermission;
    /** アプリ2のウィジェットパディング */
    private String app2WidgetPadding;
    /** アプリ2の要求パーミッション */
    private String app2RequestedPermission;
    /** 差分の有無 */
    private boolean difference;

    /**
     * コンストラクタ
     */
    public OptionResult(String app1WidgetPadding, String app1RequestedPermission,
            String app2WidgetPadding, String app2RequestedPermission, boolean difference) {
        this.app1WidgetPadding = app1WidgetPadding;
        this.app1RequestedPermission = app1RequestedPermission;
        this.app2WidgetPadding = app2WidgetPadding;
        this.app2RequestedPermission = app2RequestedPermission;
        this.difference = difference;
    }

    public String getApp1WidgetPadding() {
        return app1WidgetPadding;
    }

    public String getApp1RequestedPermission() {
        return app1RequestedPermission;
    }

    public String getApp2WidgetPadding() {
        return app2WidgetPadding;
    }

    public String getApp2RequestedPermission() {
        return app2RequestedPermission;
    }

    /**
     * Returns the flag as the caller passed it; it is not computed from the four strings, so it
     * can disagree with them.
     */
    public boolean hasDifference() {
        return difference;
    }
}
