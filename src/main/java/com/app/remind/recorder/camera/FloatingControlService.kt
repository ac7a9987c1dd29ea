/*
 * Keeps a draggable overlay ball on screen from a foreground service, and from it drives screen
 * recording, screenshots, a separate camera overlay service and notices about which app is in the
 * foreground. onCreate posts the notification, adds the overlay, wires the buttons and drag
 * handling, and registers a receiver for screen-capture grants. A grant arrives either as
 * onStartCommand extras or as the ACTION_SCREEN_CAPTURE_PERMISSION_RESULT broadcast, and both
 * paths lead to initMediaProjection, initHbRecorder with configureRecorder, and startRecording. If
 * no grant is held, requestScreenCapture brings an activity forward and broadcasts
 * ACTION_REQUEST_SCREEN_CAPTURE. While recording, a Timer rewrites the ball's text every second,
 * and a main-thread handler can poll UsageStatsManager every second to feed FloatingInfoWindow.
 * The grant fields, mediaProjection, hbRecorder and the buttonsExpanded, capturing and monitoring
 * flags are shared by all of these paths.
 */
package com.app.remind.recorder.camera

import android.app.Activity
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.app.remind.frame_show.FrameMainActivity
import com.app.remind.recorder.ScreenRecorderActivity
import com.app.remind.words.R
import com.app.remind.words.ui.activity.HomeActivity
import com.hbisoft.hbrecorder.HBRecorder
import com.hbisoft.hbrecorder.HBRecorderCodecInfo
import com.hbisoft.hbrecorder.HBRecorderListener
import com.tencent.mmkv.MMKV

import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

/**
 * Bound clients get this instance through LocalBinder and call its public methods, such as
 * startRecording, stopRecording, isRecording and the appearance setters, directly on the same
 * process.
 */
class FloatingControlService : Service() {
    /**
     * Set to true in onCreate and false in onDestroy, so bound clients can tell whether the
     * overlay service is alive; only the service itself writes it.
     */
    var isRunning = false
        private set

    /**
     * Created once per service; every onBind returns this same binder.
     */
    private val binder = LocalBinder()

    // UI 组件
    private lateinit var windowManager: WindowManager
    /**
     * Root of the overlay, added to the window manager in onCreate and removed by
     * closeFloatingWindow or onDestroy; screenshots hide it so it does not appear in the captured
     * frame.
     */
    private lateinit var floatingView: View
    /**
     * Shared by the drag listener and layoutButtons: x and y are offsets from the top-left corner,
     * and x decides which side the buttons fan out to.
     */
    private lateinit var params: WindowManager.LayoutParams

    private lateinit var mainButton: TextView
    private lateinit var buttonContainer: FrameLayout
    private lateinit var editButton: ImageButton
    private lateinit var cameraButton: ImageButton
    private lateinit var homeButton: ImageButton
    private lateinit var recordButton: ImageButton
    private lateinit var screenshotButton: ImageButton
    private lateinit var playButton: ImageView
    private lateinit var mainLayout: RelativeLayout

    /**
     * Flipped only by toggleButtons; actions such as home, camera and record call toggleButtons
     * first, so a tap on them also collapses the open menu.
     */
    private var buttonsExpanded = false
    /**
     * Guards takeScreenshot against re-entry: it is set before the virtual display starts and
     * cleared in onScreenshotImageAvailable's finally block or in showScreenshotError.
     */
    private var capturing = false

    // 前台应用监听
    private lateinit var usageStatsManager: UsageStatsManager
    private lateinit var handler: Handler
    private lateinit var foregroundCheckRunnable: Runnable
    private lateinit var floatingInfoWindow: FloatingInfoWindow
    /**
     * Package most recently shown in the info window; a window is shown only when the detected
     * foreground package differs from this value.
     */
    private var lastForegroundPackage: String = ""
    private val notificationId = 111
    private val channelId = "ScreenRecordingChannel"

    /**
     * Passed to recordHDVideo() in configureRecorder each time the recorder is set up.
     */
    var isAudioEnabled = true

    // 是否启用麦克风
    var isMicEnabled = true

    //录屏的设置
    private var videoResolution = "默认"//录制分辨率
    /**
     * These labels are fallbacks that loadPreferences overwrites from MMKV; applyRecorderSettings
     * only acts on the exact labels it lists, so "默认" or any other value leaves the recorder's own
     * setting untouched.
     */
    private var videoFrameRate = "默认"//录制帧率
    private var videoBitrate = "默认"//录制码率
    private var audioSource = "麦克风"//录制音源
    private var outputFormat = "默认"//视频格式
    private var cameraMode = "前置"//镜头模式
    /**
     * Percent from 0 to 100; applyMainButtonAlpha divides it by 100 before applying it to the
     * ball.
     */
    private var floatingAlpha = 50//悬浮球透明度
    private var cameraAlpha = 100//镜头窗口透明度
    private var cameraOpen = true//开启镜头窗口
    /**
     * The MediaProjection grant. Once stored, later record taps reuse it without asking the user
     * again; onStartCommand, onMediaResult and startRecording all write it.
     */
    private var mediaResultCode = 0
    private var mediaResultData: Intent? = null
    /**
     * Created by initMediaProjection; takeScreenshot will not run until this and mediaResultData
     * are both set.
     */
    private var mediaProjection: MediaProjection? = null
    var resultReceiver: BroadcastReceiver? = null
    /**
     * Used only on Android 10 and above, where the recording's MediaStore row is inserted before
     * recording starts.
     */
    private var contentValues: ContentValues? = null
    private var contentResolver: ContentResolver? = null
    private var outputUri: Uri? = null//对应输出文件的Uri
    private var hbRecorder: HBRecorder? = null//录屏器
    /**
     * Replaced with a new Timer by every startTimer call and cancelled in stopRecording.
     */
    private lateinit var timer: Timer
    /**
     * Incremented on the Timer's background thread and reset to 0 when recording stops.
     */
    private var elapsedSeconds = 0

    /**
     * Gives bound callers the running service instance itself rather than a proxy.
     */
    inner class LocalBinder : Binder() {
        fun getService(): FloatingControlService = this@FloatingControlService
    }

    /**
     * Every bind, whatever the intent, gets the same local binder.
     */
    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Order matters here. The channel must exist before the notification is posted, the overlay
     * must be added before bindViews looks up its children, and setupDragListener needs mainLayout
     * from bindViews. The grant receiver is registered last, once the views and handler it can
     * reach are ready.
     */
    override fun onCreate() {
        super.onCreate()
        this.isRunning = true
        // On Android 8 and above a notification needs an existing channel, and the notification
        // built next uses channelId.
        createNotificationChannel()
        startForeground(notificationId, createNotification())
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // 加载悬浮球布局
        val inflater = LayoutInflater.from(this)
        floatingView = inflater.inflate(R.layout.floating_control_layout, null)
        // 悬浮窗高度 200dp
        val mainViewHeight = (200 * resources.displayMetrics.density).toInt()

        // The window wraps its content in width and has a fixed 200dp height, which is 600 px at
        // density 3. TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, and
        // FLAG_NOT_FOCUSABLE lets key input go to the app underneath.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            mainViewHeight,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // With TOP|START gravity, x and y count from the screen's top-left corner, which is
            // what the drag clamping and edge snapping assume.
            gravity = Gravity.TOP or Gravity.START
            x = 0
            y = 100
        }

        windowManager.addView(floatingView, params)

        bindViews()
        setupDragListener()
        // Initialize UsageStatsManager
        initServices()

        // 注册MediaProjection结果接收器
        registerResultReceiver()
    }

    /**
     * The handler uses the main looper, so checkForegroundApp and the info-window updates it
     * triggers run on the UI thread.
     */
    private fun initServices() {
        usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        handler = Handler(Looper.getMainLooper())
        foregroundCheckRunnable = Runnable { checkForegroundApp() }
        floatingInfoWindow = FloatingInfoWindow(this)
    }

    /**
     * The receiver is not exported, so only broadcasts sent from inside this app reach it. Only
     * RESULT_OK with a non-null data intent starts anything; a cancelled or empty result is
     * ignored without feedback.
     */
    private fun registerResultReceiver() {
        resultReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if ("ACTION_SCREEN_CAPTURE_PERMISSION_RESULT" == intent.action) {
                    val resultCode = intent.getIntExtra("resultCode", Activity.RESULT_CANCELED)
                    val data = intent.getParcelableExtra<Intent?>("data")
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        onMediaResult(data, resultCode)
                    }
                }
            }
        }
        registerReceiver(
            resultReceiver,
            IntentFilter("ACTION_SCREEN_CAPTURE_PERMISSION_RESULT"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * A start intent carrying a "resultCode" of RESULT_OK and a "data" grant starts recording at
     * once, in order: projection, recorder, settings, then start. Intents without a valid grant
     * still store whatever they carry in the grant fields.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { data ->
            mediaResultCode = data.getIntExtra("resultCode", 0)
            mediaResultData = data.getParcelableExtra("data")

            if (mediaResultCode == Activity.RESULT_OK && mediaResultData != null) {
                // 初始化录屏
                initMediaProjection()
                initHbRecorder()
                configureRecorder()
                startRecording(mediaResultData, mediaResultCode)
            }
        }
        // With START_STICKY the system may restart the service with a null intent, and the let
        // block skips that case.
        return START_STICKY
    }

    /**
     * Only the main ball and the container start visible; the five action buttons stay GONE until
     * toggleButtons reveals them.
     */
    private fun bindViews() {
        mainButton = floatingView.findViewById(R.id.mainButton)
        buttonContainer = floatingView.findViewById(R.id.buttonContainer)
        editButton = floatingView.findViewById(R.id.editButton)
        cameraButton = floatingView.findViewById(R.id.cameraButton)
        homeButton = floatingView.findViewById(R.id.homeButton)
        recordButton = floatingView.findViewById(R.id.recordButton)
        mainLayout = floatingView.findViewById(R.id.mainLayout)
        playButton = floatingView.findViewById(R.id.playButton)
        screenshotButton = floatingView.findViewById(R.id.screenshotButton)

        screenshotButton.setOnClickListener { takeScreenshot() }
        editButton.setOnClickListener { closeFloatingWindow() }
        cameraButton.setOnClickListener { toggleCamera() }
        homeButton.setOnClickListener { goHome() }
        // Calls onMediaResult with no arguments, so the record button toggles recording using the
        // stored grant, or asks for a grant when none is held.
        recordButton.setOnClickListener { onMediaResult() }

        buttonContainer.visibility = View.VISIBLE
        editButton.visibility = View.GONE
        cameraButton.visibility = View.GONE
        homeButton.visibility = View.GONE
        recordButton.visibility = View.GONE
        screenshotButton.visibility = View.GONE
    }

    /**
     * Tells a tap from a drag by the system touch slop and the press duration. A tap toggles the
     * menu; a drag moves the window and then snaps it to the nearest side edge.
     */
    private fun setupDragListener() {
        val touchSlop = ViewConfiguration.get(this).scaledTouchSlop
        mainLayout.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            private var initialTouchX = 0f
            private var initialTouchY = 0f
            // Time of ACTION_DOWN, used on ACTION_UP to require a tap to be shorter than 200 ms.
            private var lastActionTime = 0L
            private var isClick = true

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val action = event.action

                when (action) {
                    // Saves the window position and the raw touch point so each move is measured
                    // from the press, not from the previous event.
                    MotionEvent.ACTION_DOWN -> {
                        initialX = params.x
                        initialY = params.y
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        lastActionTime = System.currentTimeMillis()
                        isClick = true
                        return true
                    }

                    // Uses raw screen coordinates, because coordinates relative to the view would
                    // shift as the window itself moves.
                    MotionEvent.ACTION_MOVE -> {
                        val dx = (event.rawX - initialTouchX).toInt()
                        val dy = (event.rawY - initialTouchY).toInt()

                        // 如果移动距离超过阈值，认为是拖动
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            // The first move past the slop turns the gesture into a drag and
                            // collapses an open menu, once per gesture.
                            if (isClick) {
                                isClick = false
                                // 拖动时折叠按钮
                                if (buttonsExpanded) {
                                    toggleButtons()
                                }
                            }

                            // 获取屏幕尺寸
                            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                            val screenHeight = Resources.getSystem().displayMetrics.heightPixels

                            // 计算新位置
                            var newX = initialX + dx
                            var newY = initialY + dy

                            // 获取视图尺寸
                            val viewWidth = floatingView.width
                            val viewHeight = floatingView.height

                            // 边界检查
                            newX = newX.coerceIn(-viewWidth / 2, screenWidth - viewWidth / 2)
                            // Together with the x clamp above, this keeps the window on screen
                            // vertically but lets up to half its width hang off either side. For
                            // example, with viewWidth 200 on a 1080 px screen, x is kept within
                            // −100..980.
                            newY = newY.coerceIn(0, screenHeight - viewHeight)

                            // 更新位置
                            params.x = newX
                            params.y = newY
                            windowManager.updateViewLayout(floatingView, params)
                        }
                        return true
                    }

                    // A press counts as a tap only if it never passed the slop and lasted under
                    // 200 ms. A long press without movement therefore also snaps the ball to an
                    // edge instead of toggling the menu.
                    MotionEvent.ACTION_UP -> {
                        val actionDuration = System.currentTimeMillis() - lastActionTime

                        // 如果是短时间(200ms内)点击且未移动，视为点击事件
                        if (isClick && actionDuration < 200) {
                            toggleButtons()
                        } else {
                            // 获取屏幕尺寸
                            val displayMetrics = resources.displayMetrics
                            val screenWidth = displayMetrics.widthPixels
                            val screenCenterX = screenWidth / 2
                            val viewX = params.x + floatingView.width / 2
                            // Compares the window's centre with the screen's centre. For example,
                            // x 600 and width 200 give a centre of 700, which is more than 540 on
                            // a 1080 px screen, so the window snaps right to x 880.
                            if (viewX < screenCenterX) {
                                // 左侧适配
                                params.x = 0
                            } else {
                                // 右侧适配
                                val targetX = screenWidth - floatingView.width
                                params.x = targetX
                            }
                            windowManager.updateViewLayout(floatingView, params)
                        }
                        return true
                    }
                }
                // Other actions, such as ACTION_CANCEL, are not consumed.
                return false
            }
        })
    }

    /**
     * Re-posts itself every second while monitoring is true. This app's own package is never shown
     * and never stored, so returning to the previous app after visiting this one does not show
     * that app again.
     */
    private fun checkForegroundApp() {
        val currentPackage = getForegroundPackage()

        // 只处理新进入的前台应用，且不是本应用自己
        if (currentPackage != lastForegroundPackage
            && currentPackage != packageName
            && currentPackage.isNotEmpty()
        ) {
            showAppInfoWindow(currentPackage)
            lastForegroundPackage = currentPackage
        }

        // 持续监听
        if (monitoring) {
            handler.postDelayed(foregroundCheckRunnable, 1000) // 每1秒检查一次
        }
    }


    /**
     * Runs after the buttons become visible, so the widths it reads are measured. It uses the same
     * centre rule as edge snapping to choose a side, then places the five buttons one per row,
     * with a horizontal stagger, around the ball.
     */
    private fun layoutButtons() {
        // 判断左右：根据屏幕宽度
        val screenWidth = resources.displayMetrics.widthPixels
        val isRight = params.x + floatingView.width / 2 > screenWidth / 2
        // 获取主按钮宽度
        val mainButtonHeight = mainButton.width
        val containerHeight = floatingView.width


        // The list order fixes each button's row: edit is row 0 at the top and screenshot is row
        // 4.
        val allButtons = listOf(editButton, cameraButton, homeButton, recordButton, screenshotButton)

        // 按钮基础参数
        val spacingX = (10 * resources.displayMetrics.density).toInt() // 按钮间的水平间距
        val horizontalOffset =
            (30 * resources.displayMetrics.density).toInt() // 控制按钮与主球的距离
        val labelOffset = (70 * resources.displayMetrics.density).toInt() // 控制按钮和标签的距离
        // 辅助变量，用来计算每行的基础偏移
        val spacingXDouble = spacingX * 3
        // At density 3, spacingX is 30 px, so offsetY becomes 0, 90, 240, 390, 480 and rowLeftBase
        // becomes 30, 150, 210, 150, 30. The middle row sits furthest out, forming a curve.
        val spacingXTriple = spacingX * 5
        // 每行按钮的顶部偏移（单位：dp转换后的px）
        // 从顶部向下增长，row0 是最顶部的按钮
        val offsetY = listOf(
            0,
            spacingXDouble,
            spacingX * 8,
            spacingX * 13,
            spacingX * 16,
        )
        // 每行的左侧基础偏移，用于错开对照
        val rowLeftBase = listOf(
            spacingX, spacingXTriple, labelOffset, spacingXTriple,
            spacingX
        )
        // 每行的右侧基础偏移，用于错开对照
        val rowRightBase = listOf(
            labelOffset, spacingXDouble, 0, spacingXDouble, labelOffset
        )

        // On the right side, each row uses rowRightBase as its left margin and this list as its
        // right margin. At density 3 these pairs are 210/30, 90/90, 0/210, 90/90, 210/30, which
        // mirrors the left-side curve.
        val rightPadding = listOf(
            spacingX, horizontalOffset, labelOffset, horizontalOffset, spacingX
        )
        // 设置主布局对齐方向
        if (isRight) {
            // 主按钮放在右侧，使按钮列可以放在主球左边
            val mainLp = mainLayout.layoutParams as FrameLayout.LayoutParams
            // END gravity keeps the ball at the window's right edge so the buttons can sit to its
            // left. Reassigning layoutParams makes the view apply the change.
            mainLp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            mainLayout.layoutParams = mainLp
        } else {
            // 主按钮放在左侧，使按钮列可以放在主球右边
            val mainLp = mainLayout.layoutParams as FrameLayout.LayoutParams
            mainLp.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            mainLayout.layoutParams = mainLp
        }

        // 对每个按钮设置左右边距与 topMargin
        allButtons.forEachIndexed { index, btn ->
            val row = index
            // A button with its word stands in its own frame, which is placed instead; the cast
            // requires the placed view to be a direct child of a FrameLayout.
            val placed = if (btn.parent === floatingView) btn else btn.parent as View
            val lp = placed.layoutParams as FrameLayout.LayoutParams
            // 左右偏移，通过行定义来做“阶梯”
            if (isRight) {
                lp.leftMargin = rowRightBase[row]
                lp.rightMargin = rightPadding[row]
            } else {
                lp.leftMargin = rowLeftBase[row] // 在左侧排列时，left 相对主按钮的正位移
                lp.rightMargin = 0
            }
            // 上下位置按行递增
            lp.topMargin = offsetY[row]

            // Reassigning the params requests a new layout with the updated margins.
            placed.layoutParams = lp
        }
    }

    // ====================== 录屏管理类 ======================
    private fun initHbRecorder() {
        // Builds a recorder whose listener callbacks only log or do nothing, so errors and
        // completion do not change the service's state.
        hbRecorder =
            HBRecorder(this, object : HBRecorderListener {
                override fun HBRecorderOnPause() {
                }

                override fun HBRecorderOnError(errorCode: Int, reason: String) {
                    Log.e("HBRecorder", "HBRecorderOnError -> $reason")
                }

                override fun HBRecorderOnComplete() {
                    Log.e("HBRecorder", "HBRecorderOnComplete")
                }

                override fun HBRecorderOnStart() {
                    Log.e("HBRecorder", "HBRecorderOnStart")
                }

                override fun HBRecorderOnResume() {
                }
            })
        // If isBusyRecording() is true right after construction, the timer starts here as well.
        if (hbRecorder!!.isBusyRecording()) {
            startTimer()
        }

        // The codec values read below are only written to the log; none of them is applied to the
        // recorder's configuration.
        val codecInfo = HBRecorderCodecInfo()
        val width = hbRecorder!!.getDefaultWidth()
        val height = hbRecorder!!.getDefaultHeight()
        val mimeTypeVideo = "video/avc"
        if (codecInfo.isMimeTypeSupported(mimeTypeVideo)) {
            val defaultVideoEncoder = codecInfo.getDefaultVideoEncoderName(mimeTypeVideo)
            val maxBitrate = codecInfo.getMaxSupportedBitrate(mimeTypeVideo)
            val maxFramerate = codecInfo.getMaxSupportedFrameRate(width, height, mimeTypeVideo)
            val isMaxResolutionSupported: Boolean =
                codecInfo.isSizeAndFramerateSupported(width, height, 30, mimeTypeVideo, 1)
            val isSizeSupported: Boolean = codecInfo.isSizeSupported(width, height, mimeTypeVideo)

            val supportedVideoMimeTypes: Map<String, String> = codecInfo.getSupportedVideoMimeTypes()
            val supportedAudioMimeTypes: Map<String, String> = codecInfo.getSupportedAudioMimeTypes()
            val formats: List<*> = codecInfo.getSupportedVideoFormats()
            val defaultVideoFormat: String? = codecInfo.getDefaultVideoFormat()

            Log.e(
                "EXAMPLE",
                "THIS IS AN EXAMPLE OF HOW TO USE THE (HBRecorderCodecInfo) TO GET CODEC INFO:"
            )
            Log.e("HBRecorderCodecInfo", "defaultVideoEncoder for ($mimeTypeVideo) -> $defaultVideoEncoder")
            Log.e("HBRecorderCodecInfo", "MaxSupportedFrameRate -> $maxFramerate")
            Log.e("HBRecorderCodecInfo", "MaxSupportedBitrate -> $maxBitrate")
            Log.e(
                "HBRecorderCodecInfo",
                "isSizeAndFramerateSupported @ Width = $width Height = $height FPS = 30 -> $isMaxResolutionSupported"
            )
            Log.e(
                "HBRecorderCodecInfo",
                "isSizeSupported @ Width = $width Height = $height -> $isSizeSupported"
            )
            Log.e("HBRecorderCodecInfo", "Default Video Format = $defaultVideoFormat")

            for ((key, value) in supportedVideoMimeTypes) {
                Log.e(
                    "HBRecorderCodecInfo",
                    "Supported VIDEO encoders and mime types : $key -> $value"
                )
            }

            for ((key, value) in supportedAudioMimeTypes) {
                Log.e(
                    "HBRecorderCodecInfo",
                    "Supported AUDIO encoders and mime types : $key -> $value"
                )
            }

            for (i in formats) {
                Log.e("HBRecorderCodecInfo", "Available Video Formats : $i")
            }
        } else {
            Log.e("HBRecorderCodecInfo", "MimeType not supported")
        }
    }

    /**
     * Needs a stored grant, since the !! throws when mediaResultData is null; every caller checks
     * for a grant first. Each call asks the manager for a new projection built from the saved
     * grant.
     */
    private fun initMediaProjection() {
        val projectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        mediaProjection?.stop()
        mediaProjection =
            projectionManager.getMediaProjection(mediaResultCode, mediaResultData!!)
    }

    /**
     * Stops any recording while the views still exist, removes the overlay, stops this service and
     * the camera service, then posts CameraRecordCloseEvent. onDestroy's second removeView is
     * caught there.
     */
    private fun closeFloatingWindow() {
        stopRecording(false, false, false)
        windowManager.removeView(floatingView)
        stopSelf()
        stopService(Intent(this, FloatingCamera2TextureService::class.java))
        EventBus.getDefault().post(CameraRecordCloseEvent())
    }

    /**
     * Runs on the Timer thread, so the text is set through post on the UI thread. Hours are
     * dropped: 3725 seconds gives (3725 % 3600) / 60 = 2 minutes and 5 seconds, shown as "02:05".
     */
    private fun updateTimerText() {
        //显示时间的窗口
        val minutes: Int = (elapsedSeconds % 3600) / 60
        val seconds: Int = elapsedSeconds % 60
        val timeString: String = String.format("%02d:%02d", minutes, seconds)
        mainButton.post {
            mainButton.text = timeString
        }
    }

    /**
     * Scans usage events from the last 10 seconds and keeps the last ACTIVITY_RESUMED one, since
     * events come in time order. Returns an empty string when no resume happened in that window.
     */
    private fun getForegroundPackage(): String {
        val endTime = System.currentTimeMillis()
        val beginTime = endTime - 10000 // 最近10秒的事件
        val usageEvents = usageStatsManager.queryEvents(beginTime, endTime)
        var lastForegroundEvent: UsageEvents.Event? = null
        while (usageEvents.hasNextEvent()) {
            // A fresh Event is needed each time because getNextEvent fills the object passed in,
            // and lastForegroundEvent keeps a reference to an earlier one.
            val event = UsageEvents.Event()
            usageEvents.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                lastForegroundEvent = event
            }
        }
        return lastForegroundEvent?.packageName ?: ""
    }

    // 是否正在监听
    private var monitoring = false
    /**
     * The monitoring flag makes repeat calls do nothing, so the loop and the button receiver start
     * only once; the first check runs one second later.
     */
    private fun startForegroundMonitor() {
        if (!monitoring) {
            monitoring = true
            handler.postDelayed(foregroundCheckRunnable, 1000)
            registerButtonReceiver()
        }
    }

    /**
     * Removes any queued check, and the flag stops a running check from re-posting. The button
     * receiver is unregistered separately by its callers.
     */
    private fun stopForegroundMonitor() {
        if (monitoring) {
            monitoring = false
            handler.removeCallbacks(foregroundCheckRunnable)
        }
    }

    /**
     * Does nothing without any grant, without a recorder, or while isBusyRecording() is true. A
     * stored grant wins over the argument, which is used only when none is stored. The output
     * file must be prepared before startScreenRecording() is called. Any exception is shown as a
     * toast and handed to stopRecording.
     */
    fun startRecording(resultData: Intent?, resultCode: Int) {
        if (resultData != null || mediaResultData != null) {
            val hbRecorder = hbRecorder ?: return
            if (!hbRecorder.isBusyRecording()) {
                if (mediaResultData == null) {
                    mediaResultData = resultData
                    mediaResultCode = resultCode
                }
                try {
                    prepareOutputFile()
                    hbRecorder.startScreenRecording(mediaResultData!!, mediaResultCode)
                    recordButton.setImageResource(R.drawable.ic_recorder_stop)
                    mainButton.visibility = View.VISIBLE
                    playButton.visibility = View.GONE
                    startTimer()
                    EventBus.getDefault().post(RecordingStateEvent(true))
                    CustomToast.show(this, "屏幕录制已开始")
                    // The key defaults to true, so foreground monitoring runs unless it has been
                    // turned off explicitly.
                    if(MMKV.defaultMMKV().getBoolean("key_accessibility_open", true)){
                        startForegroundMonitor()
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("FloatingControlService", "Failed to start recording", e)
                    CustomToast.show(this, "开始录制失败: ${e.message}")
                    stopRecording(showToast = false, saveRecording = false, startError = true)
                }
            }
        }
    }

    /**
     * Schedules on the Timer's own background thread with no initial delay, so the first tick runs
     * at once and the ball shows "00:01" right after recording starts.
     */
    private fun startTimer() {
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                elapsedSeconds++
                updateTimerText()
            }
        }, 0, 1000) // 每隔1秒执行一次
    }

    /**
     * On Android 10 and above, a MediaStore video row under Movies/TCBRecorder is inserted and the
     * recorder gets the name and the row URI. Older versions give the recorder the public
     * Movies/TCBRecorder folder path instead.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun prepareOutputFile() {

        val fileName = generateFileName()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentResolver = getContentResolver()
            contentValues = ContentValues()
            contentValues!!.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/TCBRecorder")
            contentValues!!.put(MediaStore.Video.Media.TITLE, fileName)
            contentValues!!.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            contentValues!!.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // insert can return null, and that value is handed to the recorder unchanged.
            outputUri = contentResolver!!.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues!!)
            hbRecorder!!.setFileName(fileName)
            hbRecorder!!.setOutputUri(outputUri)
        } else {
            createMoviesFolder()
            hbRecorder!!.setOutputPath(
                (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                    .toString() + "/" + "TCBRecorder")
            )
        }
    }

    /**
     * mkdirs also creates missing parent folders; a failed creation is not reported beyond
     * skipping the log line.
     */
    private fun createMoviesFolder() {
        val file = File(
            (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)),
            "TCBRecorder"
        )
        if (!file.exists()) {
            val isFolderCreated = file.mkdirs()
            if (isFolderCreated) {
                Log.i("Folder ", "created")
            }
        }
    }

    /**
     * Acts only while isBusyRecording() is true. It restores the idle UI, calls
     * stopScreenRecording(), and zeroes the counter so the ball text reads "00:00". It then posts
     * the stopped state and ends foreground monitoring along with its button receiver. The
     * saveRecording and startError arguments do not change what happens here.
     */
    fun stopRecording(showToast: Boolean = true, saveRecording: Boolean = true, startError: Boolean = false) {
        val hbRecorder = hbRecorder?:return
        if (hbRecorder.isBusyRecording()) {
            recordButton.setImageResource(R.drawable.ic_recorder_start)
            timer.cancel()
            mainButton.visibility = View.GONE
            playButton.visibility = View.VISIBLE
            hbRecorder.stopScreenRecording()
            if (showToast) {
                CustomToast.show(this, "录制视频已保存至本地相册")
            }
            elapsedSeconds = 0
            updateTimerText()
            EventBus.getDefault().post(RecordingStateEvent(false))
            stopForegroundMonitor()
            unregisterButtonReceiver()
        }
    }

    /**
     * Returns false when no recorder has been created yet.
     */
    fun isRecording(): Boolean {
        return hbRecorder?.isBusyRecording() ?: false
    }

    // 更新服务配置
    private fun applyRecorderSettings() {
        // Reloads preferences, then pushes them to the UI and the recorder. It needs hbRecorder to
        // exist, and when cameraOpen is true it also makes sure the camera service is running.
        loadPreferences()

        // 更新所有UI相关的设置
        applyMainButtonAlpha(floatingAlpha)
        if(cameraOpen){
            toggleCameraService()
        }

        // "无" turns the microphone off. Any other label turns it on, with "系统声" mapped to
        // "CAMCODER" and "麦克风" mapped to "MIC"; other labels leave the source unchanged.
        if (audioSource == "无") {
            isMicEnabled = false
            hbRecorder!!.isAudioEnabled(false)
        } else {
            isMicEnabled = true
            // 特殊处理需要重新配置录屏的设置项
            hbRecorder!!.isAudioEnabled(true)
            if (audioSource == "系统声") {
                hbRecorder!!.setAudioSource("CAMCODER")
            } else if (audioSource == "麦克风") {
                hbRecorder!!.setAudioSource("MIC")
            }
        }
        // "默认" is passed as "DEFAULT"; any other non-empty label is passed through verbatim.
        if (!TextUtils.isEmpty(outputFormat)) {
            if (outputFormat == "默认") {
                hbRecorder!!.setOutputFormat("DEFAULT")
            } else {
                hbRecorder!!.setOutputFormat(outputFormat)
            }
        }
        // Each label becomes a fixed width × height, for example "720P" → 1280 × 720; labels not
        // listed make no call.
        if (!TextUtils.isEmpty(videoResolution)) {
            when (videoResolution) {
                "480P" -> {
                    hbRecorder!!.setScreenDimensions(854, 480)
                }
                "720P" -> {
                    hbRecorder!!.setScreenDimensions(1280, 720)
                }
                "1080P" -> {
                    hbRecorder!!.setScreenDimensions(1920, 1080)
                }
                "2K" -> {
                    hbRecorder!!.setScreenDimensions(2560, 1440)
                }
            }
        }
        // For example, "30FPS" becomes 30; unlisted labels make no call.
        if (!TextUtils.isEmpty(videoFrameRate)) {
            when (videoFrameRate) {
                "10FPS" -> {
                    hbRecorder!!.setVideoFrameRate(10)
                }
                "20FPS" -> {
                    hbRecorder!!.setVideoFrameRate(20)
                }
                "25FPS" -> {
                    hbRecorder!!.setVideoFrameRate(25)
                }
                "30FPS" -> {
                    hbRecorder!!.setVideoFrameRate(30)
                }
                "60FPS" -> {
                    hbRecorder!!.setVideoFrameRate(60)
                }
            }
        }
        // Bitrates use decimal megabits, for example "4Mbps" becomes 4,000,000 bits per second;
        // unlisted labels make no call.
        if (!TextUtils.isEmpty(videoBitrate)) {
            when (videoBitrate) {
                "1Mbps" -> {
                    hbRecorder!!.setVideoBitrate(1000000)
                }
                "2Mbps" -> {
                    hbRecorder!!.setVideoBitrate(2000000)
                }
                "3Mbps" -> {
                    hbRecorder!!.setVideoBitrate(3000000)
                }
                "4Mbps" -> {
                    hbRecorder!!.setVideoBitrate(4000000)
                }
                "5Mbps" -> {
                    hbRecorder!!.setVideoBitrate(5000000)
                }
                "6Mbps" -> {
                    hbRecorder!!.setVideoBitrate(6000000)
                }
                "8Mbps" -> {
                    hbRecorder!!.setVideoBitrate(8000000)
                }
                "12Mbps" -> {
                    hbRecorder!!.setVideoBitrate(12000000)
                }
            }
        }
    }

    //截屏
    private fun takeScreenshot() {
        // 如果正在截图，直接返回
        if (capturing) return

        // Needs both a projection and a grant; without them the user is told and a grant is
        // requested. Otherwise the camera and the ball are hidden, a single-image ImageReader at
        // screen size receives a mirrored virtual display, and the first frame is handled on the
        // main thread.
        if (mediaProjection != null && mediaResultData != null) {
            try {
                // 设置截图状态
                capturing = true
                // 隐藏摄像头和悬浮球，避免出现在画面中
                stopCameraService()
                // The ball is shown again in onScreenshotImageAvailable's finally block or in
                // showScreenshotError; the camera service is not restarted on either path.
                floatingView.visibility = View.GONE

                // 获取屏幕尺寸和密度
                val displayMetrics = resources.displayMetrics
                val width = displayMetrics.widthPixels
                val height = displayMetrics.heightPixels
                val dpi = displayMetrics.densityDpi

                // 创建ImageReader来获取屏幕图像
                val imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)

                // 设置图像可用监听器
                imageReader.setOnImageAvailableListener(ImageReader.OnImageAvailableListener { reader -> onScreenshotImageAvailable(reader) }, Handler(Looper.getMainLooper()))

                // 创建虚拟显示，将屏幕内容投射到ImageReader
                val virtualDisplay = mediaProjection?.createVirtualDisplay(
                    "Screenshot",
                    width,
                    height,
                    dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader.getSurface(),
                    null,
                    null
                )

                // 延迟释放虚拟显示，确保截图完成
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    // The display is released after 500 ms whether or not a frame has been handled
                    // yet; the reader itself is closed in the image callback.
                    releaseVirtualDisplay(virtualDisplay)
                }, 500)
            } catch (e: Exception) {
                // 恢复UI显示
                showScreenshotError(e)
            }
        } else {
            CustomToast.show(this, "请先授予截屏权限")
            requestScreenCapture()
        }
    }

    /**
     * Closing the reader in finally means only the first available frame is ever processed. The
     * ball is restored and capturing is cleared whatever the outcome.
     */
    private fun onScreenshotImageAvailable(reader: ImageReader) {
        var image: Image? = null
        try {
            // 获取最新图像
            image = reader.acquireLatestImage()
            if (image != null) {
                // 保存图像到相册
                saveScreenshot(image)
            } else {
                CustomToast.show(this@FloatingControlService, "截图失败：无法获取图像")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CustomToast.show(this@FloatingControlService, "截图处理失败: " + e.message)
        } finally {
            // 关闭ImageReader
            reader.close()

            // 恢复UI显示
            floatingView.setVisibility(View.VISIBLE)
            // 重置截图状态
            capturing = false
        }
    }

    /**
     * The image is closed on the success path here; on failure the caller's reader.close()
     * releases it. The preview opens only when the save returned a URI.
     */
    private fun saveScreenshot(image: Image) {
        try {
            // 将Image转换为Bitmap
            val bitmap: Bitmap = imageToBitmap(image)

            // 保存Bitmap到相册
            val contentUri: Uri? = saveBitmapToGallery(bitmap)

            // 关闭Image，释放资源
            image.close()

            if (contentUri != null) {
                // 在主线程中打开预览界面
                Handler(Looper.getMainLooper()).post(Runnable { openScreenshotPreview(contentUri) })
            }
        } catch (e: java.lang.Exception) {
            // 显示错误信息
            showScreenshotError(e)
        }
    }

    /**
     * RGBA_8888 rows can be padded. For example, with width 1080, pixelStride 4 and rowStride
     * 4352, rowPadding is 32 bytes, so the bitmap is made 1088 px wide to match the buffer and is
     * then cropped back to 1080.
     */
    private fun imageToBitmap(image: Image): Bitmap {
        val width = image.width
        val height = image.height
        val planes: Array<Image.Plane> = image.planes
        val buffer = planes[0].buffer
        val pixelStride = planes[0].pixelStride
        val rowStride = planes[0].rowStride
        val rowPadding = rowStride - pixelStride * width

        // 创建包含填充的Bitmap
        var bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888)
        // copyPixelsFromBuffer needs the bitmap's byte size to fit the buffer, which is why the
        // padded width is used.
        bitmap.copyPixelsFromBuffer(buffer)

        // 裁剪掉填充部分
        if (bitmap.width > width) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height)
        }

        return bitmap
    }

    /**
     * Writes a full-quality JPEG named Screenshot_<millis>.jpg, placed under Pictures on Android
     * 10 and above. It returns the row URI, or null on failure. The finally block recycles the
     * bitmap on every path, so callers must not use it afterwards.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Uri? {
        try {
            // 生成文件名
            val fileName = "Screenshot_" + System.currentTimeMillis() + ".jpg"

            // 创建ContentValues
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

            // Android 10及以上使用RELATIVE_PATH
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
            }

            // 插入媒体库
            val resolver: ContentResolver = getContentResolver()
            val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            if (imageUri != null) {
                // 写入照片数据
                resolver.openOutputStream(imageUri).use { outputStream ->
                    if (outputStream != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                }
                return imageUri
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            CustomToast.show(this, "保存截图失败: " + e.message)
        } finally {
            // 回收Bitmap
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        return null
    }

    /**
     * A service context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to start the
     * activity. The URI travels as a string in "image_uri".
     */
    private fun openScreenshotPreview(imageUri: Uri) {
        // 创建Intent跳转到预览界面
        val intent = Intent(this, FrameMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // 传递图片URI
        intent.putExtra("image_uri", imageUri.toString())
        startActivity(intent)

        CustomToast.show(this, "截图已保存")
    }

    /**
     * Release errors are only logged, so a failure here does not break the screenshot flow.
     */
    private fun releaseVirtualDisplay(virtualDisplay: VirtualDisplay?) {
        if (virtualDisplay != null) {
            try {
                virtualDisplay.release()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Undoes takeScreenshot's UI and flag changes so another capture can be tried; the camera
     * service stays stopped.
     */
    private fun showScreenshotError(e: java.lang.Exception) {
        e.printStackTrace()
        floatingView.visibility = View.VISIBLE

        // 重置截图状态
        capturing = false
        CustomToast.show(this, "截图失败: ${e.message}")
    }

    /**
     * Falls back to the package name as the label and to the system default icon when the lookup
     * fails. Any other exception is logged and no window is shown.
     */
    private fun showAppInfoWindow(packageName: String) {
        try {
            // 获取应用名称和图标
            val pm = packageManager
            val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)

            val appName = pm.getApplicationLabel(appInfo)?.toString() ?: packageName
            var appIcon: Drawable?

            try {
                appIcon = pm.getApplicationIcon(appInfo)
            } catch (e: PackageManager.NameNotFoundException) {
                appIcon = ContextCompat.getDrawable(this, android.R.drawable.sym_def_app_icon)
            }

            // 显示应用信息窗口
            if (!TextUtils.isEmpty(appName)) {
                floatingInfoWindow.showAppOpened(packageName, appName, appIcon!!)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // 如果无法获取应用信息，显示包名
            Log.e("", "Failed to get info for package: $packageName", e)
            val defaultIcon =
                ContextCompat.getDrawable(this, android.R.drawable.sym_def_app_icon)
            floatingInfoWindow.showAppOpened(packageName, packageName, defaultIcon!!)
        } catch (e: java.lang.Exception) {
            Log.e("", "Unexpected error when getting app info for: $packageName", e)
        }
    }

    //清理和通用操作
    private fun goHome() {
        // Collapses the menu before leaving so it is closed when the ball is next seen.
        toggleButtons()
        // 返回主应用
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Showing and hiding are symmetric over all five buttons; only the expand path lays them out
     * again.
     */
    private fun toggleButtons() {
        buttonsExpanded = !buttonsExpanded
        if (buttonsExpanded) {
            editButton.visibility = View.VISIBLE
            cameraButton.visibility = View.VISIBLE
            homeButton.visibility = View.VISIBLE
            recordButton.visibility = View.VISIBLE
            screenshotButton.visibility = View.VISIBLE
            // post defers layoutButtons until the newly visible buttons have been measured,
            // because it reads their widths.
            floatingView.post(Runnable { layoutButtons() })
        } else {
            editButton.visibility = View.GONE
            cameraButton.visibility = View.GONE
            homeButton.visibility = View.GONE
            recordButton.visibility = View.GONE
            screenshotButton.visibility = View.GONE
        }
    }

    /**
     * Decides by checking whether the service is actually running rather than by a stored flag. On
     * Android 8 and above startForegroundService is used, which requires the started service to
     * call startForeground soon after starting.
     */
    private fun toggleCamera() {
        toggleButtons()
        val cameraIntent = Intent(this, FloatingCamera2TextureService::class.java)

        val isRunning = isCameraServiceRunning()
        if (isRunning) {
            stopService(cameraIntent)
            cameraButton.setImageResource(R.drawable.ic_camera_on)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(cameraIntent)
            } else {
                startService(cameraIntent)
            }
            cameraButton.setImageResource(R.drawable.ic_camera_off)
        }
    }

    /**
     * The current field values act as defaults, so any key missing from MMKV keeps the value set
     * in the field declaration or by an earlier load.
     */
    private fun loadPreferences() {
        cameraMode =
            MMKV.defaultMMKV().getString("key_camera_mode", cameraMode).toString()
        outputFormat =
            MMKV.defaultMMKV().getString("key_video_output_format", outputFormat)
                .toString()
        videoResolution =
            MMKV.defaultMMKV().getString("key_video_resolution", videoResolution)
                .toString()
        videoFrameRate =
            MMKV.defaultMMKV().getString("key_video_frame_rate", videoFrameRate)
                .toString()
        videoBitrate = MMKV.defaultMMKV().getString("key_video_code_bitrate", videoBitrate)
            .toString()
        audioSource = MMKV.defaultMMKV().getString("key_video_audio_source", audioSource)
            .toString()
        floatingAlpha = MMKV.defaultMMKV().getInt("key_floating_alpha", floatingAlpha)
        cameraAlpha = MMKV.defaultMMKV().getInt("key_camera_alpha", cameraAlpha)
        cameraOpen = MMKV.defaultMMKV().getBoolean("key_camera_open", cameraOpen)
    }

    private fun showComingSoonToast() {
        toggleButtons()
        CustomToast.show(this, "该功能正在开发中，敬请期待")
    }

    /**
     * The central record toggle. With no grant at all it requests one, and it creates and
     * configures the recorder lazily. toggleButtons flips the menu, so a tap from the expanded
     * menu collapses it. If not recording, it stores any new grant, builds a fresh projection and
     * starts; otherwise it stops with a toast.
     */
    fun onMediaResult(resultData: Intent? = null, resultCode: Int = 0) {
        if (resultData != null || mediaResultData != null) {
            if (hbRecorder == null) {
                initHbRecorder()
                configureRecorder()
            }
            toggleButtons()
            val hbRecorder = hbRecorder!!
            if (!hbRecorder.isBusyRecording()) {
                // 未传入新授权结果时沿用已保存的授权结果
                if (resultData != null) {
                    mediaResultData = resultData
                    mediaResultCode = resultCode
                }
                // A new projection is created from the stored grant before every start.
                initMediaProjection()
                startRecording(resultData, resultCode)
            } else {
                stopRecording(true, true, false)
            }
        } else {
            requestScreenCapture()
        }
    }

    /**
     * Tapping the notification opens HomeActivity. On Android 12 and above a PendingIntent must
     * declare its mutability, which FLAG_IMMUTABLE does.
     */
    private fun createNotification(): Notification {
        val notifyIntent = Intent(this, HomeActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notifyIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("Screen Recording")
            .setContentText("Recording in progress")
            .setSmallIcon(com.tencent.pag.R.drawable.ic_app_logo)
            .setContentIntent(pendingIntent)
            .build()
    }

    /**
     * Only Android 8 and above have channels; creating one with an existing id again does not add
     * a duplicate.
     */
    private fun createNotificationChannel() {
        val current = Build.VERSION.SDK_INT
        if (current >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                channelId, "Screen Recording Service",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            serviceChannel.description = "Ongoing screen recording"
            val manager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            manager.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * Tears down in this order: the monitor and the button receiver, the running flag, the
     * overlay, any recording, the projection, the grant receiver, and finally CustomToast's state.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        stopForegroundMonitor()
        unregisterButtonReceiver()
        this.isRunning = false
        // The isInitialized checks cover an onCreate that stopped before these were set; the catch
        // covers closeFloatingWindow having already removed the view.
        if (this::windowManager.isInitialized && this::floatingView.isInitialized) {
            try {
                windowManager.removeView(floatingView)
            } catch (ignored: java.lang.Exception) {
            }
        }

        // 停止录屏（如果正在录制）
        stopRecording(false, false, false)
        mediaProjection?.stop()
        mediaProjection = null
        if (resultReceiver != null) {
            unregisterReceiver(resultReceiver)
        }
        CustomToast.reset()
    }

    // 外观控制方法
    /**
     * 设置悬浮球透明度
     * @param alpha 透明度百分比(0-100)
     */
    fun applyMainButtonAlpha(alpha: Int) {
        // 将0-100的百分比转换为0.0-1.0的透明度
        val alphaValue = alpha / 100f
        // For example, 50 becomes 0.5f; only the main ball's alpha changes, not the expanded
        // buttons.
        mainButton.setAlpha(alphaValue)
    }

    fun setCameraAlpha(alpha: Int) {
        // 发送广播给摄像头服务
        val intent = Intent("com.app.remind.ACTION_CAMERA_ALPHA")
        sendBroadcast(intent)
    }

    /**
     * The radius travels in the "value" extra; receivers pick this broadcast out by its action
     * string.
     */
    fun setCameraBlur(radius: Int) {
        // 发送模糊度广播
        val intent = Intent("com.app.remind.ACTION_CAMERA_BLUR")
        intent.putExtra("value", radius)
        sendBroadcast(intent)
    }

    fun setCameraInitialPosition(reset: Boolean) {
        // 发送广播重置位置
        val intent = Intent("com.app.remind.ACTION_CAMERA_INITIAL_POSITION")
        sendBroadcast(intent)
    }

    /**
     * Registered only while foreground monitoring runs; it forwards non-empty "button_name" extras
     * to the info window.
     */
    private val buttonClickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.app.remind.ACTION_BUTTON_CLICKED") {
                val buttonName = intent.getStringExtra("button_name")
                if (!TextUtils.isEmpty(buttonName)) {
                    floatingInfoWindow.showButtonClick(buttonName!!)
                }
            }
        }
    }

    /**
     * Called only from startForegroundMonitor, whose monitoring flag keeps it from running twice
     * in one recording.
     */
    private fun registerButtonReceiver() {
        try {
            registerReceiver(
                buttonClickReceiver,
                IntentFilter("com.app.remind.ACTION_BUTTON_CLICKED"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } catch (e: IllegalArgumentException) {
            // 已经注册过了，忽略
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * calls from both stopRecording and onDestroy are harmless.
     */
    private fun unregisterButtonReceiver() {
        try {
            unregisterReceiver(buttonClickReceiver)
        } catch (e: IllegalArgumentException) {
            // 未注册或已注销，忽略
        }
    }

    //判断摄像头服务是否执行中
    private fun isCameraServiceRunning(): Boolean {
        // On current Android versions getRunningServices lists only the caller's own services,
        // which is enough here because the check compares against this app's camera service class
        // name.
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (FloatingCamera2TextureService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Used before a screenshot so the camera overlay is not captured; it only stops the service
     * and resets the icon when the service is running.
     */
    private fun stopCameraService() {
        val isRunning = isCameraServiceRunning()
        if (isRunning) {
            val cameraIntent = Intent(
                this,
                FloatingCamera2TextureService::class.java
            )
            stopService(cameraIntent)
            cameraButton.setImageResource(R.drawable.ic_camera_on)
        }
    }

    /**
     * Never stops the service: when it is already running only the icon is set, and otherwise the
     * service is started the same way as in toggleCamera.
     */
    private fun toggleCameraService() {
        val isRunning = isCameraServiceRunning()
        if (isRunning) {
            cameraButton.setImageResource(R.drawable.ic_camera_off)
        } else {
            val cameraIntent = Intent(
                this,
                FloatingCamera2TextureService::class.java
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(cameraIntent)
            } else {
                startService(cameraIntent)
            }
            cameraButton.setImageResource(R.drawable.ic_camera_off)
        }
    }

    /**
     * Must run after initHbRecorder, because every call dereferences hbRecorder with !!. The saved
     * preferences are applied first, then the fixed values and the notification texts are set.
     */
    private fun configureRecorder() {
        applyRecorderSettings()
        hbRecorder!!.setAudioBitrate(128000)//音频比特率
        hbRecorder!!.setAudioSamplingRate(44100)//音频采样率
        hbRecorder!!.recordHDVideo(isAudioEnabled)
        hbRecorder!!.setVideoEncoder("DEFAULT")//视频编码器
        hbRecorder!!.setNotificationSmallIcon(com.tortevan.recorder.R.drawable.icon)//小图标
        // 设置自定义通知文本
        hbRecorder!!.setNotificationTitle("正在录制您的屏幕")
        hbRecorder!!.setNotificationDescription("向下拖动可停止录制")
    }

    /**
     * Asks ScreenRecorderActivity for a capture request through the "request_screen_capture"
     * extra, starting it in a new task.
     */
    private fun openRecorderActivity() {
        val intent = Intent(this, ScreenRecorderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("request_screen_capture", true)
        startActivity(intent)
    }

    /**
     * Brings the app's launcher activity to the front, then broadcasts the request 500 ms later so
     * the activity has time to appear. With no launch intent the user only sees a toast.
     */
    private fun launchAppForCapture() {
        // 应用在后台，拉起应用
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("request_screen_capture", true)
            startActivity(intent)

            // 延迟发送请求
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                sendCaptureRequest()
            }, 500)
        } else {
            CustomToast.show(this, "无法启动应用")
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity instead of stacking a new
     * one; the request follows after the same 500 ms delay.
     */
    private fun launchHomeForCapture() {
        try {
            val mainIntent = Intent(this, HomeActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.putExtra("request_screen_capture", true)
            startActivity(mainIntent)

            // 延迟发送请求
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                sendCaptureRequest()
            }, 500)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            CustomToast.show(this, "无法启动应用")
        }
    }

    /**
     * Only a process whose name equals the package, which is the app's main process, counts, and
     * only with IMPORTANCE_FOREGROUND.
     */
    private fun isAppProcessForeground(): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val processes = activityManager.runningAppProcesses
        if (processes != null) {
            val myPackage = packageName
            for (process in processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName == myPackage
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * getRunningTasks reports only the caller's own tasks on current Android versions, so this
     * checks whether the named activity is on top of this app's task.
     */
    private fun isActivityOnTop(activityClass: Class<*>): Boolean {
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.getRunningTasks(1)
        if (tasks.isEmpty()) {
            return false
        }

        val topActivity = tasks[0].topActivity
        return topActivity != null && topActivity.className == activityClass.getName()
    }

    /**
     * setPackage limits delivery to this app's own receivers.
     */
    private fun sendCaptureRequest() {
        // 发送截屏请求广播
        val requestIntent = Intent("ACTION_REQUEST_SCREEN_CAPTURE")
        requestIntent.setPackage(packageName)
        sendBroadcast(requestIntent)
    }

    /**
     * App in front with the recorder on top: the request is sent now. App in front otherwise:
     * ScreenRecorderActivity starts first and the request follows after 500 ms. App in the
     * background: launchAppForCapture if the recorder is on top, else launchHomeForCapture. A
     * grant then arrives at registerResultReceiver's receiver.
     */
    private fun requestScreenCapture() {
        // 检查App是否在前台
        if (isAppProcessForeground()) {
            // 检查ScreenRecorderActivity是否在前台
            if (isActivityOnTop(ScreenRecorderActivity::class.java)) {
                // 直接发送MediaProjection请求
                sendCaptureRequest()
            } else {
                val intent = Intent(this, ScreenRecorderActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("request_screen_capture", true)
                startActivity(intent)

                // 延迟发送请求
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    sendCaptureRequest()
                }, 500)
            }
        } else {
            if (isActivityOnTop(ScreenRecorderActivity::class.java)) {
                launchAppForCapture()
            } else {
                launchHomeForCapture()
            }
        }
    }

    /**
     * Builds a name from the current time with one-second resolution in the pattern
     * yyyy-MM-dd-HH-mm-ss; no file extension is added here.
     */
    private fun generateFileName(): String {
        val formatter = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss", Locale.getDefault()
        )
        val curDate = Date(System.currentTimeMillis())
        val curTime = formatter.format(curDate).replace(" ", "")
        return curTime
    }
}
