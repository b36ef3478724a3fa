/*
 * Three-entry integer code list, in this order: 12008, 12007, 11004.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

@SuppressWarnings("serial")
class ProbeCodeListShort extends ArrayList<Integer> {

    ProbeCodeListShort() {
        add(12008);
        add(12007);
        add(11004);
    }
}
