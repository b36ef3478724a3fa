/*
 * Recreates ServiceResult objects from a Parcel through their Parcel constructor, and builds
 * ServiceResult arrays of the requested size for Parcelable unmarshalling.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

class ServiceResultCreator implements Parcelable.Creator<ServiceResult> {
	@Override
	public ServiceResult createFromParcel(final Parcel in) {
		return new ServiceResult(in);
	}

	@Override
	public ServiceResult[] newArray(final int size) {
		return new ServiceResult[size];
	}
}
