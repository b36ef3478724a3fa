/*
 * GL surface view that acts as its own renderer. When the surface is created, it queues a
 * GlInfoLoader onto the GL thread to fill the static fields, which other threads read once ready
 * turns true. Drawing and resizing do nothing.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@SuppressLint("ViewConstructor")
public class GlInfoView extends GLSurfaceView implements GLSurfaceView.Renderer {
    /**
     * Static, so the values outlive the view and are shared by every instance; a later surface
     * overwrites them.
     */
    public static String renderer;
    public static String vendor;
    public static String extensions;
    public static Object etc1Supported;
    public static volatile boolean ready;
    public GlInfoView(final Context context) {
        super(context);
        setRenderer(this);
    }

    public void onDrawFrame(final GL10 gl) {
    }

    public void onSurfaceChanged(final GL10 gl, final int width, final int height) {
    }

    public void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
        // GLスレッド上でGLの情報を取得する
        queueEvent(new GlInfoLoader(this, gl));
    }
}
