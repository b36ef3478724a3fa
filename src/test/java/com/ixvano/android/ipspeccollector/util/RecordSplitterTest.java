/*
 * Checks that RecordSplitter.buildIdRecordList turns an APN list into the parent row followed by
 * one row per band group 5 to 15, using "N/A" where a group is empty. It also checks that
 * resolveKind maps a record or the placeholder to its kind.
 */
package com.ixvano.android.ipspeccollector.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ixvano.android.ipspeccollector.spec.SpecItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordSplitterTest {

    static String apn(int id, String name, int mcc, int mnc) {
        // Unlike the comparator helper, this record also carries an apn= field.
        return "_id=" + id + ",\nname=" + name + ",\nnumeric=" + mcc + mnc + ",\nmcc=" + mcc
                + ",\nmnc=" + mnc + ",\napn=" + name + ".example,\n";
    }

    static SpecItem item(long id, String result) {
        return new SpecItem(id, 0, 0, 1, 0, 0, "parent", "item", result, false, 0, 0,
                "c", "m", "f", "a");
    }

    @Test
    public void apnListIsSplitByBandWithPlaceholdersForEmptyBands() {
        SpecItem parent = item(12007, apn(1, "docomo", 440, 10) + apn(2, "att", 310, 410));
        List<SpecItem> rows = RecordSplitter.buildIdRecordList(parent, RuntimeEnvironment.getApplication());

        // the parent, then one row per band 5..15: MNC 10, 70, 20, 0, Europe, North America, ...
        assertEquals(12, rows.size());
        // The parent itself is returned as row 0, not a copy.
        assertSame(parent, rows.get(0));
        assertEquals(apn(1, "docomo", 440, 10), rows.get(1).result);
        assertEquals(5, rows.get(1).keySubCategory);
        assertEquals("N/A", rows.get(5).result);
        // Row 5 is group 9, the European group, which is empty here, so it holds "N/A".
        assertEquals(9, rows.get(5).keySubCategory);
        assertEquals(apn(2, "att", 310, 410), rows.get(6).result);
        // The MCC 310 record lands in group 10 at row 6.
        assertEquals(10, rows.get(6).keySubCategory);
        assertEquals(11, rows.get(11).subId);
        // The last row has subId 11 and group 15.
        assertEquals(15, rows.get(11).keySubCategory);
    }

    @Test
    public void resolveKindGivesTheBandAndAPlaceholderKind() {
        // MCC 262 resolves to group 9; the "N/A" placeholder resolves to 16.
        assertEquals(9, RecordSplitter.resolveKind(apn(3, "eu", 262, 1)));
        assertEquals(16, RecordSplitter.resolveKind("N/A"));
    }
}
