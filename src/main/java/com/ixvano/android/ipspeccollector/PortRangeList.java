/*
 * List of 49 port numbers built in the constructor. The first run holds 32 values from 10002 to
 * 10405 in steps of 13, the second holds 16 values from 17501 to 17801 in steps of 20, and one
 * value follows them.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

class PortRangeList extends ArrayList<Integer> {
    PortRangeList() {
        add(10002);
        add(10015);
        add(10028);
        // 10184 and 10197 belong to the step-13 run but are added early, so list order is not
        // ascending.
        add(10184);
        add(10041);
        add(10054);
        add(10067);
        add(10080);
        add(10093);
        add(10106);
        add(10119);
        add(10197);
        add(10132);
        add(10145);
        add(10158);
        add(10171);
        add(10210);
        add(10223);
        add(10236);
        add(10249);
        add(10262);
        add(10275);
        add(10288);
        add(10301);
        add(10314);
        add(10327);
        add(10340);
        add(10353);
        add(10366);
        add(10379);
        add(10392);
        add(10405);
        // Second run, stepping by 20.
        add(17501);
        add(17521);
        add(17541);
        add(17561);
        add(17581);
        add(17601);
        add(17621);
        add(17641);
        add(17661);
        add(17681);
        add(17701);
        add(17721);
        add(17741);
        add(17761);
        add(17781);
        add(17801);
        // Single value after both runs.
        add(20595);
    }
}
