/*
 * Seventeen-entry integer code list. It opens with the same two values as ProbeCodeListMini and
 * ends with eight values from 20636 to 20650 in steps of two.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

@SuppressWarnings("serial")
class ProbeCodeListWide extends ArrayList<Integer> {

    ProbeCodeListWide() {
        add(12007);
        add(11004);
        add(13058);
        add(13041);
        add(13002);
        add(13003);
        add(13080);
        add(18221);
        add(20505);
        add(20636);
        add(20638);
        add(20640);
        add(20642);
        add(20644);
        add(20646);
        add(20648);
        add(20650);
    }
}
