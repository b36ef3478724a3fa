package com.ixvano.android.ipspeccollector.device;

import java.util.Comparator;

/**
 * Each array compared must hold at least two elements, because compare reads indices 0 and 1.
 */
class IntArrayComparator implements Comparator<int[]> {
    final CameraSpecCollector owner;

    IntArrayComparator(CameraSpecCollector owner) {
        this.owner = owner;
    }

    // Orders by the first element, then by the second
    @Override
    public int compare(int[] o1, int[] o2) {
        if (o1[0] == o2[0]) {
            return o1[1] - o2[1];
        }
        return o1[0] - o2[0];
    }
}
