/*
 * Requests an OpenGL ES 3 context and acts as its own renderer. On surface creation, it queues a
 * Gles3InfoLoader onto the GL thread to fill the static fields; the resize and draw callbacks do
 * nothing.
 */
package com.ixvano.android.ipspeccollector;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@TargetApi(18)
public class Gles3InfoView extends GLSurfaceView implements GLSurfaceView.Renderer {
    /**
     * The loader writes this volatile flag last, so GL31PollHandler may read the other fields once
     * it sees true.
     */
    public static volatile boolean initialized = false;
    public static String renderer = null;
    public static String vendor = null;
    public static String extensions = null;
    public static Object etc1Support = null;

    public Gles3InfoView(Context context) {
        super(context);
        // GLSurfaceView requires the client version to be set before setRenderer.
        super.setEGLContextClientVersion(3);
        setRenderer(this);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        /* dummy */
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        /* running on GL Thread. */
        this.queueEvent(new Gles3InfoLoader(this));
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        /* dummy */
    }
}
