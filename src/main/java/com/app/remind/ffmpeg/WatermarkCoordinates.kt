package com.app.remind.ffmpeg

/**
 * A watermark's area in the picture's own pixels: its top-left corner and its size.
 */
data class WatermarkCoordinates(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
