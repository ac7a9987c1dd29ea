/*
 * Shows a full-width notice at the top of the screen in an overlay window, reporting an opened app
 * or a clicked button. One view is inflated at construction and reused. Each show call fills one
 * of its text fields, attaches the view if needed and restarts a five-second timer. The view is
 * removed on timeout or when tapped, and removal checks attachment so both paths can run.
 */
package com.app.remind.recorder.camera

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.app.remind.words.R

class FloatingInfoWindow(private val context: Context) {

    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Inflated once, so text set by an earlier call stays until it is overwritten, and the app
     * line and the button line can show together.
     */
    private val infoView = layoutInflater.inflate(R.layout.floating_info_window, null)
    /**
     * Full width and content height; not focusable and not touch-modal, so touches outside it go
     * to the window behind.
     */
    private val layoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
    )
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable: Runnable = Runnable { onAutoHideTimeout() }

    init {
        layoutParams.gravity = Gravity.TOP
        infoView.setOnClickListener {
            onInfoClicked(it)
        }
    }

    private fun removeFromWindow() {
        if (infoView.isAttachedToWindow) {
            windowManager.removeView(infoView)
        }
    }

    private fun scheduleAutoHide() {
        // Cancelling first makes each show restart the 5000 ms countdown, so two shows 3 s apart
        // keep the view up for 8 s from the first.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, 5000)
    }

    fun showAppOpened(packageName: String, appName: String, appIcon: Drawable) {
        val appIconView = infoView.findViewById<ImageView>(R.id.appIcon)
        // The icon is a fixed drawable from the com.tencent.pag resources.
        appIconView.setImageResource(com.tencent.pag.R.drawable.ic_app_logo)
        val appNameView = infoView.findViewById<TextView>(R.id.appName)
        appNameView.text = "打开了 $appName App"

        // Adding only when detached avoids the exception from adding the same view twice.
        if (!infoView.isAttachedToWindow) {
            windowManager.addView(infoView, layoutParams)
        }
        scheduleAutoHide()
    }

    fun showButtonClick(buttonName: String) {
        val buttonClickInfoView = infoView.findViewById<TextView>(R.id.buttonClickInfo)
        buttonClickInfoView.text = "点击了 $buttonName 按钮"

        if (!infoView.isAttachedToWindow) {
            windowManager.addView(infoView, layoutParams)
        }
        scheduleAutoHide()
    }

    /**
     * A tap dismisses the notice early, and the pending timer later finds the view detached and
     * does nothing.
     */
    private fun onInfoClicked(view: View) {
        removeFromWindow()
    }

    private fun onAutoHideTimeout() {
        removeFromWindow()
    }

}
