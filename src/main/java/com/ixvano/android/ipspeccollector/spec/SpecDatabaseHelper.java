/*
 * Builds and drops the two SQLite tables, spec_result and favorite, taking every table and column
 * name from SpecResultRepository constants. onCreate creates both tables in one transaction the
 * first time the database file is opened. The repository also calls the create and drop methods to
 * reset a single table inside its own transaction.
 */
package com.ixvano.android.ipspeccollector.spec;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SpecDatabaseHelper extends SQLiteOpenHelper {


    public SpecDatabaseHelper(Context context) {
        // The application context is passed so the helper holds no reference to a shorter-lived
        // context such as an Activity.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

	void createFavoriteTable(SQLiteDatabase db) {

		// favorite テーブル
		StringBuilder favorite = new StringBuilder();

		// favorite テーブル 作成
		favorite.append("create table ");
		favorite.append(SpecResultRepository.favoriteTable);
		favorite.append(" (");

		// favorite_id integer not null
		favorite.append(SpecResultRepository.columnFavoriteId);
		favorite.append(" integer not null, ");

		// favorite_sub_id integer not null
		favorite.append(SpecResultRepository.columnFavoriteSubId);
		favorite.append(" integer not null, ");

		// favorite_id + favorite_sub_id PRIMARY KEY
		favorite.append("PRIMARY KEY (");
		favorite.append(SpecResultRepository.columnFavoriteId);
		favorite.append(",");
		favorite.append(SpecResultRepository.columnFavoriteSubId);
		favorite.append(")");

		// This closes the column list opened after the table name; the previous ")" only closes
		// the key column list.
		favorite.append(")");
		db.execSQL(favorite.toString());
	}

	public void createSpecResultTable(SQLiteDatabase db) {

		// spec_result テーブル
		StringBuilder specResult = new StringBuilder();

		// spec_result テーブル 作成
		specResult.append("create table ");
		specResult.append(SpecResultRepository.specResultTable);
		specResult.append(" (");

		// _id integer not null
		specResult.append(SpecResultRepository.columnId);
		specResult.append(" integer not null, ");

		// idx_tab integer not null
		specResult.append(SpecResultRepository.columnIdxTab);
		specResult.append(" integer not null, ");

		// idx_category integer not null
		specResult.append(SpecResultRepository.columnIdxCategory);
		specResult.append(" integer not null, ");

		// replace_flg integer not null
		specResult.append(SpecResultRepository.columnReplaceFlg);
		specResult.append(" integer not null, ");

		// sort_order integer not null
		specResult.append(SpecResultRepository.columnSortOrder);
		specResult.append(" integer not null, ");

		// result text not null
		specResult.append(SpecResultRepository.columnResult);
		specResult.append(" text not null, ");

		// sub_id integer not null
		specResult.append(SpecResultRepository.columnSubId);
		specResult.append(" integer not null, ");

		// key_sub_category integer,
		specResult.append(SpecResultRepository.columnKeySubCategory);
		specResult.append(" integer, ");

		// class text not null
		specResult.append(SpecResultRepository.columnClass);
		specResult.append(" text not null, ");

		// method text not null
		specResult.append(SpecResultRepository.columnMethod);
		specResult.append(" text not null, ");

		// field text not null
		specResult.append(SpecResultRepository.columnField);
		specResult.append(" text not null, ");

		// argument text not null
		specResult.append(SpecResultRepository.columnArgument);
		specResult.append(" text not null, ");

		// _id + sub_id PRIMARY KEY
		specResult.append("PRIMARY KEY (");
		specResult.append(SpecResultRepository.columnId);
		specResult.append(",");
		specResult.append(SpecResultRepository.columnSubId);
		specResult.append(")");

		specResult.append(")");
		db.execSQL(specResult.toString());
	}

	public void dropFavoriteTable(SQLiteDatabase db) {
		// Plain "drop table" with no if-exists clause throws SQLException when the table is
		// missing.
		db.execSQL("drop table " + SpecResultRepository.favoriteTable);
	}

	public void dropSpecResultTable(SQLiteDatabase db) {
		db.execSQL("drop table " + SpecResultRepository.specResultTable);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
        // Both tables are created in one transaction, so a failure in either rolls back and leaves
        // neither.
        db.beginTransaction();
		try {
			createSpecResultTable(db);
			createFavoriteTable(db);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * SQLiteOpenHelper calls onUpgrade when this number is higher than the version stored in the
	 * database file.
	 */
	private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "specresult.db";
}
