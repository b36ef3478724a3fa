package com.ixvano.android.ipspeccollector.framework.compare;

import java.util.Comparator;

/**
 * SpecResultForCompare comparator.
 * Sorts by ascending sortOrder.
 */
class SpecResultComparator implements Comparator<SpecResultForCompare> {
	final SpecComparator mSpecComparator;

	SpecResultComparator(SpecComparator comparator) {
		mSpecComparator = comparator;
	}

	@Override
	public int compare(SpecResultForCompare lhs, SpecResultForCompare rhs) {
		// Negative when lhs comes first: sortOrder 2 and 5 give -3. Equal orders give 0.
		return lhs.sortOrder - rhs.sortOrder;
	}

}
