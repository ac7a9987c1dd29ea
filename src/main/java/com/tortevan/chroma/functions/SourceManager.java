/*
 * Renders the camera preview onto a SurfaceView through a render thread keyed by the view's
 * Surface. start() builds a SourceRender for the holder's surface, attaches it to a thread from
 * getOrCreateThread, and starts drawing at once if the surface is already valid. The SurfaceHolder
 * callbacks then pass size changes, creation and destruction to the thread stored under
 * holder.getSurface(). stop() releases that thread, and once no threads remain it clears the saved
 * EGL context.
 */
package com.tortevan.chroma.functions;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.tortevan.chroma.camera.Camera2Helper;
import com.tortevan.chroma.egl.RenderThread;
import com.tortevan.chroma.render.SourceRender;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SourceManager implements SurfaceHolder.Callback {

    private static final String TAG = "SourceManager";
    private SurfaceView surfaceView;

    private Size previewSize;

    private RenderThread renderThread;
    private EGLContext eglContext;

    private Camera2Helper camera;

    private final Context context;

    private Object lock = new Object();

    /**
     * Keys are the Surface objects from holder.getSurface(); a callback finds a thread only if its
     * holder gives back a key equal to the one used in configureSurface.
     */
    private Map<Object, RenderThread> threadsBySurface;
    private Map<SurfaceTexture, RenderThread> threadsByTexture;

    private SourceRender sourceRender;

    /**
     * Set true by start() and false by stop(); nothing here reads it.
     */
    public boolean running;

    public SourceManager(Context context, SurfaceView surfaceView, Size previewSize) {
        this.context = context;
        this.surfaceView = surfaceView;
        this.previewSize = previewSize;

        this.threadsBySurface = new ConcurrentHashMap<>();
        this.threadsByTexture = new ConcurrentHashMap<>();
    }

    // One render thread per key; the first thread's EGL context is shared with later ones
    private RenderThread getOrCreateThread(final Object key, final RenderThread.Renderer renderer,
                                           final int layer, final String name, Object lock) {
        // Locking on this makes the check-then-insert atomic, so two callers with the same key
        // cannot start two threads. The first thread gets a null context and creates its own,
        // which is then saved. For example, thread A is built with null, A's context is stored,
        // and a later thread B is built with A's context.
        synchronized (this) {
            if (!threadsBySurface.containsKey(key)) {
                RenderThread thread = new RenderThread(eglContext, lock);
                thread.setRenderer(renderer);
                thread.setLayer(layer);
                thread.setThreadName(name);
                thread.start();
                threadsBySurface.put(key, thread);

                if (eglContext == null) {
                    eglContext = thread.getEglContext();
                }
            }
        }
        return threadsBySurface.get(key);
    }

    public void configureSurface(final SurfaceHolder holder, final int width, final int height) {
        holder.addCallback(this);
        sourceRender = new SourceRender(context.getResources(), false, holder.getSurface());
        sourceRender.setSize(width, height);
        sourceRender.setCamera(camera);
        // Keying by the surface lets the callbacks below find this same thread.
        renderThread = getOrCreateThread(holder.getSurface(),
                sourceRender, 0, "Input", this.lock);
        sourceRender.setRenderThread(renderThread);
        // A surface that already exists, as on start after stop, sends no surfaceCreated again.
        if (holder.getSurface().isValid()) {
            renderThread.surfaceCreated();
        }
    }

    public void start() {
        running = true;
        configureSurface(surfaceView.getHolder(), previewSize.getWidth(), previewSize.getHeight());
    }

    public void stop() {
        running = false;
        renderThread.release();
        // Removes the entry whose value is this thread; if surfaceDestroyed already removed it,
        // this does nothing.
        threadsBySurface.values().remove(renderThread);
        // The released thread's context dies with it, so the next start makes a fresh one.
        if (threadsBySurface.isEmpty()) {
            eglContext = null;
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        RenderThread thread = threadsBySurface.get(holder.getSurface());
        if (thread != null) {
            // The size from the callback replaces the preview size given in configureSurface.
            thread.setSize(width, height);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        RenderThread thread = threadsBySurface.get(holder.getSurface());
        if (thread != null) {
            thread.surfaceCreated();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed");
        RenderThread thread = threadsBySurface.get(holder.getSurface());
        if (thread != null) {
            thread.release();
            // Dropping the entry makes later callbacks for this surface do nothing and lets the
            // next configureSurface start a new thread.
            threadsBySurface.remove(holder.getSurface());
        }
    }

    public void pause() {
        // Acts on the thread stored by configureSurface, so start() must run first or renderThread
        // is still null.
        this.renderThread.pause();
    }

    public EGLContext getEglContext() {
        return eglContext;
    }

    public void setCamera(Camera2Helper camera) {
        this.camera = camera;
    }

    public void resume() {
        this.renderThread.resumeRendering();
    }
}
