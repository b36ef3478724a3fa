/*
 * Reports NFC features under the NFC tab, from PackageManager system-feature flags and, for secure
 * NFC, from the default NfcAdapter. hasNfc reports the base FEATURE_NFC flag. Every other method
 * returns "-" when the API level is below the one its feature needs or the base flag is absent, so
 * only devices with NFC get true or false for the sub-features.
 */
package com.ixvano.android.ipspeccollector.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

@TabInfo(category = Category.NFC)
public class NfcCollector {

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    NfcAdapter getNfcAdapter(Context context) {
        return NfcAdapter.getDefaultAdapter(context);
    }

    /**
     * The Boolean is returned as an Object, so each caller casts it back before negating.
     */
    private Object hasNfcSystemFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    @CollectInfo(id=6002, replace = 2)
    public Object hasNfc(Context context) {
        return hasNfcSystemFeature(context);
    }

    @CollectInfo(id = 6012, replace = 2)
    public Object hasHceFeature(Context context) {
        // Host card emulation is checked from API 19 (KitKat).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return "-";
        }
        if( !(Boolean)hasNfcSystemFeature(context)) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    @CollectInfo(id = 19247, replace = 2)
    public Object hasHcefFeature(Context context) {
        // NFC-F host card emulation is checked from API 24 (N).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return "-";
        }
        if( !(Boolean)hasNfcSystemFeature(context)) {
            return "-";
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION_NFCF);
    }

    @CollectInfo(id = 20515, replace = 2)
    public Object hasBeamFeature(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        if (!(Boolean) hasNfcSystemFeature(context)) {
            return "-";
        }
        // The feature is looked up by this literal name, so it matches only a feature declared
        // under exactly this string.
        return context.getPackageManager().hasSystemFeature("android.sofware.nfc.beam");
    }

    @CollectInfo(id = 20516, replace = 2)
    public Object hasEseFeature(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        if (!(Boolean) hasNfcSystemFeature(context)) {
            return "-";
        }
        // Off-host card emulation through an eSE is checked from API 29.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_OFF_HOST_CARD_EMULATION_ESE);
    }

    @CollectInfo(id = 20517, replace = 2)
    public Object hasUiccFeature(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        if (!(Boolean) hasNfcSystemFeature(context)) {
            return "-";
        }
        // Off-host card emulation through a UICC is checked from API 29.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_OFF_HOST_CARD_EMULATION_UICC);
    }

    @CollectInfo(id = 20518, replace = 2)
    public Object checkSecureNfc(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        if (!(Boolean) hasNfcSystemFeature(context)) {
            return "-";
        }
        // isSecureNfcSupported exists from API 29; the default adapter is asked only when
        // FEATURE_NFC is present.
        return NfcAdapter.getDefaultAdapter(context).isSecureNfcSupported();
    }

}
