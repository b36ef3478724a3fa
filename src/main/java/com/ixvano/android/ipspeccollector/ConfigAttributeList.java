/*
 * Builds a fixed, ordered list of EGL config attributes. Each entry is an EglConfigAttribInfo that
 * pairs the attribute's printable name with its EGL14 integer constant, so callers can walk one
 * list to both query and label every attribute. The list is filled completely in the constructor
 * and keeps a reference to the EglConfigSurfaceView it was made for.
 */
package com.ixvano.android.ipspeccollector;

import android.opengl.EGL14;

import java.util.ArrayList;

/**
 * An ArrayList subclass, so after construction it can be iterated, indexed or changed like any
 * other list. All 29 entries exist as soon as the constructor returns.
 */
class ConfigAttributeList extends ArrayList<EglConfigAttribInfo> {
    /**
     * Set once in the constructor and not read anywhere in this class.
     */
    final EglConfigSurfaceView owner;

    ConfigAttributeList(EglConfigSurfaceView paramEglConfigSurfaceView) {
        this.owner = paramEglConfigSurfaceView;

        // EGL_CONFIG_ID is added first, so index 0 always holds the attribute that identifies
        // which config the other values belong to. The remaining 28 entries follow in alphabetical
        // order of name.
        add(new EglConfigAttribInfo("EGL_CONFIG_ID", Integer.valueOf(EGL14.EGL_CONFIG_ID)));
        // Each name string spells out the constant it is paired with, which keeps printed labels
        // in step with the value that is queried. Adding an attribute means supplying both halves
        // in one add call here, in the position it should be listed.
        add(new EglConfigAttribInfo("EGL_ALPHA_MASK_SIZE", Integer.valueOf(EGL14.EGL_ALPHA_MASK_SIZE)));
        add(new EglConfigAttribInfo("EGL_ALPHA_SIZE", Integer.valueOf(EGL14.EGL_ALPHA_SIZE)));
        add(new EglConfigAttribInfo("EGL_BIND_TO_TEXTURE_RGB", Integer.valueOf(EGL14.EGL_BIND_TO_TEXTURE_RGB)));
        add(new EglConfigAttribInfo("EGL_BIND_TO_TEXTURE_RGBA", Integer.valueOf(EGL14.EGL_BIND_TO_TEXTURE_RGBA)));
        add(new EglConfigAttribInfo("EGL_BLUE_SIZE", Integer.valueOf(EGL14.EGL_BLUE_SIZE)));
        add(new EglConfigAttribInfo("EGL_BUFFER_SIZE", Integer.valueOf(EGL14.EGL_BUFFER_SIZE)));
        add(new EglConfigAttribInfo("EGL_COLOR_BUFFER_TYPE", Integer.valueOf(EGL14.EGL_COLOR_BUFFER_TYPE)));
        add(new EglConfigAttribInfo("EGL_CONFORMANT", Integer.valueOf(EGL14.EGL_CONFORMANT)));
        add(new EglConfigAttribInfo("EGL_DEPTH_SIZE", Integer.valueOf(EGL14.EGL_DEPTH_SIZE)));
        add(new EglConfigAttribInfo("EGL_GREEN_SIZE", Integer.valueOf(EGL14.EGL_GREEN_SIZE)));
        add(new EglConfigAttribInfo("EGL_LEVEL", Integer.valueOf(EGL14.EGL_LEVEL)));
        add(new EglConfigAttribInfo("EGL_LUMINANCE_SIZE", Integer.valueOf(EGL14.EGL_LUMINANCE_SIZE)));
        add(new EglConfigAttribInfo("EGL_MAX_PBUFFER_HEIGHT", Integer.valueOf(EGL14.EGL_MAX_PBUFFER_HEIGHT)));
        add(new EglConfigAttribInfo("EGL_MAX_PBUFFER_PIXELS", Integer.valueOf(EGL14.EGL_MAX_PBUFFER_PIXELS)));
        add(new EglConfigAttribInfo("EGL_MAX_PBUFFER_WIDTH", Integer.valueOf(EGL14.EGL_MAX_PBUFFER_WIDTH)));
        add(new EglConfigAttribInfo("EGL_MAX_SWAP_INTERVAL", Integer.valueOf(EGL14.EGL_MAX_SWAP_INTERVAL)));
        add(new EglConfigAttribInfo("EGL_MIN_SWAP_INTERVAL", Integer.valueOf(EGL14.EGL_MIN_SWAP_INTERVAL)));
        add(new EglConfigAttribInfo("EGL_NATIVE_RENDERABLE", Integer.valueOf(EGL14.EGL_NATIVE_RENDERABLE)));
        add(new EglConfigAttribInfo("EGL_RED_SIZE", Integer.valueOf(EGL14.EGL_RED_SIZE)));
        add(new EglConfigAttribInfo("EGL_RENDERABLE_TYPE", Integer.valueOf(EGL14.EGL_RENDERABLE_TYPE)));
        add(new EglConfigAttribInfo("EGL_SAMPLE_BUFFERS", Integer.valueOf(EGL14.EGL_SAMPLE_BUFFERS)));
        add(new EglConfigAttribInfo("EGL_SAMPLES", Integer.valueOf(EGL14.EGL_SAMPLES)));
        add(new EglConfigAttribInfo("EGL_STENCIL_SIZE", Integer.valueOf(EGL14.EGL_STENCIL_SIZE)));
        add(new EglConfigAttribInfo("EGL_SURFACE_TYPE", Integer.valueOf(EGL14.EGL_SURFACE_TYPE)));
        add(new EglConfigAttribInfo("EGL_TRANSPARENT_BLUE_VALUE", Integer.valueOf(EGL14.EGL_TRANSPARENT_BLUE_VALUE)));
        add(new EglConfigAttribInfo("EGL_TRANSPARENT_GREEN_VALUE", Integer.valueOf(EGL14.EGL_TRANSPARENT_GREEN_VALUE)));
        add(new EglConfigAttribInfo("EGL_TRANSPARENT_RED_VALUE", Integer.valueOf(EGL14.EGL_TRANSPARENT_RED_VALUE)));
        add(new EglConfigAttribInfo("EGL_TRANSPARENT_TYPE", Integer.valueOf(EGL14.EGL_TRANSPARENT_TYPE)));
    }
}
