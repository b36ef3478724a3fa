/*
 * Helpers for CSV export that turn a boolean into 1 or 0, mask serial numbers, cut strings to a
 * UTF-8 byte limit without splitting a character, build localized header rows from string
 * resources, and pick a directory for saved files. The methods share no state, and in each header
 * array the element order is the column order.
 */
package com.ixvano.android.ipspeccollector.util;

import android.content.Context;
import android.os.Environment;

import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class CsvUtil {
	
	/**
	 * A UTF-8 continuation byte has 10 in its top two bits, and UTF8_LEAD_MASK keeps just those
	 * two bits for the test.
	 */
	private static final int UTF8_CONTINUATION_VALUE = 0x80;
	private static final int UTF8_LEAD_MASK = 0xC0;
	
	private CsvUtil(){}

	public static int booleanToInt(boolean value) {
		
		if (value) {
			return 1;
		}
		return 0;
	}

	/**
	 * シリアルマスクして返す
	 * nullの場合は空文字列を返す
	 */
	public static String maskSerial(String serial) {
		// Strings shorter than 15 characters are not masked but replaced by an empty string.
		if (serial == null || serial.length() < 15) {
			return "";
		}
		char[] c = serial.toCharArray();
		char maskedSiral = 'X';
		char notRegistSiral = '#';

		// The first 8 characters stay, indices 8 to 13 become X and the rest become #, so a
		// 16-character serial keeps 8, masks 6 and ends in "##".
		Arrays.fill(c, 8, 14, maskedSiral);
		Arrays.fill(c, 14, c.length, notRegistSiral);
		return new String(c);
	}

	/**
	 * UTF8で指定された長さになるよう文字列を切り取る
	 * @param text
	 *            変換対象文字列
	 * @param lengthLimit
	 *            バイト長指定（切り捨て）
	 * @return 変換された文字列
	 * @throws UnsupportedEncodingException
	 * @throws NullPointerException
	 */
	public static String truncateUtf8(String text, int lengthLimit) throws NullPointerException, UnsupportedEncodingException {
		
		// A zero or negative limit gives an empty string, and a null text only throws once it gets
		// past this check.
		if (lengthLimit <= 0) {
			return "";
		}
		
		// 高速化のため最大バイト長×文字列長が文字列指定バイト長以下なら何もせず本体返す
		if ((text.length() * 6) < lengthLimit) {
			return text;
		}

		byte[] data = text.getBytes("UTF-8");
		if (data.length <= lengthLimit) {
			return text;
		}
		
		// Here data.length exceeds lengthLimit, so data[lengthLimit] exists, and the loop steps
		// back until that byte starts a character. For "aé" (bytes 61 C3 A9) with limit 2, A9 is a
		// continuation byte, the limit drops to 1, and "a" is returned.
		while (!isUtf8CharStart(data[lengthLimit])) {
			--lengthLimit;
		}

		return new String(data, 0, lengthLimit, "UTF-8");
	}
	
	/**
	 * UTF8文字列の先頭になりえるか
	 * @param value 対象バイト
	 * @return 対象が1byte目ならtrue
	 */
	public static boolean isUtf8CharStart(byte value) {

		// Example: 0xA9 & 0xC0 is 0x80, so false; 0xC3 & 0xC0 is 0xC0, so true. Sign extension of
		// a negative byte leaves these two bits unchanged.
		return (value & UTF8_LEAD_MASK) != UTF8_CONTINUATION_VALUE;
	}

	/**
	 * 基本的なcsvヘッダ
	 */
	public static String[] getBasicCsvHeader(final Context context) {
		
		String [] head = {
				context.getString(R.string.csv_header_item_name)
				, context.getString(R.string.csv_header_value)
		};
		
		return head;
	}
	
	/**
	 * 比較ログ用csvヘッダ
	 */
	public static String[] getComparisonCsvHeader(final Context context) {
		
		String [] head = {
				context.getString(R.string.csv_header_item_name)
				, context.getString(R.string.csv_header_comp_src)
				, context.getString(R.string.csv_header_comp_trg)
				, context.getString(R.string.csv_header_comp_diff_flg)
		};
		
		return head;
	}
	
	/**
	 * アイテム用csvヘッダ
	 */
	public static String[] getItemCsvHeader(final Context context) {
		
		String [] head = {
				context.getString(R.string.csv_header_item_flg)
				, context.getString(R.string.csv_header_item_id)
				, context.getString(R.string.csv_header_parent_id)
				, context.getString(R.string.csv_header_item_name)
				, context.getString(R.string.csv_header_value)
		};
		
		return head;
	}
	
	/**
	 * アプリケーションのファイル保存フォルダデータファイルを返す
	 */
	public static File getAppDataDir(final Context context) {
		
		File dataDir;
		// With external storage mounted, the path is Android/data/<package name> on that storage,
		// created if missing; otherwise the app's internal files directory is used.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File media = Environment.getExternalStorageDirectory();
			File application = new File(media, "/Android");
			File data = new File(application, "/data");
			File packageName = new File(data, context.getPackageName());
			
			if(!packageName.exists()) {
				packageName.mkdirs();
			}
			
			dataDir = packageName;
		} else {
			/* 外部ストレージがマウントされていない場合は内部のファイル保存フォルダを使う */
			dataDir = context.getFilesDir();
		}
		
		return dataDir;
	}

	/**
	 * 内部用アイテムデータヘッダ
	 */
	public static String[] getInternalItemCsvHeader(Context context) {
		
		String [] head = {
				context.getString(R.string.csv_header_internal_item_id)
				, context.getString(R.string.csv_header_item_name)
				, context.getString(R.string.csv_header_value)
		};
		
		return head;
	}
	
	/**
	 * 内部データ用比較データヘッダ
	 */
	public static String[] getInternalComparisonCsvHeader(final Context context) {
		
		String [] head = {
				context.getString(R.string.csv_header_internal_item_id)
				, context.getString(R.string.csv_header_item_name)
				, context.getString(R.string.csv_header_comp_src)
				, context.getString(R.string.csv_header_comp_trg)
				, context.getString(R.string.csv_header_comp_diff_flg)
		};
		
		return head;
	}
}
