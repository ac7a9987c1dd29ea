/*
 * Keeps the video server's views and settings in fields and tracks two flags, running and
 * connected. startServer sets running. Teardown comes in layers that each clear more: pause drops
 * running, reset also drops connected, shutdown also drops the intent, and release also drops all
 * three views.
 */
package com.tortevan.webrtc.camera

import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import android.view.TextureView
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

/**
 * The video side of the two-phone link. WebRTC is a stand-in here (stubs/org/webrtc), so the server
 * keeps its views and settings and marks itself running, but no video track reaches the renderer.
 */
class WebRtcServer : IVideoServer {
    /**
     * Only startServer sets this to true. pause, reset, shutdown and release all leave it false.
     */
    private var running = false
    private var connected = false
    private var enableAudio = false
    private var width = 0
    private var height = 0
    private var intent: Intent? = null
    private var surfaceView: SurfaceView? = null
    private var renderer: SurfaceViewRenderer? = null
    private var textureView: TextureView? = null

    override fun isRunning(): Boolean = running

    override fun setSurfaceView(view: SurfaceView?) {
        surfaceView = view
    }

    override fun setRenderer(view: SurfaceViewRenderer?) {
        renderer = view
    }

    /**
     * Stored as given, with no check on zero or negative sizes.
     */
    override fun setResolution(w: Int, h: Int) {
        width = w
        height = h
    }

    override fun setIntent(intent: Intent?) {
        this.intent = intent
    }

    override fun setTextureView(view: TextureView?) {
        textureView = view
    }

    override fun pause() {
        running = false
    }

    override fun reset() {
        running = false
        connected = false
    }

    override fun shutdown() {
        reset()
        intent = null
    }

    override fun release() {
        shutdown()
        surfaceView = null
        renderer = null
        textureView = null
    }

    override fun setConnected(connected: Boolean) {
        this.connected = connected
        Timber.d("WebRtcServer connected=%s", connected)
    }

    /**
     * The context is not kept. Only the audio choice is stored and running is set, so isRunning is
     * true after this call alone.
     */
    override fun startServer(context: Context?, enableAudio: Boolean) {
        this.enableAudio = enableAudio
        running = true
    }
}
