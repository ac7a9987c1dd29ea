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
            .T2()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .c0(true)
            .init()
    }
    /**
     * Unlike applyTransparentStatusBar, this skips U2 and T2, adds c1, and passes true to P.
     */
    fun applyImmersiveBar(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarDarkFont(true)
            .c1(true)
            .fitsSystemWindows(true)
            .init()
    }
}
