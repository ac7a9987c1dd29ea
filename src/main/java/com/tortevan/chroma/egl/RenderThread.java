/*
 * A self-contained GL render loop. run sets up EGL on this thread, then sleeps on stateLock until
 * a frame is requested, the surface is ready and the thread is not paused. Other threads only set
 * flags under stateLock and notify. The loop copies those flags out, makes the window surface on
 * its first frame, applies a pending size, and draws under drawLock. getEglContext blocks its
 * caller until setup is over, so another thread can create a sharing context from the result. On
 * release or interrupt the loop ends, onRelease runs if onCreate ran, and EGL is torn down.
 */
package com.tortevan.chroma.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

/**
 * A thread with its own EGL context (shared with another one when given) that draws its
 * renderer onto the renderer's surface whenever a frame is requested. Draws of threads that share
 * a lock do not overlap.
 */
public class RenderThread extends Thread {
    private static final String TAG = "RenderThread";

    /** What a render thread draws, called on that thread. */
    public interface Renderer {
        /** The window surface to draw onto. */
        Surface getSurface();

        void onCreate();

        void onSizeChanged(int width, int height);

        void onDraw();

        void onRelease();
    }

    private final EGLContext sharedContext;
    /**
     * Threads given the same object take turns drawing; passing null gives this thread a private
     * one.
     */
    private final Object drawLock;
    /**
     * Guards every flag and the size; the render loop and getEglContext wait on it.
     */
    private final Object stateLock = new Object();
    private Renderer renderer;
    private int layer;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext;
    private EGLConfig config;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    /**
     * contextReady means EGL setup is over, whether or not it worked. created means onCreate has
     * run, so onRelease must run too.
     */
    private boolean contextReady, surfaceReady, paused, released, frameRequested, created;
    private int width, height;
    private boolean sizeChanged;

    public RenderThread(EGLContext sharedContext, Object drawLock) {
        this.sharedContext = sharedContext;
        this.drawLock = drawLock != null ? drawLock : new Object();
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    /** The layer of this source among the threads that share a context (0 the input). */
    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getLayer() {
        return layer;
    }

    public void setThreadName(String name) {
        setName(name);
    }

    /** This thread's EGL context, waiting until it is made; null when EGL could not start. */
    public EGLContext getEglContext() {
        synchronized (stateLock) {
            // The loop guards against spurious wakeups. run sets contextReady after a caught setup
            // failure as well, so that failure also wakes callers, who get null.
            while (!contextReady) {
                try {
                    stateLock.wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and answers null, as for a failed setup.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return eglContext;
        }
    }

    public void setSize(int width, int height) {
        synchronized (stateLock) {
            this.width = width;
            this.height = height;
            // The size is applied on the next frame, which this also requests.
            sizeChanged = true;
            frameRequested = true;
            stateLock.notifyAll();
        }
    }

    public void surfaceCreated() {
        synchronized (stateLock) {
            surfaceReady = true;
            // Requesting a frame here makes the first draw happen, and that draw creates the EGL
            // window surface.
            frameRequested = true;
            stateLock.notifyAll();
        }
    }

    public void requestRender() {
        synchronized (stateLock) {
            frameRequested = true;
            stateLock.notifyAll();
        }
    }

    public void pause() {
        synchronized (stateLock) {
            // No notify: a paused loop only has to wake once resumeRendering allows drawing again.
            paused = true;
        }
    }

    public void resumeRendering() {
        synchronized (stateLock) {
            paused = false;
            frameRequested = true;
            stateLock.notifyAll();
        }
    }

    public void release() {
        synchronized (stateLock) {
            // The loop exits at its next check, even during a wait; a draw already running
            // finishes first.
            released = true;
            stateLock.notifyAll();
        }
    }

    @Override
    public void run() {
        // Setup failures are caught so that waiters are still woken below.
        try {
            initEgl();
        } catch (RuntimeException e) {
            Log.e(TAG, "EGL could not start", e);
            eglContext = null;
        }
        synchronized (stateLock) {
            contextReady = true;
            stateLock.notifyAll();
        }
        if (eglContext == null) {
            return;
        }
        try {
            loop();
        } finally {
            // onCreate only runs once a frame has been drawn, so a thread released earlier calls
            // no onRelease.
            if (created) {
                renderer.onRelease();
            }
            releaseEgl();
        }
    }

    private void initEgl() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The version array receives the major and minor version at offsets 0 and 1.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new IllegalStateException("no EGL display");
        }
        // RGBA 8888 for GLES 2, with EGL_RECORDABLE_ANDROID so surfaces of this config can feed a
        // video encoder.
        int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new IllegalStateException("no EGL config");
        }
        config = configs[0];
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        eglContext = EGL14.eglCreateContext(display, config,
                sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        if (eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT) {
            eglContext = null;
            throw new IllegalStateException("no EGL context");
        }
    }

    private void loop() {
        while (true) {
            boolean resize;
            int w, h;
            synchronized (stateLock) {
                // Waits while paused, while the surface is not ready, or while no frame is
                // requested; released overrides them all.
                while (!released && (paused || !surfaceReady || !frameRequested)) {
                    try {
                        stateLock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the loop just like a release.
                        return;
                    }
                }
                if (released) {
                    return;
                }
                // Flags and size are copied under the lock and drawing runs without it. Several
                // requests made before this point merge into one frame, and later ones cause
                // another pass.
                frameRequested = false;
                resize = sizeChanged;
                sizeChanged = false;
                w = width;
                h = height;
            }
            // The window surface is made on this thread at the first frame, so the renderer's
            // Surface must be valid by then. onCreate runs with the context already current.
            if (eglSurface == EGL14.EGL_NO_SURFACE) {
                eglSurface = EGL14.eglCreateWindowSurface(display, config, renderer.getSurface(),
                        new int[]{EGL14.EGL_NONE}, 0);
                EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext);
                renderer.onCreate();
                created = true;
            }
            // A size set before the first frame reaches the renderer after onCreate.
            if (resize) {
                renderer.onSizeChanged(w, h);
            }
            // Draw and swap are held together under drawLock, so threads sharing it never draw at
            // the same time.
            synchronized (drawLock) {
                renderer.onDraw();
                EGL14.eglSwapBuffers(display, eglSurface);
            }
        }
    }

    private void releaseEgl() {
        // Unbinds the context first, so the surface and context destroyed below are not current on
        // this thread.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (eglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, eglSurface);
        }
        EGL14.eglDestroyContext(display, eglContext);
        EGL14.eglTerminate(display);
    }
}
