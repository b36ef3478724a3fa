/*
 * Tags a class with the Category it belongs to. Runtime retention lets code read this link by
 * reflection, and category() has no default.
 */
package com.ixvano.android.ipspeccollector.framework.annotations;

import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * タブとカテゴリの対応を示すアノテーション
 * <p>クラスにつける。</p>
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TabInfo {
    public abstract Category category();
}
