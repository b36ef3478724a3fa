/*
 * Reports device hardware capabilities (Wi-Fi, Wi-Fi Aware and RTT, Bluetooth LE, biometrics,
 * low-latency audio, Ethernet) through public methods that each take a Context and carry a
 * @CollectInfo id. Each method returns an Object: a Boolean or Integer read from PackageManager
 * feature flags or from the Wi-Fi, Wi-Fi Aware, Bluetooth and biometric services, or the string
 * "-" when the API level is too low or a prerequisite feature is absent. The checks hasWifi,
 * hasBluetoothLe, hasWifiAware and hasWifiRtt double as gates that other methods call first. No
 * method reads or writes instance state.
 */
package com.ixvano.android.ipspeccollector.device;

import android.bluetooth.BluetoothAdapter;
import android.companion.BluetoothLeDeviceFilter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.net.wifi.WifiManager;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.rtt.RangingRequest;
import android.os.Build;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.OTHER_DEVICES)
public class HardwareFeatureCollector {

    InputDeviceHelper featureProbe;

    @CollectInfo(id=8009, replace=1)
    public Object hasLowLatencyAudio(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
    }

    @CollectInfo(id=17300, replace=1)
    public Object isBleMultipleAdvertisingSupported(Context context) {
        // hasBluetoothLe returns the string "-" on API 24 and below, and Boolean.TRUE.equals
        // treats that as not-true without a cast; so on API 24 this returns "-" here, and a device
        // lacking FEATURE_BLUETOOTH_LE also gets "-".
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A missing default adapter is reported as false (not supported) rather than "-".
        if (adapter == null) {
            return false;
        }
        return adapter.isMultipleAdvertisementSupported();

    }

    @CollectInfo(id=17301, replace=1)
    public Object isBleOffloadedFilteringSupported(Context context) {
        // Same three steps as isBleMultipleAdvertisingSupported: the LE feature gate, the API
        // gate, then the default adapter, with a null adapter giving false.
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isOffloadedFilteringSupported();

    }

    @CollectInfo(id=17302, replace=1)
    public Object isBleOffloadedScanBatchingSupported(Context context) {
        // Same gating again; only the final adapter query differs.
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isOffloadedScanBatchingSupported();

    }

    @CollectInfo(id=17313, replace=2)
    public Object isWifiP2pSupported(Context context) {
        // API 21 and below give "-"; the Wi-Fi check follows, so a device on API 28 without
        // FEATURE_WIFI also gets "-" and WifiManager is never asked.
        if (Build.VERSION.SDK_INT <= 21) {
            return "-";
        }
        // hasWifi always returns a Boolean, so unboxing it through this cast cannot meet the "-"
        // string.
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isP2pSupported();
    }


    @CollectInfo(id=17314, replace=2)
    public Object isPreferredNetworkOffloadSupported2(Context context) {
        if (Build.VERSION.SDK_INT <= 21) {
            return "-";
        }
        // Same API and Wi-Fi gates as isWifiP2pSupported.
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isPreferredNetworkOffloadSupported();
    }

    @CollectInfo(id=17315, replace=2)
    public Object isTdlsSupported2(Context context) {
        // Same API and Wi-Fi gates as isWifiP2pSupported.
        if (Build.VERSION.SDK_INT <= 21) {
            return "-";
        }
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isTdlsSupported();

    }


    @CollectInfo(id=12004, replace=2)
    public Object hasWifi(Context context) {
        // Has no API gate and never returns "-", which is what lets callers cast its result
        // straight to boolean.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI);
    }

    @CollectInfo(id=19447, replace=2)
    public Object hasWifiAware(Context context) {
        // Returns "-" on API 24 and below; callers that cast this result to boolean check the same
        // bound first.
        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_AWARE);
    }

    @CollectInfo(id=12021, replace=2)
    public Object hasWifiDirect(Context context) {
        // Unlike the other Wi-Fi methods this has no API-level gate; only a missing FEATURE_WIFI
        // yields "-".
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT);
    }

    @CollectInfo(id=19522, replace=2)
    public Object hasWifiPasspoint(Context context) {
        // Passpoint is reported only from API 27; API 26 and below give "-".
        if (Build.VERSION.SDK_INT <= 26) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_PASSPOINT);
    }

    @CollectInfo(id=19524, replace=2)
    public Object hasWifiRtt(Context context) {
        // API 27 and below give "-"; getWifiRttMaxPeers relies on this bound matching its own
        // before it casts the result.
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_RTT);
    }
    @CollectInfo(id=13011, replace=1)
    public Object hasBluetooth(Context context) {
        // No API gate, so the result is always a Boolean.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }

    @CollectInfo(id=13065, replace=1)
    public Object hasBluetoothLe(Context context) {
        // On API 24 and below this returns the string "-", not false, so the BLE methods compare
        // its result with Boolean.TRUE instead of casting it.
        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @CollectInfo(id=17311, replace=2)
    public Object isWifiDeviceToApRttSupported(Context context) {
        if (Build.VERSION.SDK_INT <= 21) {
            return "-";
        }
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        // Reached only on API 22 through 28 here, since 21 and below returned above.
        if(Build.VERSION.SDK_INT < 29) {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            return wm.isDeviceToApRttSupported();
        } else {
            // from API 29 the Wi-Fi RTT system feature is reported instead
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_RTT);
        }
    }

    @CollectInfo(id=17312, replace=2)
    public Object isWifiEnhancedPowerReportingSupported(Context context) {
        if (Build.VERSION.SDK_INT <= 21) {
            return "-";
        }
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isEnhancedPowerReportingSupported();
    }

    @CollectInfo(id=19067, replace=2)
    public Object hasFingerprintSensor(Context context) {
        // Fingerprint support is checked only from API 23; API 22 and below give "-".
        if (Build.VERSION.SDK_INT < 23) {
            return "-";
        }
        return context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    @CollectInfo(id=17310, replace=2)
    public Object isWifi5GHzBandSupported(Context context) {
        if (Build.VERSION.SDK_INT <= 21) {
            return "-";
        }
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.is5GHzBandSupported();

    }

    @CollectInfo(id=19444)
    public Object getBleMaxAdvertisingDataLength(Context context) {
        // Same LE feature and API gates as the boolean BLE queries.
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Unlike the boolean BLE queries, a missing adapter gives "-" here, because no length can
        // be read.
        if (adapter == null) {
            return "-";
        }
        return adapter.getLeMaximumAdvertisingDataLength();
    }

    @CollectInfo(id=19448)
    public Object getWifiAwareMaxMatchFilterLength(Context context) {
        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }
        // The API check above matches hasWifiAware's own bound, so by here it returns a Boolean
        // and the cast never meets "-"; dropping that check would make the cast throw
        // ClassCastException on API 24.
        if(!(boolean)hasWifiAware(context)) {
            return "-";
        }
        WifiAwareManager wa = (WifiAwareManager) context.getSystemService(Context.WIFI_AWARE_SERVICE);
        return wa.getCharacteristics().getMaxMatchFilterLength();
    }

    @CollectInfo(id=20519)
    public Object getWifiMaxNetworkSuggestionsPerApp(Context context) {
        // Network suggestions are reported from API 29; earlier levels give "-" before Wi-Fi is
        // checked.
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.getMaxNumberOfNetworkSuggestionsPerApp();
    }

    @CollectInfo(id=19525)
    public Object getWifiRttMaxPeers(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return "-";
        }
        // Because API 27 and below already returned, hasWifiRtt yields a Boolean here and the cast
        // succeeds; on API 28 with FEATURE_WIFI_RTT the static RangingRequest peer limit is
        // returned as an Integer.
        if(!(boolean)hasWifiRtt(context)) {
            return "-";
        }
        return RangingRequest.getMaxPeers();
    }

    @CollectInfo(id=19449)
    public Object getWifiAwareMaxServiceNameLength(Context context) {
        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }
        // Same ordering as getWifiAwareMaxMatchFilterLength: the API check keeps "-" away from the
        // boolean cast.
        if(!(boolean)hasWifiAware(context)) {
            return "-";
        }
        WifiAwareManager wa = (WifiAwareManager) context.getSystemService(Context.WIFI_AWARE_SERVICE);
        return wa.getCharacteristics().getMaxServiceNameLength();
    }

    @CollectInfo(id=19450)
    public Object getWifiAwareMaxServiceSpecificInfoLength(Context context) {
        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }
        // Same ordering as getWifiAwareMaxMatchFilterLength: the API check keeps "-" away from the
        // boolean cast.
        if(!(boolean)hasWifiAware(context)) {
            return "-";
        }
        WifiAwareManager wa = (WifiAwareManager) context.getSystemService(Context.WIFI_AWARE_SERVICE);
        return wa.getCharacteristics().getMaxServiceSpecificInfoLength();
    }

    @CollectInfo(id=19440)
    public Object getBleRenamePrefixLengthLimit(Context context) {
        // Same LE feature and API gates as the other BLE methods; the limit itself comes from a
        // static call, so no adapter is consulted.
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if(Build.VERSION.SDK_INT <= 24) {
            return "-";
        }
        new BluetoothLeDeviceFilter.Builder().build();
        return BluetoothLeDeviceFilter.getRenamePrefixLengthLimit();
    }

    @CollectInfo(id=20525, replace=2)
    public Object canAuthenticateBiometric(Context context) {
        // Biometric status is read from API 29; earlier levels give "-".
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        BiometricManager bm = (BiometricManager)context.getSystemService(Context.BIOMETRIC_SERVICE);

        // True only for BIOMETRIC_SUCCESS; any other status code, such as no hardware or nothing
        // enrolled, gives false.
        return (bm.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS);
    }

    @CollectInfo(id=20520, replace=2)
    public Object isWifiEasyConnectSupported(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        // Same API 29 and Wi-Fi gates as getWifiMaxNetworkSuggestionsPerApp.
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isEasyConnectSupported();
    }

    @CollectInfo(id=20521, replace=2)
    public Object isWifiEnhancedOpenSupported(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        // Same API 29 and Wi-Fi gates as isWifiEasyConnectSupported.
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isEnhancedOpenSupported();
    }


    @CollectInfo(id=19249, replace=2)
    public Object hasEthernet(Context context) {
        // No API gate, so the result is always a Boolean.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_ETHERNET);
    }

    @CollectInfo(id=20526, replace=2)
    public Object hasFaceAuthentication(Context context) {
        // Face, iris and secure lock screen checks all need API 29 and give "-" below it; the
        // lookup goes through the application context.
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    @CollectInfo(id=20527, replace=2)
    public Object hasIrisAuthentication(Context context) {
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_IRIS);
    }

    @CollectInfo(id=19441, replace=2)
    public Object isBleLe2MPhySupported(Context context) {
        // The LE PHY and advertising queries here and below follow the same three steps: the LE
        // feature gate, the API gate, then the default adapter, with a null adapter reported as
        // false.
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isLe2MPhySupported();

    }

    @CollectInfo(id=19442, replace=2)
    public Object isBleLeCodedPhySupported(Context context) {
        // Same three steps as isBleLe2MPhySupported.
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isLeCodedPhySupported();

    }


    @CollectInfo(id=19443, replace=2)
    public Object isBleExtendedAdvertisingSupported(Context context) {
        // Same three steps as isBleLe2MPhySupported.
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isLeExtendedAdvertisingSupported();

    }

    @CollectInfo(id=19445, replace=2)
    public Object isBlePeriodicAdvertisingSupported(Context context) {
        // Same three steps as isBleLe2MPhySupported.
        if(!Boolean.TRUE.equals(hasBluetoothLe(context))) {
            return "-";
        }

        if (Build.VERSION.SDK_INT <= 24) {
            return "-";
        }

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isLePeriodicAdvertisingSupported();

    }

    @CollectInfo(id=20529, replace=2)
    public Object hasSecureLockScreen(Context context) {
        // Needs API 29 like the face and iris checks; API 28 and below give "-".
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        return context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SECURE_LOCK_SCREEN);

    }

    @CollectInfo(id=20522, replace=2)
    public Object isWifiWpa3SaeSupported(Context context) {
        // WPA3 SAE needs API 29 and FEATURE_WIFI; missing either gives "-".
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isWpa3SaeSupported();
    }

    @CollectInfo(id=20523, replace=2)
    public Object isWifiWpa3SuiteBSupported(Context context) {
        // Same gates as isWifiWpa3SaeSupported; only the WifiManager query differs.
        if (Build.VERSION.SDK_INT < 29) {
            return "-";
        }
        if(!(boolean)hasWifi(context)) {
            return "-";
        }
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wm.isWpa3SuiteBSupported();
    }





}
