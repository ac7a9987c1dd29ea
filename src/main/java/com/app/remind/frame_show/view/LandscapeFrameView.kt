/*
 * Displays one frame drawable layered with one bitmap in an inflated landscape layout, stretching
 * the image to the frame's laid-out height. setFrames and setImages use only the first list entry
 * and do nothing with an empty list. applySize only stores the size in the inherited frameSize
 * field and requests a layout. Image sizing runs in a post on the frame view, so it reads a height
 * from a finished layout pass.
 */
package com.app.remind.frame_show.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.remind.frame_show.bean.FrameSize
import com.app.remind.words.databinding.LayoutFrameLandscapeBinding

class LandscapeFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction.
     */
    private val binding: LayoutFrameLandscapeBinding =
        LayoutFrameLandscapeBinding.inflate(LayoutInflater.from(context), this, true)

    override fun applySize(size: FrameSize) {
        frameSize = size
        requestLayout()
    }

    fun setImageMargins(horizontal: Int, vertical: Int) {
        val lp = binding.imageView.layoutParams as ViewGroup.MarginLayoutParams
        // The same margin goes on both sides of each axis; for example, (8, 4) gives 8 on the left
        // and right and 4 on the top and bottom.
        lp.setMargins(horizontal, vertical, horizontal, vertical)
        // Reassigning the mutated params is what makes the image view pick up the new margins.
        binding.imageView.layoutParams = lp
    }

    override fun setFrames(frameResIds: List<Int>) {
        frameResIds.firstOrNull()?.let {
            binding.frameView.setImageResource(it)
        }
        // Layout is requested even when the list is empty and the old frame drawable stays.
        requestLayout()
    }

    override fun setImages(bitmaps: List<Bitmap>) {
        bitmaps.firstOrNull()?.let { bitmap ->
            // Wait until the frame is laid out so its height is known
            binding.frameView.post {
                // The frame's measured height at the time the posted block runs.
                val targetHeight = binding.frameView.height
                binding.imageView.apply {
                    layoutParams = layoutParams.apply {
                        height = targetHeight
                    }
                }

                binding.imageView.setImageBitmap(bitmap)
                // Corners are updated after the bitmap is set, so they use the current image and
                // frame views.
                updateCornersForSize(binding.imageView, binding.frameView)
                requestLayout()
            }
        }
    }
}
