/*
 * Runs on the GL thread and copies the renderer, vendor and extension strings and ETC1 support
 * into the static fields of Gles3InfoViewCompat. It sets initialized last, which GL3PollHandler
 * polls.
 */
package com.ixvano.android.ipspeccollector;

import android.opengl.ETC1Util;
import android.opengl.GLES20;

class Gles3InfoLoaderCompat implements Runnable {
    final Gles3InfoViewCompat owner;

    Gles3InfoLoaderCompat(Gles3InfoViewCompat owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
         /* running on GL Thread. */
        Gles3InfoViewCompat.renderer = GLES20.glGetString(GLES20.GL_RENDERER);
        Gles3InfoViewCompat.vendor = GLES20.glGetString(GLES20.GL_VENDOR);
        Gles3InfoViewCompat.extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        try {
            Gles3InfoViewCompat.etc1Support = ETC1Util.isETC1Supported();
        } catch (Throwable t) {
            // Any Throwable stores the text N/A in place of a Boolean, so readers must handle both
            // types.
            Gles3InfoViewCompat.etc1Support = "N/A";
        }
        // The volatile write comes after the other fields, so a thread that sees true also sees
        // them.
        Gles3InfoViewCompat.initialized = true;
    }
}
