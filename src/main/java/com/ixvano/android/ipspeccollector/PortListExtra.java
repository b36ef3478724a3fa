/*
 * List of eleven port numbers added by the constructor in a fixed order that is not ascending:
 * 19999 comes before 19257.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

class PortListExtra extends ArrayList<Integer> {
    PortListExtra() {
        add(16002);
        add(16008);
        add(16014);
        add(16020);
        add(16026);
        add(16031);
        add(17991);
        add(19999);
        add(19257);
        add(19277);
        add(20593);
    }
}
