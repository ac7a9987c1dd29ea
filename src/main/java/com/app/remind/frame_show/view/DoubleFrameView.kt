/*
 * Shows two photos, each under its own frame image, in one of five layouts chosen by frameType.
 * Changing frameType drops the current child views and inflates the matching layout into this
 * view. currentBinding then maps whichever generated binding is live onto one common set of four
 * views, so setFrames, setImages, setTargetSize and refresh work the same for every layout. Most
 * work is posted to the message queue, and each posted block reads currentBinding when it runs,
 * not when it was posted.
 */
package com.app.remind.frame_show.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.app.remind.frame_show.bean.DoubleFrameType
import com.app.remind.frame_show.bean.FrameSize
import com.app.remind.words.databinding.LayoutFrameDoubleBinding
import com.app.remind.words.databinding.LayoutFrameDoubleOverlapBinding
import com.app.remind.words.databinding.LayoutFrameDoubleRotateBinding
import com.app.remind.words.databinding.LayoutFrameDoubleVerticalOffsetBinding
import com.app.remind.words.databinding.LayoutFrameDoubleVerticalOffsetReverseBinding

class DoubleFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseFrameView(context, attrs, defStyle) {

    /**
     * Declared before binding so its backing field already holds NORMAL when binding's initializer
     * calls inflateBinding, which reads it. Setting the same value again does nothing.
     */
    var frameType: DoubleFrameType = DoubleFrameType.NORMAL
        set(value) {
            if (field != value) {
                field = value
                // inflateBinding attaches the new layout to this view, so the old children must go
                // first or both layouts would be stacked.
                removeAllViews()
                binding = inflateBinding()
                requestLayout()
            }
        }

    /**
     * Starts with the NORMAL layout at construction and is replaced only by the frameType setter,
     * so it always holds one of the five types inflateBinding returns.
     */
    private var binding: ViewBinding = inflateBinding()

    private fun inflateBinding(): ViewBinding {
        return when (frameType) {
            DoubleFrameType.NORMAL -> {
                LayoutFrameDoubleBinding.inflate(LayoutInflater.from(context), this, true)
            }

            DoubleFrameType.ROTATE -> {
                LayoutFrameDoubleRotateBinding.inflate(LayoutInflater.from(context), this, true)
            }

            DoubleFrameType.VERTICAL_OFFSET -> {
                LayoutFrameDoubleVerticalOffsetBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
            }

            DoubleFrameType.VERTICAL_OFFSET_REVERSE -> {
                LayoutFrameDoubleVerticalOffsetReverseBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    true
                )
            }

            DoubleFrameType.OVERLAP -> {
                LayoutFrameDoubleOverlapBinding.inflate(LayoutInflater.from(context), this, true)
            }
        }
    }

    /**
     * Builds a new DoubleFrameViewBinding on every read from the current binding, since all five
     * layouts expose the same four views. The else branch is not reached from this class.
     */
    private val currentBinding: DoubleFrameViewBinding
        get() =
            when (val b = binding) {
                is LayoutFrameDoubleBinding -> DoubleFrameViewBinding(
                    b.imageView1,
                    b.imageView2,
                    b.frameView1,
                    b.frameView2
                )

                is LayoutFrameDoubleRotateBinding -> DoubleFrameViewBinding(
                    b.imageView1,
                    b.imageView2,
                    b.frameView1,
                    b.frameView2
                )

                is LayoutFrameDoubleVerticalOffsetBinding -> DoubleFrameViewBinding(
                    b.imageView1,
                    b.imageView2,
                    b.frameView1,
                    b.frameView2
                )

                is LayoutFrameDoubleVerticalOffsetReverseBinding -> DoubleFrameViewBinding(
                    b.imageView1,
                    b.imageView2,
                    b.frameView1,
                    b.frameView2
                )

                is LayoutFrameDoubleOverlapBinding -> DoubleFrameViewBinding(
                    b.imageView1,
                    b.imageView2,
                    b.frameView1,
                    b.frameView2
                )

                else -> throw IllegalStateException("Unknown binding type")
            }

    override fun applySize(size: FrameSize) {
        frameSize = size
        requestLayout()
    }

    /**
     * Ids are matched by position: with three ids, the first goes to frameView1, the second to
     * frameView2 and the third is ignored. An empty list changes nothing but still requests
     * layout.
     */
    override fun setFrames(frameResIds: List<Int>) {
        if (frameResIds.isNotEmpty()) {
            currentBinding.frameView1.setImageResource(frameResIds[0])
        }
        if (frameResIds.size >= 2) {
            currentBinding.frameView2.setImageResource(frameResIds[1])
        }
        requestLayout()
    }

    /**
     * An empty list posts nothing. The two nested posts defer the work until frameView1 has been
     * laid out, so its real height is read rather than 0. Each image view then copies that height,
     * so photo and frame stand equally tall.
     */
    override fun setImages(bitmaps: List<Bitmap>) {
        imageMargin = 0f
        if (bitmaps.isNotEmpty()) {
            post {
                currentBinding.frameView1.post {
                    // 确保布局已完成
                    val targetHeight = currentBinding.frameView1.height
                    if (bitmaps.size > 0) {
                        currentBinding.imageView1.layoutParams = currentBinding.imageView1.layoutParams.apply {
                            this.height = targetHeight
                        }
                        currentBinding.imageView1.setImageBitmap(bitmaps[0])
                        // In OVERLAP the corner update is posted again on the image view, so it
                        // runs after the new height is applied. Other layouts update the corners
                        // at once.
                        if (frameType == DoubleFrameType.OVERLAP) {
                            currentBinding.imageView1.post {
                                updateCornersForSize(
                                    currentBinding.imageView1,
                                    currentBinding.frameView1
                                )
                            }
                        } else {
                            updateCornersForSize(currentBinding.imageView1, currentBinding.frameView1)
                        }
                    }
                    if (bitmaps.size > 1) {
                        currentBinding.imageView2.layoutParams = currentBinding.imageView2.layoutParams.apply {
                            this.height = targetHeight
                        }
                        currentBinding.imageView2.setImageBitmap(bitmaps[1])
                        // Same split as for the first photo. In OVERLAP, the second photo's corner
                        // update is followed by a relayout and redraw of the whole view.
                        if (frameType == DoubleFrameType.OVERLAP) {
                            currentBinding.imageView2.post {
                                updateCornersForSize(
                                    currentBinding.imageView2,
                                    currentBinding.frameView2
                                )
                                // 在第二张图片完成后，重新布局整个视图并刷新
                                post {
                                    requestLayout()
                                    invalidate()
                                }
                            }
                        } else {
                            updateCornersForSize(currentBinding.imageView2, currentBinding.frameView2)
                        }
                    }
                    // 确保整个视图重新布局
                    if (frameType == DoubleFrameType.OVERLAP) {
                        // 延迟后再刷新，确保所有操作完成
                        postDelayed({
                            // This runs 100 ms later, whether or not a second photo was given.
                            requestLayout()
                            invalidate()
                        }, 100)
                    } else {
                        requestLayout()
                    }
                }
            }
        }
    }

    /**
     * 设置双图目标尺寸
     * @param targetWidth 目标宽度（像素）
     * @param targetHeight 目标高度（像素）
     */
    fun setTargetSize(targetWidth: Int, targetHeight: Int) {
        // Every image and frame view gets the same size: setTargetSize(300, 400) makes all four
        // 300 by 400 pixels. A later setImages call resets both image heights to frameView1's
        // height.
        post {
            currentBinding.imageView1.layoutParams = currentBinding.imageView1.layoutParams.apply {
                this.width = targetWidth; this.height = targetHeight;
            };
            currentBinding.frameView1.layoutParams = currentBinding.frameView1.layoutParams.apply {
                this.width = targetWidth; this.height = targetHeight;
            }
            currentBinding.imageView2.layoutParams = currentBinding.imageView2.layoutParams.apply {
                this.width = targetWidth; this.height = targetHeight;
            };
            currentBinding.frameView2.layoutParams = currentBinding.frameView2.layoutParams.apply {
                this.width = targetWidth; this.height = targetHeight;
            }
            requestLayout()
        }
    }

    /**
     * 强制刷新视图
     */
    fun refresh() {
        // Both corner updates run even if no photo has been set, after a new layout and redraw are
        // queued.
        post {
            requestLayout()
            invalidate()
            // 重新计算图片尺寸
            val current = currentBinding
            updateCornersForSize(
                current.imageView1,
                current.frameView1
            )
            updateCornersForSize(
                current.imageView2,
                current.frameView2
            )
        }
    }

}
