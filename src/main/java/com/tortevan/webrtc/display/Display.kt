package com.tortevan.webrtc.display

import android.annotation.SuppressLint
import android.content.Context
import com.tortevan.webrtc.display.customcomponents.VideoViewWebRTC
import com.tortevan.webrtc.utils.ProgressEvents

/**
 * The display side of the two-phone link: it holds the view that shows the camera phone's video.
 * WebRTC is a stand-in here (stubs/org/webrtc), so the view stays empty.
 */
@SuppressLint("StaticFieldLeak")
object Display {
    private var context: Context? = null
    private var videoView: VideoViewWebRTC? = null

    fun attachVideoView(context: Context?, view: VideoViewWebRTC) {
        this.context = context
        videoView = view
    }

    fun initialize(context: Context?) {
        this.context = context
        ProgressEvents.emit(ProgressEvents.Events.ShowWaitingForConnectionScreen)
    }
}
