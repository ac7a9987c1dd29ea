package com.app.remind.frame_show

/**
 * 手机外观边框，用于展示不同的手机外观效果
 * @property frameResourceId 边框资源ID
 * @property contentWidth 边框内容区域宽度
 * @property contentHeight 边框内容区域高度
 * @property name 边框名称，用于界面展示
 */
data class PhoneFrame(
    val frameResourceId: Int,  // 边框资源ID
    val contentWidth: Int,     // 内容区域宽度
    val contentHeight: Int,    // 内容区域高度
    val name: String          // 边框名称
)
