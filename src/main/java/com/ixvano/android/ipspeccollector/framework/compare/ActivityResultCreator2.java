/*
 * Rebuilds ActivityResult objects from a Parcel through their Parcel constructor, and allocates
 * typed ActivityResult arrays for Android's Parcelable unmarshalling.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

class ActivityResultCreator2 implements Parcelable.Creator<ActivityResult> {
	@Override
	public ActivityResult createFromParcel(final Parcel in) {
		return new ActivityResult(in);
	}

	@Override
	public ActivityResult[] newArray(final int size) {
		return new ActivityResult[size];
	}
}
