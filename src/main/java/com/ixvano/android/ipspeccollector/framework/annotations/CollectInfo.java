/*
 * Marks a method, readable at runtime by reflection, with a numeric item id and a display
 * replacement kind. The REPLACE_ constants are the values replace() takes, and a method that omits
 * replace gets REPLACE_NONE.
 */
package com.ixvano.android.ipspeccollector.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * タブに載せる情報の項目を示すアノテーション
 * <p>取得するメソッドにつける。</p>
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CollectInfo {
    /** replace() に指定する表示の置き換え種別 */
    public static final int REPLACE_NONE = 0;
    public static final int REPLACE_AVAILABLE = 1;
    public static final int REPLACE_SUPPORTED = 2;
    public static final int REPLACE_AUDIO_CHANNEL = 3;
    public static final int REPLACE_REQUIRED = 4;
    public static final int REPLACE_YES_NO = 5;
    public static final int REPLACE_POSSIBLE= 6;

    /**
     * Every use must give the id, since it has no default.
     */
    public abstract int id();
    public abstract int replace() default REPLACE_NONE;
}
