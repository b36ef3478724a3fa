/*
 * Maps subcategory codes to label string resource ids, filled once in the constructor. Keys are 2,
 * 3, 5 to 16, 18 to 20, 22 and 23. Any other code, such as 4, 17 or 21, gets null from get, which
 * throws if it is unboxed to an int.
 */
package com.ixvano.android.ipspeccollector;

import com.ixvano.android.ipspeccollector2.R;

import java.util.HashMap;

class SubcategoryLabelMap extends HashMap<Integer, Integer> {
    SubcategoryLabelMap() {
        put(2, R.string.subcategory_cs);
        put(3, R.string.subcategory_cer);
        put(5, R.string.subcategory_apn_docomo);
        put(6, R.string.subcategory_apn_au);
        put(7, R.string.subcategory_apn_softmbank);
        put(8, R.string.subcategory_apn_emobile);
        put(9, R.string.subcategory_apn_europe);
        put(10, R.string.subcategory_apn_northamerica);
        put(11, R.string.subcategory_apn_asia);
        put(12, R.string.subcategory_apn_oceania);
        put(13, R.string.subcategory_apn_africa);
        put(14, R.string.subcategory_apn_southamerica);
        put(15, R.string.subcategory_apn_other);
        put(16, R.string.subcategory_apn);
        // Codes 18 to 20 and 22 use detail_label strings, and 18 to 20 reuse the item labels that
        // ResultFragment2 sets for its relabelled ids.
        put(18, R.string.detail_label_apn);
        put(19, R.string.detail_label_cs);
        put(20, R.string.detail_label_cer);
        put(22, R.string.detail_label_egl_config);
        put(23, R.string.subcategory_egl);
    }
}
