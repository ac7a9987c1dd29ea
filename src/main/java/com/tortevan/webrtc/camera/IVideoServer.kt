/*
 * IVideoServer is the contract for a video server. It covers render targets, resolution and an
 * optional Intent, a connected flag, startServer with an audio switch, and lifecycle calls that
 * pause, reset, shut down or release it.
 */
package com.tortevan.webrtc.camera

import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import android.view.TextureView
import org.webrtc.SurfaceViewRenderer

interface IVideoServer {
    fun isRunning(): Boolean
    fun setSurfaceView(view: SurfaceView?)
    fun setRenderer(view: SurfaceViewRenderer?)
    fun setResolution(w: Int, h: Int)
    fun setIntent(intent: Intent?)
    fun setTextureView(view: TextureView?)
    fun pause()
    fun reset()
    fun shutdown()
    fun release()
    fun setConnected(connected: Boolean)
    fun startServer(context: Context?, enableAudio: Boolean)


}
