/*
 * Reads the renderer, vendor, extension and version strings of the current GL context into
 * Gles2InfoView's static fields, then records ETC1 support. GL string queries need a current
 * context, so this has to run on the GL thread.
 */
package com.ixvano.android.ipspeccollector;

import android.opengl.ETC1Util;
import android.opengl.GLES20;

import javax.microedition.khronos.opengles.GL10;

class GlInfoQueryRunnable implements Runnable {
    final Gles2InfoView owner;
    final GL10 gl;

    GlInfoQueryRunnable(Gles2InfoView gles2InfoView, GL10 gl) {
        this.owner = gles2InfoView;
        this.gl = gl;
    }

    @Override
    public void run() {
        Gles2InfoView.renderer = GLES20.glGetString(GLES20.GL_RENDERER);
        Gles2InfoView.vendor = GLES20.glGetString(GLES20.GL_VENDOR);
        Gles2InfoView.extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        Gles2InfoView.spareString = gl.glGetString(GL10.GL_VERSION);
        try {
            Gles2InfoView.etc1Support = Boolean.toString(ETC1Util.isETC1Supported());
        } catch (Throwable nSme) {
            Gles2InfoView.etc1Support = "N/A";
        }
        // Set last, after every other field has been assigned.
        Gles2InfoView.initialized = true;
    }
}
