/*
 * Defines the solid or gradient color type and a callback that reports a picked color untyped.
 */
package com.app.remind.frame_show

object frameShowUtil {
    enum class ColorType {
        SOLID,  // 纯色
        GRADIENT  // 渐变
    }
    interface ColorPickerListener {
        fun onColorPicked(colorType: ColorType, color: Any)
    }
}
