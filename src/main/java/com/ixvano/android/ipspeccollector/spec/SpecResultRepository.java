package com.ixvano.android.ipspeccollector.spec;

import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.framework.enums.Spec;

import java.util.List;

/**
 * Table and column names used to build SQL here and in SpecDatabaseHelper.
 */
public interface SpecResultRepository {

	String specResultTable = "spec_result";
	String favoriteTable = "favorite";

	// spec_result
	String columnId = "_id";
	String columnIdxTab = "idx_tab";
	String columnIdxCategory = "idx_category";
	String columnIdxSubCategory = "idx_sub_category";
	String columnSortOrder = "sort_order";
	String columnResult = "result";

	// favorite
	String columnFavoriteId = "favorite_id";
	/**
	 * A favorite row points at a spec_result row through the pair (favorite_id, favorite_sub_id),
	 * which matches (_id, sub_id). That pair is the primary key of both tables.
	 */
	String columnFavoriteSubId = "favorite_sub_id";

	// spec_result
	String columnReplaceFlg = "replace_flg";
	/**
	 * replace_flg picks how the stored result text is turned into a localized label when items are
	 * read.
	 */
	String columnSubId = "sub_id";
	String columnKeySubCategory = "key_sub_category";
	String columnClass = "class";
	String columnMethod = "method";
	String columnField = "field";
	String columnArgument = "argument";

	/**
	 * お気に入りにスペック項目を追加します。
	 * @return 追加した行の rowid。異常時は -1 が返されます。
	 */
	long addFavorite(SpecItem item);

	/**
	 * カテゴリを指定して、SpecItem のリストを取得します。<br>
	 * @param category カテゴリ
	 * @return カテゴリに一致する SpecItem のリストが返されます。
	 */
	List<SpecItem> getByCategory(Category category);

	/**
	 * スペック（タブ）を指定して、SpecItem のリストを取得します。
	 */
	List<SpecItem> getBySpec(Spec spec);

	/**
	 * spec_result のテーブルの全件取得です。
	 */
	List<SpecItem> getAll();

	/**
	 * あいまい検索です。
	 * @param query 検索キーワード。大文字小文字を区別しません。
	 */
	List<SpecItem> search(String query);

	/**
	 * spec_result テーブルのリセットです。
	 * データが存在する場合は、全てクリアされます。
	 */
	void resetAll();

	/**
	 * favorite テーブルのリセットです。リセット後は、レコードは存在しない状態です。
	 */
	void resetFavorites();

	/**
	 * SpecItem リストを一括でインサートします。<br>
	 * 復帰値はありません。挿入に失敗した項目は無視されます。
	 */
	void saveAll(List<SpecItem> items);

	/** 
	 * お気に入り項目の有無を判断します。
	 * @return boolean お気に入り項目の有無
	 */
	boolean hasFavorites();

	/**
	 * お気に入りSpecItemリストの取得です。<br>
	 */
	List<SpecItem> getFavorites();

	/**
	 * 指定した項目がお気に入りかどうかを判断します。
	 * @return boolean お気に入りであれば true
	 */
	boolean isFavorite(int id, int subId);

	/**
	 * お気に入りからスペック項目を削除します。<br>
	 * @return 削除した件数
	 */
	long removeFavorite(SpecItem item);

	/**
	 * @return 全件数を返します。
	 */
	int count();
	// スペック項目とお気に入りのキャッシュを読み込む
	void reload();
	/**
	 * @return 最上位のSpecItemリストの取得です。
	 */
	List<SpecItem> getTopLevel();
	/**
	 * データベースヘルパーを閉じます。
	 */
	void close();
}
