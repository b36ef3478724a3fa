/*
 * Builds a table from integer keys to Android string resource ids, so a key can be turned into its
 * supplementary text with a single get. The constructor does all the work, so a new instance is
 * complete and needs no further calls before use. The mapping is many-to-one: a few keys have a
 * resource of their own, and large groups of keys share one resource. A key with no entry returns
 * null.
 */
package com.ixvano.android.ipspeccollector;

import com.ixvano.android.ipspeccollector2.R;

import java.util.HashMap;

/**
 * Extending HashMap directly lets callers use get, containsKey and the other map methods with no
 * wrapper. The table stays mutable after construction, and a later put on an existing key replaces
 * its resource id. Keys are boxed Integers, so an int lookup autoboxes and matches by value. get
 * returns null for any key not put below, and unboxing that into an int throws
 * NullPointerException, so check for null or use containsKey first.
 */
class ApiComplementMap extends HashMap<Integer, Integer>
{
    /**
     * Every construction repeats all the puts, so keeping one instance for repeated lookups avoids
     * rebuilding the table. The order of the puts matters only when a key appears twice, because
     * the last put then wins. Iteration does not follow insertion order.
     */
    ApiComplementMap()
    {
        // Keys with a resource of their own sit beside keys that share one. The number in a
        // resource name is only part of its identifier and does not decide which keys use it, so
        // check the put itself before reusing a resource for a new key.
        put(1020, R.string.api_complement_1020);
        put(1012, R.string.api_complement_1012);
        put(1017, R.string.api_complement_1017);
        put(1022, R.string.api_complement_1022);
        put(12007, R.string.api_complement_12007);
        put(12008, R.string.api_complement_12008);
        put(3012, R.string.api_complement_3012);
        put(3014, R.string.api_complement_3014);
        put(3009, R.string.api_complement_3009);
        put(3025, R.string.api_complement_3025);
        put(3026, R.string.api_complement_3026);
        put(5009, R.string.api_complement_5009);
        // Keys 5010 and 5018 share one resource, and 5011 and 5019 share another. Editing either
        // string therefore changes the text for both keys of its pair.
        put(5010, R.string.api_complement_5010_5018);
        put(5011, R.string.api_complement_5011_5019);
        put(5018, R.string.api_complement_5010_5018);
        put(5019, R.string.api_complement_5011_5019);
        // Key 7007 uses the resource whose name ends in 7007_15006, not the one ending in
        // 7007_7039. The latter goes to 7020, 7023, 7026, 7029, 7036 and 7039 below. Key 15002
        // shares its resource with 7008, and 15006 shares its resource with 7007.
        put(7007, R.string.api_complement_7007_15006);
        put(7008, R.string.api_complement_7008_15002);
        put(15002, R.string.api_complement_7008_15002);
        put(7009, R.string.api_complement_7009);
        put(7010, R.string.api_complement_7010);
        put(7013, R.string.api_complement_7013);
        put(7014, R.string.api_complement_7014);
        put(7017, R.string.api_complement_7017);
        put(7020, R.string.api_complement_7007_7039);
        put(7023, R.string.api_complement_7007_7039);
        put(7026, R.string.api_complement_7007_7039);
        put(7029, R.string.api_complement_7007_7039);
        put(7036, R.string.api_complement_7007_7039);
        put(7039, R.string.api_complement_7007_7039);
        put(15006, R.string.api_complement_7007_15006);
        put(13038, R.string.api_complement_13038);
        put(13040, R.string.api_complement_13040);
        put(13071, R.string.api_complement_13071);
        put(13072, R.string.api_complement_13072);
        put(13073, R.string.api_complement_13073);
        put(13074, R.string.api_complement_13074);
        // Keys 16006, 16012, 16018 and 16024 step by six, while 16033 breaks that step. All five
        // keys resolve to the same resource.
        put(16006, R.string.api_complement_16006_16030);
        put(16012, R.string.api_complement_16006_16030);
        put(16018, R.string.api_complement_16006_16030);
        put(16024, R.string.api_complement_16006_16030);
        put(16033, R.string.api_complement_16006_16030);
        put(11004, R.string.api_complement_11004);
        put(6010, R.string.api_complement_6010);
        put(12010, R.string.api_complement_12010);
        put(7011, R.string.api_complement_7011);
        // All six keys from 8002 through 8007 share one resource, and key 19546 further down maps
        // to it as well.
        put(8002, R.string.api_complement_8002_8007);
        put(8003, R.string.api_complement_8002_8007);
        put(8004, R.string.api_complement_8002_8007);
        put(8005, R.string.api_complement_8002_8007);
        put(8006, R.string.api_complement_8002_8007);
        put(8007, R.string.api_complement_8002_8007);
        put(14002, R.string.api_complement_14002);
        put(14003, R.string.api_complement_14003);
        put(13058, R.string.api_complement_13058);
        put(17402, R.string.api_complement_17402);
        // The two shared resources introduced here pair 17070 with 17140 and 17120 with 17050.
        // Later keys from 19786 up to 20395 reuse them in turn; for example, 19786 gets the
        // 17120_17050 resource and 19807 gets the 17070_17140 one.
        put(17070, R.string.api_complement_17070_17140);
        put(17140, R.string.api_complement_17070_17140);
        put(17120, R.string.api_complement_17120_17050);
        put(17050, R.string.api_complement_17120_17050);
        put(13041, R.string.api_complement_13041);
        // Two shared resources cover the keys from 2003 to 2060. These first keys map to the
        // sapplementation resource, and the block from 2013 on maps to the camera2 complement
        // resource. The two sets interleave in number and are not listed in numeric order; for
        // example, 2012 and 2019 take the first resource while 2013 through 2018 take the second.
        // Find a key by searching rather than by position.
        put(2003, R.string.api_camera2_sapplementation);
        put(2007, R.string.api_camera2_sapplementation);
        put(2008, R.string.api_camera2_sapplementation);
        put(2009, R.string.api_camera2_sapplementation);
        put(2010, R.string.api_camera2_sapplementation);
        put(2011, R.string.api_camera2_sapplementation);
        put(2012, R.string.api_camera2_sapplementation);
        put(2019, R.string.api_camera2_sapplementation);
        put(2021, R.string.api_camera2_sapplementation);
        put(2023, R.string.api_camera2_sapplementation);
        put(2056, R.string.api_camera2_sapplementation);
        put(2046, R.string.api_camera2_sapplementation);
        put(2026, R.string.api_camera2_sapplementation);
        put(2027, R.string.api_camera2_sapplementation);
        put(2028, R.string.api_camera2_sapplementation);
        put(2029, R.string.api_camera2_sapplementation);
        put(2030, R.string.api_camera2_sapplementation);
        put(2031, R.string.api_camera2_sapplementation);
        put(2038, R.string.api_camera2_sapplementation);
        put(2040, R.string.api_camera2_sapplementation);
        put(2042, R.string.api_camera2_sapplementation);
        put(2050, R.string.api_camera2_sapplementation);
        put(2052, R.string.api_camera2_sapplementation);
        put(2013, R.string.api_complement_camera2);
        put(2014, R.string.api_complement_camera2);
        put(2015, R.string.api_complement_camera2);
        put(2016, R.string.api_complement_camera2);
        put(2017, R.string.api_complement_camera2);
        put(2018, R.string.api_complement_camera2);
        put(2020, R.string.api_complement_camera2);
        put(2022, R.string.api_complement_camera2);
        put(2024, R.string.api_complement_camera2);
        put(2045, R.string.api_complement_camera2);
        put(2047, R.string.api_complement_camera2);
        put(2048, R.string.api_complement_camera2);
        put(2049, R.string.api_complement_camera2);
        put(2057, R.string.api_complement_camera2);
        put(2059, R.string.api_complement_camera2);
        put(2032, R.string.api_complement_camera2);
        put(2033, R.string.api_complement_camera2);
        put(2034, R.string.api_complement_camera2);
        put(2035, R.string.api_complement_camera2);
        put(2036, R.string.api_complement_camera2);
        put(2037, R.string.api_complement_camera2);
        put(2039, R.string.api_complement_camera2);
        put(2041, R.string.api_complement_camera2);
        put(2043, R.string.api_complement_camera2);
        put(2051, R.string.api_complement_camera2);
        put(2053, R.string.api_complement_camera2);
        put(2054, R.string.api_complement_camera2);
        put(2055, R.string.api_complement_camera2);
        put(2058, R.string.api_complement_camera2);
        put(2060, R.string.api_complement_camera2);
        // Some resources repeat across unrelated key ranges. The OpenMax profile text is used by
        // 17993, 19073, 19259, 19279 and 20595. The encoder complex value text is used by the keys
        // from 17904 to 18025, plus 19077, 19265, 19285 and 20608.
        put(17993, R.string.api_complement_OpenMaxProfile);
        put(17904, R.string.api_complement_encoderComplexValue);
        put(17915, R.string.api_complement_encoderComplexValue);
        put(17935, R.string.api_complement_encoderComplexValue);
        put(17955, R.string.api_complement_encoderComplexValue);
        put(17975, R.string.api_complement_encoderComplexValue);
        put(18001, R.string.api_complement_encoderComplexValue);
        put(18025, R.string.api_complement_encoderComplexValue);
        put(19103, R.string.api_complement_19103);
        put(19073, R.string.api_complement_OpenMaxProfile);
        put(19077, R.string.api_complement_encoderComplexValue);
        put(19259, R.string.api_complement_OpenMaxProfile);
        put(19265, R.string.api_complement_encoderComplexValue);
        put(19279, R.string.api_complement_OpenMaxProfile);
        put(19285, R.string.api_complement_encoderComplexValue);
        // Keys 9002 to 9004 share the recording quality text.
        put(9002, R.string.api_complement_Supported_recording_quality);
        put(9003, R.string.api_complement_Supported_recording_quality);
        put(9004, R.string.api_complement_Supported_recording_quality);
        // These eight keys share the camera id text. Six of them (19651, 19679, 19707, 20040,
        // 20178 and 20206) are each followed directly by a run of 26 consecutive keys with a fixed
        // layout of the two camera2 resources; 19649 and 20038 are not.
        put(19649, R.string.api_complement_cameraid);
        put(19651, R.string.api_complement_cameraid);
        put(19679, R.string.api_complement_cameraid);
        put(19707, R.string.api_complement_cameraid);
        put(20038, R.string.api_complement_cameraid);
        put(20040, R.string.api_complement_cameraid);
        put(20178, R.string.api_complement_cameraid);
        put(20206, R.string.api_complement_cameraid);
        // The ten consecutive keys 19547 to 19556 share the encoder quality value text, and 20609
        // reuses it further down.
        put(19547, R.string.api_complement_encoderQualityValue);
        put(19548, R.string.api_complement_encoderQualityValue);
        put(19549, R.string.api_complement_encoderQualityValue);
        put(19550, R.string.api_complement_encoderQualityValue);
        put(19551, R.string.api_complement_encoderQualityValue);
        put(19552, R.string.api_complement_encoderQualityValue);
        put(19553, R.string.api_complement_encoderQualityValue);
        put(19554, R.string.api_complement_encoderQualityValue);
        put(19555, R.string.api_complement_encoderQualityValue);
        put(19556, R.string.api_complement_encoderQualityValue);
        // Each 26-key run after a camera id key follows one layout, counted as offsets from that
        // key. Offsets 1 to 6 use the sapplementation resource and 7 to 12 the camera2 complement.
        // Offsets 13 to 22 alternate, with sapplementation on the odd offsets, and 23 to 26 use
        // the camera2 complement. Traced from 19651: 19652 to 19657 take the first resource and
        // 19658 to 19663 the second. From 19664 to 19673 they alternate, starting with the first.
        // 19674 to 19677 take the second. The runs starting at 19680, 19708, 20041, 20179 and
        // 20207 repeat this layout.
        put(19652, R.string.api_camera2_sapplementation);
        put(19653, R.string.api_camera2_sapplementation);
        put(19654, R.string.api_camera2_sapplementation);
        put(19655, R.string.api_camera2_sapplementation);
        put(19656, R.string.api_camera2_sapplementation);
        put(19657, R.string.api_camera2_sapplementation);
        put(19658, R.string.api_complement_camera2);
        put(19659, R.string.api_complement_camera2);
        put(19660, R.string.api_complement_camera2);
        put(19661, R.string.api_complement_camera2);
        put(19662, R.string.api_complement_camera2);
        put(19663, R.string.api_complement_camera2);
        put(19664, R.string.api_camera2_sapplementation);
        put(19665, R.string.api_complement_camera2);
        put(19666, R.string.api_camera2_sapplementation);
        put(19667, R.string.api_complement_camera2);
        put(19668, R.string.api_camera2_sapplementation);
        put(19669, R.string.api_complement_camera2);
        put(19670, R.string.api_camera2_sapplementation);
        put(19671, R.string.api_complement_camera2);
        put(19672, R.string.api_camera2_sapplementation);
        put(19673, R.string.api_complement_camera2);
        put(19674, R.string.api_complement_camera2);
        put(19675, R.string.api_complement_camera2);
        put(19676, R.string.api_complement_camera2);
        put(19677, R.string.api_complement_camera2);
        // This run uses the same 26-key layout, offset from 19679. Keys 19680 to 19685, 19692,
        // 19694, 19696, 19698 and 19700 take the sapplementation resource, and the rest take the
        // camera2 complement.
        put(19680, R.string.api_camera2_sapplementation);
        put(19681, R.string.api_camera2_sapplementation);
        put(19682, R.string.api_camera2_sapplementation);
        put(19683, R.string.api_camera2_sapplementation);
        put(19684, R.string.api_camera2_sapplementation);
        put(19685, R.string.api_camera2_sapplementation);
        put(19686, R.string.api_complement_camera2);
        put(19687, R.string.api_complement_camera2);
        put(19688, R.string.api_complement_camera2);
        put(19689, R.string.api_complement_camera2);
        put(19690, R.string.api_complement_camera2);
        put(19691, R.string.api_complement_camera2);
        put(19692, R.string.api_camera2_sapplementation);
        put(19693, R.string.api_complement_camera2);
        put(19694, R.string.api_camera2_sapplementation);
        put(19695, R.string.api_complement_camera2);
        put(19696, R.string.api_camera2_sapplementation);
        put(19697, R.string.api_complement_camera2);
        put(19698, R.string.api_camera2_sapplementation);
        put(19699, R.string.api_complement_camera2);
        put(19700, R.string.api_camera2_sapplementation);
        put(19701, R.string.api_complement_camera2);
        put(19702, R.string.api_complement_camera2);
        put(19703, R.string.api_complement_camera2);
        put(19704, R.string.api_complement_camera2);
        put(19705, R.string.api_complement_camera2);
        // This run is offset from 19707: offsets 1 to 6 are 19708 to 19713, and the alternating
        // section runs from 19720 to 19729.
        put(19708, R.string.api_camera2_sapplementation);
        put(19709, R.string.api_camera2_sapplementation);
        put(19710, R.string.api_camera2_sapplementation);
        put(19711, R.string.api_camera2_sapplementation);
        put(19712, R.string.api_camera2_sapplementation);
        put(19713, R.string.api_camera2_sapplementation);
        put(19714, R.string.api_complement_camera2);
        put(19715, R.string.api_complement_camera2);
        put(19716, R.string.api_complement_camera2);
        put(19717, R.string.api_complement_camera2);
        put(19718, R.string.api_complement_camera2);
        put(19719, R.string.api_complement_camera2);
        put(19720, R.string.api_camera2_sapplementation);
        put(19721, R.string.api_complement_camera2);
        put(19722, R.string.api_camera2_sapplementation);
        put(19723, R.string.api_complement_camera2);
        put(19724, R.string.api_camera2_sapplementation);
        put(19725, R.string.api_complement_camera2);
        put(19726, R.string.api_camera2_sapplementation);
        put(19727, R.string.api_complement_camera2);
        put(19728, R.string.api_camera2_sapplementation);
        put(19729, R.string.api_complement_camera2);
        put(19730, R.string.api_complement_camera2);
        put(19731, R.string.api_complement_camera2);
        put(19732, R.string.api_complement_camera2);
        put(19733, R.string.api_complement_camera2);
        // Keys 19786, 19884 and 19982 take the 17120_17050 resource, and 19807, 19905 and 20004
        // take the 17070_17140 one.
        put(19786, R.string.api_complement_17120_17050);
        put(19807, R.string.api_complement_17070_17140);
        put(19884, R.string.api_complement_17120_17050);
        put(19905, R.string.api_complement_17070_17140);
        put(19982, R.string.api_complement_17120_17050);
        put(20004, R.string.api_complement_17070_17140);
        // This run is offset from 20040. The sapplementation keys are 20041 to 20046 plus the odd
        // offsets 20053 to 20061. Keys 20047 to 20052, the even offsets 20054 to 20062, and 20063
        // to 20066 take the camera2 complement.
        put(20041, R.string.api_camera2_sapplementation);
        put(20042, R.string.api_camera2_sapplementation);
        put(20043, R.string.api_camera2_sapplementation);
        put(20044, R.string.api_camera2_sapplementation);
        put(20045, R.string.api_camera2_sapplementation);
        put(20046, R.string.api_camera2_sapplementation);
        put(20047, R.string.api_complement_camera2);
        put(20048, R.string.api_complement_camera2);
        put(20049, R.string.api_complement_camera2);
        put(20050, R.string.api_complement_camera2);
        put(20051, R.string.api_complement_camera2);
        put(20052, R.string.api_complement_camera2);
        put(20053, R.string.api_camera2_sapplementation);
        put(20054, R.string.api_complement_camera2);
        put(20055, R.string.api_camera2_sapplementation);
        put(20056, R.string.api_complement_camera2);
        put(20057, R.string.api_camera2_sapplementation);
        put(20058, R.string.api_complement_camera2);
        put(20059, R.string.api_camera2_sapplementation);
        put(20060, R.string.api_complement_camera2);
        put(20061, R.string.api_camera2_sapplementation);
        put(20062, R.string.api_complement_camera2);
        put(20063, R.string.api_complement_camera2);
        put(20064, R.string.api_complement_camera2);
        put(20065, R.string.api_complement_camera2);
        put(20066, R.string.api_complement_camera2);
        // Two more keys reuse the 17120_17050 and 17070_17140 pairing, and key 19546 after them
        // reuses the 8002 to 8007 resource.
        put(20119, R.string.api_complement_17120_17050);
        put(20140, R.string.api_complement_17070_17140);
        put(19546, R.string.api_complement_8002_8007);
        // This run from 20178 has the same layout: 20179 to 20184 and the odd offsets from 20191
        // to 20199 take the sapplementation resource.
        put(20179, R.string.api_camera2_sapplementation);
        put(20180, R.string.api_camera2_sapplementation);
        put(20181, R.string.api_camera2_sapplementation);
        put(20182, R.string.api_camera2_sapplementation);
        put(20183, R.string.api_camera2_sapplementation);
        put(20184, R.string.api_camera2_sapplementation);
        put(20185, R.string.api_complement_camera2);
        put(20186, R.string.api_complement_camera2);
        put(20187, R.string.api_complement_camera2);
        put(20188, R.string.api_complement_camera2);
        put(20189, R.string.api_complement_camera2);
        put(20190, R.string.api_complement_camera2);
        put(20191, R.string.api_camera2_sapplementation);
        put(20192, R.string.api_complement_camera2);
        put(20193, R.string.api_camera2_sapplementation);
        put(20194, R.string.api_complement_camera2);
        put(20195, R.string.api_camera2_sapplementation);
        put(20196, R.string.api_complement_camera2);
        put(20197, R.string.api_camera2_sapplementation);
        put(20198, R.string.api_complement_camera2);
        put(20199, R.string.api_camera2_sapplementation);
        put(20200, R.string.api_complement_camera2);
        put(20201, R.string.api_complement_camera2);
        put(20202, R.string.api_complement_camera2);
        put(20203, R.string.api_complement_camera2);
        put(20204, R.string.api_complement_camera2);
        // This run is offset from 20206, is the last of the six, and ends at 20232.
        put(20207, R.string.api_camera2_sapplementation);
        put(20208, R.string.api_camera2_sapplementation);
        put(20209, R.string.api_camera2_sapplementation);
        put(20210, R.string.api_camera2_sapplementation);
        put(20211, R.string.api_camera2_sapplementation);
        put(20212, R.string.api_camera2_sapplementation);
        put(20213, R.string.api_complement_camera2);
        put(20214, R.string.api_complement_camera2);
        put(20215, R.string.api_complement_camera2);
        put(20216, R.string.api_complement_camera2);
        put(20217, R.string.api_complement_camera2);
        put(20218, R.string.api_complement_camera2);
        put(20219, R.string.api_camera2_sapplementation);
        put(20220, R.string.api_complement_camera2);
        put(20221, R.string.api_camera2_sapplementation);
        put(20222, R.string.api_complement_camera2);
        put(20223, R.string.api_camera2_sapplementation);
        put(20224, R.string.api_complement_camera2);
        put(20225, R.string.api_camera2_sapplementation);
        put(20226, R.string.api_complement_camera2);
        put(20227, R.string.api_camera2_sapplementation);
        put(20228, R.string.api_complement_camera2);
        put(20229, R.string.api_complement_camera2);
        put(20230, R.string.api_complement_camera2);
        put(20231, R.string.api_complement_camera2);
        put(20232, R.string.api_complement_camera2);
        put(20276, R.string.api_complement_17120_17050);
        put(20297, R.string.api_complement_17070_17140);
        put(20374, R.string.api_complement_17120_17050);
        put(20395, R.string.api_complement_17070_17140);
        // Keys 20511, 20513 and 20635 have resources of their own. Keys 20595, 20608 and 20609
        // reuse the OpenMax profile, encoder complex value and encoder quality value texts from
        // earlier.
        put(20511, R.string.api_complement_20511);
        put(20513, R.string.api_complement_20513);
        put(20595, R.string.api_complement_OpenMaxProfile);
        put(20608, R.string.api_complement_encoderComplexValue);
        put(20609, R.string.api_complement_encoderQualityValue);
        put(20635, R.string.api_complement_20635);
        // Keys 20636 to 20651 form eight pairs. Each even key takes the mandatory stream
        // combination text, and the odd key right after it takes the camera permission text, from
        // 20636 and 20637 through to 20650 and 20651.
        put(20636, R.string.api_complement_camera2_MandatoryStreamCombination);
        put(20638, R.string.api_complement_camera2_MandatoryStreamCombination);
        put(20640, R.string.api_complement_camera2_MandatoryStreamCombination);
        put(20642, R.string.api_complement_camera2_MandatoryStreamCombination);
        put(20644, R.string.api_complement_camera2_MandatoryStreamCombination);
        put(20646, R.string.api_complement_camera2_MandatoryStreamCombination);
        put(20648, R.string.api_complement_camera2_MandatoryStreamCombination);
        put(20650, R.string.api_complement_camera2_MandatoryStreamCombination);
        // The odd keys are listed after all the even ones, but HashMap ignores put order, so
        // reordering these lines has no effect on lookups.
        put(20637, R.string.api_complement_needCameraPermission);
        put(20639, R.string.api_complement_needCameraPermission);
        put(20641, R.string.api_complement_needCameraPermission);
        put(20643, R.string.api_complement_needCameraPermission);
        put(20645, R.string.api_complement_needCameraPermission);
        put(20647, R.string.api_complement_needCameraPermission);
        put(20649, R.string.api_complement_needCameraPermission);
        put(20651, R.string.api_complement_needCameraPermission);
    }
}
