package com.ixvano.android.ipspeccollector.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FieldExtractor {
    private static final int TEN = 10;
    private static final String OPENGL_PREFIX = "OpenGL ES ";

    private FieldExtractor() {
    }

    /**
     * 仕様ログから name= の値を取得します。
     * <p>呼び出し元は、仕様ログ文字列を渡します。
     * 成功時は、{@code name=} 以降の値を返します。
     * 対象が含まれない場合は {@code "N/A"} を返し、何も変更しません。</p>
     *
     * @param specLog 仕様ログ文字列
     * @return name の値、または {@code "N/A"}
     */
    public static String extractName(String specLog) {
        String str = new String();
        // Unanchored and greedy: matches the first "name=" even inside a longer key, up to the
        // last comma on that line. "name=a,b,\n" gives "a,b"; no comma after it gives "N/A".
        Matcher m = Pattern.compile("name=.*,").matcher(specLog);
        if (m.find()) {
            str = m.group();
        }
        int len = str.length();
        if (len <= 0) {
            return "N/A";
        }
        return str.substring(5, len - 1);
    }

    /**
     * OpenGL ES 表記を解析して目標バージョン以上かを判定します。
     * <p>呼び出し元は、端末が返す OpenGL ES 文字列と目標バージョンを渡します。
     * 成功時は、{@code OpenGL ES x.y} の {@code x.y} を数値化し、
     * 目標バージョン以上である場合に {@code true} を返します。
     * null、目標未満、無限大・NaN または解析できない場合は {@code false} を返し、何も変更しません。</p>
     *
     * @param val 対象となる OpenGL ES 文字列
     * @param targetVer 目標とするバージョン
     * @return 目標バージョン以上の場合は {@code true}、それ以外は {@code false}
     */
    public static boolean isOpenGlVersionAtLeast(String val, double targetVer) {
        if (val == null) {
            return false;
        }
        // Reads only digits.digits after up to two spaces: "OpenGL ES 3.1 V@" gives 3.1; "OpenGL
        // ES 3" and "OpenGL ES-CM 1.1" give false.
        Matcher m = Pattern.compile("^OpenGL ES\\s{0,2}([0-9]+\\.[0-9]+)[^0-9]?")
                .matcher(val);
        if (m.find()) {
            try {
                if (!Double.isInfinite(Double.parseDouble(m.group(1)))
                        && Double.parseDouble(m.group(1)) >= targetVer) {
                    return true;
                }
            } catch (NumberFormatException ignored) {
                // Keep false and let value remain unchanged.
            }
        }
        return false;
    }

    public static String extractNumeric(String str) {
        String numeric = new String();
        Matcher m = Pattern.compile("numeric=.*,")
                .matcher(str);
        if (m.find()) {
            numeric = m.group();
        }
        int len = numeric.length();
        if (len <= 0) {
            return "N/A";
        }
        return numeric.substring(8, len - 1);
    }

    /**
     * Returns null, not "N/A", when "CN=" is absent; moveMatchedFirst relies on that. "CN=abc,O=x"
     * gives "abc".
     */
    public static String extractCn(String specLog) {
        String cnStr = new String();
        Matcher m = Pattern.compile("CN=.*")
                .matcher(specLog);
        if(m.find()){
            cnStr = m.group().split(",")[0];
            cnStr = cnStr.substring(3,cnStr.length()).split(",")[0];
        } else {
            cnStr = null;
        }

        return cnStr;
    }

    /**
     * Drops everything up to the end of the first "_id=...," match: "_id=5,\nname=a,"
     * loses 6 and gives "\nname=a,". No match returns the input whole.
     */
    public static String extractId(String specLog) {
        Matcher m1 = Pattern.compile("_id=.*,").matcher(specLog);
        int intGroup = 0;
        if (m1.find()) {
            intGroup = m1.end();
        }
        String id_value = specLog.substring(intGroup);
        return id_value;
    }
}
