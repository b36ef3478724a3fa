/*
 * Runs on the GL thread and copies the renderer, vendor and extension strings and ETC1 support
 * into the static fields of Gles3InfoView24. It sets initialized last, which GL32PollHandler
 * polls.
 */
package com.ixvano.android.ipspeccollector;

import android.opengl.ETC1Util;
import android.opengl.GLES20;

class Gles3InfoLoader24 implements Runnable {
    final Gles3InfoView24 owner;

    Gles3InfoLoader24(Gles3InfoView24 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
         /* running on GL Thread. */
        Gles3InfoView24.renderer = GLES20.glGetString(GLES20.GL_RENDERER);
        Gles3InfoView24.vendor = GLES20.glGetString(GLES20.GL_VENDOR);
        Gles3InfoView24.extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        try {
            Gles3InfoView24.etc1Support = ETC1Util.isETC1Supported();
        } catch (Throwable t) {
            // Any Throwable stores the text N/A in place of a Boolean.
            Gles3InfoView24.etc1Support = "N/A";
        }
        // The volatile write comes after the other fields, so a thread that sees true also sees
        // them.
        Gles3InfoView24.initialized = true;
    }
}
