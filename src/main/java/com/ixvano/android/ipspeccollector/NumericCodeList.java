/*
 * Holds six fixed integer codes, 3023 through 3028, in insertion order.
 */
package com.ixvano.android.ipspeccollector;

import java.util.ArrayList;

class NumericCodeList extends ArrayList<Integer> {

  NumericCodeList(){
    super();
    add(3023);
    add(3024);
    add(3025);
    add(3026);
    add(3027);
    add(3028);
  }
}
