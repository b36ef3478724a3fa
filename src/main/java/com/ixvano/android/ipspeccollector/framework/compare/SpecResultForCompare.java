/*
 * Extends a spec item with the text a comparison produced (summary) and whether the item changed,
 * and can travel inside a Parcel. The constructors fill different subsets of the inherited fields.
 * writeToParcel and the Parcel constructor must write and read the same eighteen values in the
 * same order, because a Parcel keeps no field names.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvano.android.ipspeccollector.spec.SpecItem;

/**
 * 端末スペックの比較結果を保持するクラス
 * <p>Parcelable対応</p>
 *
 */
public class SpecResultForCompare extends SpecItem implements Parcelable {

    /** 比較後の値 */
    public String summary;
    /** 変更があったかどうかを示すフラグ */
    public boolean changed;

    /**
     * コンストラクタ
     *
     */
    public SpecResultForCompare() {
    }

    /**
     * コンストラクタ
     * @param id id
     * @param header ヘッダ名
     * @param field 項目
     * @param child 項目名
     * @param unit 単位
     * @param summary 比較後の中身
     * @param changed 比較後の変化の有無
     */
    public SpecResultForCompare(final long id, final String header, final int field
                                , final String child, final String unit
                                , final String summary, final boolean changed) {
        // Maps display-style arguments onto inherited fields: header into parentName, field into
        // keySubCategory, child into itemName and unit into result. Other inherited fields keep
        // whatever SpecItem's no-argument constructor gives them.
        super();
        this.id = id;
        this.parentName = header;
        this.keySubCategory = field;
        this.itemName = child;
        this.result = unit;
        this.summary = summary;
        this.changed = changed;
    }

    /**
     * コンストラクタ
     * @param id id
     * @param sortOrder 並び順
     * @param keySubCategory サブカテゴリ
     * @param categoryNameId カテゴリ名
     * @param value 比較元の値
     * @param summary 比較後の中身
     * @param changed 比較後の変化の有無
     */
    public SpecResultForCompare(final long id, final int sortOrder, final int keySubCategory
                                , final int categoryNameId, final String value
                                , final String summary, final boolean changed) {
        // Sets only id, sortOrder, keySubCategory and categoryNameId, and stores value in result;
        // every other inherited field keeps its default.
        super();
        this.id = id;
        this.sortOrder = sortOrder;
        this.keySubCategory = keySubCategory;
        this.categoryNameId = categoryNameId;
        this.result = value;
        this.summary = summary;
        this.changed = changed;
    }

    /**
     * コンストラクタ
     *
     * @param id id
     * @param summary 比較後
     * @param changed 比較後に変更があるかどうか
     */
    public SpecResultForCompare(final long id, final int group, final int order
                                , final int level, final int output, final int replace
                                , final String header, final String child, final String unit
                                , final boolean restricted, final int maxItem
                                , final int field, final String general, final String vendor
                                , final String detail, final String note
                                , final String summary, final boolean changed) {
        // The sixteen item arguments go to a SpecItem constructor as they are, and only the two
        // compare fields are set here.
        super(id, group, order, level
                , output, replace
                , header, child, unit
                , restricted, maxItem
                , field, general, vendor
                , detail, note);
        this.summary = summary;
        this.changed = changed;
    }

    /**
     * コンストラクタ
     * <p>SpecItem + String summary + boolean changed</p>
     * @param other SpecItem情報
     * @param summary 比較後の中身
     * @param changed 比較後の変化の有無
     */
    public SpecResultForCompare(final SpecItem other,
                                final String summary, final boolean changed) {
        // Copies, from another item, the same sixteen inherited fields that writeToParcel sends,
        // in that order, then adds the compare fields.
        super(other.id, other.idxTab, other.idxCategory,
                        other.sortOrder, other.specNameId,
                        other.categoryNameId, other.parentName, other.itemName, other.result, other.favorite,
                        other.subId, other.keySubCategory, other.className, other.methodName, other.fieldName, other.argument);
        this.summary = summary;
        this.changed = changed;
    }

    /* (非 Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /* (非 Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeInt(idxTab);
        out.writeInt(idxCategory);
        out.writeInt(sortOrder);
        out.writeInt(specNameId);
        out.writeInt(categoryNameId);
        out.writeString(parentName);
        out.writeString(itemName);
        out.writeString(result);
        // The boolean goes in as a one-element array, so the reader has to create an array of
        // length 1 to get it back.
        boolean [] array = {favorite};
        out.writeBooleanArray(array);
        out.writeInt(subId);
        out.writeInt(keySubCategory);
        out.writeString(className);
        out.writeString(methodName);
        out.writeString(fieldName);
        out.writeString(argument);
        // The two compare fields follow all inherited ones; the Parcel constructor reads them at
        // this same position.
        out.writeString(summary);
        boolean [] array2 = {changed};
        out.writeBooleanArray(array2);
    }

    /** Parcelableインターフェースの生成用オブジェクト */
    public static final Parcelable.Creator<SpecResultForCompare> CREATOR = new SpecResultForCompareCreator();

    /**
     * コンストラクタ
     *
     * @param in
     */
    public SpecResultForCompare(Parcel in) {
        // Reads in exactly writeToParcel's order. SpecItem's no-argument constructor runs first,
        // and then every parcelled field is overwritten.
        id = in.readLong();
        idxTab = in.readInt();
        idxCategory = in.readInt();
        sortOrder = in.readInt();
        specNameId = in.readInt();
        categoryNameId = in.readInt();
        parentName = in.readString();
        itemName = in.readString();
        result = in.readString();
        // The array length must match what writeBooleanArray stored; readBooleanArray fills it in
        // place.
        boolean[] array = new boolean[1];
        in.readBooleanArray(array);
        favorite = array[0];
        subId = in.readInt();
        keySubCategory = in.readInt();
        className = in.readString();
        methodName = in.readString();
        fieldName = in.readString();
        argument = in.readString();
        summary = in.readString();
        boolean[] array2 = new boolean[1];
        in.readBooleanArray(array2);
        // changed is the last value in the parcel, matching the last write in writeToParcel.
        changed = array2[0];
    }

}
