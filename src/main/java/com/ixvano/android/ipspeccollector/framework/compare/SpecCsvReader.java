/*
 * Reads a UTF-8 CSV export with Excel-style quoting through super-csv and turns each data record
 * into a SpecItem. The leading records carry a title, subtitle and unit, then a header row. The
 * header's column labels, looked up from string resources, fix which columns hold the id, name and
 * value for every following record. parseItem depends on those column indices, so it gives
 * meaningful results only after readCsv has passed the header.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.content.Context;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.util.IoUtils;
import com.ixvano.android.ipspeccollector2.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.supercsv.io.CsvListReader;
import org.supercsv.prefs.CsvPreference;

/**
 * CSVファイル読み取りクラス
 */
public class SpecCsvReader {

    private Context context;

    /**
     * title, subtitle and unit are set only while readCsv runs and stay null until then.
     */
    private String title;

    private String subtitle;

    private String unit;

    /**
     * indexOf gives -1 when the header lacks the label, and parseItem's columns.get then throws
     * IndexOutOfBoundsException.
     */
    private int idColumn; // CSVファイルの内部項目ID列の列番号

    private int nameColumn; // CSVファイルの項目名列の列番号

    private int valueColumn; // CSVファイルの値列の列番号

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUnit() {
        return unit;
    }

    public SpecCsvReader(Context context) {
        this.context = context;
    }

    /**
     * CSVファイルを読み取り、SPECのリストを返す
     *
     * @param file CSV形式のファイル
     * @return SPECのリスト
     * @throws IOException
     * @throws NullPointerException
     * @throws NumberFormatException
     * @throws FileNotFoundException
     * @throws UnsupportedEncodingException
     */
    public List<SpecItem> readCsv(File file) throws IOException, NullPointerException, NumberFormatException,
            FileNotFoundException, UnsupportedEncodingException {

        List<SpecItem> list = new ArrayList<SpecItem>();

        CsvListReader reader = null;
        try {
            FileInputStream is = new FileInputStream(file);
            InputStreamReader isReader = new InputStreamReader(is, "UTF8");
            reader = new CsvListReader(isReader, CsvPreference.EXCEL_PREFERENCE);
            // line starts at the reader's count before the first read and rises by one per record,
            // not per physical line. Values 1, 3 and 5 give title, subtitle and unit, and 6 is the
            // header. Every record from 7 on is an item.
            int line = reader.getLineNumber();

            List<String> columns = null;
            while ((columns = reader.read()) != null) {
                // Records 2 and 4 fall to the default branch and are skipped.
                if (line <= 6) {
                    switch (line) {
                        case 1:
                            // Only the first cell of each metadata record is kept.
                            title = columns.get(0);
                            break;
                        case 3:
                            subtitle = columns.get(0);
                            break;
                        case 5:
                            unit = columns.get(0);
                            break;
                        case 6:
                            // Labels come from string resources, so the header must contain
                            // exactly the text those resources resolve to.
                            idColumn = columns.indexOf(context.getString(R.string.csv_header_internal_item_id));
                            nameColumn = columns.indexOf(context.getString(R.string.csv_header_item_name));
                            valueColumn = columns.indexOf(context.getString(R.string.csv_header_value));
                            break;
                        default:
                            break;
                    }
                } else {
                    SpecItem spec = parseItem(columns);
                    list.add(spec);
                }
                // The counter rises after every record, header and metadata records included, so
                // data starts at the seventh record.
                line++;
            }
        } catch (FileNotFoundException e) {
            // Each catch rethrows unchanged; the finally block closes the reader on both success
            // and failure.
            throw e;
        } catch (UnsupportedEncodingException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (NullPointerException e) {
            throw e;
        } catch (NumberFormatException e) {
            throw e;
        } finally {
            IoUtils.close(reader);
        }

        return list;
    }

    /**
     * CSVファイルを読み取り、SPECを返す
     * @param columns 1行分のデータ
     * @return SPEC
     * @throws NumberFormatException
     */
    public SpecItem parseItem(List<String> columns) throws NumberFormatException {
        SpecItem spec;
        try {
            // Integer.valueOf throws NumberFormatException for a non-numeric cell such as "abc"
            // and also for a null (empty) cell.
            int id = Integer.valueOf(columns.get(idColumn)); // 内部項目ID列
            String name = columns.get(nameColumn); // 項目名列
            String value = columns.get(valueColumn); // 値列
            // super-csv 2.x reads an empty cell as null; the export wrote "" there.
            if (value == null) {
                value = "";
            }
            // Only id, name and value come from the file. The name and value fill the positions
            // that MatchableSpecItem's copy constructor reads back as itemName and result, which
            // the comparator compares.
            spec = new SpecItem(id, 0, 0, 0, 0, 0,
                    null, name, value, false, 0, 0, null, null, null, null);
        } catch (NumberFormatException e) {
            throw e;
        }
        return spec;
    }
}
