/*
 * Carries one collected spec value as plain public fields, so callers read and write them
 * directly, with no checks. The full constructor fills every field except replaceFlg, which stays
 * 0 until set, and clone gives a field-by-field copy.
 */
package com.ixvano.android.ipspeccollector.spec;

/**
 * One row of spec_result: a collected value with its tab, category, names and API source.
 */
public class SpecItem implements Cloneable {
    public long id;
    public int idxTab;
    public int idxCategory;
    public int sortOrder;
    /** String resource id of the tab (Spec) name. */
    public int specNameId;
    /** String resource id of the Category name. */
    public int categoryNameId;
    public String parentName;
    public String itemName;
    public String result;
    public boolean favorite;
    public int subId;
    public int keySubCategory;
    public String className;
    public String methodName;
    public String fieldName;
    public String argument;
    public int replaceFlg;

    public SpecItem() {
    }

    public SpecItem(long id, int idxTab, int idxCategory, int sortOrder, int specNameId, int categoryNameId,
            String parentName, String itemName, String result, boolean favorite, int subId, int keySubCategory,
            String className, String methodName, String fieldName, String argument) {
        this.id = id;
        this.idxTab = idxTab;
        this.idxCategory = idxCategory;
        this.sortOrder = sortOrder;
        this.specNameId = specNameId;
        this.categoryNameId = categoryNameId;
        this.parentName = parentName;
        this.itemName = itemName;
        this.result = result;
        this.favorite = favorite;
        this.subId = subId;
        this.keySubCategory = keySubCategory;
        this.className = className;
        this.methodName = methodName;
        this.fieldName = fieldName;
        this.argument = argument;
    }

    /**
     * Object.clone works here because the class implements Cloneable; since every field is a
     * primitive or a String, assigning a field of the copy leaves the original unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
