/*
 * Hands out the shared SpecResultDatabase instance as a SpecResultRepository.
 */
package com.ixvano.android.ipspeccollector.spec;

import android.content.Context;

public class SpecResultRepositoryProvider {

	public static synchronized SpecResultRepository getInstance(Context context) {
		return SpecResultDatabase.getInstance(context);
	}
}
