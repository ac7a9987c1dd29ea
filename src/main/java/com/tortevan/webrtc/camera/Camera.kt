/*
 * Camera is a process-wide singleton that ties a local connection to a WebRTC video server, and
 * start must run before anything else. start stores the context, initializes the connection and
 * gives it a DataReceived callback, starts the server without audio and attaches the renderer,
 * then sets up both event directions. Events from CameraToDisplayEventBus are turned into JSON
 * text and sent out. Incoming CONNECTED and DISCONNECTED commands from DisplayToCameraEventBus set
 * the server's connected flag and emit progress events.
 */
package com.tortevan.webrtc.camera

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.tortevan.webrtc.camera.customcomponents.WebRTCSurfaceView
import com.tortevan.webrtc.utils.ProgressEvents
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
object Camera {

    private const val TAG = "Camera"

    private var connection: ILocalConnection = NetworkServiceConnection()
    private var context: Context? = null
    private val videoServer: IVideoServer = WebRtcServer()
    private var displayEventsDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    private fun handleDisplayEvents() {
        // Every event published on CameraToDisplayEventBus is sent as JSON text over the local
        // connection. Each call replaces the previous subscription.
        displayEventsDisposable?.dispose()
        displayEventsDisposable = CameraToDisplayEventBus.subject.subscribe(
            { info -> sendMessage(info) },
            { e -> Timber.e("Error occurred in CameraToDisplayEventBus: %s", e) })
    }

    @SuppressLint("LogNotTimber")
    fun handleDisplayCommands() {
        val simpleName = Camera::class.java.simpleName
        // The subscription is keyed by the class's simple name, so calling start again adds no
        // second handler; the bus keeps the first one.
        DisplayToCameraEventBus.subscribeFiltered(simpleName, Consumer { command ->
            val string = command.getString("command")
            if (string == "CONNECTED") {
                Timber.e("CONNECTED")
                ProgressEvents.emit(ProgressEvents.Events.ConnectionCameraSuccessful)
                videoServer.setConnected(true)
            } else if (string == "DISCONNECTED") {
                Timber.e("DISCONNECTED")
                ProgressEvents.emit(ProgressEvents.Events.CameraDisconnected)
                videoServer.setConnected(false)
            }
        }, Consumer { e ->
            Log.d(
                TAG,
                "Error occurred in handleControllerWebRtcEvents: $e"
            )
        }, Predicate { command -> command.has("command") && ("CONNECTED" == command.getString("command") || "DISCONNECTED" == command.getString("command"))})
    }

    fun start(context: Context?, view: WebRTCSurfaceView) {
        Camera.context = context
        connection.init(context)
        // Text arriving on the connection is parsed in DataReceived and republished on
        // DisplayToCameraEventBus, which feeds the handler registered by handleDisplayCommands.
        connection.setDataCallback(DataReceived())

        this.videoServer.startServer(context, false)
        videoServer.setRenderer(view)

        handleDisplayEvents()
        handleDisplayCommands()
    }

    private fun sendMessage(info: JSONObject) {

        connection.send(info.toString())
    }

    fun connect(context: Context?) {
        connection.connect(context)
    }

    fun stop() {
        connection.stop()
    }

    /**
     * The interface's default notify = true applies here.
     */
    fun disconnect(context1: Context?) {
        connection.disconnect(context1)
    }

    fun isConnected(): Boolean {
        return connection.isConnected()
    }

    class DataReceived : IDataReceived {
        override fun onDataReceived(commandStr: String?) {
            try {
                // Text that fails to parse as JSON is logged and dropped, so nothing is published
                // for it.
                DisplayToCameraEventBus.publish(JSONObject(commandStr as String))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }


}
