/*
 * Reports location-related capabilities: which providers LocationManager exposes, the GNSS
 * hardware model and year, the location power-save mode, and whether any network offers SUPL. Each
 * public method carries a CollectInfo id under the LOCATION tab. It returns a value, a Boolean, or
 * "-" when the API level is too low or data is missing. The methods stand alone, except that
 * hasActiveNetwork first calls hasLocationProviders and returns "-" when no provider exists.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector2.R;

import java.util.List;

@TabInfo(category = Category.LOCATION)
public class LocationCollector {
    private static final String accuracyFine = "ACCURACY_FINE";
    private static final String accuracyCoarse = "ACCURACY_COARSE";
    private static final String powerHigh = "POWER_HIGH";
    private static final String powerMedium = "POWER_MEDIUM";
    private static final String powerLow = "POWER_LOW";

    private LocationProvider findGpsProvider(Context context) {
        LocationProvider provider = null;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(null != locationManager) {
            provider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
        }
        return provider;
    }

    private LocationProvider findNetworkProvider(Context context) {
        LocationProvider provider = null;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if(null != locationManager) {
            provider = locationManager.getProvider(LocationManager.NETWORK_PROVIDER);
        }
        return provider;
    }

    @CollectInfo(id=19518)
    public Object getGnssHardwareModel(Context context ) {
        // O_MR1 is API 27, so the manager is queried only from API 28, where
        // getGnssHardwareModelName exists; its result is passed through unchanged.
        if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1  ) {
            return "-";
        }
        LocationManager locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager.getGnssHardwareModelName();
    }

    @CollectInfo(id=19519)
    public Object getGnssYearOfHardware2(Context context) {
        // Same API 28 gate; the hardware year comes back as a boxed int.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return "-";
        }
        LocationManager locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager.getGnssYearOfHardware();
    }

    @CollectInfo(id=5002, replace = 1)
    public Object hasLocationProviders(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Yields true for a non-null, non-empty provider list and false otherwise; whether a
        // provider is enabled plays no part.
        List<String> providers = locationManager.getAllProviders();
        if(null != providers && 0 != providers.size() ) {
            return true;
        } else {
            return false;
        }
    }

    @CollectInfo(id=19521)
    public Object getLocationPowerMode(Context context) {
        String value = "-";
        // getLocationPowerSaveMode needs API 28, hence the same gate as the GNSS methods.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            return value;
        }

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return value;
        }
        // Each known PowerManager mode constant becomes its name, and an unlisted value leaves the
        // "-" set above.
        switch (powerManager.getLocationPowerSaveMode()) {
            case PowerManager.LOCATION_MODE_NO_CHANGE:
                value = "NO_CHANGE"; // 通常の取り扱い
                break;
            case PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF:
                value = "GPS_DISABLED_WHEN_SCREEN_OFF";
                break;
            case PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF:
                value = "ALL_DISABLED_WHEN_SCREEN_OFF";
                break;
            case PowerManager.LOCATION_MODE_FOREGROUND_ONLY:
                value = "FOREGROUND_ONLY";
                break;
            case PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF:
                value = "THROTTLE_REQUESTS_WHEN_SCREEN_OFF";
                break;
            default:
                break;
        }
        return value;
    }

    @CollectInfo(id=5009)
    public Object hasActiveNetwork(Context context) {
        String notsupported ="-";
        // The cast unboxes the Boolean that hasLocationProviders returns; without any provider
        // SUPL is not reported.
        if(!(boolean)this.hasLocationProviders(context)) {
            return notsupported;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Below API 23 the legacy per-type query for TYPE_MOBILE_SUPL is used; from 23 each
        // network's capabilities are checked for SUPL.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            NetworkInfo suplInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_SUPL);
            // A null NetworkInfo means the device has no such network type; an existing but
            // unavailable one falls through to "-" at the end.
            if(null == suplInfo) {
                return notsupported;
            } else if (suplInfo.isAvailable()) {
                return context.getString(R.string.supported);
            }
        } else {
            Network[] networks = connectivityManager.getAllNetworks();
            // The first network that carries NET_CAPABILITY_SUPL decides; getNetworkCapabilities
            // can return null for a network that is no longer known, so null entries are skipped.
            for (int i = 0; i < networks.length; i++) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(networks[i]);
                if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_SUPL)) {
                    return context.getString(R.string.supported);
                }
            }
        }
        return notsupported;
    }

    @CollectInfo(id=5004, replace = 2)
    public Object hasGpsProvider(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // getProvider returns null for a provider the device lacks, so presence maps to true and
        // absence to false.
        LocationProvider provider = locationManager.getProvider(LocationManager.GPS_PROVIDER);
        if(null != provider) {
            return true;
        } else {
            return false;
        }
    }

    @CollectInfo(id=5005, replace = 2)
    public Object hasNetworkProvider(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Same presence test for the network provider.
        LocationProvider provider = locationManager.getProvider(LocationManager.NETWORK_PROVIDER);
        if(null != provider) {
            return true;
        } else {
            return false;
        }
    }

    @CollectInfo(id=5006, replace = 2)
    public Object hasPassiveProvider(Context context) {
        LocationManager locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Same presence test for the passive provider.
        LocationProvider provider = locationManager.getProvider(LocationManager.PASSIVE_PROVIDER);
        if(null != provider) {
            return true;
        } else {
            return false;
        }
    }
}
