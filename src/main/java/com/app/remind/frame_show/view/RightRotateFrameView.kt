/*
 * Displays one frame drawable over one bitmap inside a rotate container for the right-rotated
 * layout. Callers can pin the inner views to explicit pixel sizes. setFrames and setImages each
 * take only the first list entry and ignore empty lists. resizeFrameAsync posts resizeViews to run
 * later. resizeViews stretches this view to its parent and sizes the container, image view and
 * frame view identically to the given frame dimensions.
 */
package com.app.remind.frame_show.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.remind.frame_show.bean.FrameSize
import com.app.remind.words.databinding.LayoutFrameRightRotateBinding

class RightRotateFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameView(context, attrs, defStyleAttr) {

    private val binding: LayoutFrameRightRotateBinding =
        LayoutFrameRightRotateBinding.inflate(LayoutInflater.from(context), this, true)

    override fun applySize(size: FrameSize) {
        frameSize = size
        requestLayout()
    }

    override fun setFrames(frameResIds: List<Int>) {
        frameResIds.firstOrNull()?.let {
            binding.frameView.setImageResource(it)
        }
        requestLayout()
    }

    override fun setImages(bitmaps: List<Bitmap>) {
        // Reset happens before the empty-list check, so it applies on every call.
        imageMargin = 0f
        bitmaps.firstOrNull()?.let {
            binding.imageView.setImageBitmap(it)
            updateCornersForSize(binding.imageView, binding.frameView)
            requestLayout()
        }
    }

    /**
     * 異步方式，適合在布局未知時使用
     */
    fun resizeFrameAsync(frameWidth: Int, frameHeight: Int) {
        // Posting lets callers pass sizes before the view has been attached or laid out; the work
        // runs on the UI thread later.
        post { resizeViews(frameWidth, frameHeight, this) }
    }

    // 同步調整各視圖大小
    private fun resizeViews(frameWidth: Int, frameHeight: Int, rotateView:RightRotateFrameView) {

        val containerWidth = Math.max(frameWidth, frameHeight)

        // 2. 設定 rootContainerView 為容器大小
        rotateView.layoutParams = rotateView.layoutParams.apply {
            // Filling the parent is independent of the requested frame width and height.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // 1. 設定 RotateContainer 為以框格長寬為大小
        binding.rotateContainer.layoutParams = binding.rotateContainer.layoutParams.apply {
            // The container, image and frame all get the same values; for example, (400, 300)
            // yields three 400 by 300 px views.
            width = frameWidth
            height = frameHeight
        }

        // 3. 設定 imageView 為以框格長寬為大小
        binding.imageView.layoutParams = binding.imageView.layoutParams.apply {
            width = frameWidth
            height = frameHeight
        }

        // 4. 設定 frameView 為以框格長寬為大小
        binding.frameView.layoutParams = binding.frameView.layoutParams.apply {
            width = frameWidth
            height = frameHeight
        }
        // Runs after every child's params are replaced, so one pass sees all new sizes.
        requestLayout()
    }
}
