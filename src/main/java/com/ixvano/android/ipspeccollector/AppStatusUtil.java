/*
 * Reads the isCommercial entry from the bundled appstatus XML properties resource and caches it as
 * a boolean in shared preferences. isCommercial reads only that cached value, so it returns false
 * until saveCommercialFlag has run.
 */
package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ixvano.android.ipspeccollector2.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppStatusUtil {
    private static final String TAG = "AppStatusUtil";

    private AppStatusUtil() {}

    /**
     * Returns null for a null context or name, a missing key, or an unreadable resource; the
     * resource is parsed again on every call.
     */
    static String readStatusProperty(Context ctx, String propertyName) {
        String propValue = null;
        if (ctx == null) return null;
        if (propertyName == null) return null;

        Resources resources = ctx.getResources();
        InputStream propIs = resources.openRawResource(R.raw.appstatus);
        Properties prop = new Properties();
        try {
            prop.loadFromXML(propIs);
            propValue = prop.getProperty(propertyName);
        } catch (IOException e) {
            // unreadable resource: treated as missing
        }
        return propValue;
    }

    public static boolean isCommercial(Context ctx) {
        if (ctx == null) return false;
        final SharedPreferences pref = ctx.getSharedPreferences(
                "com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", Context.MODE_PRIVATE);
        final boolean isCommercialFlag = pref.getBoolean("isCommercial", false);
        if (!isCommercialFlag) return false;
        return true;
    }

    public static void saveCommercialFlag(Context ctx) {
        if (ctx == null) return;
        final SharedPreferences pref = ctx.getSharedPreferences(
                "com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        // parseBoolean ignores case and maps null or any other text to false, so "TRUE" stores
        // true and a missing entry stores false.
        final boolean isCommercialFlag =
                Boolean.parseBoolean( readStatusProperty(ctx, "isCommercial") ); // default: false
        editor.putBoolean("isCommercial", isCommercialFlag);
        editor.commit();
    }
}
