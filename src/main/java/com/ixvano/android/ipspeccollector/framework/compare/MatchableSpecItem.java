/*
 * Adds a mutable matched flag to a SpecItem so that a comparison pass can mark file-side
 * sub-records that are already paired and skip them in later searches.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import com.ixvano.android.ipspeccollector.spec.SpecItem;

public class MatchableSpecItem extends SpecItem {

    /**
     * Starts false when built through toMarkedSpec and is set true by the comparator once this
     * record has been paired with a device record.
     */
    public boolean matched;

    public MatchableSpecItem() {
        super();
    }

    public MatchableSpecItem(long id, int categoryId, int typeId, int groupId, int sortOrder, int level, String name,
            String unit, String value, boolean hidden, int status, int scope,
            String source, String registry, String named, String comment, boolean matched) {
        super(id, categoryId, typeId, groupId, sortOrder, level, name, unit, value, hidden,
                status, scope, source, registry, named, comment);
        this.matched = matched;
    }

    /**
     * The flag lives only on the new object, so marking it never touches the item it was built
     * from.
     */
    public MatchableSpecItem(SpecItem item, boolean matched) {
        super(item.id, item.idxTab, item.idxCategory, item.sortOrder, item.specNameId, item.categoryNameId, item.parentName,
                item.itemName, item.result, item.favorite, item.subId, item.keySubCategory, item.className,
                item.methodName,item.fieldName, item.argument);
        this.matched = matched;
    }

}
