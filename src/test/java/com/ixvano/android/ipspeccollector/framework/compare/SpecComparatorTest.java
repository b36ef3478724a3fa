/*
 * Runs SpecComparator.compareSpecs on hand-built device and file rows and checks which results are
 * flagged as changed. For plain items, a changed result carries the device value and the file
 * value or a not-found message. For the APN list 12007, comparison is per record and per band, and
 * the file's "N/A" placeholders get kind 16.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecComparatorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    static SpecItem item(long id, String result) {
        // A row with fixed parent and item names; only the id and the result vary between tests.
        return new SpecItem(id, 0, 0, 1, 0, 0, "parent", "item", result, false, 0, 0,
                "c", "m", "f", "a");
    }

    static String apn(int id, String name, int mcc, int mnc) {
        // MCC and MNC are concatenated as ints, so apn(2, "eu", 262, 1) gives numeric=2621 and
        // mnc=1 with no leading zero.
        return "_id=" + id + ",\nname=" + name + ",\nnumeric=" + mcc + mnc + ",\nmcc=" + mcc
                + ",\nmnc=" + mnc + ",\n";
    }

    private static List<SpecResultForCompare> changed(List<SpecResultForCompare> results) {
        List<SpecResultForCompare> list = new ArrayList<SpecResultForCompare>();
        for (SpecResultForCompare r : results) {
            if (r.changed) {
                list.add(r);
            }
        }
        return list;
    }

    @Test
    public void flagsTheChangedValueAndTheItemMissingInTheFile() {
        List<SpecResultForCompare> results = new SpecComparator(context).compareSpecs(
                Arrays.asList(item(1002, "8"), item(1003, "Pixel"), item(1005, "1080")),
                Arrays.asList(item(1002, "8"), item(1003, "Nexus")));

        // One result per device row, in device order: 1003 differs from the file, and 1005 is
        // absent from the file.
        assertEquals(3, results.size());
        assertFalse(results.get(0).changed);
        assertTrue(results.get(1).changed);
        assertEquals("Pixel", results.get(1).result);
        // For a changed item, result holds the device value and summary holds the file value.
        assertEquals("Nexus", results.get(1).summary);
        assertTrue(results.get(2).changed);
        assertEquals(context.getString(R.string.specccomparison_spec_not_found_msg), results.get(2).summary);
    }

    @Test
    public void apnListComparesByRecordAndPlaceholdersOnlyInTheFileGetAKind() {
        String docomo = apn(1, "docomo", 440, 10);
        String eu = apn(2, "eu", 262, 1);
        List<SpecResultForCompare> results = new SpecComparator(context).compareSpecs(
                Arrays.asList(item(12007, docomo + eu)), Arrays.asList(item(12007, docomo)));

        // the device's European APN is missing in the file, whose European band holds "N/A"
        List<SpecResultForCompare> diff = changed(results);
        // Two differences: the European record present only on the device, whose summary is null,
        // then the file's "N/A" row for that band, of kind 16.
        assertEquals(2, diff.size());
        assertEquals(eu, diff.get(0).result);
        assertNull(diff.get(0).summary);
        assertEquals("N/A", diff.get(1).summary);
        assertEquals(16, diff.get(1).keySubCategory);
    }
}
