package com.app.remind.utils

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/**
 * 基于 ImmersionBar 设置状态栏与导航栏样式的工具方法
 */
object barUtil {
    fun applyTransparentStatusBar(activity: Activity) {
        ImmersionBar.with(activity)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .fullScreen(true)
            .init()
    }
    /**
     * Unlike applyTransparentStatusBar, this keeps the status and navigation bars as they are,
     * enables the keyboard adjustment and fits the system windows.
     */
    fun applyImmersiveBar(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .init()
    }
}
