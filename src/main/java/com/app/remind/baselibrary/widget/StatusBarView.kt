/*
 * Acts as a spacer the height of the system status bar. In the default mode it measures itself to
 * exactly that height; in mode 1 it pads its top by that height and measures like a normal
 * LinearLayout. The height is read once, during construction, and is set to zero when the host
 * Activity is fullscreen.
 */
package com.app.remind.baselibrary.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

//处理下statusbar的问题
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    private var statusBarHeight = 0
    private var layoutMode = 0 //0 是默认的布局模式，1是特殊布局。
    init {
        initStatusBar(attrs)
    }

    private fun initStatusBar(attrs: AttributeSet?) {
        // getIdentifier returns 0 when the platform dimen is missing, so the height then stays 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
        val decorView = (getContext() as? Activity)?.window?.decorView
        // 全屏时不占用状态栏高度
        if (((decorView?.systemUiVisibility ?: 0) and View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN) {
            statusBarHeight = 0
        }
        if (layoutMode == 1) {
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (layoutMode == 0) {
            val widthSize = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            // The height ignores heightMeasureSpec. For example, a 24dp status bar at density 3
            // gives 72px, whatever the parent allows.
            setMeasuredDimension(widthSize, statusBarHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
