/*
 * Restores PermissionResult objects from a Parcel by handing it to their Parcel constructor, and
 * allocates PermissionResult arrays for Parcelable unmarshalling.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

class PermissionResultCreator implements Parcelable.Creator<PermissionResult> {
	@Override
	public PermissionResult createFromParcel(final Parcel in) {
		return new PermissionResult(in);
	}

	@Override
	public PermissionResult[] newArray(final int size) {
		return new PermissionResult[size];
	}
}
