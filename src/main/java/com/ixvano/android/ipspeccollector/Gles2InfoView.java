/*
 * Creates a GLSurfaceView that requests an OpenGL ES 2 context and acts as its own renderer. When
 * the surface is created, it queues a GlInfoQueryRunnable onto the GL thread. The public static
 * fields hold shared results for other classes to read, and initialized is volatile so its change
 * is seen across threads.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@TargetApi(8)
public class Gles2InfoView extends GLSurfaceView implements GLSurfaceView.Renderer {
    public static volatile boolean initialized = false;
    public static String renderer = null;
    public static String vendor = null;
    public static String extensions = null;
    public static Object etc1Support = null;

    public static String spareString = null;

    public Gles2InfoView(Context context) {
        super(context);
        // GLSurfaceView requires the client version to be set before setRenderer.
        super.setEGLContextClientVersion(2);
        setRenderer(this);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        /* dummy */
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        /* running on GL Thread. */
        this.queueEvent(new GlInfoQueryRunnable(this, gl));
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        /* dummy */
    }
}
