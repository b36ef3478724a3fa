/*
 * Fills itself in the constructor with eight fixed integer codes, kept in the order shown.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

class LowerCodeList extends ArrayList<Integer> {

    LowerCodeList() {
        add(0x3E8B);
        add(0x3E91);
        add(0x3E97);
        add(0x3EA0);
        add(0x3E9D);
        add(0x4A80);
        add(0x4B3A);
        add(0x4B4E);
    }
}
