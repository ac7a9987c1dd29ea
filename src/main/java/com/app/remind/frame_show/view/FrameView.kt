/*
 * Contract for frame views: set a size, frame resource ids and bitmap images.
 */
package com.app.remind.frame_show.view

import android.graphics.Bitmap
import com.app.remind.frame_show.bean.FrameSize

// Common interface
interface FrameView {
    fun applySize(size: FrameSize)
    fun setFrames(frameResIds: List<Int>)
    fun setImages(bitmaps: List<Bitmap>)
}
