/*
 * Keeps two string arrays of equal length and a difference flag, with subclasses fixing the length
 * and naming each index through getters over app1 and app2. A parcel holds no length, so the
 * reading constructor must be given the count that the writer's arrays had.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * アプリ1とアプリ2のコンポーネントの比較結果を保持するクラス。
 * Subclasses name the values; they are parcelled in order, app 1's first, then the difference.
 *
 */
public abstract class ComponentResult implements Parcelable {

    /** アプリ1の値 */
    private final String[] app1;
    /** アプリ2の値 */
    private final String[] app2;
    /** 差分の有無 */
    private final boolean difference;

    ComponentResult(String[] app1, String[] app2, boolean difference) {
        this.app1 = app1;
        this.app2 = app2;
        this.difference = difference;
    }

    /**
     * With count 3, this reads six strings, app 1's three and then app 2's, and finally one int
     * for the flag.
     */
    ComponentResult(Parcel in, int count) {
        app1 = new String[count];
        app2 = new String[count];
        for (int i = 0; i < count; i++) {
            app1[i] = in.readString();
        }
        for (int i = 0; i < count; i++) {
            app2[i] = in.readString();
        }
        // Any nonzero int reads as true; writeToParcel writes only 1 or 0.
        difference = in.readInt() != 0;
    }

    String app1(int index) {
        return app1[index];
    }

    String app2(int index) {
        return app2[index];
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
        for (String value : app1) {
            dest.writeString(value);
        }
        for (String value : app2) {
            dest.writeString(value);
        }
        dest.writeInt(difference ? 1 : 0);
    }
}
