/*
 * Displays one frame drawable over one bitmap in an inflated single-frame layout. Unlike the
 * landscape and rotated views, setFrames requests layout only when the list has an entry.
 * setImages clears the inherited imageMargin, then applies the first bitmap and updates its
 * corners against the frame view.
 */
package com.app.remind.frame_show.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import com.app.remind.frame_show.bean.FrameSize
import com.app.remind.words.databinding.LayoutFrameSingleBinding

class SingleFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameView(context, attrs, defStyleAttr) {

    /**
     * Attached to this view at construction, so the frame and image views are its children.
     */
    private val binding: LayoutFrameSingleBinding =
        LayoutFrameSingleBinding.inflate(LayoutInflater.from(context), this, true)

    override fun applySize(size: FrameSize) {
        frameSize = size
        requestLayout()
    }

    override fun setFrames(frameResIds: List<Int>) {
        frameResIds.firstOrNull()?.let {
            binding.frameView.setImageResource(it)
            requestLayout()
        }
    }

    override fun setImages(bitmaps: List<Bitmap>) {
        // Cleared even when the bitmap list is empty.
        imageMargin = 0f
        bitmaps.firstOrNull()?.let {
            binding.imageView.setImageBitmap(it)
            // Run after the bitmap is set, so the corners match the new image.
            updateCornersForSize(binding.imageView, binding.frameView)
            requestLayout()
        }
    }
}
