/*
 * A list of Integer values that is filled at construction with sixteen fixed numbers, added as
 * eight pairs of consecutive integers.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

class CodeList extends ArrayList<Integer> {

    CodeList() {
        add(19035);
        add(19036);

        add(19017);
        add(19018);

        add(19839);
        add(19840);

        add(19937);
        add(19938);

        add(20036);
        add(20037);

        add(20172);
        add(20173);

        add(20329);
        add(20330);

        add(20427);
        add(20428);
    }
}
