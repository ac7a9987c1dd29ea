/*
 * Groups kinds of marks, each with a Chinese display name.
 */
package com.app.remind.frame_show.bean

/**
 * Mark category definitions
 */
enum class MarkCategory(val displayName: String) {
    NUMBER("数字"),
    SHAPE("形状"),
    ARROW("箭头"),
    LINE("线条"),
    IMAGE("图片")
}
