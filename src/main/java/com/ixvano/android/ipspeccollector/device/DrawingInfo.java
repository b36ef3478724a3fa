/*
 * Exposes graphics values gathered elsewhere as collectable entries. Most getters read static
 * fields that Gles2InfoView, GlInfoView, Gles3InfoViewCompat, Gles3InfoView, Gles3InfoView24 and
 * EglConfigSurfaceView fill in. Every getter except the two AEP checks first tests a flag on one
 * of those classes (initialized, ready or configsLoaded) and returns "-" while it is false. Those
 * views therefore have to run and set their flags before collection, or the entries stay "-".
 * Extension strings are reshaped by sortLines and EGL config groups by joinGroups, while the ETC1
 * check and the AEP checks ask the platform at call time.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.opengl.ETC1Util;
import android.text.TextUtils;

import com.ixvano.android.ipspeccollector.EglConfigAttribInfo;
import com.ixvano.android.ipspeccollector.EglConfigSurfaceView;
import com.ixvano.android.ipspeccollector.Gles2InfoView;
import com.ixvano.android.ipspeccollector.Gles3InfoView;
import com.ixvano.android.ipspeccollector.Gles3InfoView24;
import com.ixvano.android.ipspeccollector.Gles3InfoViewCompat;
import com.ixvano.android.ipspeccollector.GlInfoView;
import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.annotations.TabInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@TabInfo(category = Category.DRAWING)
public class DrawingInfo {
    /**
     * Joins each attribute name to its value text in joinGroups output, so an attribute with value
     * 8 becomes its name followed by "=8".
     */
    private static final String KEY_VALUE_SEPARATOR = "=";
    /**
     * Delimiter for sortLines: a single space is split on literally, so a run of spaces yields
     * empty tokens, which sort to the front.
     */
    private static final String WORD_SEPARATOR = " ";

    // Splits a space-separated list and returns its sorted entries one per line.
    private String sortLines(String str) {
        // A null string is reported as "-", the same marker the getters use when a view's flag is
        // unset.
        if (str == null) {
            return "-";
        }
        String[] split = str.split(WORD_SEPARATOR);
        // Sorts in String natural order, so uppercase letters precede lowercase; e.g. "b a C"
        // becomes "C\na\nb".
        Arrays.sort(split);
        return TextUtils.join("\n", split);
    }

    @CollectInfo(id = 13051)
    public Object getDisplayResolution(Context context) {
        // The four Gles2InfoView getters share one gate: while initialized is false they return
        // "-" even if the other fields already hold values.
        return !Gles2InfoView.initialized ? "-" : Gles2InfoView.renderer;
    }

    @CollectInfo(id = 13050)
    public Object getDisplayDensity(Context context) {
        return !Gles2InfoView.initialized ? "-" : Gles2InfoView.vendor;
    }

    @CollectInfo(id = 13052)
    public Object getDisplayModes(Context context) {
        // Gles2InfoView.extensions is read as one space-separated string; sortLines turns it into
        // one sorted entry per line.
        return !Gles2InfoView.initialized ? "-" : sortLines(Gles2InfoView.extensions);
    }

    @CollectInfo(id = 13053, replace = 2)
    public Object getDisplayMode(Context context) {
        return !Gles2InfoView.initialized ? "-" : Gles2InfoView.etc1Support;
    }

    @CollectInfo(id = 13055)
    public Object getRendererVersion(Context context) {
        // These three report "-" unless EglConfigSurfaceView.configsLoaded is true, whatever the
        // name and attribute fields hold.
        return !EglConfigSurfaceView.configsLoaded ? "-" : EglConfigSurfaceView.eglVendor;
    }

    @CollectInfo(id = 13057)
    public Object getRendererNames(Context context) {
        return !EglConfigSurfaceView.configsLoaded ? "-" : sortLines(EglConfigSurfaceView.eglExtensions);
    }

    @CollectInfo(id = 13058)
    public Object getRendererFeatures(Context context) {
        // Each inner list becomes one block ending in "///"; joinGroups gives the exact layout.
        return !EglConfigSurfaceView.configsLoaded ? "-" : joinGroups(EglConfigSurfaceView.configAttributes);
    }

    // Formats each group as name=value lines, every group followed by "///".
    String joinGroups(List<ArrayList<EglConfigAttribInfo>> list) {
        StringBuilder sb = new StringBuilder();
        for (List<EglConfigAttribInfo> group : list) {
            // Raw list of the formatted strings; TextUtils.join uses each element's text, so only
            // the name=value strings reach the output.
            ArrayList arrayList = new ArrayList();
            for (EglConfigAttribInfo eglConfigAttribInfo : group) {
                arrayList.add(eglConfigAttribInfo.getName() + KEY_VALUE_SEPARATOR + eglConfigAttribInfo.getValueText());
            }
            // Example: groups [(A,1),(B,2)] and [(C,3)] give "A=1\nB=2\n///C=3\n///", because the
            // newline comes before "///" and the next block starts right after it. trim removes
            // only whitespace, so the final "///" stays. The outer list must not be null, and an
            // empty one yields an empty string.
            sb.append(TextUtils.join("\n", arrayList) + "\n");
            sb.append("///");
        }
        return sb.toString().trim();
    }

    @CollectInfo(id = 13016, replace = 2)
    public Object isEtc1Supported(Context context) {
        // The flag only gates the call; the answer comes from ETC1Util at call time, not from a
        // field stored by GlInfoView.
        return !GlInfoView.ready ? "-" : Boolean.valueOf(ETC1Util.isETC1Supported());
    }

    @CollectInfo(id = 13015)
    public Object getGlExtensions(Context context) {
        return !GlInfoView.ready ? "-" : sortLines(GlInfoView.extensions);
    }

    @CollectInfo(id = 13014)
    public Object getGlVendor(Context context) {
        return !GlInfoView.ready ? "-" : GlInfoView.renderer;
    }

    @CollectInfo(id = 13013)
    public Object getGlRenderer(Context context) {
        return !GlInfoView.ready ? "-" : GlInfoView.vendor;
    }

    @CollectInfo(id = 13069)
    public Object getAudioFormats(Context context) {
        // Same pattern for Gles3InfoViewCompat: all four getters report "-" until its initialized
        // flag is true.
        return !Gles3InfoViewCompat.initialized ? "-" : sortLines(Gles3InfoViewCompat.extensions);
    }

    @CollectInfo(id = 13070, replace = 2)
    public Object getAudioCodecs(Context context) {
        return !Gles3InfoViewCompat.initialized ? "-" : Gles3InfoViewCompat.etc1Support;
    }

    @CollectInfo(id = 13068)
    public Object getAudioChannels(Context context) {
        return !Gles3InfoViewCompat.initialized ? "-" : Gles3InfoViewCompat.renderer;
    }

    @CollectInfo(id = 13067)
    public Object getAudioSampleRates(Context context) {
        return !Gles3InfoViewCompat.initialized ? "-" : Gles3InfoViewCompat.vendor;
    }

    @CollectInfo(id = 18231)
    public Object getBluetoothAddresses(Context context) {
        // The four Gles3InfoView getters are gated on Gles3InfoView.initialized in the same way.
        return !Gles3InfoView.initialized ? "-" : Gles3InfoView.vendor;
    }

    @CollectInfo(id = 18232)
    public Object getBluetoothDevices(Context context) {
        return !Gles3InfoView.initialized ? "-" : Gles3InfoView.renderer;
    }

    @CollectInfo(id = 18233)
    public Object getBluetoothProfiles(Context context) {
        return !Gles3InfoView.initialized ? "-" : sortLines(Gles3InfoView.extensions);
    }

    @CollectInfo(id = 18234, replace = 2)
    public Object getBluetoothVersion(Context context) {
        return !Gles3InfoView.initialized ? "-" : Gles3InfoView.etc1Support;
    }

    @CollectInfo(id = 18235, replace = 2)
    public Object hasAepSupport(Context context) {
        // Asks the application context's PackageManager for the OpenGL ES extension pack feature.
        // Unlike the getters above, it needs no view to have run, and hasAepFeature performs the
        // identical query.
        return Boolean.valueOf(context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.opengles.aep"));
    }

    @CollectInfo(id = 19303)
    public Object getNetworkOperators(Context context) {
        // The four Gles3InfoView24 getters are gated on Gles3InfoView24.initialized in the same
        // way.
        return !Gles3InfoView24.initialized ? "-" : Gles3InfoView24.vendor;
    }

    @CollectInfo(id = 19304)
    public Object getNetworkSignals(Context context) {
        return !Gles3InfoView24.initialized ? "-" : Gles3InfoView24.renderer;
    }

    @CollectInfo(id = 19305)
    public Object getNetworkInterfaces(Context context) {
        return !Gles3InfoView24.initialized ? "-" : sortLines(Gles3InfoView24.extensions);
    }

    @CollectInfo(id = 19306, replace = 2)
    public Object getNetworkTypes(Context context) {
        return !Gles3InfoView24.initialized ? "-" : Gles3InfoView24.etc1Support;
    }

    @CollectInfo(id = 19307, replace = 2)
    public Object hasAepFeature(Context context) {
        return Boolean.valueOf(context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.opengles.aep"));
    }
}
