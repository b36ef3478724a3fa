package android.net.sip;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the platform's android.net.sip.SipManager (SDK 35 no longer holds it):
 * only the two support checks the app calls, answered from the device's PackageManager features
 * as the platform did.
 */
public class SipManager {

    private SipManager() {
    }

    public static boolean isApiSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP);
    }

    public static boolean isVoipSupported(Context context) {
        return isApiSupported(context)
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP_VOIP);
    }
}
