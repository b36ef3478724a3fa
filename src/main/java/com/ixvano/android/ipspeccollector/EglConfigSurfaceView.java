/*
 * Uses a GLSurfaceView that draws nothing to get a GL thread, where the device's EGL configs are
 * listed and every attribute of each config is read into static fields shared across instances.
 * onSurfaceCreated queues a RendererInitTask onto that thread. getConfigs and loadConfigAttributes
 * both use the display that initDisplay stores, so initDisplay has to succeed first.
 * terminateDisplay releases that display.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * EGLコンフィグの一覧と属性値を取得するためのGLSurfaceView。
 */
@TargetApi(17)
public class EglConfigSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    /**
     * Capacity of the array handed to eglGetConfigs; configs beyond this many are not returned.
     */
    static final int MAX_CONFIGS = 507;
    public static int configCount;
    public static volatile boolean configsLoaded;
    public static List<ArrayList<EglConfigAttribInfo>> configAttributes;
    public static String eglVendor;
    public static String eglExtensions;
    EGLDisplay display;

    public EglConfigSurfaceView(Context context) {
        super(context);
        setRenderer(this);
    }

    void loadConfigAttributes(EGLConfig[] configs) {
        // Replaced on every call, so results from an earlier run are dropped rather than appended.
        configAttributes = new ArrayList<ArrayList<EglConfigAttribInfo>>();
        for (int i = 0; i < configs.length; i++) {
            if (configs[i] != null) {
                List<EglConfigAttribInfo> attrInfoList
                                             = new ConfigAttributeList(this);
                int attribName;
                for (EglConfigAttribInfo attrInfoItem : attrInfoList) {
                    int[] value = new int[1];
                    attribName = attrInfoItem.getAttribKey().intValue();
                    Integer value0 = null;
                    // A failed query leaves value0 null, so each attribute ends up with either its
                    // value or null.
                    boolean ret = EGL14.eglGetConfigAttrib(display, configs[i],
                                    attribName, value, 0);
                    if (ret) {
                        value0 = value[0];
                    }
                    attrInfoItem.setValue(value0);
                }
                // The cast needs ConfigAttributeList to be an ArrayList subtype. Null configs are
                // skipped, so list indexes match config indexes only when none are null.
                configAttributes.add((ArrayList<EglConfigAttribInfo>)
                                     attrInfoList);
            }
        }
    }

    EGLConfig[] getConfigs() {
        int[] configCountValue = new int[1];
        EGLConfig[] configs = new EGLConfig[MAX_CONFIGS];
        // num_config is written into configCountValue; on failure null is returned and configCount
        // keeps its old value.
        if (!EGL14.eglGetConfigs(display, configs, 0,
                                 configs.length, configCountValue, 0)) {
            return null;
        }
        configCount = configCountValue[0];
        // Trims the fixed-size array to the real count: if 30 configs come back, the returned
        // array has 30 entries and no trailing nulls.
        configs = Arrays.copyOf(configs, configCount);
        return configs;
    }

    boolean initDisplay() {
        int[] version = new int[1];
        int[] subVersion = new int[1];
        // Takes the display of the calling thread's current context, so this only finds a display
        // on a thread with a current EGL context, such as the GL thread reached through
        // queueEvent.
        display = EGL14.eglGetCurrentDisplay();
        if (display == null) {
            return false;
        }
        if (!EGL14.eglInitialize(display, version, 0, subVersion, 0)) {
            // Releases the display again when initialization fails, before reporting false.
            terminateDisplay();
            return false;
        }
        return true;
    }

    void terminateDisplay() {
        EGL14.eglTerminate(display);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, javax.microedition.khronos.egl.EGLConfig gl_config) {
        // Runs the init task on the GL thread, where an EGL context is current, instead of on the
        // UI thread that called this.
        queueEvent(new RendererInitTask(this));
    }
}
