package com.dorrelin.photoediting.tools

/** The editing tools offered in the tool bar. */
enum class ToolType {
    SHAPE, TEXT, ERASER, FILTER, EMOJI, STICKER
}
