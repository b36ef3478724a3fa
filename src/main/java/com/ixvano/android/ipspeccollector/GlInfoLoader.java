/*
 * Runs on the GL thread and copies the renderer, vendor and extension strings and the ETC1 support
 * check into GlInfoView's static fields, setting ready last.
 */
package com.ixvano.android.ipspeccollector;

import android.opengl.ETC1Util;

import javax.microedition.khronos.opengles.GL10;

class GlInfoLoader implements Runnable {

    final GlInfoView view;
    final GL10 gl;

    GlInfoLoader(final GlInfoView v, final GL10 g) {
        view = v;
        gl = g;
    }

    public void run() {
        GlInfoView.renderer = gl.glGetString(GL10.GL_RENDERER);
        GlInfoView.vendor = gl.glGetString(GL10.GL_VENDOR);
        GlInfoView.extensions = gl.glGetString(GL10.GL_EXTENSIONS);
        try {
            // If the check throws anything, N/A is stored instead, so run still reaches the ready
            // flag.
            GlInfoView.etc1Supported = ETC1Util.isETC1Supported();
        } catch (Throwable th) { // NOPMD
            GlInfoView.etc1Supported =  AppConstants.NOT_AVAILABLE;
        }
        // Must be the last write: ready is volatile, so a thread that reads it as true also sees
        // the four values written before it.
        GlInfoView.ready = true;
    }
}
