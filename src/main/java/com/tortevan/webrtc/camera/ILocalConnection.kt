/*
 * Contract for a local message link: set it up with init, attach a data callback, then connect,
 * send and disconnect.
 */
package com.tortevan.webrtc.camera

import android.content.Context

interface ILocalConnection {
    fun connect(context: Context?)
    fun disconnect(context: Context?, notify: Boolean = true)
    fun setDataCallback(dataCallback: IDataReceived?)
    fun init(context: Context?)
    fun send(message: String?)
    fun isConnected(): Boolean
    fun isAvailable(): Boolean
    fun start()
    fun stop()
}
