package com.ixvano.android.ipspeccollector.framework.compare;

import java.util.ArrayList;

/**
 * Process-wide holder for the current comparison. Every field is static with no locking. Values
 * are shared by all callers and persist until they are replaced.
 */
public class CompareState {
    private static AppCompareResult appCompareResult;
    private static String packageName;

    private static String appName;
    private static String specName;
    /**
     * Stays false until setCompareDone(true) is called.
     */
    private static boolean compareDone;
    private static ArrayList<SpecResultForCompare> specResults;

    /**
     * @return the appCompareResult
     */
    public static AppCompareResult getAppCompareResult() {
        return appCompareResult;
    }

    /**
     * @param acr the AppCompareResult
     */
    public static void setAppCompareResult(AppCompareResult acr) {
        appCompareResult = acr;
    }

    /**
     * @param pn the packageName to set
     */
    public static void setPackageName(String pn) {
        packageName = pn;
    }

    /**
     * @param sr ArrayList<SpecResultForCompare>
     */
    public static void setSpecResults(ArrayList<SpecResultForCompare> sr) {
        specResults = sr;
    }

    /**
     * @param d the compareDone to set
     */
    public static void setCompareDone(boolean d) {
        compareDone = d;
    }

    /**
     * @return the packageName
     */
    public static String getPackageName() {
        return packageName;
    }

    /**
     * @param n the appName to set
     */
    public static void setAppName(String n) {
        appName = n;
    }

    /**
     * @return the appName
     */
    public static String getAppName() {
        return appName;
    }

    /**
     * @param n the specName to set
     */
    public static void setSpecName(String n) {
        specName = n;
    }

    /**
     * @return the specResults ArrayList<SpecResultForCompare>
     */
    public static ArrayList<SpecResultForCompare> getSpecResults() {
        // Returns the stored list itself, so changes made by a caller change the shared state.
        return specResults;
    }

    /**
     * @return the specName
     */
    public static String getSpecName() {
        return specName;
    }

    /**
     * @return the compareDone
     */
    public static boolean isCompareDone() {
        return compareDone;
    }
}
