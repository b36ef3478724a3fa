/*
 * Compares spec items read from the device (A) with items loaded from a saved result file (B),
 * pairing them by item id and collecting SpecResultForCompare rows in the results field. Each
 * public entry point starts a fresh results list and rebuilds the id index, then walks the device
 * list in order. Ids missing from the file give a not-found row. Id 13058 has its separators
 * stripped and then gets a plain value compare. Ids in Constants.codeListCC are split into
 * sub-records by RecordSplitter. compareSpecs splits both sides and pairs sub-records one to one
 * using MatchableSpecItem flags, while compareSpecsWithGroups keeps the device item whole and
 * searches the file's sub-records for it.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.content.Context;

import com.ixvano.android.ipspeccollector.Constants;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.util.FieldExtractor;
import com.ixvano.android.ipspeccollector.util.RecordSplitter;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 比較処理クラス
 */
public class SpecComparator {

    /**
     * Used for the not-found message and handed to RecordSplitter when values are split.
     */
    private Context context;

    // 比較結果
    private ArrayList<SpecResultForCompare> results;

    /**
     * Rebuilt on every call from the file list; when two file items share an id, the later one
     * wins.
     */
    private Map<Long, SpecItem> specById;

    public SpecComparator(Context context) {
        this.context = context;
    }

    /**
     * 要素を比較する。1対1の場合
     *
     * @param specA 比較対象SPECA
     * @param specB 比較対象SPECB
     */
    private void compareSpecPair(SpecItem specA, SpecItem specB) {
        // 項目ID 13018 は比較しない
        if (specA.id == 13018L) {
            // No row is added at all, so this id is absent from the returned list rather than
            // reported as equal.
            return;
        }

        // Both values are trimmed: the export writes the device value as stored, so surrounding
        // whitespace is on both sides of a round trip.
        boolean valuesDiffer = !specA.result.trim().equals(specB.result.trim());
        // The row keeps specB.result untrimmed; for example " 4 " against "4" compares equal, so
        // the row is not flagged.
        results.add(new SpecResultForCompare(specA, specB.result, valuesDiffer));
    }

    /**
     * 要素を比較する。グループ化項目の場合
     *
     * @param specA  比較対象SPEC
     * @param groupB 比較対象SPECのリスト
     */
    private void compareWithCandidates(SpecItem specA, List<SpecItem> groupB) {
        // Name and number form the pairing key; the id part is compared only after a candidate
        // with the same key is found.
        String specAName = FieldExtractor.extractName(specA.result);
        String specANumber = FieldExtractor.extractNumeric(specA.result);
        boolean specBNotFound = true;
        for (SpecItem specB : groupB) {
            // Entries whose subId is 0 never take part in matching.
            if (specB.subId != 0) {
                String specBName = FieldExtractor.extractName(specB.result);
                String specBNumber = FieldExtractor.extractNumeric(specB.result);
                // The first candidate with the same name and number wins, and the loop stops
                // there.
                if (specAName.equals(specBName) && specANumber.equals(specBNumber)) {
                    String idA = FieldExtractor.extractId(specA.result);
                    String idB = FieldExtractor.extractId(specB.result);
                    boolean idsEqual = idA.equals(idB);
                    // The pair is flagged as different only when the extracted ids differ, even
                    // though name and number already match.
                    boolean valuesDiffer = !idsEqual;
                    results.add(new SpecResultForCompare(specA, specB.result, valuesDiffer));
                    specBNotFound = false;
                    break;
                }
            }
        }

        // With no candidate, a "-" device value means there is nothing to compare, so it is not a
        // difference; any other value gives a difference row with a null file value.
        if (specBNotFound) {
            if (specA.result.equals("-")) {
                results.add(new SpecResultForCompare(specA, null, false));
            } else {
                results.add(new SpecResultForCompare(specA, null, true));
            }
        }
    }

    /**
     * 項目IDに応じて、値を分割した項目のリストを作成する
     *
     * @param parent 分割元の項目
     * @return 分割した項目のリスト。対象外の項目の場合はnull
     */
    private List<SpecItem> getSubItems(SpecItem parent) {
        // Each of the three ids uses its own RecordSplitter builder; any other id gets null.
        long id = parent.id;
        if (id == 11003L) {
            return RecordSplitter.buildRecordList(parent, context);
        }
        if (id == 11004L) {
            return RecordSplitter.buildSortedRecordList(parent, context);
        }
        if (id == 12007L) {
            return RecordSplitter.buildIdRecordList(parent, context);
        }
        return null;
    }

    /**
     * 結果ファイルから項目スペックを取り出す
     *
     * @param filedSpecList 結果ファイルから読み取ったSpecItemのList
     * @return 項目IDをキーとしたSpecItemのMap
     */
    private Map<Long, SpecItem> indexById(List<SpecItem> filedSpecList) {
        Map<Long, SpecItem> map = new HashMap<Long, SpecItem>();
        for (SpecItem spec : filedSpecList) {
            // A duplicate id replaces the earlier entry.
            map.put(spec.id, spec);
        }
        return map;
    }

    /**
     * 比較結果ファイルとの比較を行う - 詳細処理
     *
     * @param specA  比較元データ
     * @param groupB 比較対象データ
     */
    private void compareByGroup(SpecItem specA, List<SpecItem> groupB) {
        // Only 12007 pairs by name and number and then checks the id; other grouped ids need exact
        // value equality.
        if (specA.id == 12007L) {
            compareWithCandidates(specA, groupB);
        } else {
            compareByValue(specA, groupB);
        }

    }

    /**
     * 値が同じかどうかだけを見て比較する
     *
     * @param specA  比較元スペック
     * @param groupB 比較対象スペックリスト
     */
    private void compareByValue(SpecItem specA, List<SpecItem> groupB) {
        boolean specBNotFound = true;
        for (SpecItem specB : groupB) {
            if (specB.subId != 0) {
                // This is exact, untrimmed equality, unlike compareSpecPair. A match is never
                // flagged, because a differing value simply finds no candidate.
                if (specA.result.equals(specB.result)) {
                    results.add(new SpecResultForCompare(specA, specB.result, false));
                    specBNotFound = false;
                    break;
                }
            }
        }

        if (specBNotFound) {
            if (specA.result.equals("-")) {
                results.add(new SpecResultForCompare(specA, null, false));
            } else {
                results.add(new SpecResultForCompare(specA, null, true));
            }
        }
    }

    /**
     * 名前と番号で対応付けて比較し、比較先にのみある項目も結果に加えて並べ替える
     *
     * @param groupA     比較元
     * @param groupBBase 比較先
     */
    private void compareAllSpecs(List<SpecItem> groupA, List<SpecItem> groupBBase) {
        // Rows are buffered so they can be sorted before being appended, unlike
        // compareSimpleLists, which appends in walk order.
        List<SpecResultForCompare> buffer = new ArrayList<SpecResultForCompare>();
        // Wrapped copies start unmatched, so each file sub-record pairs with at most one device
        // sub-record.
        List<MatchableSpecItem> groupB = toMarkedSpecs(groupBBase);
        for (SpecItem specA : groupA) {
            String specAName = FieldExtractor.extractName(specA.result);
            String specANumber = FieldExtractor.extractNumeric(specA.result);
            if (specA.subId != 0) {
                boolean specBNotFound = true;
                for (MatchableSpecItem specB : groupB) {
                    if (specB.subId != 0) {
                        // Claimed records are skipped. For example, two device records with the
                        // same name and number take the first two such file records, not the same
                        // one twice.
                        if (!specB.matched) {
                            String specBName = FieldExtractor.extractName(specB.result);
                            String specBNumber = FieldExtractor.extractNumeric(specB.result);
                            if (specAName.equals(specBName) && specANumber.equals(specBNumber)) {
                                specB.matched = true;
                                String idA = FieldExtractor.extractId(specA.result);
                                String idB = FieldExtractor.extractId(specB.result);
                                boolean idsEqual = idA.equals(idB);
                                // The name and number already match, so an id mismatch is what
                                // marks the pair as different.
                                if (idsEqual) {
                                    buffer.add(new SpecResultForCompare(specA, specB.result, false));
                                } else {
                                    buffer.add(new SpecResultForCompare(specA, specB.result, true));
                                }
                                specBNotFound = false;
                                break;
                            }
                        }
                    }
                }
                if (specBNotFound) {
                    if (specA.result.equals("-")) {
                        buffer.add(new SpecResultForCompare(specA, null, false));
                    } else {
                        buffer.add(new SpecResultForCompare(specA, null, true));
                    }
                }
            }
        }

        // The first device record supplies the id, parentName and itemName for file-only rows.
        // groupA must be non-empty, or get(0) throws IndexOutOfBoundsException.
        SpecItem firstA = groupA.get(0);
        for (MatchableSpecItem specB : groupB) {
            if (!specB.matched && specB.subId != 0) {
                // An unmatched file record whose value is "-" is dropped here instead of being
                // reported.
                if (!specB.result.equals("-")) {
                    // The kind for a file-only row is derived from the file value itself.
                    int kind = RecordSplitter.resolveKind(specB.result);
                    // A file-only row has an empty device value and is always flagged as a
                    // difference.
                    buffer.add(new SpecResultForCompare(
                            firstA.id, firstA.parentName, kind, firstA.itemName, "", specB.result, true));
                }
            }
        }

        // The final order comes from SpecResultComparator, not from the device list order.
        Collections.sort(buffer, new SpecResultComparator(this));
        results.addAll(buffer);
    }

    /**
     * グループ化されたspecAを比較する
     *
     * @param groupA 比較元
     * @param groupB 比較先
     */
    private void compareGroup(List<SpecItem> groupA, List<SpecItem> groupB) {
        // The first record's id decides the strategy for the whole group.
        if (groupA.get(0).id == 12007L) {
            compareAllSpecs(groupA, groupB);
        } else {
            compareSimpleLists(groupA, groupB);
        }
    }

    /**
     * 値の一致で対応付けて比較し、比較先にのみある項目も結果に加える
     *
     * @param groupA     比較元
     * @param groupBBase 比較先
     */
    private void compareSimpleLists(List<SpecItem> groupA, List<SpecItem> groupBBase) {
        List<MatchableSpecItem> groupB = toMarkedSpecs(groupBBase);
        for (SpecItem specA : groupA) {
            if (specA.subId != 0) {
                boolean specBNotFound = true;
                for (MatchableSpecItem specB : groupB) {
                    if (specB.subId != 0) {
                        // Each file record can be used once, and only for an exact value match.
                        if (!specB.matched && specA.result.equals(specB.result)) {
                            specB.matched = true;
                            results.add(new SpecResultForCompare(specA, specB.result, false));
                            specBNotFound = false;
                            break;
                        }
                    }
                }
                if (specBNotFound) {
                    if (specA.result.equals("-")) {
                        results.add(new SpecResultForCompare(specA, null, false));
                    } else {
                        results.add(new SpecResultForCompare(specA, null, true));
                    }
                }
            }
        }

        // As in compareAllSpecs, the first device record provides the identity fields for
        // file-only rows.
        SpecItem firstA = groupA.get(0);
        for (MatchableSpecItem specB : groupB) {
            if (!specB.matched && specB.subId != 0) {
                int kind;
                // Here the kind comes from the parent id (11003 gives 2, 11004 gives 3, anything
                // else 0). Unlike compareAllSpecs, a "-" file value is still reported.
                if (firstA.id == 11003L) {
                    kind = 2;
                } else if (firstA.id == 11004L) {
                    kind = 3;
                } else {
                    kind = 0;
                }
                results.add(new SpecResultForCompare(
                        firstA.id, firstA.parentName, kind, firstA.itemName, "", specB.result, true));
            }
        }
    }

    /**
     * 項目ごとに比較を行う。グループ化項目は双方を分割して比較する
     */
    public ArrayList<SpecResultForCompare> compareSpecs(
            List<SpecItem> specListFromDevice, List<SpecItem> filedSpecList) {

        // The returned list is the same object this field holds until the next call replaces it.
        results = new ArrayList<SpecResultForCompare>();

        specById = indexById(filedSpecList);

        for (SpecItem specA : specListFromDevice) {
            SpecItem specB = specById.get(specA.id);

            // The localized not-found text takes the place of the file value, and the row is
            // flagged as a difference.
            if (specB == null) {
                results.add(new SpecResultForCompare(specA,
                        context.getString(R.string.specccomparison_spec_not_found_msg), true));
                continue;
            }

            // Only the device side is stripped. The item then falls through to compareSpecPair.
            if (specA.id == 13058L) {
                specA = RecordSplitter.stripSeparators(specA);
            } else if (Constants.codeListCC.contains((int) specA.id)) {
                List<SpecItem> groupA = getSubItems(specA);
                List<SpecItem> groupB = getSubItems(specB);
                // Both sides are split into sub-records; continue skips the whole-value compare
                // below.
                compareGroup(groupA, groupB);
                continue;
            }
            // Reached for every non-grouped id, including 13058 after stripping.
            compareSpecPair(specA, specB);
        }

        return results;
    }

    /**
     * 項目ごとに比較を行う。グループ化項目は比較先のみを分割して比較する
     */
    public ArrayList<SpecResultForCompare> compareSpecsWithGroups(
            List<SpecItem> specListFromDevice, List<SpecItem> filedSpecList) {

        results = new ArrayList<SpecResultForCompare>();

        specById = indexById(filedSpecList);

        for (SpecItem specA : specListFromDevice) {
            SpecItem specB = specById.get(specA.id);

            if (specB == null) {
                results.add(new SpecResultForCompare(specA,
                        context.getString(R.string.specccomparison_spec_not_found_msg), true));
                continue;
            }

            if (specA.id == 13058L) {
                specA = RecordSplitter.stripSeparators(specA);
            } else if (Constants.codeListCC.contains((int) specA.id)) {
                // Only the file side is split; the device item is matched whole against the file's
                // sub-records.
                List<SpecItem> groupB = getSubItems(specB);
                compareByGroup(specA, groupB);
                continue;
            }
            compareSpecPair(specA, specB);
        }

        return results;
    }

    // 対応付け済みフラグを持たせた項目を作成する
    private MatchableSpecItem toMarkedSpec(SpecItem spec) {
        return new MatchableSpecItem(spec, false);
    }

    /**
     * Returns a new list of unmatched wrappers; specSource itself is left as it was.
     */
    private List<MatchableSpecItem> toMarkedSpecs(List<SpecItem> specSource) {
        List<MatchableSpecItem> list = new ArrayList<MatchableSpecItem>();
        for (SpecItem spec : specSource) {
            list.add(toMarkedSpec(spec));
        }
        return list;
    }

}
