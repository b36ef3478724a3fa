/*
 * Orders spec items ascending by sortOrder, returning the difference of the two items' sortOrder
 * values.
 */
package com.ixvano.android.ipspeccollector.export;

import java.util.Comparator;

import com.ixvano.android.ipspeccollector.spec.SpecItem;

class MeasureOrderComparator implements Comparator<SpecItem> {

    @Override
    public int compare(SpecItem lhs, SpecItem rhs) {
        return (lhs.sortOrder - rhs.sortOrder);

    }
}
