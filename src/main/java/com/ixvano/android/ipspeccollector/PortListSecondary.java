/*
 * List of sixteen port numbers added in a fixed order. From 19836 on they come in consecutive
 * pairs, and 19033 is added before 19015, so the list is not ascending.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

class PortListSecondary extends ArrayList<Integer> {
    PortListSecondary() {
        add(17079);
        add(17149);
        add(19033);
        add(19015);
        add(19836);
        add(19837);
        add(19934);
        add(19935);
        add(20033);
        add(20034);
        add(20169);
        add(20170);
        add(20326);
        add(20327);
        add(20424);
        add(20425);
    }
}
