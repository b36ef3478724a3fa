/*
 * Integer code list filled in fixed order by its constructor: a first group of 20 entries in no
 * numeric order, then 98 consecutive values, 118 entries in all.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

@SuppressWarnings("serial")
class ProbeCodeList extends ArrayList<Integer> {

    ProbeCodeList() {
        // Insertion order is kept, so index 0 is 17991; 17993 occurs at indexes 1, 17, 18 and 19,
        // so indexOf returns 1 while size counts all four, leaving 17 distinct values in this
        // group.
        add(17991);
        add(17993);
        add(19999);
        add(19073);
        add(19257);
        add(19259);
        add(19277);
        add(19279);
        add(19072);
        add(19071);
        add(19074);
        add(19258);
        add(19260);
        add(19261);
        add(19278);
        add(19280);
        add(19281);
        add(17993);
        add(17993);
        add(17993);

        // Consecutive run from 20530 to 20627 inclusive, starting at index 20; a value v in this
        // run sits at index v - 20510, e.g. 20600 at index 90.
        add(20530);
        add(20531);
        add(20532);
        add(20533);
        add(20534);
        add(20535);
        add(20536);
        add(20537);
        add(20538);
        add(20539);
        add(20540);
        add(20541);
        add(20542);
        add(20543);
        add(20544);
        add(20545);
        add(20546);
        add(20547);
        add(20548);
        add(20549);
        add(20550);
        add(20551);
        add(20552);
        add(20553);
        add(20554);
        add(20555);
        add(20556);
        add(20557);
        add(20558);
        add(20559);
        add(20560);
        add(20561);
        add(20562);
        add(20563);
        add(20564);
        add(20565);
        add(20566);
        add(20567);
        add(20568);
        add(20569);
        add(20570);
        add(20571);
        add(20572);
        add(20573);
        add(20574);
        add(20575);
        add(20576);
        add(20577);
        add(20578);
        add(20579);
        add(20580);
        add(20581);
        add(20582);
        add(20583);
        add(20584);
        add(20585);
        add(20586);
        add(20587);
        add(20588);
        add(20589);
        add(20590);
        add(20591);
        add(20592);
        add(20593);
        add(20594);
        add(20595);
        add(20596);
        add(20597);
        add(20598);
        add(20599);
        add(20600);
        add(20601);
        add(20602);
        add(20603);
        add(20604);
        add(20605);
        add(20606);
        add(20607);
        add(20608);
        add(20609);
        add(20610);
        add(20611);
        add(20612);
        add(20613);
        add(20614);
        add(20615);
        add(20616);
        add(20617);
        add(20618);
        add(20619);
        add(20620);
        add(20621);
        add(20622);
        add(20623);
        add(20624);
        add(20625);
        add(20626);
        add(20627);
    }
}
