package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ContentProviderResult through its Parcel constructor; new arrays hold nulls.
 */
class ContentProviderResultCreator implements Parcelable.Creator<ContentProviderResult> {
	@Override
	public ContentProviderResult createFromParcel(final Parcel in) {
		return new ContentProviderResult(in);
	}

	@Override
	public ContentProviderResult[] newArray(final int size) {
		return new ContentProviderResult[size];
	}
}
