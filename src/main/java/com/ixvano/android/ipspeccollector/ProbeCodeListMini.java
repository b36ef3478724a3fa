/*
 * Four-entry integer code list in fixed order: 12007, 11004, 11003, 13058.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

@SuppressWarnings("serial")
class ProbeCodeListMini extends ArrayList<Integer> {

    ProbeCodeListMini() {
        add(12007);
        add(11004);
        add(11003);
        add(13058);
    }
}
