/*
 * Splits a spec item's formatted result text into records and wraps each record in a new SpecItem
 * that copies the base item's identifying fields. Records are cut on "///", on ",\n", or on the
 * "_id" marker. The "_id" records are bucketed by the numbers on their fourth and fifth lines via
 * groupByBand, and parseBandCode and advanceBandCode give each bucket a code from 5 to 15, with 16
 * reserved for a "N/A" filler at the cap. The ",\n" lists can put lines containing "CN=" first via
 * moveMatchedFirst. Each split and build method resets the base item's subId to 0 (splitRecords
 * only when its text is non-null), and the list builders return that base item as element 0 ahead
 * of the records.
 */
package com.ixvano.android.ipspeccollector.util;

import android.content.Context;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 複数の spec データを含むレコードを分割・整形するユーティリティ。
 * <p>区切り文字の除去、レコードリスト作成、行配列の分割など、
 * 文字列分割処理をまとめます。</p>
 */
public class RecordSplitter {

    private RecordSplitter() {
    }

    // レコードの 4 行目 (MCC) と 5 行目 (MNC) から並び順コードを求める。
    // 解析できない場合は 15 を返す。
    public static int parseBandCode(String key_primary) {
        // Records are key=value lines joined by ",\n"; indexes 3 and 4 are the fourth and fifth
        // lines, and index 1 of the "=" split is the text after the first "=" up to any next one.
        String[] lines = key_primary.split(",\n");
        String[] mcc = lines[3].split("=");
        String[] mnc = lines[4].split("=");
        int bandCode = 15;
        if (mcc[1] != null && mnc[1] != null) {
            try {
                int mccValue = Integer.parseInt(mcc[1]);
                int mncValue = Integer.parseInt(mnc[1]);
                // MCC 440 or 441 picks a code by MNC: 10 gives 5, 70 gives 6, 20 gives 7, 0 gives
                // 8, and any other MNC falls through to 11 below. These codes follow groupByBand's
                // bucket order, so a change here must be mirrored there.
                if (mccValue != 440 && mccValue != 441) {
                    if (mccValue >= 202 && mccValue <= 297) {
                        return 9;
                    }
                    if (mccValue >= 302 && mccValue <= 376 || mccValue >= 702 && mccValue <= 714) {
                        return 10;
                    }
                    // MCC here is already outside 202–297, 302–376 and 702–714; values in 400–502,
                    // 510–528 or 534–535 skip this block and reach the 11 below.
                    if ((mccValue < 400 || mccValue > 502) && (mccValue < 510 || mccValue > 528)
                            && (mccValue < 534 || mccValue > 535)) {
                        // 505, 530 and 536–552 give 12; of the rest, 602–657 give 13, 716–750 give
                        // 14 and anything else stays 15, e.g. MCC 100 returns 15.
                        if (mccValue != 505 && mccValue != 530 && (mccValue < 536 || mccValue > 552)) {
                            if (mccValue >= 602 && mccValue <= 657) {
                                return 13;
                            }
                            if (mccValue >= 716 && mccValue <= 750) {
                                bandCode = 14;
                            }
                            return bandCode;
                        }
                        return 12;
                    }
                } else {
                    if (mncValue == 0) {
                        return 8;
                    }
                    if (mncValue == 10) {
                        return 5;
                    }
                    if (mncValue == 20) {
                        return 7;
                    }
                    if (mncValue == 70) {
                        return 6;
                    }
                }
                // Reached only by 440/441 with an unlisted MNC or by the 400–502, 510–528 and
                // 534–535 ranges.
                bandCode = 11;
            } catch (NumberFormatException e) {
                // 数値でない場合は 15 のまま
            }
        }
        return bandCode;
    }

    // "N/A" の場合は indexcode を 16 まで 1 ずつ進める。
    // それ以外は parseBandCode と同じ並び順コードを返す。
    public static int advanceBandCode(String key_primary, int indexcode) {
        // The running code lets a "N/A" filler take the slot after the previous entry: with
        // indexcode 4 the filler gets 5, with 15 it gets 16.
        if (key_primary.equals("N/A") && indexcode < 16) {
            return indexcode + 1;
        }
        if (key_primary.equals("N/A") && indexcode == 16) {
                return 16;
        }
        // From here the steps repeat parseBandCode; a change to the ranges must be made in both so
        // the codes stay matched to groupByBand's buckets.
        String[] lines = key_primary.split(",\n");
        String[] mcc = lines[3].split("=");
        String[] mnc = lines[4].split("=");
        int bandCode = 15;
        if (mcc[1] != null && mnc[1] != null) {
            try {
                int mccValue = Integer.parseInt(mcc[1]);
                int mncValue = Integer.parseInt(mnc[1]);
                if (mccValue != 440 && mccValue != 441) {
                    if (mccValue >= 202 && mccValue <= 297) {
                        return 9;
                    }
                    if (mccValue >= 302 && mccValue <= 376 || mccValue >= 702 && mccValue <= 714) {
                        return 10;
                    }
                    if ((mccValue < 400 || mccValue > 502) && (mccValue < 510 || mccValue > 528)
                            && (mccValue < 534 || mccValue > 535)) {
                        if (mccValue != 505 && mccValue != 530 && (mccValue < 536 || mccValue > 552)) {
                            if (mccValue >= 602 && mccValue <= 657) {
                                return 13;
                            }
                            if (mccValue >= 716 && mccValue <= 750) {
                                bandCode = 14;
                            }
                            return bandCode;
                        }
                        return 12;
                    }
                } else {
                    if (mncValue == 0) {
                        return 8;
                    }
                    if (mncValue == 10) {
                        return 5;
                    }
                    if (mncValue == 20) {
                        return 7;
                    }
                    if (mncValue == 70) {
                        return 6;
                    }
                }
                bandCode = 11;
            } catch (NumberFormatException e) {
                // 数値でない場合は 15 のまま
            }
        }
        return bandCode;
    }

    // 1 件のレコードの並び順コードを返す。"N/A" (空グループの埋め草) は 16。
    public static int resolveKind(String key_primary) {
        // A record that is not the filler ignores the 15 and is coded from its fourth and fifth
        // lines.
        return advanceBandCode(key_primary, 15);
    }

    /**
     * 整形済みテキストからレコード区切り文字 {@code "///"} を除去します。
     * <p>複製した {@link SpecItem} の整形済みテキストを置き換えて返し、
     * 入力オブジェクトは変更しません。複製できない場合は入力をそのまま返します。</p>
     *
     * @param specitem 整形済みテキストを含むログ
     * @return 区切り文字を除去したログ
     */
    public static SpecItem stripSeparators(SpecItem specitem) {
        // The clone takes the cleaned text, so the caller's item keeps its "///" separators; if
        // cloning is refused, the unchanged input comes back still holding them.
        try {
            SpecItem clone = (SpecItem) specitem.clone();
            String str = specitem.result.replaceAll("///", "");
            // trim removes whitespace left at the ends, e.g. "///\na" becomes "\na" and then "a".
            clone.result = str.trim();
            return clone;
        } catch (CloneNotSupportedException e) {
            return specitem;
        }
    }

    /**
     * Null text returns null without touching subId; otherwise the caller's subId is reset to 0.
     * split drops trailing empty pieces, so "a///b///" gives two records.
     */
    public static String[] splitRecords(SpecItem specitem, Context context) {
        String str = specitem.result;
        if (str == null) {
            return null;
        }
        specitem.subId = 0;
        return str.split("///");
    }

    /**
     * Stable partition: entries in which extractCn finds "CN=" go first and the rest after, each
     * group in its original order; e.g. ["x", "CN=a", "y"] becomes ["CN=a", "x", "y"].
     */
    private static String[] moveMatchedFirst(String[] array) {
        List<String> listRear = new ArrayList();
        List<String> listFront = new ArrayList();
        for (int i = 0; i < array.length; i++) {
            if (FieldExtractor.extractCn(array[i]) != null) {
                listFront.add(array[i]);
            } else {
                listRear.add(array[i]);
            }
        }
        listFront.addAll(listRear);
        return listFront.toArray(new String[0]);
    }

    /**
     * Field-by-field copy into a new SpecItem, except that the twelfth constructor argument is
     * fixed at 16, the code resolveKind gives a "N/A" filler, instead of being copied.
     */
    public static SpecItem copyRecord(SpecItem specitem) {
        return new SpecItem(specitem.id,
                specitem.idxTab,
                specitem.idxCategory,
                specitem.sortOrder,
                specitem.specNameId,
                specitem.categoryNameId,
                specitem.parentName,
                specitem.itemName,
                specitem.result,
                specitem.favorite,
                specitem.subId,
                16,
                specitem.className,
                specitem.methodName,
                specitem.fieldName,
                specitem.argument);
    }

    /**
     * 通常画面用のレコードリストを作成します。
     * <p>先頭にその整形済みテキストそのものを持つ要素、
     * 以降に行ごとの仕様レコードを持つ要素を返します。</p>
     * <p>整形済みテキストは {@code ",\n"} で分割し、
     * {@link SpecResultRepository#isFavorite(int, int)} を通してお気に入り状態を反映します。</p>
     *
     * @param specitem 整形済みテキストを含む基準ログ
     * @return 仕様レコードリスト
     */
    public static List<SpecItem> buildRecordList(SpecItem specitem, Context context) {
        SpecResultRepository specRepository = SpecResultRepositoryProvider.getInstance(context);
        List<SpecItem> listRear = new ArrayList();
        String str = specitem.result;
        // The caller's item is reset to subId 0 and placed first, so the list is that header
        // followed by one item per line.
        specitem.subId = 0;
        listRear.add(specitem);
        // Trailing empty pieces are dropped, so "a,\nb,\n" yields two lines.
        String[] array = str.split(",\n");
        for (int i = 0; i < array.length; i++) {
            // A line's position i+1 serves as its subId and as the key for the favourite lookup,
            // and 2 goes in the slot where copyRecord puts 16; e.g. the third line gets subId 3.
            SpecItem item = new SpecItem(
                    specitem.id,
                    specitem.idxTab,
                    specitem.idxCategory,
                    specitem.sortOrder,
                    specitem.specNameId,
                    specitem.categoryNameId,
                    specitem.parentName,
                    specitem.itemName,
                    array[i],
                    specRepository.isFavorite(
                            (int) specitem.id,
                            i + 1
                    ),
                    i + 1,
                    2,
                    specitem.className,
                    specitem.methodName,
                    specitem.fieldName,
                    specitem.argument
            );
            item.subId = i + 1;
            listRear.add(item);
        }
        return listRear;
    }

    // 先頭要素を除くレコードを MCC/MNC ごとにまとめ、グループ順に並べ替える。
    // 空のグループには "N/A" を 1 件入れる。
    private static String[] groupByBand(String[] array) {
        String N_A = "N/A";
        // The output holds at most 2000 entries; filled slots come first and the rest stay null,
        // which is where buildIdRecordList stops reading.
        String[] arrayStr = new String[2000];
        // Each bucket is sized to the input length, enough for every record even if all land in
        // one bucket, and never below 1, so the "N/A" filler always fits.
        String[] arraySub10 = new String[array.length];
        String[] arraySub70 = new String[array.length];
        String[] arraySub20 = new String[array.length];
        String[] arraySub0 = new String[array.length];
        String[] arrayEurope = new String[array.length];
        String[] arrayNorthAmerica = new String[array.length];
        String[] arrayAsia = new String[array.length];
        String[] arrayOceania = new String[array.length];
        String[] arrayAfrica = new String[array.length];
        String[] arraySouthAmerica = new String[array.length];
        String[] arrayDefault = new String[array.length];
        int countSub10 = 0;
        int countSub70 = 0;
        int countSub20 = 0;
        int countSub0 = 0;
        int countEurope = 0;
        int countNorthAmerica = 0;
        int countAsia = 0;
        int countDefault = 0;
        int countOceania = 0;
        int countAfrica = 0;
        int countSouthAmerica = 0;
        // Index 0 is skipped because callers pass an array whose first slot is left null for the
        // text before the first "_id".
        for (int i = 1; i < array.length; i++) {
            String[] lines = array[i].split(",\n");
            String[] mcc = lines[3].split("=");
            String[] mnc = lines[4].split("=");
            int y;
            int t;
            if (mcc[1] != null && mnc[1] != null) {
                try {
                    y = Integer.parseInt(mcc[1]);
                    t = Integer.parseInt(mnc[1]);
                } catch (NumberFormatException e) {
                    arrayDefault[countDefault] = array[i];
                    countDefault++;
                    continue;
                }
            } else {
                t = 0;
                y = 0;
            }
            // The bucket tests mirror parseBandCode: MCC 440/441 with MNC 0, 10, 20 or 70 get
            // their own buckets, and any other MNC joins the Asia bucket.
            if (y == 440 || y == 441) {
                if (t == 0) {
                    arraySub0[countSub0] = array[i];
                    countSub0++;
                } else if (t == 10) {
                    arraySub10[countSub10] = array[i];
                    countSub10++;
                } else if (t == 20) {
                    arraySub20[countSub20] = array[i];
                    countSub20++;
                } else if (t == 70) {
                    arraySub70[countSub70] = array[i];
                    countSub70++;
                } else {
                    arrayAsia[countAsia] = array[i];
                    countAsia++;
                }
            } else if (y >= 202 && y <= 297) {
                arrayEurope[countEurope] = array[i];
                countEurope++;
            } else if (y >= 302 && y <= 376 || y >= 702 && y <= 714) {
                arrayNorthAmerica[countNorthAmerica] = array[i];
                countNorthAmerica++;
            } else if (y >= 400 && y <= 502 || y >= 510 && y <= 528 || y >= 534 && y <= 535) {
                arrayAsia[countAsia] = array[i];
                countAsia++;
            } else if (y == 505 || y == 530 || (y >= 536 && y <= 552)) {
                arrayOceania[countOceania] = array[i];
                countOceania++;
            } else if (y >= 602 && y <= 657) {
                arrayAfrica[countAfrica] = array[i];
                countAfrica++;
            } else if (y >= 716 && y <= 750) {
                arraySouthAmerica[countSouthAmerica] = array[i];
                countSouthAmerica++;
            } else {
                arrayDefault[countDefault] = array[i];
                countDefault++;
            }
        }
        // Buckets are copied in the order MNC 10, 70, 20, 0, Europe, North America, Asia, Oceania,
        // Africa, South America and default, which are codes 5 to 15, and each empty bucket
        // contributes one "N/A". E.g. a single record with MCC 234 gives four fillers, then that
        // record in the fifth position, then six more fillers.
        if (countSub10 == 0) {
            arraySub10[countSub10] = N_A;
            countSub10++;
        }
        int idx = 0;
        System.arraycopy(arraySub10, 0, arrayStr, idx, countSub10);
        idx = idx + countSub10;
        if (countSub70 == 0) {
            arraySub70[countSub70] = N_A;
            countSub70++;
        }
        System.arraycopy(arraySub70, 0, arrayStr, idx, countSub70);
        idx = idx + countSub70;
        if (countSub20 == 0) {
            arraySub20[countSub20] = N_A;
            countSub20++;
        }
        System.arraycopy(arraySub20, 0, arrayStr, idx, countSub20);
        idx = idx + countSub20;
        if (countSub0 == 0) {
            arraySub0[countSub0] = N_A;
            countSub0++;
        }
        System.arraycopy(arraySub0, 0, arrayStr, idx, countSub0);
        idx = idx + countSub0;
        if (countEurope == 0) {
            arrayEurope[countEurope] = N_A;
            countEurope++;
        }
        System.arraycopy(arrayEurope, 0, arrayStr, idx, countEurope);
        idx = idx + countEurope;
        if (countNorthAmerica == 0) {
            arrayNorthAmerica[countNorthAmerica] = N_A;
            countNorthAmerica++;
        }
        System.arraycopy(arrayNorthAmerica, 0, arrayStr, idx, countNorthAmerica);
        idx = idx + countNorthAmerica;
        if (countAsia == 0) {
            arrayAsia[countAsia] = N_A;
            countAsia++;
        }
        System.arraycopy(arrayAsia, 0, arrayStr, idx, countAsia);
        idx = idx + countAsia;
        if (countOceania == 0) {
            arrayOceania[countOceania] = N_A;
            countOceania++;
        }
        System.arraycopy(arrayOceania, 0, arrayStr, idx, countOceania);
        idx = idx + countOceania;
        if (countAfrica == 0) {
            arrayAfrica[countAfrica] = N_A;
            countAfrica++;
        }
        System.arraycopy(arrayAfrica, 0, arrayStr, idx, countAfrica);
        idx = idx + countAfrica;
        if (countSouthAmerica == 0) {
            arraySouthAmerica[countSouthAmerica] = N_A;
            countSouthAmerica++;
        }
        System.arraycopy(arraySouthAmerica, 0, arrayStr, idx, countSouthAmerica);
        idx = idx + countSouthAmerica;
        if (countDefault == 0) {
            arrayDefault[countDefault] = N_A;
            countDefault++;
        }
        System.arraycopy(arrayDefault, 0, arrayStr, idx, countDefault);
        return arrayStr;
    }

    /**
     * ID ごとのレコードリストを作成します。
     * <p>整形済みテキストは {@code "_id"} で分割し、先頭を除く各要素に
     * {@code "_id"} を付け直します。
     * {@link #groupByBand(String[])} で並び替えた結果から各 {@link SpecItem} を作成します。
     * お気に入り状態は常に {@code false} です。</p>
     *
     * @param specitem 整形済みテキストを含む基準ログ
     * @return IDログ仕様レコードリスト
     */
    public static List<SpecItem> buildIdRecordList(SpecItem specitem, Context context) {
        SpecResultRepositoryProvider.getInstance(context);
        List<SpecItem> listRear = new ArrayList();
        String str = specitem.result;
        specitem.subId = 0;
        listRear.add(specitem);
        // Splitting on "_id" drops the marker, so it is added back, and element 0 (the text before
        // the first marker) is left null; e.g. "h_id=1,..._id=2,..." gives [null, "_id=1,...",
        // "_id=2,..."].
        String[] array = str.split("_id");
        String[] arrayId = new String[array.length];
        for (int i = 1; i < array.length; i++) {
            arrayId[i] = "_id" + array[i];
        }
        arrayId = groupByBand(arrayId);

        int index = 0;
        // bandCode starts at 4 so a "N/A" in the first bucket (MNC 10) resolves to 5; each item's
        // code becomes the base for the next, so every filler takes its own bucket's code.
        int bandCode = 4;
        // Stops at the first null after the grouped entries and fillers.
        while (arrayId[index] != null) {
            // Favourite is always false here and index+1 is the subId; the same code is computed
            // again after the add to carry it to the next entry.
            SpecItem item = new SpecItem(
                    specitem.id,
                    specitem.idxTab,
                    specitem.idxCategory,
                    specitem.sortOrder,
                    specitem.specNameId,
                    specitem.categoryNameId,
                    specitem.parentName,
                    specitem.itemName,
                    arrayId[index],
                    false,
                    index + 1,
                    advanceBandCode(arrayId[index], bandCode),
                    specitem.className,
                    specitem.methodName,
                    specitem.fieldName,
                    specitem.argument
            );
            listRear.add(item);
            item.subId = index + 1;
            bandCode = advanceBandCode(arrayId[index], bandCode);
            index++;
        }
        return listRear;
    }

    /**
     * Like buildRecordList, but lines containing "CN=" are moved to the front and 3 goes in the
     * kind slot; favourites are looked up by the position after reordering, so a line's key
     * changes if its place does.
     */
    public static List<SpecItem> buildSortedRecordList(SpecItem specitem, Context context) {
        SpecResultRepository specRepository = SpecResultRepositoryProvider.getInstance(context);
        List<SpecItem> listRear = new ArrayList();
        String str = specitem.result;
        specitem.subId = 0;
        listRear.add(specitem);
        String[] array = moveMatchedFirst(str.split(",\n"));
        for (int i = 0; i < array.length; i++) {
            SpecItem item = new SpecItem(
                    specitem.id,
                    specitem.idxTab,
                    specitem.idxCategory,
                    specitem.sortOrder,
                    specitem.specNameId,
                    specitem.categoryNameId,
                    specitem.parentName,
                    specitem.itemName,
                    array[i],
                    specRepository.isFavorite(
                            (int) specitem.id,
                            i + 1
                    ),
                    i + 1,
                    3,
                    specitem.className,
                    specitem.methodName,
                    specitem.fieldName,
                    specitem.argument
            );
            listRear.add(item);
            item.subId = i + 1;
        }
        return listRear;
    }

    /**
     * 整形済みテキストを {@code ",\n"} で行単位へ分割します。
     *
     * @param specitem 整形済みテキストを含むログ
     * @return 分割済み行配列
     */
    public static String[] splitLines(SpecItem specitem, Context context) {
        List<Object> listRear = new ArrayList();
        String str = specitem.result;
        specitem.subId = 0;
        listRear.add(specitem);
        // This is the same ",\n" split as buildRecordList, so index i here is the line whose item
        // there has subId i+1.
        String[] array = str.split(",\n");
        return array;
    }

    /**
     * Returns groupByBand's array directly: 2000 slots holding the grouped entries and "N/A"
     * fillers first, then nulls, so callers must stop at the first null; element i matches the
     * buildIdRecordList item with subId i+1.
     */
    public static String[] splitIdEntries(SpecItem specitem, Context context) {
        List<Object> listRear = new ArrayList();
        String str = specitem.result;
        specitem.subId = 0;
        listRear.add(specitem);
        String[] array = str.split("_id");
        String[] arrayId = new String[array.length];
        for (int i = 1; i < array.length; i++) {
            arrayId[i] = "_id" + array[i];
        }
        arrayId = groupByBand(arrayId);

        return arrayId;
    }

    /**
     * Gives the same order as buildSortedRecordList, so index i matches that list's item with
     * subId i+1.
     */
    public static String[] splitSortedLines(SpecItem specitem, Context context) {
        List<Object> listRear = new ArrayList();
        String str = specitem.result;
        specitem.subId = 0;
        listRear.add(specitem);
        return moveMatchedFirst(str.split(",\n"));
    }

}
