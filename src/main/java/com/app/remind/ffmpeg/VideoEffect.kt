package com.app.remind.ffmpeg

/**
 * How a picture becomes a video: scrolled through, slowly zoomed (Ken Burns), shown in segments,
 * or with its text brought into focus.
 */
enum class VideoEffect {
    SCROLL,
    KEN_BURNS,
    SEGMENT,
    TEXT_FOCUS
}
