/*
 * Enumerates the single-image and double-image frame layouts, plus a landscape one. Each carries a
 * Chinese display label, and getDefault returns SINGLE_CENTER.
 */
package com.app.remind.frame_show.bean

enum class FrameModel(val description: String) {
    SINGLE_CENTER("单图居中"),
    SINGLE_LEFT_ROTATE("单图左倾斜"),
    SINGLE_RIGHT_ROTATE("单图右倾斜"),
    DOUBLE_HORIZONTAL("双图横排"),
    DOUBLE_VERTICAL_OFFSET("双图左高"),    // 两图左右部分高度不一致
    DOUBLE_VERTICAL_OFFSET_REVERSE("双图右高"), // 两图左右部分反转
    DOUBLE_ROTATE("双图倾斜"),        // 两图呈现倾斜效果
    DOUBLE_OVERLAP("双图重叠"),        // 两图互相部分重叠
    SINGLE_LANDSCAPE("横屏模型");

    companion object {
        private val DEFAULT = SINGLE_CENTER

        fun getDefault(): FrameModel = DEFAULT
    }
}
