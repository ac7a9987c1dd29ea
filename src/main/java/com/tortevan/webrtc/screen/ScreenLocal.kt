/*
 * Connects the screen side to the camera over a local connection and runs a video server. The
 * start method initialises the connection and gives it a DataReceived callback, which turns
 * incoming text into JSON and publishes it on DisplayToCameraEventBus. It also starts the server
 * at 1920x1080 and subscribes two handlers. Objects arriving on CameraToDisplayEventBus are sent
 * as strings over the connection. Incoming CONNECTED and DISCONNECTED commands emit progress
 * events and set the video server's connected flag. All state lives in this singleton, so every
 * caller shares one connection and one server.
 */
package com.tortevan.webrtc.screen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import com.tortevan.webrtc.camera.CameraToDisplayEventBus
import com.tortevan.webrtc.camera.DisplayToCameraEventBus
import com.tortevan.webrtc.camera.IDataReceived
import com.tortevan.webrtc.camera.ILocalConnection
import com.tortevan.webrtc.camera.IVideoServer
import com.tortevan.webrtc.camera.NetworkServiceConnection
import com.tortevan.webrtc.camera.WebRtcServer
import com.tortevan.webrtc.utils.ProgressEvents
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
object ScreenLocal {
    private const val LOG_TAG = "ScreenLocal"
    private var context: Context? = null
    private var connection: ILocalConnection = NetworkServiceConnection()
    private val videoServer: IVideoServer = WebRtcServer()
    /**
     * Holds the current display-bus subscription so that a later call can dispose of it before
     * subscribing again.
     */
    private var displayEventsDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    private fun subscribeToDisplayEvents() {
        // Every event from the display bus is serialized and sent to the camera unchanged. Each
        // call replaces the previous subscription.
        displayEventsDisposable?.dispose()
        // Errors are only logged, and under RxJava rules an error ends this subscription, so no
        // further events are forwarded until subscribeToDisplayEvents runs again.
        displayEventsDisposable = CameraToDisplayEventBus.subject.subscribe(Consumer { event -> sendInfoToCamera(event) }, Consumer { error ->
            timber.log.Timber.e("Error occurred in CameraToDisplayEventBus: %s", error)
        })
    }

    @SuppressLint("LogNotTimber")
    fun subscribeToDisplayCommands() {
        // The predicate checks has("command") before reading it, so the consumer's getString
        // cannot fail on a missing key. Only CONNECTED and DISCONNECTED get through, and the
        // if/else covers both.
        DisplayToCameraEventBus.subscribeFiltered(
            ScreenLocal::class.java.simpleName,
            Consumer { json ->
                val command = json.getString("command")
                if (command == "CONNECTED") {
                    Timber.e("CONNECTED")
                    ProgressEvents.emit(ProgressEvents.Events.ConnectionCameraSuccessful)
                    getVideoServer().setConnected(true)
                } else if (command == "DISCONNECTED") {
                    Timber.e("DISCONNECTED")
                    ProgressEvents.emit(ProgressEvents.Events.CameraDisconnected)
                    getVideoServer().setConnected(false)
                }
            },
            Consumer { error ->
                Log.d(LOG_TAG, "Error occurred in handleControllerWebRtcEvents: $error")
            },
            Predicate { json ->
                json.has("command") && (json.getString("command") == "CONNECTED" ||
                        json.getString("command") == "DISCONNECTED")
            }
        )
    }

    /**
     * Each call replaces the display-event subscription, and the command handler is keyed by name,
     * so calling start twice still handles every event once.
     */
    fun start(context: Context?, intent: Intent?) {
        ScreenLocal.context = context
        // This is the only place in this code that calls init and sets the data callback on the
        // connection.
        connection.init(context)
        connection.setDataCallback(DataReceived())
        videoServer.startServer(context, false)
        videoServer.setResolution(1920, 1080)
        // A null intent skips setIntent, so this call leaves the server's current intent
        // unchanged.
        if (intent != null) {
            videoServer.setIntent(intent)
        }
        // Subscriptions are made after the connection is initialised, so events forwarded through
        // sendInfoToCamera go out on an initialised connection.
        subscribeToDisplayEvents()
        subscribeToDisplayCommands()
    }

    @JvmStatic
    fun getVideoServer(): IVideoServer {
        return videoServer
    }

    private fun sendInfoToCamera(info: JSONObject) {
        connection.send(info.toString())
    }

    fun startConnection(context: Context?) {
        connection.connect(context)
    }

    /**
     * This resets only the video server; the connection is stopped separately through
     * stopConnection or stop.
     */
    fun stopVideoServer() {
        videoServer.reset()
    }

    fun stopConnection() {
        connection.stop()
    }

    /**
     * notify defaults to true and is passed to disconnect unchanged.
     */
    fun stop(context: Context?, notify: Boolean = true) {
        connection.disconnect(context, notify)
    }

    fun isConnected(): Boolean {
        return connection.isConnected()
    }

    /**
     * Only JSONException is caught, so malformed text is printed and dropped; the cast requires
     * commandStr to be non-null.
     */
    class DataReceived : IDataReceived {
        override fun onDataReceived(commandStr: String?) {
            try {
                val `object` = JSONObject(commandStr as String)
                DisplayToCameraEventBus.publish(`object`)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }


}
