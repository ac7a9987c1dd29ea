/*
 * Service that keeps a fixed-size web page in a window over other apps for as long as it runs.
 * onCreate inflates the view, loads a bundled HTML page with JavaScript and DOM storage enabled,
 * and wires a drag handle that moves the window, then adds the window to the WindowManager.
 * onDestroy removes the window and destroys the WebView. TYPE_APPLICATION_OVERLAY windows need the
 * platform's draw-over-other-apps permission.
 */
package com.app.remind.card

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.webkit.WebViewClient
import com.app.remind.words.databinding.FloatingWebviewBinding
import com.blankj.utilcode.util.ConvertUtils

/**
 * "提示宝": the prompt generator page in a small web window over other apps. The window is dragged
 * by its handle and closed with its close button; touches outside it go to the apps behind.
 */
class FloatingWebViewService : Service() {

    companion object {
        private const val PAGE_URL = "file:///android_asset/html/enhanced-prompt-generator.html"
    }

    private lateinit var windowManager: WindowManager
    /**
     * Cleared in onDestroy so the window and WebView are released only once.
     */
    private var binding: FloatingWebviewBinding? = null

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val floating = FloatingWebviewBinding.inflate(LayoutInflater.from(this))
        binding = floating
        // The window is 300 by 420 dp. FLAG_NOT_TOUCH_MODAL passes touches outside the window to
        // the windows behind it, while touches inside reach the WebView.
        val params = WindowManager.LayoutParams(
            ConvertUtils.dp2px(300f), ConvertUtils.dp2px(420f),
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )
        // With TOP|START gravity, x and y are offsets from the screen's top-left, and the drag
        // code below changes them. The window starts 100 dp down.
        params.gravity = Gravity.TOP or Gravity.START
        params.y = ConvertUtils.dp2px(100f)

        floating.webView.settings.javaScriptEnabled = true
        floating.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        floating.webView.webViewClient = WebViewClient()
        floating.webView.loadUrl(PAGE_URL)
        floating.closeButton.setOnClickListener { stopSelf() }

        // Drag state shared by the listener: the finger's raw screen position at ACTION_DOWN and
        // the window offset at that moment.
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        floating.dragHandle.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // The new offset is the start offset plus the finger's travel. For example, a
                    // window at x=0 with the finger down at rawX=200 and moved to 260 gives x=60.
                    // Raw coordinates are used because the handle moves along with the window.
                    params.x = startX + (event.rawX - downX).toInt()
                    params.y = startY + (event.rawY - downY).toInt()
                    windowManager.updateViewLayout(floating.root, params)
                }
            }
            // Every event is consumed, so the handle receives the whole gesture.
            true
        }
        windowManager.addView(floating.root, params)
    }

    override fun onDestroy() {
        binding?.let {
            windowManager.removeView(it.root)
            it.webView.destroy()
        }
        binding = null
        super.onDestroy()
    }
}
