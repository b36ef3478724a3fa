/*
 * Parcelable creator that rebuilds each ActivityResult through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ActivityResultクラスの生成用クラス
 *
 */
class ActivityResultCreator implements Parcelable.Creator<ActivityResult> {

    @Override
    public ActivityResult createFromParcel(Parcel in) {
        return new ActivityResult(in);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }

}
