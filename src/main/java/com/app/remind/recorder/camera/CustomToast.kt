/*
 * Shows a short message in an overlay window near the bottom of the screen and removes it after a
 * delay. The singleton keeps one window manager, one inflated view and one set of layout params.
 * The first show creates them from its context, and they are reused until reset clears them. Each
 * show detaches the view if it is present, reattaches it with the new text and restarts the
 * removal timer on the main-thread handler.
 */
package com.app.remind.recorder.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.app.remind.words.R

@SuppressLint("StaticFieldLeak")
object CustomToast {
    private var windowManager: WindowManager? = null
    private var toastView: View? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private val handler = Handler(Looper.getMainLooper())
    private val removeRunnable = Runnable { removeToast() }

    /**
     * Exceptions, such as removing a view that is not attached, are only printed.
     */
    private fun removeToast() {
        try {
            windowManager?.removeView(toastView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the view only while it is attached, then drops every cached object so the next show
     * inflates again from its own context; a removal still pending after this does nothing,
     * because windowManager is null.
     */
    fun reset() {
        if (toastView != null && toastView!!.windowToken != null) {
            windowManager?.removeView(toastView)
        }
        toastView = null
        layoutParams = null
        windowManager = null
    }

    fun show(context: Context, message: String, duration: Long = 2000L) {
        if (windowManager == null) {
            windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

        // The layout root is cast to TextView below, so it must be one.
        if (toastView == null) {
            toastView = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null)
        }
        (toastView as TextView).text = message

        if (layoutParams == null) {
            // An application overlay window, which needs the overlay permission; it is not
            // focusable and not touch-modal, so input outside it reaches other windows.
            layoutParams = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT,
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // With BOTTOM gravity this is a pixel offset up from the bottom edge.
                y = 100
            }
        }

        try {
            // Detaching first lets the addView below succeed when the view is already showing; the
            // failure when it is not attached is ignored.
            windowManager?.removeView(toastView)
        } catch (e: Exception) {
            //ignore
        }
        try {
            // Failures, such as a missing overlay permission, are only printed, and the removal is
            // still scheduled.
            windowManager?.addView(toastView, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each call cancels any earlier pending removal and posts its own.
        handler.removeCallbacks(removeRunnable)
        handler.postDelayed(removeRunnable, duration)
    }

}
