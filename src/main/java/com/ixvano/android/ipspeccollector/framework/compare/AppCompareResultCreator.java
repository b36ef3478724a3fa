/*
 * Parcelable creator that passes each parcel to AppCompareResult(Parcel), which reads values in
 * writeToParcel's order, and sizes typed arrays on request.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AppCompareResultクラスの生成用クラス
 *
 */
class AppCompareResultCreator implements Parcelable.Creator<AppCompareResult> {

    @Override
    public AppCompareResult createFromParcel(Parcel in) {
        return new AppCompareResult(in);
    }

    @Override
    public AppCompareResult[] newArray(int size) {
        return new AppCompareResult[size];
    }

}
