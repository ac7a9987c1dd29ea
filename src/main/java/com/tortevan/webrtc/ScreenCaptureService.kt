/*
 * Runs screen capture as a foreground service whose inputs come through static companion fields. A
 * caller sets videoView, appContext and projectionIntent, then starts the service. onStartCommand
 * posts the foreground notification and then calls startCapture, which hands those fields to
 * Display and ScreenLocal. onDestroy stops ScreenLocal and clears all three fields, so they must
 * be set again before the next start.
 */
package com.tortevan.webrtc

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.tortevan.webrtc.display.Display
import com.tortevan.webrtc.display.customcomponents.VideoViewWebRTC
import com.tortevan.webrtc.screen.ScreenLocal

class ScreenCaptureService : Service() {

    /**
     * Assigned in onCreate, which the system runs before onStartCommand, so
     * startForegroundNotification can use it.
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * Builds a silent channel at IMPORTANCE_NONE with private lock-screen visibility and returns
     * the id it was given.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String): String {
        val notificationChannel = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(notificationChannel)
        return channelId
    }

    /**
     * Process-wide state shared between the starting component and this service; it outlasts any
     * single service instance until onDestroy resets it.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var videoView: VideoViewWebRTC? = null

        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var appContext: Context? = null

        @JvmStatic
        var projectionIntent: Intent? = null
    }


    @SuppressLint("WrongConstant")
    private fun startForegroundNotification() {
        // The channel id and notification id 1 stay fixed, so every start reuses the same channel
        // and notification.
        val notificationChannelId = "channel1"
        val channelName = "Foreground Service Channel for Media Projection"

        // Below API 26 no notification is built and startForeground is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH,
            )
            notificationManager.createNotificationChannel(channel)

            val builder = NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(R.mipmap.ic_app_logo)
                .setContentTitle("Screen Sharing Active")
                .setContentText("Screen sharing is running in the background")
                .setCategory(Notification.CATEGORY_SERVICE)

            // From API 29 the media-projection type is passed to startForeground, while API 26 to
            // 28 use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                builder.setForegroundServiceBehavior(
                    NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE
                )
                builder.setOngoing(true)
                // The media projection type is required for screen capture in the foreground
                startForeground(
                    1, builder.build(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                )
            } else {
                startForeground(1, builder.build())
            }
        }
    }

    fun startCapture() {
        // The view is attached before Display.initialize, and ScreenLocal receives the projection
        // intent before startConnection runs.
        videoView?.let {
            Display.attachVideoView(appContext, it)
        }
        Display.initialize(appContext)
        ScreenLocal.start(appContext, projectionIntent)
        ScreenLocal.startConnection(appContext)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NotificationManager::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenLocal.stop(appContext)
        projectionIntent = null
        videoView = null
        appContext = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Because START_STICKY is returned below, a system restart can deliver a null intent; that
        // case logs and returns START_NOT_STICKY without starting capture.
        if (intent == null) {
            Log.e("ScreenCaptureService", "Received null intent in onStartCommand")
            return START_NOT_STICKY
        }
        this.startForegroundNotification()

        this.startCapture()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
