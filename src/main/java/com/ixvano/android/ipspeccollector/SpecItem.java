/*
 * Mutable pair of an icon resource id and a display name, read by SpecAdapter for each row.
 */
package com.ixvano.android.ipspeccollector;

/**
 * 仕様一覧のアイテム（アイコンと名前）を定義する。
 *
 */
public class SpecItem {
    /**
     * A resource id; SpecAdapter passes it straight to ImageView.setImageResource.
     */
    private int iconId;
    private String name;

    public SpecItem(final int iconId, final String name) {
        this.iconId = iconId;
        this.name = name;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(final int iconId) {
        this.iconId = iconId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
