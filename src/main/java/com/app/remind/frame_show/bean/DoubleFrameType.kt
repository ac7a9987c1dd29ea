package com.app.remind.frame_show.bean

/**
 * Two-image arrangements; VERTICAL_OFFSET and its REVERSE differ only in which side sits higher.
 */
enum class DoubleFrameType{
    NORMAL, //正常
    ROTATE, //倾斜
    VERTICAL_OFFSET, //左边高
    VERTICAL_OFFSET_REVERSE, //右边高
    OVERLAP; //重叠
}
