/*
 * Reads the Vulkan entries from the system's available features and reports the compute version,
 * the hardware level, and a decoded "major.minor.patch" API version. Each collector scans the
 * whole feature list and returns the version of the first entry with the wanted name, or "-" if
 * none matches. The level and version collectors also return "-" below Android N.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.DRAWING)
public class VulkanInfo {
    private static final long delayMillis = 1000l;
    private static final String separator = " : ";

    /**
     * Vulkan コンピュート対応バージョンを取得します。
     *
     * @param context コンテキスト
     * @return バージョン
     */
    @CollectInfo(id = 19469)
    public Object getVulkanComputeVersion(Context context) {
        FeatureInfo[] list =
                context.getApplicationContext().getPackageManager().getSystemAvailableFeatures();
        
        // Unlike the other two collectors, this one has no API-level gate.
        for (FeatureInfo feature : list) {
            // Entries with a null name are skipped, since the OpenGL ES entry in this list has no
            // name.
            if (null != feature.name &&
                    feature.name.equals(PackageManager.FEATURE_VULKAN_HARDWARE_COMPUTE)) {
                    // The int version is returned as it is, boxed to Integer, without decoding.
                    return feature.version;
            }
        }
        return "-";
    }

    /**
     * Vulkan 対応レベルを取得します。
     * 
     * @param context コンテキスト
     * @return Vulkan 対応レベル
     */
    @CollectInfo(id = 19301)
    public Object getVulkanLevel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "-";
        }

        FeatureInfo[] list =
                context.getApplicationContext().getPackageManager().getSystemAvailableFeatures();
        for (FeatureInfo feature : list) {
            if (null != feature.name && feature.name.equals(PackageManager.FEATURE_VULKAN_HARDWARE_LEVEL)) {
                // The raw level number is returned, boxed to Integer.
                return feature.version;
            }
        }
        return "-";
    }

    /**
     * Vulkan バージョンを取得します。
     *
     * @param context コンテキスト
     * @return Vulkan メジャー・マイナー・パッチバージョンをセパレータ付きで文字列化したもの
     */
    @CollectInfo(id = 19300)
    public Object getVulkanVersion(Context context) {
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.N ) {
            return "-";
        }
        FeatureInfo[] list =
                context.getApplicationContext().getPackageManager().getSystemAvailableFeatures();
        for (FeatureInfo feature : list) {
            if (null != feature.name &&
                feature.name.equals(PackageManager.FEATURE_VULKAN_HARDWARE_VERSION)) {
                // 上位10ビットがメジャー、次の10ビットがマイナー、下位12ビットがパッチ
                int major = (feature.version & 0xFFC00000) >>> 22;
                int minor = (feature.version & 0x003FF000) >>> 12;
                int patch = (feature.version & 0x00000FFF);
                // The unsigned shift on the major line fills with zeros, so major stays
                // non-negative even when the top bit is set. For example, 0x00401000 gives major
                // 1, minor 1 and patch 0, which produces "1.1.0".
                return (major + "." + minor + "." + patch);
            }
        }
        return "-";
    }


}
