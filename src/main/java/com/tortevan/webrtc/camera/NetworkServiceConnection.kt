package com.tortevan.webrtc.camera

import android.content.Context
import com.tortevan.webrtc.utils.ProgressEvents
import timber.log.Timber

/**
 * The message link between the camera phone and the display phone. WebRTC is a stand-in here
 * (stubs/org/webrtc): no peer can be reached, so connect fails through ProgressEvents and messages
 * are dropped until a peer is connected.
 */
class NetworkServiceConnection : ILocalConnection {
    private var context: Context? = null
    private var dataCallback: IDataReceived? = null
    private var connected = false

    override fun connect(context: Context?) {
        if (context != null) {
            this.context = context
        }
        Timber.e("NetworkServiceConnection: no peer can be reached")
        connected = false
        ProgressEvents.emit(ProgressEvents.Events.DisplayDisconnected)
    }

    override fun disconnect(context: Context?, notify: Boolean) {
        val wasConnected = connected
        connected = false
        if (notify && wasConnected) {
            ProgressEvents.emit(ProgressEvents.Events.DisplayDisconnected)
        }
    }

    override fun setDataCallback(dataCallback: IDataReceived?) {
        this.dataCallback = dataCallback
    }

    override fun init(context: Context?) {
        this.context = context
    }

    override fun send(message: String?) {
        if (!connected) {
            Timber.e("NetworkServiceConnection: not connected, dropped %s", message)
        }
    }

    override fun isConnected(): Boolean = connected

    override fun isAvailable(): Boolean = false

    override fun start() {}

    override fun stop() {
        disconnect(context, false)
    }
}
