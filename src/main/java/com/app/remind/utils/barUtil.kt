package com.app.remind.utils

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/**
 * 基于 ImmersionBar 设置状态栏与导航栏样式的工具方法
 */
object barUtil {
    fun applyTransparentStatusBar(activity: Activity) {
        ImmersionBar.Y2(activity)
            .U2()
            .T2()
            .C2(true)
            .P(false)
            .c0(true)
            .P0()
    }
    /**
     * Unlike applyTransparentStatusBar, this skips U2 and T2, adds c1, and passes true to P.
     */
    fun applyImmersiveBar(activity: Activity) {
        ImmersionBar.Y2(activity)
            .C2(true)
            .c1(true)
            .P(true)
            .P0()
    }
}
