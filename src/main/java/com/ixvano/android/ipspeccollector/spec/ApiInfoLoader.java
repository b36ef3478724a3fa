/*
 * Reads the bundled API CSV resource into a map from each row's first-column ID to a one-element
 * list holding the whole row joined with ",," separators. The whole CSV is read and closed before
 * any key is parsed, and the joined strings are then split again to recover the ID.
 */
package com.ixvano.android.ipspeccollector.spec;

import android.content.Context;

import com.ixvano.android.ipspeccollector.util.IoUtils;
import com.ixvano.android.ipspeccollector2.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.supercsv.io.CsvListReader;
import org.supercsv.prefs.CsvPreference;

public class ApiInfoLoader {

	/**
	 * APIマスタをCSVから取得します．
	 * @return CSVデータ（key は先頭項目のID，value は行の各項目を ",," で連結した文字列1件のリスト）
	 */
    public static Map<Long, List<String>> loadApiInfo(Context context) throws IOException {

    	Map<Long, List<String>> apiRows = new HashMap<Long, List<String>>();

		List<String> apiInfoList = new ArrayList<String>();
		InputStream inStream = context.getResources().openRawResource(R.raw.apiinfostringlink);
		CsvListReader listReader = new CsvListReader(new InputStreamReader(inStream, "UTF8"), CsvPreference.EXCEL_PREFERENCE);

		// ヘッダ行を読み飛ばす
		listReader.getHeader(true);

		List<String> cols = null;
		// Each data row becomes one string with ",," after every cell, so a row of "3","foo"
		// yields "3,,foo,,".
		while( (cols = listReader.read()) != null ) {
			// 各項目を ",," 区切りの文字列に再編集
			String rowString = new String();
			for(int i = 0; i < cols.size(); i++){
				rowString += cols.get(i) + ",,";
			}
			apiInfoList.add(rowString);
		}

		// 忘れずに閉じる
		IoUtils.close(listReader);

		// 先頭項目（ID）をキーとして格納
		for( int i = 0; i < apiInfoList.size(); i++ ){
			String apiRow = apiInfoList.get(i);
			String[] apiCols = apiRow.split(",,");
			List<String> apiInfos = new ArrayList<String>();
			apiInfos.add(apiRow);

			// The first cell must parse as a long or NumberFormatException escapes; a repeated ID
			// replaces the earlier row.
			apiRows.put(Long.valueOf(apiCols[0]), apiInfos);
		}
		return apiRows;
    }

}
