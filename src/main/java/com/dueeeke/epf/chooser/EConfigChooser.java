/*
 * Picks an EGL config for a GLSurfaceView. It asks EGL for all configs meeting the minimum
 * channel, depth and stencil sizes, plus the ES 2 renderable type when version 2 is requested.
 * From those it returns the first whose red, green, blue and alpha sizes match exactly. The
 * no-argument constructor requests RGB 8/8/8 with no alpha, depth or stencil. chooseConfig throws
 * IllegalArgumentException when EGL fails or nothing matches.
 */
package com.dueeeke.epf.chooser;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EConfigChooser implements GLSurfaceView.EGLConfigChooser{

    /**
     * Selects 8/8/8 color in the default constructor instead of 5/6/5.
     */
    private static final boolean highColor = true;
    private static final int glesVersion = 2;
    /**
     * Bit value placed in the renderable-type mask to require OpenGL ES 2 support.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private final int redSize;
    private final int greenSize;
    private final int blueSize;
    private final int alphaSize;
    private final int depthSize;
    private final int stencilSize;
    /**
     * Attribute/value pairs ending in EGL_NONE, built once and reused by both eglChooseConfig
     * calls.
     */
    private final int[] configSpec;


    public EConfigChooser(){
        this(highColor ? 8 : 5, highColor ? 8 : 6, highColor ? 8 : 5, 0, 0, 0, glesVersion);
    }

    /**
     * Walks configs in EGL's order and returns the first exact color match, or null. The exact
     * match stops an 8/8/8/0 request from taking, say, a config with alpha that EGL also returned.
     */
    private EGLConfig chooseMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            if ((d >= depthSize) && (s >= stencilSize)) {
                int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
                    return config;
                }
            }
        }
        return null;
    }

    /**
     * Returns defaultValue when the query fails, so with 0 a failed depth query passes only when
     * depth 0 was requested.
     */
    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        int[] data = new int[1];
        return egl.eglGetConfigAttrib(display, config, attribute, data) ? data[0] : defaultValue;
    }

    /**
     * Puts the renderable-type pair before the terminating EGL_NONE by copying all but the last
     * entry and appending the pair and a new EGL_NONE. A 13-entry spec becomes 15, and other
     * versions return the spec unchanged.
     */
    private int[] withRenderableType(int[] configSpec, int glesVersion) {
        if (glesVersion != 2) return configSpec;
        int len = configSpec.length;
        int[] newSpec = new int[len + 2];
        System.arraycopy(configSpec, 0, newSpec, 0, len - 1);
        // EGL_RENDERABLE_TYPE (0x3040)
        newSpec[len - 1] = 12352;
        newSpec[len] = EGL_OPENGL_ES2_BIT;
        newSpec[len + 1] = EGL10.EGL_NONE;
        return newSpec;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        final int[] num_config = new int[1];
        // A null config array makes this call only count the matches; the second call fills an
        // array of that size.
        if (!egl.eglChooseConfig(display, configSpec, null, 0, num_config)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        int numConfigs = num_config[0];
        if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        if (!egl.eglChooseConfig(display, configSpec, configs, numConfigs, num_config)) {
            throw new IllegalArgumentException("eglChooseConfig#2 failed");
        }
        EGLConfig config = chooseMatchingConfig(egl, display, configs);
        if (config == null) {
            throw new IllegalArgumentException("No config chosen");
        }
        return config;
    }

    /**
     * eglChooseConfig treats the sizes as minimums, so they are also kept in fields for the exact
     * check in chooseMatchingConfig.
     */
    public EConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize, int glesVersion) {
        configSpec = withRenderableType(new int[] {
                EGL10.EGL_RED_SIZE, redSize,
                EGL10.EGL_GREEN_SIZE, greenSize,
                EGL10.EGL_BLUE_SIZE, blueSize,
                EGL10.EGL_ALPHA_SIZE, alphaSize,
                EGL10.EGL_DEPTH_SIZE, depthSize,
                EGL10.EGL_STENCIL_SIZE, stencilSize,
                EGL10.EGL_NONE
        }, glesVersion);
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
    }
}
