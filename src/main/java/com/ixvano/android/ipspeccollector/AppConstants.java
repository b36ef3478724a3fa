/*
 * Gathers the app's shared constants: component class names, charset and line-break strings,
 * numeric sizes, counts and limits, request codes, string keys and arrays of string resource ids.
 * Only NAMES_LIST, NAMES_ARRAY and CODE_LIST are computed, during class initialization, from
 * RequiredPermissionList and NumericCodeList. Everything else is a compile-time value that callers
 * read directly.
 */
package com.ixvano.android.ipspeccollector;

import com.ixvano.android.ipspeccollector2.R;

import java.util.Collections;
import java.util.List;

/**
 * アプリケーションの定数管理クラス.
 *
 */
@SuppressWarnings("PMD.ExcessiveClassLength")
public class AppConstants {

    public static final String MAIN_PACKAGE_NAME = "com.ixvano.android.ipspeccollector2";

    public static final String ALT_PACKAGE_NAME = "com.ixvano.android.ipspeccollector2";

    /**
     * Full Java class names in this source package, which is a different string from the
     * application package names above. The compiler does not check these strings, so renaming or
     * moving one of the classes means editing its entry here.
     */
    public static final String GL_INIT_ACTIVITY_CLASS
            = "com.ixvano.android.ipspeccollector.GLInitActivity";

    public static final String GL2_INIT_ACTIVITY_CLASS
            = "com.ixvano.android.ipspeccollector.GL2InitActivity";

    public static final String EGL_INIT_ACTIVITY_CLASS
            = "com.ixvano.android.ipspeccollector.EGLInitActivity";

    public static final String GL3_INIT_ACTIVITY_CLASS
            = "com.ixvano.android.ipspeccollector.GL3InitActivity";

    public static final String GL31_INIT_ACTIVITY_CLASS
            = "com.ixvano.android.ipspeccollector.GL31InitActivity";

    public static final String GL32_INIT_ACTIVITY_CLASS
            = "com.ixvano.android.ipspeccollector.GL32InitActivity";

    public static final String PERMISSION_EXPLANATION_ACTIVITY_CLASS
            = "com.ixvano.android.ipspeccollector.PermissionExplanationActivity";

    public static final String AGREEMENT_VIEW_CLASS
            = "com.ixvano.android.ipspeccollector.AgreementView";

    /**
     * Java's charset lookup accepts both UTF-8 and UTF8 as names of the same charset; CRLF is a
     * carriage return followed by a line feed.
     */
    public static final String UTF8_CHARSET_NAME = "UTF-8";
    public static final String UTF8_CHARSET = "UTF8";
    public static final String CRLF = "\r\n";
    /**
     * Largest value an unsigned 8-bit byte can hold.
     */
    public static final int MAX_BYTE = 255;

    /**
     * The unmodifiable view wraps a list that nothing else refers to, so its contents stay fixed;
     * add, remove or set on it throw UnsupportedOperationException.
     */
    public static List<String> NAMES_LIST;
    static {
        NAMES_LIST = Collections.unmodifiableList(new RequiredPermissionList());
    }
    /**
     * Must stay below the static block above: static initializers run in text order, so moving
     * this line higher calls toArray on a null NAMES_LIST and class initialization fails.
     */
    static final String[] NAMES_ARRAY = NAMES_LIST.toArray(new String[NAMES_LIST.size()]);

    /**
     * Built the same way as NAMES_LIST, from a NumericCodeList, with no array copy kept.
     */
    public static List<Integer> CODE_LIST;
    static {
        CODE_LIST = Collections.unmodifiableList(new NumericCodeList());
    }

    static final int REQUEST_CODE_3023 = 3023;
    static final int REQUEST_CODE_3024 = 3024;
    static final int REQUEST_CODE_3025 = 3025;
    static final int REQUEST_CODE_3026 = 3026;
    static final int REQUEST_CODE_3027 = 3027;
    static final int REQUEST_CODE_3028 = 3028;

    public static final int SIZE_150 = 150;
    public static final int SIZE_180 = 180;

    /**
     * Char code of '0'; adding a digit gives its character, e.g. 48 + 7 = 55, the code of '7'.
     */
    static final int ASCII_ZERO = 48;
    public static final int COUNT_2= 2;
    static final int THREE= 3;
    public static final int TWO = 2;
    static final int COUNT_3= 3;
    static final int FORTY= 40;
    static final int THREE_ALT= 3;
    static final int COUNT_4 = 4;
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int COUNT_5 = 5;
    public static final int COUNT_6 = 6;
    public static final int COUNT_8 = 8;
    public static final int COUNT_15 = 15;
    static final int TEN = 10;
    public static final int MAX_15 = 15;
    static final int LIMIT_500 = 500;
    public static final int LIMIT_3500 = 3500;
    public static final int LIMIT_4000 = 4000;
    static final int LIMIT_990 = 990;
    static final int COUNT_56 = 56;

    /**
     * Keys match as exact, case-sensitive strings, so every writer and reader of a value must use
     * the same constant; TabIdx and tabIdx would be different keys.
     */
    public static final String TERM_NAME_KEY = "TermName";
    public static final String OS_VERSION_KEY = "OSVersion";
    public static final String SPEC_RESULT_FOR_COMPARE_KEY = "SpecResultForCompare";
    public static final String NEED_DIFF_VERSION_MESSAGE_KEY = "needDiffVersionMessage";
    public static final String APP_COMPARE_RESULT_KEY = "AppCompareResult";
    public static final String DEFAULT_PREFERENCE_NAME_KEY = "com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME";
    public static final String VERSION_NAME_KEY = "versionName";
    public static final String IS_COMMERCIAL_KEY = "isCommercial";
    public static final String DONE_REFRESH_KEY = "doneRefresh";
    public static final String PACKAGE_NAME_KEY = "packageName";
    public static final String APN_COUNT_KEY = "apnCount";
    public static final String ROOT_CERTIFICATE_COUNT = "rootCertificateCount";
    public static final String CIPHER_SUITE_COUNT = "cipherSuiteCount";
    public static final String EGL_CONFIG_COUNT = "eglConfigCount";
    public static final String PARENT_NAME_KEY = "parentName";
    public static final String TAB_INDEX_KEY = "TabIdx";
    public static final String SPEC_RESULT_KEY = "specResult";
    public static final String WS_VAL_KEY = "wsVal";
    public static final String HAS_AGREE_KEY = "hasAgree";
    /**
     * Resource ids, not text, so the strings are resolved for the current locale when they are
     * looked up; NOT_SUPPORTED_STRING_IDS holds five ids and SUPPORTED_STRING_IDS three.
     */
    public static final int[] NOT_SUPPORTED_STRING_IDS
            = {R.string.hyphen, R.string.unavailable, R.string.unsupported,
            R.string.result_false, R.string.impossible
    };
    public static final int[] SUPPORTED_STRING_IDS
            = {R.string.available, R.string.supported, R.string.possible};
    public static final String NOT_AVAILABLE = "N/A";
    public static final String DIFF_KEY = "diff";
    public static final char MARK_X = 'X';
    public static final char MARK_HASH = '#';
    public static final String COMMA_NEWLINE = ",\n";
    public static final String NEWLINE = "\n";
    public static final String OPEN_PAREN = "(";
    public static final String CLOSE_PAREN = ")";
    public static final String DASH = "-";

    public static final String KEYWORD_KEY = "keyword";
    static final String LIST_KEY = "list";
    static final String DETAIL_KEY = "detail";
    static final String DETAIL_ID_KEY = "detailid";
    static final String INFO_LABEL_KEY = "infolabel";
    static final String ALL_INFO_KEY = "allinfo";
    public static final String CONTENTS_TYPE_KEY = "ContentsType";
    /**
     * The value ends in a comma, which is part of the key; the same text typed elsewhere without
     * the comma will not match.
     */
    public static final String INVISIBLE_LAYOUT_KEY = "invisibleLayout,";
    public static final int CODE_12010 = 12010;

    static final double VERSION_7_0 = 7.0;
}
