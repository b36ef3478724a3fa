package com.ixvano.android.ipspeccollector.framework.compare;

import java.util.Comparator;

/**
 * SpecResultForCompare comparator.
 * Sorts by ascending sort order code (keySubCategory, the band code of RecordSplitter).
 */
class SpecResultComparator implements Comparator<SpecResultForCompare> {
	final SpecComparator mSpecComparator;

	SpecResultComparator(SpecComparator comparator) {
		mSpecComparator = comparator;
	}

	@Override
	public int compare(SpecResultForCompare lhs, SpecResultForCompare rhs) {
		// Negative when lhs comes first: codes 2 and 5 give -3. Equal codes give 0.
		return lhs.keySubCategory - rhs.keySubCategory;
	}

}
