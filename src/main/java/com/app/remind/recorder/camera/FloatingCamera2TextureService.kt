/*
 * Runs a foreground service that floats a round camera preview over other apps in a draggable
 * overlay window. onCreate reads settings from MMKV, checks device policy and collects usable
 * camera ids, then builds the overlay. Once the overlay's texture surface exists, its listener
 * opens the camera on a background thread, and startPreview streams frames into that texture.
 * Placement, rotation, alpha, blur and the frame image are re-applied when a registered broadcast
 * arrives or the screen switches between portrait and landscape. Failed opens move through the
 * camera list, with openAttempts capping the retries.
 */
package com.app.remind.recorder.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.app.remind.words.R
import com.blankj.utilcode.util.ConvertUtils
import com.tencent.mmkv.MMKV

class FloatingCamera2TextureService : Service() {

    /**
     * Intent actions the service can react to; each one added to the filter in onCreate makes the
     * receiver re-read one stored setting and re-apply it to the overlay.
     */
    companion object {
        // 通知唯一ID
        private const val NOTIFICATION_ID = 2

        const val ACTION_CAMERA_ALPHA: String = "com.app.remind.ACTION_CAMERA_ALPHA"
        const val ACTION_CAMERA_BLUR: String = "com.app.remind.ACTION_CAMERA_BLUR"
        const val ACTION_CAMERA_INITIAL_POSITION: String =
            "com.app.remind.ACTION_CAMERA_INITIAL_POSITION"
        const val ACTION_UPDATE_ORIENTATION: String = "com.app.remind.ACTION_UPDATE_ORIENTATION"

        const val ACTION_LAUNCH_CAMERA_VIDEO_ACTIVITY: String =
            "com.app.remind.ACTION_LAUNCH_CAMERA_VIDEO_ACTIVITY"
        const val ACTION_CAMERA_FRAME: String = "com.app.remind.ACTION_CAMERA_FRAME"
        const val ACTION_REFRESH_CAMERA: String = "com.app.remind.ACTION_REFRESH_CAMERA"
    }

    /**
     * Id of the camera to open. It starts from the stored front/back choice and is then advanced
     * by switchCamera and selectNextCamera.
     */
    private lateinit var currentCameraId: String
    private lateinit var windowManager: WindowManager
    private lateinit var circularTextureView: CircularTextureView
    private lateinit var frameImageView: ImageView
    private lateinit var switchButton: ImageButton
    private lateinit var cameraManager: CameraManager
    private var cameraDevice: CameraDevice? = null
    /**
     * Holds only ids whose capabilities include backward-compatible, and stays uninitialized if
     * onCreate returns at the policy check.
     */
    private lateinit var availableCameraIds: List<String>
    /**
     * When true, portrait placement ignores lastInitialX/Y and centers the window horizontally
     * 120dp below the top.
     */
    private var isCenterPosition: Boolean = true
    /**
     * Saved portrait offsets in pixels from the screen's top-left, used only with Gravity.START
     * placement.
     */
    private var lastInitialX = 100
    private var lastInitialY = 100
    /**
     * Consecutive failed opens that moved on to another camera; cleared on success and on errors
     * that end the retry chain.
     */
    private var openAttempts = 0
    private val MAX_OPEN_ATTEMPTS = 3
    /**
     * Replaced on every openCamera call; camera state callbacks and the preview session callbacks
     * run on its looper.
     */
    private var cameraThread: HandlerThread? = null

    private lateinit var orientationEventListener: OrientationEventListener
    /**
     * Last configuration orientation seen; it changes only through the orientation listener and
     * selects the layout branch.
     */
    private var currentOrientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Each action re-reads one MMKV value or layout rule, so sending the broadcast after writing
     * the setting is enough to refresh the live overlay.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                ACTION_CAMERA_ALPHA -> applyAlpha()
                ACTION_CAMERA_BLUR -> applyBlur()
                ACTION_CAMERA_INITIAL_POSITION -> reloadPosition()
                ACTION_UPDATE_ORIENTATION -> refreshRotation()
                ACTION_LAUNCH_CAMERA_VIDEO_ACTIVITY -> applyLayoutParams(true)
                // The stored value is a drawable resource id, with the default frame used when
                // nothing is saved.
                ACTION_CAMERA_FRAME -> {
                    // 重新读取mmkv的视频边框
                    val frameRes = MMKV.defaultMMKV()
                        .getInt("key_video_frame", R.mipmap.ic_camera_frame_15)
                    frameImageView.setImageResource(frameRes)
                }
            }
        }
    }

    // 前台服务创建通知方法
    private fun buildNotification(): Notification {
        // Channels exist only from API 26, so older versions pass an empty id that the builder
        // does not use for a channel.
        val notificationBuilder = NotificationCompat.Builder(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("camera_service", "Camera Service")
        } else {
            ""
        })
            .setContentTitle("Camera Service")
            .setContentText("Camera service is running")
            .setSmallIcon(com.tencent.pag.R.drawable.ic_app_logo)
        return notificationBuilder.build()
    }

    /**
     * Low importance keeps the ongoing notification silent; creating a channel that already exists
     * again is harmless, so each start can call this.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        return channelId
    }

    /**
     * The order matters: the camera id is settled before the overlay, and the overlay must exist
     * before the texture listener, preferences and orientation listener touch it.
     */
    override fun onCreate() {
        super.onCreate()

        // 取出设置项
        this.currentCameraId = MMKV.defaultMMKV()
            .getString("key_camera_mode", "前置")
            .toString().let { if (it == "前置") "1" else "0" }  // 前置=1，后置=0

        // 启动前台服务
        startForeground(NOTIFICATION_ID, buildNotification())

        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // Returning here or at the empty-list check leaves the overlay and orientation listener
        // unset, which onDestroy relies on to skip cleanup.
        if (isCameraDisabled()) {
            Toast.makeText(this, "Camera is disabled by device policy", Toast.LENGTH_LONG).show()
            return
        }

        availableCameraIds = listAvailableCameraIds()
        if (availableCameraIds.isEmpty()) {
            Toast.makeText(this, "No available cameras", Toast.LENGTH_LONG).show()
            return
        }
        // Falls back to the first usable id when the stored one is not among the filtered ids.
        if (currentCameraId !in availableCameraIds) currentCameraId = availableCameraIds[0]

        // The camera itself is not opened here; it opens later from onSurfaceTextureAvailable.
        setupOverlayWindow()
        setupTextureListener()
        loadPreferences()
        startOrientationListener()

        // 注册广播接受器
        val filter = IntentFilter()
        filter.addAction(ACTION_CAMERA_ALPHA)
        filter.addAction(ACTION_CAMERA_BLUR)
        filter.addAction(ACTION_CAMERA_INITIAL_POSITION)
        filter.addAction(ACTION_UPDATE_ORIENTATION)
        filter.addAction(ACTION_LAUNCH_CAMERA_VIDEO_ACTIVITY)
        filter.addAction(ACTION_CAMERA_FRAME)
        registerReceiver(refreshReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()

        // An uninitialized listener means onCreate stopped early, so there is no receiver, camera
        // or window to release.
        if (!::orientationEventListener.isInitialized) return
        orientationEventListener.disable()

        // 保存位置
        savePosition()

        // The receiver goes first so no broadcast can touch the views while the camera closes and
        // the window is removed.
        unregisterReceiver(refreshReceiver)
        cameraDevice?.close()
        cameraThread?.quitSafely()
        // The overlay window is the container that holds the texture view, so removing the parent
        // removes the frame too.
        windowManager.removeView(circularTextureView.parent as View)
    }

    override fun onBind(intent: Intent): IBinder? = null

    private fun setupOverlayWindow() {
        // 根据相机大小调整窗口大小
        val cameraSize = MMKV.defaultMMKV().getString("key_camera_size", "中") ?: "中"
        // Size setting to preview diameter in dp; unknown or missing values fall back to the
        // middle size.
        val sizeDp = when (cameraSize) {
            "小" -> 120
            "大" -> 180
            else -> 150 // 中
        }
        val density = resources.displayMetrics.density
        val sizePx = (sizeDp * density).toInt()
        // The window is 1.3 times the preview so the frame image can extend past it; at 150dp and
        // density 2.75, sizePx is 412 and totalSize is 535.
        val totalSize = (sizePx * 1.3).toInt()

        val layoutParams = LayoutParams(
            totalSize,
            totalSize,
            LayoutParams.TYPE_APPLICATION_OVERLAY,
            LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        )

        // Initial placement matches the centered portrait case of applyLayoutParams.
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        layoutParams.y = ConvertUtils.dp2px(120F)

        // 创建一个容器布局，用于叠加相机预览和圆框
        val container = FrameLayout(this)

        // The frame is added after the preview, so it is drawn on top of it.
        circularTextureView = CircularTextureView(this)
        frameImageView = ImageView(this)
        // 通过mmkv设置视频边框
        val frameRes = MMKV.defaultMMKV().getInt("key_video_frame", R.mipmap.ic_camera_frame_15)
        frameImageView.setImageResource(frameRes)
        frameImageView.scaleType = ImageView.ScaleType.FIT_CENTER

        // 相机预览居中，大小sizePx
        val cameraParams = FrameLayout.LayoutParams(sizePx, sizePx).apply {
            gravity = Gravity.CENTER
        }
        // 圆框覆盖整个容器
        val frameParams = FrameLayout.LayoutParams(totalSize, totalSize).apply {
            gravity = Gravity.CENTER
        }

        container.addView(circularTextureView, cameraParams)
        container.addView(frameImageView, frameParams)

        windowManager.addView(container, layoutParams)

        // Dragging moves this same LayoutParams object, so later updates from applyLayoutParams
        // and drags share one set of coordinates.
        setupDrag(container, layoutParams)
        applyLayoutParams(false)
    }

    /**
     * Closes the current device first and resets the counter, so a manual switch starts a fresh
     * retry budget.
     */
    private fun switchCamera() {
        cameraDevice?.close()
        openAttempts = 0
        if (availableCameraIds.size > 1) {
            val currentIndex = availableCameraIds.indexOf(currentCameraId)
            // Cycles through the list; with ids ["0","1"] and current "1", the index goes (1+1)%2
            // = 0, back to "0".
            val nextIndex = (currentIndex + 1) % availableCameraIds.size
            currentCameraId = availableCameraIds[nextIndex]
            Log.d("FloatingCamera3Service", "Switching to camera: $currentCameraId")
            openCamera()
        } else {
            Toast.makeText(this, "Only one camera is available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks gravity and offsets for the window. The true case pins it to the right edge,
     * vertically centered, 60dp in from that edge.
     */
    private fun applyLayoutParams(isLandscapeCameraVideoActivity: Boolean) {
        val view = circularTextureView.parent as View
        val layoutParams = view.layoutParams as LayoutParams

        if (isLandscapeCameraVideoActivity) {
            layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            layoutParams.x = ConvertUtils.dp2px(60f)
            layoutParams.y = 0
        } else {
            // Orientations other than portrait and landscape leave the current gravity and offsets
            // unchanged.
            when (currentOrientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    if (isCenterPosition) {
                        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        layoutParams.y = ConvertUtils.dp2px(120F)
                        layoutParams.x = 0
                    } else {
                        layoutParams.gravity = Gravity.TOP or Gravity.START
                        layoutParams.x = lastInitialX
                        layoutParams.y = lastInitialY
                    }
                }

                // Landscape docks the window in the bottom-end corner with zero offsets, which
                // setupDrag then moves by subtracting the finger delta.
                Configuration.ORIENTATION_LANDSCAPE -> {
                    layoutParams.gravity = Gravity.BOTTOM or Gravity.END
                    layoutParams.x = 0
                    layoutParams.y = 0
                }
            }
        }

        // Rotation is re-applied after each layout change so the preview matches the current
        // display rotation.
        windowManager.updateViewLayout(view, layoutParams)
        applyRotation()
    }

    /**
     * Rotates the view, not the camera buffer. The angle comes from the display rotation and
     * whether the lens faces back.
     */
    private fun applyRotation() {
        val display = windowManager.defaultDisplay
        val deviceRotation = display.rotation
        val characteristics = cameraManager.getCameraCharacteristics(currentCameraId)
        val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
        val isBackCamera = lensFacing == CameraCharacteristics.LENS_FACING_BACK

        // For example, a back camera at ROTATION_0 turns the view 90°, while a front camera at
        // ROTATION_90 turns it -90°.
        val rotationDegrees = when (deviceRotation) {
            Surface.ROTATION_0 -> if (isBackCamera) 90 else 0
            Surface.ROTATION_90 -> if (isBackCamera) 0 else -90
            Surface.ROTATION_180 -> if (isBackCamera) 270 else 90
            Surface.ROTATION_270 -> 180
            else -> 0
        }

        circularTextureView.rotation = rotationDegrees.toFloat()
    }

    /**
     * Opening the camera waits for the texture surface because startPreview needs it.
     */
    private fun setupTextureListener() {
        circularTextureView.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                openCamera()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            // Returning true lets the view release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    /**
     * Runs three guards before trying: the retry limit, the CAMERA permission and the device
     * policy. Each guard shows a toast and returns without opening.
     */
    private fun openCamera() {
        // Reached when selectNextCamera chains back here after repeated failures; the counter
        // resets so a later call starts fresh.
        if (openAttempts >= MAX_OPEN_ATTEMPTS) {
            Toast.makeText(this, "Unable to access any camera after multiple attempts", Toast.LENGTH_LONG).show()
            openAttempts = 0
            return
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show()
            return
        }

        if (isCameraDisabled()) {
            Toast.makeText(this, "Camera is disabled by device policy", Toast.LENGTH_LONG).show()
            return
        }

        try {
            Log.d("FloatingCamera3Service", "Attempting to open camera: $currentCameraId")
            // Each attempt gets its own thread, and the previous one is asked to finish its queued
            // work and stop.
            cameraThread?.quitSafely()
            val backgroundThread = HandlerThread("CameraBackground").apply { start() }
            cameraThread = backgroundThread
            val backgroundHandler = Handler(backgroundThread.looper)
            // Errors reported asynchronously arrive in onError; errors thrown synchronously by
            // openCamera land in the catch blocks below.
            cameraManager.openCamera(currentCameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    Log.d("FloatingCamera3Service", "Camera opened successfully: $currentCameraId")
                    cameraDevice = camera
                    startPreview()
                    // Success clears the failure chain.
                    openAttempts = 0  // 重置
                }

                override fun onDisconnected(camera: CameraDevice) {
                    Log.d("FloatingCamera3Service", "Camera disconnected: $currentCameraId")
                    // The device is closed, but cameraDevice keeps the closed object and no reopen
                    // is attempted here.
                    camera.close()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    Log.e("FloatingCamera3Service", "Camera open error: $error for camera $currentCameraId")
                    camera.close()
                    cameraDevice = null

                    // In use and device errors count as a failure and move to the next camera; a
                    // disabled camera and other errors stop retrying.
                    when (error) {
                        CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> {
                            Toast.makeText(this@FloatingCamera2TextureService, "Camera is disabled by device policy", Toast.LENGTH_SHORT).show()
                            openAttempts = 0
                        }

                        CameraDevice.StateCallback.ERROR_CAMERA_IN_USE, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> {
                            Toast.makeText(this@FloatingCamera2TextureService, "Camera $currentCameraId is unavailable", Toast.LENGTH_SHORT).show()
                            openAttempts++
                            selectNextCamera()
                        }

                        else -> {
                            Toast.makeText(this@FloatingCamera2TextureService, "Failed to open camera", Toast.LENGTH_SHORT).show()
                            openAttempts = 0
                        }
                    }
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            Log.e("FloatingCamera3Service", "Failed to open camera $currentCameraId", e)
            Toast.makeText(this, "Failed to open camera: ${e.message}", Toast.LENGTH_SHORT).show()
            // Access failures count toward the limit and try the next id, the same way as a camera
            // that is in use.
            openAttempts++
            selectNextCamera()
        } catch (e: SecurityException) {
            Log.e("FloatingCamera3Service", "Security exception when opening camera $currentCameraId", e)
            Toast.makeText(this, "Security exception: ${e.message}", Toast.LENGTH_SHORT).show()
            // Permission problems would affect every camera, so the chain stops instead of
            // cycling.
            openAttempts = 0
        } catch (e: IllegalArgumentException) {
            Log.e("FloatingCamera3Service", "Invalid camera ID: $currentCameraId", e)
            Toast.makeText(this, "Invalid camera ID: $currentCameraId", Toast.LENGTH_SHORT).show()
            openAttempts++
            selectNextCamera()
        } catch (e: Exception) {
            Log.e("FloatingCamera3Service", "Failed to open camera $currentCameraId", e)
            Toast.makeText(this, "Failed to open camera: ${e.message}", Toast.LENGTH_SHORT).show()
            openAttempts++
            selectNextCamera()
        }
    }

    /**
     * Advances currentCameraId to the next entry in the list, wrapping at the end, and opens it.
     * It opens nothing and resets the counter when the limit is reached or the policy
     * blocks the camera.
     */
    private fun selectNextCamera() {
        if (openAttempts >= MAX_OPEN_ATTEMPTS) {
            Toast.makeText(this, "Unable to access any camera after multiple attempts", Toast.LENGTH_LONG).show()
            openAttempts = 0
            return
        }
        // indexOf returns -1 for an id not in the list, which maps to index 0, the first camera.
        val currentIndex = availableCameraIds.indexOf(currentCameraId)
        val nextIndex = (currentIndex + 1) % availableCameraIds.size
        currentCameraId = availableCameraIds[nextIndex]

        // Checked again because policy can change between attempts; a blocked camera ends the
        // chain.
        if (isCameraDisabled()) {
            Toast.makeText(this, "Camera is disabled by device policy", Toast.LENGTH_LONG).show()
            openAttempts = 0
            return
        }

        Log.d("FloatingCamera3Service", "Trying next camera: $currentCameraId")
        openCamera()
    }

    /**
     * Keeps only cameras whose capabilities include backward-compatible; any camera whose
     * characteristics cannot be read is dropped, and a failure to list ids gives an empty list.
     */
    private fun listAvailableCameraIds(): List<String> {
        return try {
            cameraManager.cameraIdList.filter { id ->
                try {
                    val characteristics = cameraManager.getCameraCharacteristics(id)
                    val availableCapabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                    // The comparison with true treats a missing capability array as not
                    // compatible.
                    val isBackwardCompatible = availableCapabilities?.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) == true
                    isBackwardCompatible
                } catch (e: CameraAccessException) {
                    Log.e("FloatingCamera3Service", "Error checking camera $id capabilities", e)
                    false
                }
            }
        } catch (e: CameraAccessException) {
            Log.e("FloatingCamera3Service", "Error getting camera id list", e)
            emptyList()
        }
    }

    /**
     * Requires the texture to be available, which holds because this runs only from onOpened,
     * after onSurfaceTextureAvailable started the open.
     */
    private fun startPreview() {
        val texture = circularTextureView.textureView.surfaceTexture!!
        // Buffer size in pixels for the preview frames, set before the Surface is created from the
        // texture.
        texture.setDefaultBufferSize(1080, 1920)
        val surface = Surface(texture)

        // With a null handler, session callbacks use the calling thread's looper, here the camera
        // thread.
        cameraDevice?.createCaptureSession(
            listOf(surface),
            object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // Returns without a request if the device was cleared before the session
                    // finished configuring.
                    val captureRequest = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)?.apply {
                        addTarget(surface)
                    }?.build() ?: return
                    // Repeats the preview request until the session or device closes; no capture
                    // listener is attached.
                    session.setRepeatingRequest(captureRequest, null, null)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    Toast.makeText(this@FloatingCamera2TextureService, "Failed to configure camera session", Toast.LENGTH_SHORT).show()
                }
            },
            null
        )

        // Rotation depends on the camera just opened, so it is applied again after each open.
        applyRotation()
    }

    /**
     * The sensor reports angles often, but layout is redone only when the configuration
     * orientation actually switches between values.
     */
    private fun startOrientationListener() {
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                val newOrientation = resources.configuration.orientation
                if (newOrientation != currentOrientation) {
                    currentOrientation = newOrientation
                    applyLayoutParams(false)  // 非强制横屏模式
                }
            }
        }
        orientationEventListener.enable()
    }

    @SuppressLint("ServiceCast")
    private fun isCameraDisabled(): Boolean {
        // A null admin component asks whether any active admin disables the camera.
        val dpm = getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        return dpm.getCameraDisabled(null)
    }

    /**
     * Defaults are a 100,100 offset and centered placement when nothing is stored.
     */
    private fun loadPreferences() {
        val mmkv = MMKV.defaultMMKV()
        lastInitialX = mmkv.getInt("lastPortraitX", 100)
        lastInitialY = mmkv.getInt("lastPortraitY", 100)
        isCenterPosition = mmkv.getBoolean("key_camera_position", true)
    }

    /**
     * Only the offsets are written; the centered flag stays whatever the settings stored.
     */
    private fun savePosition() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("lastPortraitX", lastInitialX)
        mmkv.encode("lastPortraitY", lastInitialY)
    }

    /**
     * The locals hold the window position and finger position at ACTION_DOWN, so each move is
     * applied relative to where the drag started.
     */
    private fun setupDrag(fullParent: View, layoutParams: LayoutParams) {
        var initialX = 0
        var initialY = 0
        var initialTouchX = 0f
        var initialTouchY = 0f

        fullParent.setOnTouchListener { view, event ->
            when (event.action) {
                // Consuming the down event is needed to receive the following move and up events.
                MotionEvent.ACTION_DOWN -> {
                    initialX = layoutParams.x
                    initialY = layoutParams.y
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val isLandScape = currentOrientation == Configuration.ORIENTATION_LANDSCAPE
                    // In landscape the gravity is BOTTOM|END, so offsets grow toward the left and
                    // up, and the finger delta is subtracted.
                    if (isLandScape) {
                        layoutParams.x = initialX - (event.rawX - initialTouchX).toInt()
                        layoutParams.y = initialY - (event.rawY - initialTouchY).toInt()
                    } else {
                        layoutParams.x = initialX + (event.rawX - initialTouchX).toInt()
                        layoutParams.y = initialY + (event.rawY - initialTouchY).toInt()
                    }
                    val displayMetrics = Resources.getSystem().displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    val screenHeight = displayMetrics.heightPixels
                    // Keeps at least 50px of the window on screen; with a 1080px wide screen and a
                    // 535px view, x stays within -485..1030.
                    layoutParams.x = layoutParams.x.coerceIn(-view.width + 50, screenWidth - 50)
                    layoutParams.y = layoutParams.y.coerceIn(-view.height + 50, screenHeight - 50)
                    windowManager.updateViewLayout(view, layoutParams)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    val deltaX = Math.abs(event.rawX - initialTouchX)
                    val deltaY = Math.abs(event.rawY - initialTouchY)
                    // Movement under 10px on both axes counts as a tap, not a drag, and the
                    // position is not saved.
                    if (deltaX < 10 && deltaY < 10) {
                        view.performClick()
                    } else {
                        // 保存当前位置为下次竖屏显示的位置
                        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                            // Under centered gravity, x is measured from the centered position, so
                            // it is turned into a left offset; with a 1080px screen, a 535px view
                            // and x = 0, this gives 272.
                            lastInitialX = if ((layoutParams.gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                                layoutParams.x + (Resources.getSystem().displayMetrics.widthPixels - view.width) / 2
                            } else {
                                layoutParams.x
                            }
                            // The saved offsets are used only when centered placement is off,
                            // because isCenterPosition is not changed by dragging.
                            lastInitialY = layoutParams.y
                            savePosition()
                        }
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Re-reads the centered flag and re-places the window in normal, non-forced layout.
     */
    fun reloadPosition() {
        this.isCenterPosition = MMKV.defaultMMKV().getBoolean("key_camera_position", true)
        applyLayoutParams(false)
    }

    /**
     * Stored alpha is a percentage, so 100 maps to 1.0 and 40 maps to 0.4.
     */
    fun applyAlpha() {
        val alpha = MMKV.defaultMMKV().getInt("key_camera_alpha", 100)
        circularTextureView.setViewAlpha(alpha / 100f)
    }


    /**
     * The stored blur value is divided by 100 before it reaches the view, so 50 is passed as 0.5.
     */
    fun applyBlur() {
        val blur = MMKV.defaultMMKV().getInt("key_camera_blur", 0)
        circularTextureView.setBlurRadius(blur / 100f)
    }

    /**
     * Used for the orientation broadcast, which recomputes only the view's rotation and leaves its
     * position unchanged.
     */
    fun refreshRotation() {
        applyRotation()
    }

}
