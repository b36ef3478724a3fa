/*
 * Reads and writes SharedPreferences values in private mode: int values under a file name the
 * caller gives, and a refresh-done flag in one fixed file. setRefreshDone and isRefreshDone must
 * keep the same file name and key to see each other's value.
 */
package com.ixvano.android.ipspeccollector.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * SharedPreferencesのutilクラス
 */
public class PrefsUtil {
	private PrefsUtil() {}

	/**
	 * int型の値を読み取り
	 */
	public static int getIntPref(final Context context, final String fileName, final String key) {

		// A missing key reads as 0.
		int value = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, 0);
		return value;
	}

	/**
	 * 指定したファイル名にint型の値を複数保存する
	 */
	public static void putIntPrefs(final Context context, final String fileName, final Map<String, Integer> prefpairs) {
		// Null arguments write nothing, and each map value must be non-null because putInt takes a
		// primitive int.
		if((context == null) || (fileName == null) || (prefpairs == null)) {
			return;
		}

		SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		Set<Entry<String, Integer>> entrySet = prefpairs.entrySet();

		Entry<String, Integer> entry;
		Iterator<Entry<String, Integer>> iterator = entrySet.iterator();

		while (iterator.hasNext()) {

			entry = iterator.next();
			editor.putInt(entry.getKey(), entry.getValue());
		}

		// All pairs go through one editor, and commit writes them together synchronously before
		// returning.
		editor.commit();
	}

	/**
	 * ロード完了をセット
	 */
	public static void setRefreshDone(Context context, boolean isDone) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("doneRefresh", isDone);
		editor.commit();
	}

	/**
	 * ロードが終了しているか
	 */
	public static boolean isRefreshDone(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", Context.MODE_PRIVATE);
		// This returns false until setRefreshDone has stored a value.
		return sharedPreferences.getBoolean("doneRefresh", false);
	}
}
