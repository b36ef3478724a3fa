/*
 * Orders spec items ascending by sortOrder; the spec data export uses it to sort results before
 * writing.
 */
package com.ixvano.android.ipspeccollector.export;

import java.util.Comparator;

import com.ixvano.android.ipspeccollector.spec.SpecItem;

class SpecOrderComparator implements Comparator<SpecItem> {

    @Override
    public int compare(SpecItem lhs, SpecItem rhs) {
        return lhs.sortOrder - rhs.sortOrder;
    }
}
