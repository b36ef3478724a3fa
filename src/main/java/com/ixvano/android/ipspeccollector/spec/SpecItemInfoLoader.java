/*
 * Loads the spec item CSV resource into an unmodifiable map, in file order, from each row's
 * second-column value to that row's column map. The result is kept in static fields until the
 * system locale changes. Each row gains a sort_order entry taken from its line number, which
 * saveAll later stores in spec_result.
 */
package com.ixvano.android.ipspeccollector.spec;

import android.content.Context;
import android.content.res.Resources;

import com.ixvano.android.ipspeccollector2.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.supercsv.io.CsvMapReader;
import org.supercsv.io.ICsvMapReader;
import org.supercsv.prefs.CsvPreference;

public class SpecItemInfoLoader {
    private static Locale currentLocale;
    private static Map<String, Map<String, String>> cachedRows;

    /**
     * スペック項目情報のCSVを読み込み、2列目の値をキーとした行のマップを返します。
     * ロケールが変更された場合のみ読み直します。
     */
    public static Map<String, Map<String, String>> loadSpecItems(Context context) throws IOException {
        Locale currentSysLocale = Resources.getSystem().getConfiguration().locale;
        // currentLocale starts null, so the first call always reads the CSV; later calls under the
        // same locale return the cached map.
        if(!currentSysLocale.equals(currentLocale)){

        	Map<String, Map<String, String>> rows = new LinkedHashMap<String, Map<String, String>>();

			InputStream inStream = context.getResources().openRawResource(R.raw.speciteminfo);
			ICsvMapReader reader = new CsvMapReader(new InputStreamReader(inStream, "UTF8"), CsvPreference.EXCEL_PREFERENCE);

			try {
			final String[] header = reader.getHeader(true);
			while( true ) {
				Map<String, String> row = reader.read(header);
				if( row == null ) {
					break;
				}

				// 行番号を sort_order として格納
				row.put("sort_order", Integer.toString(reader.getLineNumber()));
				// A repeated key replaces the earlier row's map but keeps that key's original
				// place in the LinkedHashMap order.
				rows.put(row.get(header[1]), row);
			}
			} finally {
				reader.close();
			}
	        rows = Collections.unmodifiableMap(rows);
	        cachedRows = rows;
	        currentLocale = currentSysLocale;
        }

        return cachedRows;
    }
}
