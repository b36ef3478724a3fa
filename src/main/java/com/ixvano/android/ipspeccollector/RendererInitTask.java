package com.ixvano.android.ipspeccollector;

import android.opengl.EGL14;
import android.opengl.EGLConfig;

class RendererInitTask implements Runnable {
    final EglConfigSurfaceView eglHelper;

    RendererInitTask(EglConfigSurfaceView eglHelper) {
        this.eglHelper = eglHelper;
    }

    /**
     * configsLoaded is set only after a complete pass. Every early return leaves it false, so
     * InitHandler waits out its 200 retries.
     */
    @Override
    public void run() {
        if (!this.eglHelper.initDisplay()) {
            return;
        }

        EglConfigSurfaceView.eglVendor = EGL14.eglQueryString(this.eglHelper.display, EGL14.EGL_VENDOR);
        EglConfigSurfaceView.eglExtensions = EGL14.eglQueryString(this.eglHelper.display, EGL14.EGL_EXTENSIONS);
        EGLConfig[] configs = this.eglHelper.getConfigs();
        if (configs == null) {
            // The display is terminated on the failure path as well as on success.
            this.eglHelper.terminateDisplay();
            return;
        }

        this.eglHelper.loadConfigAttributes(configs);
        this.eglHelper.terminateDisplay();
        EglConfigSurfaceView.configsLoaded = true;
    }
}
