/*
 * Callback for raw text received over a local connection.
 */
package com.tortevan.webrtc.camera

interface IDataReceived {
    fun onDataReceived(commandStr: String?)
}
