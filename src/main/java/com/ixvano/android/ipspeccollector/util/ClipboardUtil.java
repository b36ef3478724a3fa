/*
 * Builds copyable text for one spec item and puts text on the system clipboard, choosing the
 * clipboard API by platform level.
 */
package com.ixvano.android.ipspeccollector.util;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;

import com.ixvano.android.ipspeccollector.spec.SpecItem;

/**
 * クリップボードユーティリティ
 */
public class ClipboardUtil {

	private ClipboardUtil() {}

	/**
	 * コピー用テキスト取得
	 */
	public static String formatItemForCopy(Context context, SpecItem item, String baseFormat)
	{
		String basePath = "";
		String format = baseFormat;
		
		// Any missing input yields an empty string rather than null, so the result can be passed
		// on without a null check.
		if ((context == null) || (item == null) || (baseFormat == null)) {
			return basePath;
		}
		
		int classNameId = item.specNameId;
		
		// A resource id of zero names no string, so it is treated like a missing name.
		if ((classNameId == 0) || (item.parentName == null) || (item.itemName == null)) {
			return basePath;
		}
		
		Object [] params = {
				 context.getString(classNameId)
				, item.parentName	/* カテゴリ名 */
				, item.itemName	/* アイテム名 */
				, format	/* 表示値 */
		};
		// Example: class "Device", category "Build", item "Model" and value "X1" give "Device >
		// Build > Model", a newline, then "X1".
		basePath = String.format("%s > %s > %s\n%s", params);
		
		return basePath;
	}

	/**
	 * クリップボードにコピーする
	 */
	public static void copyToClipboard(Context context, String string) {
		if ((context == null) || (string == null)) {
			return;
		}
		
		// Below API 11 only the older text clipboard exists; from 11 on, a plain-text ClipData
		// with an empty label replaces the primary clip.
		if (Build.VERSION.SDK_INT < 11) {
	        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	        cm.setText(string);
		} else {
			ClipData copy = ClipData.newPlainText("", string);
	        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	        cm.setPrimaryClip(copy);
		}
	}
}
