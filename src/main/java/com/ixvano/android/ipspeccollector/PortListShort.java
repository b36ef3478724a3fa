/*
 * List of seven port numbers, added by the constructor in ascending order.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

class PortListShort extends ArrayList<Integer> {
    PortListShort() {
        add(16012);
        add(16018);
        add(16024);
        add(16033);
        add(19073);
        add(19259);
        add(19279);
    }
}
