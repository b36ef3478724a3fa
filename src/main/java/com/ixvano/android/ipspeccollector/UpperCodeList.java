/*
 * Fills itself in the constructor with eight fixed integer codes in the order shown.
 * Integer.valueOf boxes each one the same way autoboxing would.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

class UpperCodeList extends ArrayList<Integer> {

    UpperCodeList() {
        add(Integer.valueOf(0x3EA3));
        add(Integer.valueOf(0x3EA4));
        add(Integer.valueOf(0x3EA5));
        add(Integer.valueOf(0x3EA6));
        add(Integer.valueOf(0x3EA7));
        add(Integer.valueOf(0x4A82));
        add(Integer.valueOf(0x4B3D));
        add(Integer.valueOf(0x4B51));
    }

}
