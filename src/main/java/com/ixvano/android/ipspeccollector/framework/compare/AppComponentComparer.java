/*
 * Compares the components of two AppInfo snapshots and builds an AppCompareResult whose rows hold
 * both sides' values and a changed flag. compare calls one private method for each kind:
 * permissions, activities, services, receivers and providers. It calls one more for the extra
 * notes and tags, then stores the combined result in lastResult. Each per-kind method pairs a
 * side-1 entry with the first side-2 entry of the same name and flags the pair when its compared
 * attributes differ under PermissionUtil.equalsIgnoreEmpty. It then appends the side-2 entries
 * that were never paired.
 */
package com.ixvano.android.ipspeccollector.framework.compare;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.ixvano.android.ipspeccollector.AppInfo;
import com.ixvano.android.ipspeccollector.util.PermissionUtil;

import java.util.ArrayList;

/**
 * アプリケーションコンポーネント比較クラス
 *
 */
public class AppComponentComparer {

    /** Context参照 */
    Context context;

    /** 最後の比較結果 */
    AppCompareResult lastResult;

    /**
     * コンストラクタ
     * @param context
     */
    public AppComponentComparer(Context context) {
        // The context is kept for the PermissionUtil calls that turn protection levels and service
        // flags into display text.
        this.context = context;
    }

    /**
     * Other Settingの比較
     * @param apiLevel1 widget padding1
     * @param version1 requested permissions1
     * @param apiLevel2 widget padding2
     * @param version2 requested permissions2
     * @return 比較結果
     */
    private ArrayList<OptionResult> compareOptions(String apiLevel1, String version1, String apiLevel2, String version2) {
        // Always returns exactly one row. It is marked changed if either the widget padding or the
        // requested permissions differ under equalsIgnoreEmpty.
        ArrayList<OptionResult> results = new ArrayList<OptionResult>();
        // Both branches build the same row from the four values as given, side 1 first; only the
        // last argument, the changed flag, differs.
        if (PermissionUtil.equalsIgnoreEmpty(apiLevel1, apiLevel2) && PermissionUtil.equalsIgnoreEmpty(version1, version2)) {
            results.add(new OptionResult(apiLevel1, version1, apiLevel2, version2, false));
        } else {
            results.add(new OptionResult(apiLevel1, version1, apiLevel2, version2, true));
        }
        return results;
    }

    /**
     * アクティビティの比較
     * @param activities1 比較対象1
     * @param activities2 比較対象2
     * @return 比較結果
     */
    private ArrayList<ActivityResult> compareActivities(ActivityInfo[] activities1, ActivityInfo[] activities2) {
        // Rows come out in side-1 order, one for each side-1 activity, followed by the side-2-only
        // rows in side-2 order.
        ArrayList<ActivityResult> returnValue = new ArrayList<ActivityResult>();

        // 1 -> 2
        ArrayList<Integer> indexList2 = new ArrayList<Integer>();
        // Null arrays become empty ones, so the loops below just run zero times for that side; if
        // both sides are null the result is an empty list.
        if (activities1 == null) activities1 = new ActivityInfo[0];
        if (activities2 == null) activities2 = new ActivityInfo[0];
        // This nested linear scan does up to n*m name comparisons. Each side-1 name must be
        // non-null, because equals is called on it.
        for (int i = 0; i < activities1.length; i++) {
            boolean match = true;
            for (int j = 0; j < activities2.length; j++) {
                if (activities1[i].name.equals(activities2[j].name)) {
                    // The paired side-2 index is remembered so the second pass skips it. If side 1
                    // holds a name twice, both copies pair with this same first index, and a later
                    // side-2 entry with that name is then listed as side-2-only.
                    indexList2.add(j);
                    match = false;
                    boolean judge;
                    // ActivityInfo.parentActivityName exists from API 16, so only from that level
                    // is it compared and passed to the seven-argument ActivityResult constructor.
                    // Older devices compare and show the permission alone.
                    if (Build.VERSION.SDK_INT >= 16) {
                        judge = PermissionUtil.equalsIgnoreEmpty(activities1[i].parentActivityName, activities2[j].parentActivityName)
                                && PermissionUtil.equalsIgnoreEmpty(activities1[i].permission, activities2[j].permission);
                        if (judge) {
                            returnValue.add(new ActivityResult(activities1[i].name, activities1[i].permission,
                                    activities1[i].parentActivityName, activities2[j].name, activities2[j].permission,
                                    activities2[j].parentActivityName, false));
                        } else {
                            returnValue.add(new ActivityResult(activities1[i].name, activities1[i].permission,
                                    activities1[i].parentActivityName, activities2[j].name, activities2[j].permission,
                                    activities2[j].parentActivityName, true));
                        }
                    } else {
                        judge = PermissionUtil.equalsIgnoreEmpty(activities1[i].permission, activities2[j].permission);
                        if (judge) {
                            returnValue.add(new ActivityResult(activities1[i].name, activities1[i].permission,
                                    activities2[j].name, activities2[j].permission, false));
                        } else {
                            returnValue.add(new ActivityResult(activities1[i].name, activities1[i].permission,
                                    activities2[j].name, activities2[j].permission, true));
                        }
                    }
                    // Stops at the first side-2 entry with an equal name, so later duplicates on
                    // side 2 are never paired here.
                    break;
                }
            }
            // match is still true only if no side-2 name equaled this one. The row then has empty
            // side-2 columns and is always marked changed.
            if (match) {
                returnValue.add(new ActivityResult(activities1[i].name, activities1[i].permission, "", "", true));
            }
        }

        // 2 -> 1 2にだけある項目を表示
        ArrayList<ActivityResult> add = new ArrayList<ActivityResult>();
        // Example: side 1 holds A and B, and side 2 holds B and C. A gets a row with empty side-2
        // columns, and B pairs with index 0. In this loop, index 1 (C) is not in indexList2, so it
        // gets a side-1-empty row, and the rows come out as A, B, C.
        for (int i = 0; i < activities2.length; i++) {
            // An unpaired side-2 entry whose name is null or empty is dropped here, while the
            // first pass has no such filter for side 1. indexList2.contains(i) boxes i and scans
            // the whole list.
            if (!indexList2.contains(i) && activities2[i].name != null && !activities2[i].name.equals("")) {
                add.add(new ActivityResult("", "", activities2[i].name, activities2[i].permission, true));
            }
        }
        // Side-2-only rows are collected separately and appended after all the paired rows.
        returnValue.addAll(add);

        return returnValue;
    }

    /**
     * パーミッションの比較
     * @param activities1 比較対象1
     * @param activities2 比較対象2
     * @return 比較結果
     */
    private ArrayList<PermissionResult> comparePermissions(PermissionInfo[] activities1, PermissionInfo[] activities2) {
        // Uses the same two-pass pairing by name as compareActivities. A pair counts as unchanged
        // only when both its protection level text and its permission group are equal.
        ArrayList<PermissionResult> returnValue = new ArrayList<PermissionResult>();

        // 1 -> 2
        ArrayList<Integer> indexList2 = new ArrayList<Integer>();
        if (activities1 == null) activities1 = new PermissionInfo[0];
        if (activities2 == null) activities2 = new PermissionInfo[0];
        for (int i = 0; i < activities1.length; i++) {
            boolean match = true;
            for (int j = 0; j < activities2.length; j++) {
                if (activities1[i].name.equals(activities2[j].name)) {
                    indexList2.add(j);
                    match = false;
                    boolean judge;
                    // The integer protection levels are turned into display text through the
                    // context before comparing, so two levels that give the same text count as
                    // equal. The text is computed again below for the row itself.
                    judge = PermissionUtil
                            .equalsIgnoreEmpty(PermissionUtil.getProtectionLevelName(this.context, activities1[i].protectionLevel),
                                    PermissionUtil.getProtectionLevelName(this.context, activities2[j].protectionLevel))
                            && PermissionUtil.equalsIgnoreEmpty(activities1[i].group, activities2[j].group);
                    if (judge) {
                        returnValue.add(new PermissionResult(activities1[i].name
                                , PermissionUtil.getProtectionLevelName(this.context, activities1[i].protectionLevel)
                                , activities1[i].group, activities2[j].name
                                , PermissionUtil.getProtectionLevelName(this.context, activities2[j].protectionLevel)
                                , activities2[j].group, false));
                    } else {
                        returnValue.add(new PermissionResult(activities1[i].name
                                , PermissionUtil.getProtectionLevelName(this.context, activities1[i].protectionLevel)
                                , activities1[i].group, activities2[j].name
                                , PermissionUtil.getProtectionLevelName(this.context, activities2[j].protectionLevel)
                                , activities2[j].group, true));
                    }
                    break;
                }
            }
            if (match) {
                // An unpaired side-1 permission gets empty strings in all three side-2 columns,
                // and the row is marked changed.
                returnValue.add(new PermissionResult(activities1[i].name
                        , PermissionUtil.getProtectionLevelName(this.context, activities1[i].protectionLevel)
                        , activities1[i].group, "", "", "", true));
            }
        }

        // 2 -> 1 2にだけある項目を表示
        ArrayList<PermissionResult> add = new ArrayList<PermissionResult>();
        for (int i = 0; i < activities2.length; i++) {
            if (!indexList2.contains(i) && activities2[i].name != null && !activities2[i].name.equals("")) {
                // A side-2-only permission gets empty strings in all three side-1 columns, with
                // its protection level converted to text as for a pair.
                add.add(new PermissionResult("", "", "", activities2[i].name
                        , PermissionUtil.getProtectionLevelName(this.context, activities2[i].protectionLevel)
                        , activities2[i].group, true));
            }
        }
        returnValue.addAll(add);

        return returnValue;
    }

    /**
     * コンテンツプロバイダーの比較
     * @param activities1 比較対象1
     * @param activities2 比較対象2
     * @return 比較結果
     */
    private ArrayList<ContentProviderResult> compareProviders(ProviderInfo[] activities1, ProviderInfo[] activities2) {
        // Pairs providers by name in the same two passes. A pair stays unchanged only if both
        // readPermission and writePermission match under equalsIgnoreEmpty.
        ArrayList<ContentProviderResult> returnValue = new ArrayList<ContentProviderResult>();

        // 1 -> 2
        ArrayList<Integer> indexList2 = new ArrayList<Integer>();
        if (activities1 == null) activities1 = new ProviderInfo[0];
        if (activities2 == null) activities2 = new ProviderInfo[0];
        for (int i = 0; i < activities1.length; i++) {
            boolean match = true;
            for (int j = 0; j < activities2.length; j++) {
                if (activities1[i].name.equals(activities2[j].name)) {
                    indexList2.add(j);
                    match = false;
                    boolean judge;
                    judge = PermissionUtil.equalsIgnoreEmpty(activities1[i].readPermission, activities2[j].readPermission)
                            && PermissionUtil.equalsIgnoreEmpty(activities1[i].writePermission, activities2[j].writePermission);
                    if (judge) {
                        returnValue.add(new ContentProviderResult(activities1[i].name, activities1[i].readPermission
                                , activities1[i].writePermission, activities2[j].name
                                , activities2[j].readPermission, activities2[j].writePermission, false));
                    } else {
                        returnValue.add(new ContentProviderResult(activities1[i].name, activities1[i].readPermission
                                , activities1[i].writePermission, activities2[j].name
                                , activities2[j].readPermission, activities2[j].writePermission, true));
                    }
                    break;
                }
            }
            if (match) {
                // An unpaired side-1 provider leaves its name and both permission columns empty on
                // side 2.
                returnValue.add(new ContentProviderResult(activities1[i].name, activities1[i].readPermission
                        , activities1[i].writePermission, "", "", "", true));
            }
        }

        // 2 -> 1 2にだけある項目を表示
        ArrayList<ContentProviderResult> add = new ArrayList<ContentProviderResult>();
        for (int i = 0; i < activities2.length; i++) {
            if (!indexList2.contains(i) && activities2[i].name != null && !activities2[i].name.equals("")) {
                add.add(new ContentProviderResult("", "", "", activities2[i].name
                        , activities2[i].readPermission, activities2[i].writePermission, true));
            }
        }
        returnValue.addAll(add);

        return returnValue;
    }

    /**
     * サービスの比較
     * @param activities1 比較対象1
     * @param activities2 比較対象2
     * @return 比較結果
     */
    private ArrayList<ServiceResult> compareServices(ServiceInfo[] activities1, ServiceInfo[] activities2) {
        // Pairs services by name in the same two passes as the other kinds; what gets compared
        // depends on the API level below.
        ArrayList<ServiceResult> returnValue = new ArrayList<ServiceResult>();

        // 1 -> 2
        ArrayList<Integer> indexList2 = new ArrayList<Integer>();
        if (activities1 == null) activities1 = new ServiceInfo[0];
        if (activities2 == null) activities2 = new ServiceInfo[0];
        for (int i = 0; i < activities1.length; i++) {
            boolean match = true;
            for (int j = 0; j < activities2.length; j++) {
                if (activities1[i].name.equals(activities2[j].name)) {
                    indexList2.add(j);
                    match = false;
                    boolean judge;
                    // From API 16 the process text that PermissionUtil derives from
                    // ServiceInfo.flags joins the permission in the match and is shown on both
                    // sides. Below 16 only the permission is compared, and the five-argument
                    // ServiceResult constructor leaves out the process column.
                    if (Build.VERSION.SDK_INT >= 16) {
                        judge = PermissionUtil.equalsIgnoreEmpty(activities1[i].permission, activities2[j].permission)
                                && PermissionUtil.equalsIgnoreEmpty(
                                        PermissionUtil.getServiceProcessText(this.context, activities1[i].flags),
                                        PermissionUtil.getServiceProcessText(this.context, activities2[j].flags));
                        if (judge) {
                            returnValue.add(new ServiceResult(activities1[i].name, activities1[i].permission
                                    , PermissionUtil.getServiceProcessText(this.context, activities1[i].flags)
                                    , activities2[j].name, activities2[j].permission
                                    , PermissionUtil.getServiceProcessText(this.context, activities2[j].flags), false));
                        } else {
                            returnValue.add(new ServiceResult(activities1[i].name, activities1[i].permission
                                    , PermissionUtil.getServiceProcessText(this.context, activities1[i].flags)
                                    , activities2[j].name, activities2[j].permission
                                    , PermissionUtil.getServiceProcessText(this.context, activities2[j].flags), true));
                        }

                    } else {
                        judge = PermissionUtil.equalsIgnoreEmpty(activities1[i].permission, activities2[j].permission);
                        if (judge) {
                            returnValue.add(new ServiceResult(activities1[i].name, activities1[i].permission,
                                    activities2[j].name, activities2[j].permission, false));
                        } else {
                            returnValue.add(new ServiceResult(activities1[i].name, activities1[i].permission,
                                    activities2[j].name, activities2[j].permission, true));
                        }
                    }
                    break;
                }
            }
            if (match) {
                // On every API level an unpaired side-1 service uses the five-argument form, with
                // empty side-2 name and permission.
                returnValue.add(new ServiceResult(activities1[i].name, activities1[i].permission, "", "", true));
            }
        }

        // 2 -> 1 2にだけある項目を表示
        ArrayList<ServiceResult> add = new ArrayList<ServiceResult>();
        for (int i = 0; i < activities2.length; i++) {
            if (!indexList2.contains(i) && activities2[i].name != null && !activities2[i].name.equals("")) {
                add.add(new ServiceResult("", "", activities2[i].name, activities2[i].permission, true));
            }
        }
        returnValue.addAll(add);

        return returnValue;
    }

    /**
     * ブロードキャストレシーバーの比較
     * @param activities1 比較対象1
     * @param activities2 比較対象2
     * @return 比較結果
     */
    private ArrayList<BroadcastReceiverResult> compareReceivers(ActivityInfo[] activities1, ActivityInfo[] activities2) {
        // Receivers come as ActivityInfo like activities, but only their permission is compared,
        // on every API level, so no parentActivityName branch is needed.
        ArrayList<BroadcastReceiverResult> returnValue = new ArrayList<BroadcastReceiverResult>();

        // 1 -> 2
        ArrayList<Integer> indexList2 = new ArrayList<Integer>();
        if (activities1 == null) activities1 = new ActivityInfo[0];
        if (activities2 == null) activities2 = new ActivityInfo[0];
        for (int i = 0; i < activities1.length; i++) {
            boolean match = true;
            for (int j = 0; j < activities2.length; j++) {
                if (activities1[i].name.equals(activities2[j].name)) {
                    indexList2.add(j);
                    match = false;
                    boolean judge;
                    judge = PermissionUtil.equalsIgnoreEmpty(activities1[i].permission, activities2[j].permission);
                    if (judge) {
                        returnValue.add(new BroadcastReceiverResult(activities1[i].name, activities1[i].permission,
                                activities2[j].name, activities2[j].permission, false));
                    } else {
                        returnValue.add(new BroadcastReceiverResult(activities1[i].name, activities1[i].permission,
                                activities2[j].name, activities2[j].permission, true));
                    }
                    break;
                }
            }
            if (match) {
                returnValue.add(new BroadcastReceiverResult(activities1[i].name, activities1[i].permission, "", "", true));
            }
        }

        // 2 -> 1 2にだけある項目を表示
        ArrayList<BroadcastReceiverResult> add = new ArrayList<BroadcastReceiverResult>();
        for (int i = 0; i < activities2.length; i++) {
            if (!indexList2.contains(i) && activities2[i].name != null && !activities2[i].name.equals("")) {
                add.add(new BroadcastReceiverResult("", "", activities2[i].name, activities2[i].permission, true));
            }
        }
        returnValue.addAll(add);

        return returnValue;
    }

    /**
     * 全コンポーネントの比較
     * @param setting1 比較対象1
     * @param setting2 比較対象2
     * @return 比較結果
     */
    public AppCompareResult compare(AppInfo setting1, AppInfo setting2) {
        // The kinds are compared independently, in a fixed order. setting1 and setting2 must be
        // non-null, since their fields are read directly.
        ArrayList<PermissionResult> permissionResults = comparePermissions(setting1.permissions, setting2.permissions);
        ArrayList<ActivityResult> activityResults = compareActivities(setting1.activities, setting2.activities);
        ArrayList<ServiceResult> serviceResults = compareServices(setting1.services, setting2.services);
        ArrayList<BroadcastReceiverResult> receiverResults = compareReceivers(setting1.receivers, setting2.receivers);
        ArrayList<ContentProviderResult> providerResults = compareProviders(setting1.providers, setting2.providers);
        // Passes each side's extraNotes and extraTags as compareOptions' apiLevel and version
        // arguments, side 1 first.
        ArrayList<OptionResult> otherResults = compareOptions(setting1.extraNotes, setting1.extraTags, setting2.extraNotes, setting2.extraTags);
        // Package name, app name and both version fields are left null. The result replaces
        // lastResult on every call, so the field holds the latest comparison.
        lastResult = new AppCompareResult(null, null, null, null, permissionResults,
                activityResults, serviceResults, receiverResults, providerResults, otherResults);

        return lastResult;
    }

}
