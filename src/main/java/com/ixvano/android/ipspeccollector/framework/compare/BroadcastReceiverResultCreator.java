/*
 * Supplies Android's Parcelable machinery with BroadcastReceiverResult instances, each read back
 * through its Parcel constructor, and with empty arrays of the requested size.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

class BroadcastReceiverResultCreator implements Parcelable.Creator<BroadcastReceiverResult> {
	@Override
	public BroadcastReceiverResult createFromParcel(final Parcel in) {
		return new BroadcastReceiverResult(in);
	}

	@Override
	public BroadcastReceiverResult[] newArray(final int size) {
		return new BroadcastReceiverResult[size];
	}
}
