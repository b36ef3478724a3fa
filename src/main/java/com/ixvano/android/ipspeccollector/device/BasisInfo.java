/*
 * Gathers basic device facts for the BASIS category: build fields, CPU ABIs, memory and storage
 * sizes, system features, fonts, telephony and eUICC capabilities, and the settings actions no
 * activity can handle. Each annotated method reads one value from Build, PackageManager, a system
 * service or a static platform API and returns it as an Object. Version-gated methods return "-"
 * below the API level they need, feature checks return booleans, and list results are joined into
 * single strings with ",\n" or newlines. The only shared inputs are the KILOBYTE constant and two
 * static fields read from GlInfoView.
 */
package com.ixvano.android.ipspeccollector.device;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.fonts.Font;
import android.graphics.fonts.SystemFonts;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.security.ConfirmationPrompt;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccInfo;
import android.telephony.euicc.EuiccManager;
import android.telephony.mbms.DownloadRequest;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.ixvano.android.ipspeccollector.GlInfoView;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@TabInfo(category = Category.BASIS)
public class BasisInfo {
    /**
     * Binary unit for byte conversions; KILOBYTE * KILOBYTE is 1,048,576, so results are in
     * mebibytes.
     */
    private static final int KILOBYTE = 1024;

    @CollectInfo(id = 19200)
    public Object getBoard() {
        return Build.BOARD;
    }

    @CollectInfo(id = 1003)
    public Object getDisplayVersion(Context context) {
        return Build.DISPLAY;
    }

    @CollectInfo(id = 1002)
    public Object getOsVersion2(Context context) {
        return Build.VERSION.RELEASE;
    }

    @CollectInfo(id = 1005)
    public Object getCpuAbi(Context context) {
        // From API 21 the ABI comes from SUPPORTED_ABIS, whose first entry is the most preferred;
        // the older CPU_ABI field is read only on earlier releases.
        if (Build.VERSION.SDK_INT >= 21) {
            return Build.SUPPORTED_ABIS[0];
        } else {
            return Build.CPU_ABI;
        }

    }

    @CollectInfo(id = 1006)
    public Object getCpuAbi2(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Returns the second-preferred ABI, or "-" when the device lists only one; for
            // example, an array holding only "arm64-v8a" gives "-".
            return Build.SUPPORTED_ABIS.length > 1 ? Build.SUPPORTED_ABIS[1] : "-";
        } else {
            return Build.CPU_ABI2;
        }
    }

    @CollectInfo(id = 1007)
    public Object getBuildId(Context context) {
        return Build.ID;
    }

    @CollectInfo(id = 1008)
    public Object getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    @CollectInfo(id = 1009)
    public Object getModel(Context context) {
        return Build.MODEL;
    }

    @CollectInfo(id = 1010)
    public Object getProduct(Context context) {
        return Build.PRODUCT;
    }

    @CollectInfo(id = 19501, replace = 2)
    public Object hasEuiccFeature(Context context) {
        // API 28 is written as a literal here and in the other eUICC, MBMS and confirmation-prompt
        // checks; below it these methods return "-".
        if (Build.VERSION.SDK_INT < 28) {
             return "-";
         } else {
             PackageManager manager = context.getPackageManager();
             return manager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC);
        }
    }

    @CollectInfo(id = 19503)
    public Object getEid2(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        } else {
            EuiccManager manager = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
            return manager.getEid();
        }
    }

    @CollectInfo(id = 19502)
    public Object getEuiccOsVersion(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        } else {
            EuiccManager euicc = (EuiccManager) context.getSystemService(Context.EUICC_SERVICE);
            EuiccInfo info = euicc.getEuiccInfo();
            // getEuiccInfo can return null, and in that case "-" is reported instead of an OS
            // version.
            if (info == null) {
                return "-";
            }
            return info.getOsVersion();
        }
    }

    @CollectInfo(id = 19505, replace = 2)
    public Object isConfirmationPromptSupported(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        } else {
            return ConfirmationPrompt.isSupported(context);
        }
    }

    @CollectInfo(id = 1019)
    public Object getSystemFeatures(Context context) {
        PackageManager packageManager = context.getPackageManager();
        FeatureInfo[] featureInfo = packageManager.getSystemAvailableFeatures();
        // An empty feature array returns "-" at once; otherwise the feature names are collected.
        if(featureInfo.length == 0) {
            return "-";
        }
        List<String> list = new ArrayList<>();
        for (FeatureInfo feature:featureInfo) {
            // Entries without a name are skipped, since the platform uses a nameless FeatureInfo
            // to describe the OpenGL ES version rather than a named feature.
            if (feature.name != null) {
                list.add(feature.name);
            }
        }
        try {
            // Any exception from sorting is swallowed, which leaves the names in the order the
            // package manager returned them.
            Collections.sort(list);
        } catch (Exception e) {
        }
        // If every entry was nameless, the joined result is the empty string rather than "-".
        return TextUtils.join(",\n", list).trim();
    }

    @CollectInfo(id = 20505)
    public Object getSystemFontFiles(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StringBuilder sb = new StringBuilder();
            // Only each font's file name is kept, one per line, in the order SystemFonts returns
            // them; trim removes the newline after the last name.
            for (Font font : SystemFonts.getAvailableFonts()) {
                sb.append(font.getFile().getName() + '\n');
            }
            return sb.toString().trim();
        } else {
            return "-";
        }
    }

    @CollectInfo(id = 20503, replace = 2)
    public Object hasImsFeature(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PackageManager manager = context.getPackageManager();
            // The IMS feature is checked by its literal name string.
            return manager.hasSystemFeature("android.hardware.telephony.ims");
        } else {
            return "-";
        }
    }

    @CollectInfo(id = 20501, replace = 2)
    public Object getRttSupport(Context context) {
        Context appContext = context.getApplicationContext();
        TelephonyManager manager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        } else {
            return manager.isRttSupported();
        }
    }

    @CollectInfo(id = 1023)
    public Object getRadioVersion(Context context) {
        return Build.getRadioVersion();
    }

    @CollectInfo(id = 20500, replace = 5)
    public Object doesMultiSimConfigTriggerReboot(Context context) {
        Context appContext = context.getApplicationContext();
        TelephonyManager manager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        } else {
            // doesSwitchMultiSimConfigTriggerReboot requires READ_PHONE_STATE, so without that
            // grant "-" is returned instead of making the call.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return "-";
            }
            return manager.doesSwitchMultiSimConfigTriggerReboot();
        }
    }

    @CollectInfo(id = 13020)
    public Object getCollectorState(Context context) {
        // Reads two static fields of GlInfoView. Until its ready flag is true the result is "-",
        // so the value depends on whether that flag has been set before this method runs.
        if (GlInfoView.ready) {
            return GlInfoView.renderer;
        }
        return "-";
    }

    @CollectInfo(id = 1022)
    public Object getDataPartitionSize(Context context) {
        String fullPath = Environment.getDataDirectory().getAbsolutePath();
        StatFs stat = new StatFs(fullPath);
        long block = stat.getBlockSizeLong();
        // Total bytes of the data partition, found as block size times block count.
        long collectMem = block * stat.getBlockCountLong();
        // Dividing by 1,048,576, a power of two, always gives a terminating decimal, so this
        // divide without a rounding mode doesn't throw; the result is then rounded half-up to
        // whole MiB. For example, 4096-byte blocks times 1,000,000 gives 4,096,000,000 bytes,
        // which is 3906.25 and is returned as "3906".
        return new BigDecimal(collectMem).divide(new BigDecimal(KILOBYTE * KILOBYTE)).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }

    @CollectInfo(id = 1024, replace = 5)
    public Object isLowRamDevice2(Context context) {
        // isLowRamDevice exists from API 19, so older releases get "-".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return "-";
        } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
            return activityManager.isLowRamDevice();
        }
    }

    @CollectInfo(id = 19507, replace = 2)
    public Object hasMbmsFeature(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        } else {
            PackageManager manager = context.getPackageManager();
            return manager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_MBMS);
        }
    }

    @CollectInfo(id = 19508)
    public Object getMaxAppIntentSize(Context context) {
        // DownloadRequest's size limits are static values in the MBMS API, which exists only from
        // API 28.
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        } else {
            return DownloadRequest.getMaxAppIntentSize();
        }
    }

    @CollectInfo(id = 19509)
    public Object getMaxDestinationUriSize(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        } else {
            return DownloadRequest.getMaxDestinationUriSize();
        }
    }

    @CollectInfo(id = 1015)
    public Object getMaxHeapSize(Context context) {
        // Maximum heap in MiB, rounded half-up and returned as a BigDecimal; for example,
        // 268,435,456 bytes gives 256.
        return BigDecimal.valueOf( ((double)Runtime.getRuntime().maxMemory()) / 1024d / 1024d).setScale(0, RoundingMode.HALF_UP);
    }

    @CollectInfo(id = 1014)
    public Object getTotalMemory(Context context) {
        long memory;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        memory = memoryInfo.totalMem;
        // Integer division truncates at each step: a totalMem of 3,900,000,000 bytes gives 3808593
        // KiB and then 3719 MiB, which is returned as a String.
        return memory / KILOBYTE / KILOBYTE + "";
    }

    // Lists the settings actions that no activity on the device can handle
    @CollectInfo(id = 1017)
    public Object getSettingsActions(Context context) {
        PackageManager pm = context.getPackageManager();
        StringBuilder requires = new StringBuilder();
        List<String> failedSettings = new ArrayList<String>();
        // Actions given as literal strings are resolved in the same way as the Settings constants.
        Intent[] settings = new Intent[] {
            new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS),
            new Intent(Settings.ACTION_ADD_ACCOUNT),
            new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS),
            new Intent(Settings.ACTION_APN_SETTINGS),
            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
            new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS),
            new Intent(Settings.ACTION_APPLICATION_SETTINGS),
            new Intent("android.settings.BATTERY_SAVER_SETTINGS"),
            new Intent(Settings.ACTION_BLUETOOTH_SETTINGS),
            new Intent(Settings.ACTION_CAPTIONING_SETTINGS),
            new Intent(Settings.ACTION_CAST_SETTINGS),
            new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS),
            new Intent(Settings.ACTION_DATE_SETTINGS),
            new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS),
            new Intent(Settings.ACTION_DISPLAY_SETTINGS),
            new Intent(Settings.ACTION_DREAM_SETTINGS),
            new Intent(Settings.ACTION_HARD_KEYBOARD_SETTINGS),
            new Intent(Settings.ACTION_HOME_SETTINGS),
            new Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS),
            new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS),
            new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS),
            new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS),
            new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS),
            new Intent(Settings.ACTION_LOCALE_SETTINGS),
            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS),
            new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS),
            new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS),
            new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
            new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS),
            new Intent(Settings.ACTION_MEMORY_CARD_SETTINGS),
            new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS),
            new Intent(Settings.ACTION_NFCSHARING_SETTINGS),
            new Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS),
            new Intent(Settings.ACTION_NFC_SETTINGS),
            new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
            new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS),
            new Intent(Settings.ACTION_PRINT_SETTINGS),
            new Intent(Settings.ACTION_PRIVACY_SETTINGS),
            new Intent(Settings.ACTION_QUICK_LAUNCH_SETTINGS),
            new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS),
            new Intent(Settings.ACTION_SEARCH_SETTINGS),
            new Intent(Settings.ACTION_SECURITY_SETTINGS),
            new Intent(Settings.ACTION_SETTINGS),
            new Intent(Settings.ACTION_SHOW_REGULATORY_INFO),
            new Intent(Settings.ACTION_SOUND_SETTINGS),
            new Intent(Settings.ACTION_SYNC_SETTINGS),
            new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
            new Intent(Settings.ACTION_USER_DICTIONARY_SETTINGS),
            new Intent(Settings.ACTION_VOICE_CONTROL_AIRPLANE_MODE),
            new Intent(Settings.ACTION_VOICE_CONTROL_BATTERY_SAVER_MODE),
            new Intent(Settings.ACTION_VOICE_CONTROL_DO_NOT_DISTURB_MODE),
            new Intent(Settings.ACTION_VOICE_INPUT_SETTINGS),
            new Intent(Settings.ACTION_VPN_SETTINGS),
            new Intent(Settings.ACTION_VR_LISTENER_SETTINGS),
            new Intent(Settings.ACTION_WEBVIEW_SETTINGS),
            new Intent(Settings.ACTION_WIFI_IP_SETTINGS),
            new Intent(Settings.ACTION_WIFI_SETTINGS),
            new Intent(Settings.ACTION_WIRELESS_SETTINGS),
            new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS),
            new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS),
            new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES),
            new Intent("android.settings.NIGHT_DISPLAY_SETTINGS"),
            new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE),
            new Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS"),
            new Intent(Settings.ACTION_DATA_USAGE_SETTINGS),
            new Intent(Settings.ACTION_FINGERPRINT_ENROLL),
            new Intent(Settings.ACTION_STORAGE_VOLUME_ACCESS_SETTINGS),
            new Intent("android.settings.APP_NOTIFICATION_BUBBLE_SETTINGS"),
            new Intent("android.settings.APP_SEARCH_SETTINGS"),
            new Intent("android.settings.action.APP_USAGE_SETTINGS"),
            new Intent("android.settings.NOTIFICATION_ASSISTANT_SETTINGS"),
            new Intent("android.settings.PROCESS_WIFI_EASY_CONNECT_URI")
        };
        for (Intent intent : settings) {
            // These two actions take a package: URI naming an app as their data, so that URI is
            // set before the query.
            switch (intent.getAction()) {
                case Settings.ACTION_APPLICATION_DETAILS_SETTINGS:
                case Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                    intent.setData(Uri.parse("package:com.ixvano.android.ipspeccollector"));
                    break;
            }
            // An empty result means no activity handles the action, so the action string is
            // recorded.
            List<ResolveInfo> apps = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (apps.size() == 0) {
                failedSettings.add(intent.getAction());
            }
        }
        // The list is sorted alphabetically; when every action resolves, the result is the empty
        // string.
        Collections.sort(failedSettings);
        return TextUtils.join(",\n", failedSettings).trim();
    }

    @CollectInfo(id = 1701)
    public Object getUserAgent(Context context) {
        // Returns the default WebView user-agent string for this context.
        return WebSettings.getDefaultUserAgent(context);
    }
}
