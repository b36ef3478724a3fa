/*
 * Implements SpecResultRepository over the SQLite tables built by SpecDatabaseHelper, shared as
 * one process-wide instance from getInstance. Reads go through an in-memory SpecItem list, built
 * by joining spec_result with favorite, adding names from the spec item CSV and turning raw
 * results into localized text. A separate list caches favorite keys. Every write clears the caches
 * it affects so the next read rebuilds them, and getInstance clears the item list when the system
 * locale changes; each database method opens the database and closes it in finally.
 */
package com.ixvano.android.ipspeccollector.spec;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixvano.android.ipspeccollector.util.IoUtils;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.framework.enums.Spec;
import com.ixvano.android.ipspeccollector2.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SpecResultDatabase implements SpecResultRepository {

	/**
	 * Created once by getInstance and kept for the life of the process.
	 */
	private static SpecResultRepository instance;
	private final SpecDatabaseHelper dbHelper;
	/**
	 * System locale seen by the last getInstance call; a different locale clears the item cache.
	 */
	private static Locale currentLocale;
	public static Map<Long, List<String>> apiInfoCache;
    /**
     * Null means stale; loadItems rebuilds it from the database on the next read.
     */
    private List<SpecItem> cachedItems;
    /**
     * Favorite keys from the favorite table, or null until loadFavorites fills them.
     */
    private List<FavoriteKey> cachedFavorites;
	private final Context appContext;

	/**
	 * An item matches when the query appears, ignoring case, in its localized spec name, parent
	 * name, item name or result text; an empty query matches every item because the spec name
	 * string is never null.
	 */
	private boolean matches(SpecItem item, String query) {
		if ( item == null ) {
			return false;
		}

		Resources r = appContext.getResources();
		String spec = r.getString(item.specNameId);
		if ( containsIgnoreCase(spec, query) ) {
			return true;
		}
		if ( containsIgnoreCase(item.parentName, query) ) {
			return true;
		}
		if ( containsIgnoreCase(item.itemName, query) ) {
			return true;
		}
		if ( containsIgnoreCase(item.result, query) ) {
			return true;
		}
		return false;
	}


	private boolean containsIgnoreCase(String target, String key) {

		if ( target == null ) {
			return false;
		}

		// Both sides are upper-cased with the default locale before a plain substring test, so
		// "gps" matches "GPS Sensor".
		return target.toUpperCase().contains(key.toUpperCase());
	}

	public SpecResultDatabase(Context context) {
		Context abc = context.getApplicationContext();
		dbHelper = new SpecDatabaseHelper(abc);
		appContext = abc;
	}

	/**
	 * Synchronized on this instance, so concurrent readers build the list only once and
	 * getInstance can clear it under the same lock.
	 */
	private synchronized List<SpecItem> loadItems() {
		if (cachedItems == null) {
			cachedItems = queryItems();
		}
		return cachedItems;
	}

	/**
	 * Builds the full item list by joining spec_result to favorite, looking up names in the CSV
	 * map by _id, and rewriting results by replace_flg. Each stored _id and its parent id must
	 * exist in the CSV, or a NullPointerException is thrown.
	 */
	private List<SpecItem> queryItems() {

		String csvHeaderParentId = appContext.getString(R.string.csv_header_parent_id);
		String csvHeaderItemName = appContext.getString(R.string.csv_header_item_name);
		String syslang_available = appContext.getString(R.string.available);
		String syslang_unavailable = appContext.getString(R.string.unavailable);
		String syslang_supporetd = appContext.getString(R.string.supported);
		String syslang_unsupported = appContext.getString(R.string.unsupported);
		String syslang_mono = appContext.getString(R.string.mono);
		String syslang_stereo = appContext.getString(R.string.stereo);
		String syslang_required = appContext.getString(R.string.required);
		String syslang_needless = appContext.getString(R.string.needless);
		String syslang_replace_yes = appContext.getString(R.string.replace_yes);
		String syslang_replace_no = appContext.getString(R.string.replace_no);
		String syslang_possible = appContext.getString(R.string.possible);
		String syslang_impossible = appContext.getString(R.string.impossible);

		String[] from = new String[] {
				SpecResultRepository.specResultTable+"._id",
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnIdxTab,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnIdxCategory,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnResult,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnSortOrder,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnReplaceFlg,
				SpecResultRepository.favoriteTable+"."+SpecResultRepository.columnFavoriteId,
				SpecResultRepository.favoriteTable+"."+SpecResultRepository.columnFavoriteSubId,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnSubId,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnKeySubCategory,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnClass,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnMethod,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnField,
				SpecResultRepository.specResultTable+"."+SpecResultRepository.columnArgument
		};
		// The LEFT OUTER JOIN keeps every spec_result row, and a row with no favorite gets NULL
		// favorite columns; ordering by sort_order gives CSV file order.
		String query = "select " + TextUtils.join(",", from)
				+ "  from " + specResultTable
				+ " LEFT OUTER JOIN " + favoriteTable + " ON(" + specResultTable+"."+SpecResultRepository.columnId + "=" + favoriteTable+"."+SpecResultRepository.columnFavoriteId
				+ " AND " + specResultTable+"."+SpecResultRepository.columnSubId + "=" + favoriteTable+"."+SpecResultRepository.columnFavoriteSubId + ")"
				+ "  order by " + SpecResultRepository.columnSortOrder;

		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		Map<String, Map<String, String>> rows;
		try {
			// A CSV read failure is rethrown unchecked because the repository methods declare no
			// IOException.
			rows = SpecItemInfoLoader.loadSpecItems(appContext);
		} catch( IOException e ){
			throw new RuntimeException(e);
		}

		try {
			List<SpecItem> items = new ArrayList<SpecItem>();
	        final int i_of__id = cursor.getColumnIndex(SpecResultRepository.columnId);
	        final int i_of_idx_tab = cursor.getColumnIndex(SpecResultRepository.columnIdxTab);
	        final int i_of_idx_category = cursor.getColumnIndex(SpecResultRepository.columnIdxCategory);
	        final int i_of_result = cursor.getColumnIndex(SpecResultRepository.columnResult);
	        final int i_of_replace_flg = cursor.getColumnIndex(SpecResultRepository.columnReplaceFlg);
	        final int i_of_favorite_id = cursor.getColumnIndex(SpecResultRepository.columnFavoriteId);
	        final int i_of_favorite_sub_id = cursor.getColumnIndex(SpecResultRepository.columnFavoriteSubId);
	        final int i_of_sort_order = cursor.getColumnIndex(SpecResultRepository.columnSortOrder);
	        final int i_of_sub_id = cursor.getColumnIndex(SpecResultRepository.columnSubId);
	        final int i_of_key_sub_category = cursor.getColumnIndex(SpecResultRepository.columnKeySubCategory);
	        final int i_of_class = cursor.getColumnIndex(SpecResultRepository.columnClass);
	        final int i_of_method = cursor.getColumnIndex(SpecResultRepository.columnMethod);
	        final int i_of_field = cursor.getColumnIndex(SpecResultRepository.columnField);
	        final int i_of_argument = cursor.getColumnIndex(SpecResultRepository.columnArgument);
	        while (cursor.moveToNext()) {
	        	long _id = cursor.getLong(i_of__id);
	        	int sub_id = (int)cursor.getInt(i_of_sub_id);
	        	int idx_tab = (int) cursor.getLong(i_of_idx_tab);
	        	int idx_category = (int) cursor.getLong(i_of_idx_category);
	        	int sort_order = (int) cursor.getLong(i_of_sort_order);
	        	String result = cursor.getString(i_of_result);
	        	boolean is_favorite = false;
	        	// The row counts as a favorite only when the joined favorite key equals its own
	        	// _id and sub_id.
	        	if(cursor.getLong(i_of_favorite_id) == _id && cursor.getLong(i_of_favorite_sub_id) == sub_id){
	        		is_favorite = true;
	        	}

	        	// idx_tab and idx_category hold enum ordinals, so reordering Spec or Category
	        	// changes how stored rows are read, and an out-of-range value throws.
	        	int spec = Spec.values()[idx_tab].getNameId();
	        	int category = Category.values()[idx_category].getNameId();

	        	int key_sub_category = (int)cursor.getInt(i_of_key_sub_category);

	        	String _class = cursor.getString(i_of_class);
	        	String method = cursor.getString(i_of_method);
	        	String field = cursor.getString(i_of_field);
	        	String argument = cursor.getString(i_of_argument);

	        	// CSV rows are keyed by their second-column text, so the numeric _id is turned
	        	// into a string: 105 becomes "105".
	        	Map<String, String> row = rows.get("" + _id);
	        	// The parent is another CSV row, found through this row's parent-id column, and
	        	// only its item name is used.
	        	Map<String, String> parentRow = rows.get(row.get(csvHeaderParentId));
	        	String parent_name = parentRow.get(csvHeaderItemName);
	        	String item_name = row.get(csvHeaderItemName);
	        	int replace_flg = (int) cursor.getLong(i_of_replace_flg);
	        	// "-" and "N/A" are kept as they are, whatever replace_flg says.
	        	if( !"-".equals(result) && !"N/A".equals(result) ) {
		        	// Boolean.parseBoolean is true only for "true" in any case, so "1" or "yes"
		        	// maps to the false wording; flag 0 and flags above 6 keep the raw result.
		        	switch (replace_flg) {
						case 1:
							// 真の場合は「利用可」で、偽の場合は「利用不可」
							result = Boolean.parseBoolean(result)
									? syslang_available : syslang_unavailable;
							break;
						case 2:
							// 真の場合は「搭載している」で、偽の場合は「搭載していない」
							result = Boolean.parseBoolean(result)
									? syslang_supporetd : syslang_unsupported;
							break;
						// Replacement works on substrings across the whole result text, mono first
						// and then stereo.
						case 3:
							// チャンネル設定値（16: モノラル，12: ステレオ）を文字列に置換
							result = result.replaceAll(Integer.toString(16),
									syslang_mono).replaceAll(Integer.toString(12), syslang_stereo);
							break;
						case 4:
							// 真の場合は「必要」で、偽の場合は「不要」
							result = Boolean.parseBoolean(result)
									? syslang_required : syslang_needless;
							break;
						case 5:
							// 真の場合は「置き換え可能」で、偽の場合は「置き換え不可能」
							result = Boolean.parseBoolean(result)
									? syslang_replace_yes : syslang_replace_no;
							break;
						case 6:
							// 真の場合は「可能」で、偽の場合は「不可能」
							result = Boolean.parseBoolean(result)
									? syslang_possible : syslang_impossible;
							break;
						default:
							break;
					}
	        	}

				SpecItem item = new SpecItem(_id, idx_tab, idx_category, sort_order, spec, category, parent_name, item_name, result, is_favorite, 
						sub_id, key_sub_category, _class, method, field, argument);
				items.add(item);

	        }
	        // Returned read-only because the same list is shared by all callers until a write
	        // clears it.
	        return Collections.unmodifiableList(items);
		} finally {
			IoUtils.close(cursor);
			// Closing the database here means each later call reopens it through the helper.
			IoUtils.close(db);
		}
	}

	/**
	 * Replaces cachedFavorites with every row of the favorite table, in whatever order SQLite
	 * returns them.
	 */
	private void loadFavorites() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = db.query(
					SpecResultRepository.favoriteTable, // The table to query
					null,	// The array of columns to return (pass null to get all)
					null,	// The columns for the WHERE clause
					null,	// The values for the WHERE clause
					null,	// don't group the rows
					null,	// don't filter by row groups
					null	// The sort order
					);
			int farovite_id = cursor.getColumnIndex(SpecResultRepository.columnFavoriteId);;
			int farovite_sub_id = cursor.getColumnIndex(SpecResultRepository.columnFavoriteSubId);

			cachedFavorites = new ArrayList<FavoriteKey>();
			while (cursor.moveToNext()) {
				FavoriteKey key = new FavoriteKey(cursor.getInt(farovite_id), cursor.getInt(farovite_sub_id));
				cachedFavorites.add(key);
			}
		} finally {
			IoUtils.close(cursor);
			IoUtils.close(db);
		}
	}

	// 追加した行の rowid を返します（異常時は -1）。
	@Override
	public long addFavorite(SpecItem item) {
		// Deleting any existing row first, in the same transaction, keeps one row per id and
		// sub-id so the insert does not break the primary key; insert returns the new rowid, or -1
		// on failure.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		try {
			db.beginTransaction();
			// お気に入りのキャッシュを破棄
	    	cachedFavorites = null;
	    	cachedItems = null;

			// 重複しないよう既存の行を削除してから追加する
			db.delete(SpecResultRepository.favoriteTable,
					SpecResultRepository.columnFavoriteId + "=? AND " + SpecResultRepository.columnFavoriteSubId + "=?",
					new String[] { Long.toString(item.id), Long.toString(item.subId)} );
		    ContentValues values = new ContentValues();
		    values.put(SpecResultRepository.columnFavoriteId, item.id);
		    values.put(SpecResultRepository.columnFavoriteSubId, item.subId);
		    long rawid = db.insert(SpecResultRepository.favoriteTable, null, values);
		    db.setTransactionSuccessful();

		    return rawid;
		} finally {
	    	db.endTransaction();
			IoUtils.close(db);
		}
	}

	@Override
	public List<SpecItem> getByCategory(Category category) {
		List<SpecItem> items = loadItems();
		List<SpecItem> lastItems = new ArrayList<SpecItem>();
		for (SpecItem item : items) {
			// Category is matched by ordinal, the same value queryItems read from idx_category.
			if (item.idxCategory == (category.ordinal())) {
				lastItems.add(item);
			}
		}
		return lastItems;
	}

	@Override
	public List<SpecItem> getBySpec(Spec spec) {
		List<SpecItem> items = new ArrayList<SpecItem>();

		for (SpecItem specItem : loadItems()) {
			// Matches the Spec ordinal stored in idx_tab.
			if (specItem.idxTab == spec.ordinal()) {
				items.add(specItem);
			}
		}
		return items;
	}

	@Override
	public List<SpecItem> search(String query) {
		List<SpecItem> items = loadItems();
		List<SpecItem> lastItems = new ArrayList<SpecItem>();
		for (SpecItem item : items) {
			if (matches(item, query)) {
				lastItems.add(item);
			}
		}
		return lastItems;
	}

    /**
     * Static and synchronized, so only one instance is ever created, and it keeps the first
     * caller's application context; because currentLocale starts null, the first call also clears
     * the item cache.
     */
    public static synchronized SpecResultRepository getInstance(Context context) {
    	Locale currentSysLocale = Resources.getSystem().getConfiguration().locale;

        if (instance == null) {
        	// 初回呼び出し時にインスタンスを生成
        	instance = new SpecResultDatabase(context);
        }
        // ロケールが変更されている
        if(!currentSysLocale.equals(currentLocale)){
            final SpecResultDatabase current = (SpecResultDatabase)instance;
	        // Locking the instance waits for any loadItems in progress, so a list built with
	        // strings from the old locale does not survive this clear.
	        synchronized (current) {
        		// ロケール依存の文字列を含むため、キャッシュクリア
        		current.cachedItems = null;
			}
        	// ロケールの更新
        	currentLocale = currentSysLocale;
        }

        return instance;
    }

	@Override
    public synchronized void resetAll() {
		// Dropping and recreating spec_result removes all results but leaves the favorite table
		// and its cache.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			db.beginTransaction();
		    // キャッシュを破棄
			cachedItems = null;
			dbHelper.dropSpecResultTable(db);
			dbHelper.createSpecResultTable(db);
		    db.setTransactionSuccessful();
		} finally {
	    	db.endTransaction();
			IoUtils.close(db);
		}
	}
    
	@Override
    public synchronized void saveAll(List<SpecItem> items) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Map<String, Map<String, String>> rows;
		try {
			// sort_order comes from the CSV row with the item's id, not from the item itself, so
			// every saved id must exist in the CSV.
			rows = SpecItemInfoLoader.loadSpecItems(appContext);
		} catch( IOException e ){
			throw new RuntimeException(e);
		}
		try {
			db.beginTransaction();
	    	// キャッシュを破棄
			cachedItems = null;
			for(SpecItem item : items){
				final Map<String, String> row = rows.get("" + item.id);
				int sort_order = Integer.parseInt(row.get(SpecResultRepository.columnSortOrder));
				ContentValues values = new ContentValues();
				values.put(SpecResultRepository.columnId, item.id);
				values.put(SpecResultRepository.columnIdxCategory, item.idxCategory);
				values.put(SpecResultRepository.columnIdxTab, item.idxTab );
				values.put(SpecResultRepository.columnResult, item.result);
				values.put(SpecResultRepository.columnSortOrder, sort_order);
				values.put(SpecResultRepository.columnReplaceFlg, item.replaceFlg);
				values.put(SpecResultRepository.columnSubId, item.subId);
				values.put(SpecResultRepository.columnKeySubCategory, item.keySubCategory);
				values.put(SpecResultRepository.columnClass, item.className);
				values.put(SpecResultRepository.columnMethod, item.methodName);
				values.put(SpecResultRepository.columnField, item.fieldName);
				values.put(SpecResultRepository.columnArgument, item.argument);
				try {
					// A row that breaks a constraint, such as a repeated _id and sub_id or a null
					// in a not-null column, is skipped, and the rest of the batch still commits.
					db.insertOrThrow(SpecResultRepository.specResultTable, null, values);
				} catch( SQLException e ){
					// 挿入に失敗した行は無視する
					continue;
				}
			}
		    db.setTransactionSuccessful();
		} finally {
	    	db.endTransaction();
			IoUtils.close(db);
		}
		return;
	}

	@Override
	public boolean isFavorite(int id, int subId) {
	    // キャッシュがなければ読み込む
		if( cachedFavorites == null ) {
			loadFavorites();
		}
		// キャッシュから判断する
		boolean isFavorite = false;
		// Keys are compared by value through intValue, so the Integer objects need not be the same
		// instances.
		for(FavoriteKey keyInfo : cachedFavorites){
			if( keyInfo.favoriteId.intValue() == id && keyInfo.favoriteSubId.intValue() == subId){
				isFavorite = true;
			}
		}
		return isFavorite;
	}

	@Override
	public long removeFavorite(SpecItem item) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
	    	cachedFavorites = null;
	    	cachedItems = null;
			db.beginTransaction();
			// Returns the number of rows deleted, which the primary key limits to 1 when the pair
			// was a favorite and 0 otherwise.
			long deleted = db.delete(SpecResultRepository.favoriteTable,
					SpecResultRepository.columnFavoriteId + "=? AND "
							+ SpecResultRepository.columnFavoriteSubId + "=?",
					new String[] { Long.toString(item.id), Long.toString(item.subId)});

			db.setTransactionSuccessful();
			return deleted;
		} finally {
	    	db.endTransaction();
			IoUtils.close(db);
		}
	}

	@Override
	public List<SpecItem> getAll() {
		// Returns the shared read-only list itself rather than a copy.
		return loadItems();
	}

	@Override
	public synchronized void resetFavorites() {
		// Dropping and recreating favorite empties it; the item cache is cleared too, because each
		// item's favorite flag comes from the join.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			db.beginTransaction();
	    	// キャッシュを破棄
			cachedFavorites = null;
			cachedItems = null;
			dbHelper.dropFavoriteTable(db);
			dbHelper.createFavoriteTable(db);
		    db.setTransactionSuccessful();
		} finally {
	    	db.endTransaction();
			IoUtils.close(db);
		}
	}

	// スペック項目とお気に入りのキャッシュを読み込む
	@Override
	public void reload() {
		// loadItems rebuilds only when its cache is null, while loadFavorites always re-reads the
		// table.
		loadItems();
		loadFavorites();
	}

	@Override
	public List<SpecItem> getTopLevel() {
		List<SpecItem> items = loadItems();
		List<SpecItem> lastItems = new ArrayList<SpecItem>();
		for (SpecItem item : items) {
			// Top level means sub_id equals 0; rows with any other sub_id are left out.
			if (item.subId == 0) {
				lastItems.add(item);
			}
		}
		return lastItems;
	}


	@Override
	public boolean hasFavorites() {
	    // キャッシュがなければ読み込む
		if( cachedFavorites == null ) {
			loadFavorites();
		}
		// キャッシュから判断する
		return cachedFavorites.size() != 0;
	}


	@Override
	public List<SpecItem> getFavorites() {
		List<SpecItem> items = new ArrayList<SpecItem>();

		for (SpecItem specItem : loadItems()) {
			// The favorite flag was set by the join when the list was last built, so it reflects
			// the table as of that rebuild.
			if (specItem.favorite) {
				items.add(specItem);
			}
		}
		return items;
	}


	@Override
	public int count() {
		List<SpecItem> items = loadItems();
		return items.size();
	}

	@Override
	public void close() {
		// Closes the helper's open database; the singleton remains, and later calls reopen the
		// database through the helper.
		dbHelper.close();
	}
}
