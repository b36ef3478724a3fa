/*
 * Rebuilds SpecResultForCompare objects from a Parcel through its Parcel constructor and allocates
 * typed arrays, as Parcelable.Creator requires.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

class SpecResultForCompareCreator implements Parcelable.Creator<SpecResultForCompare> {
    @Override
    public SpecResultForCompare createFromParcel(Parcel src) {
        SpecResultForCompare result = new SpecResultForCompare(src);
        return result;
    }

    @Override
    public SpecResultForCompare[] newArray(int size) {
        // Every slot starts as null.
        SpecResultForCompare[] arrays = new SpecResultForCompare[size];
        return arrays;
    }
}
