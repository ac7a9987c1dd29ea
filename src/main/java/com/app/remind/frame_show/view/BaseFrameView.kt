/*
 * Sets rounded corners and margins on the images inside a frame container, where each
 * ShapeableImageView is measured against a plain ImageView partner. refreshImageCorners pairs the
 * children by index and hands each pair to updateCorners. updateCorners waits until both views
 * have a height, decides whether the image fills its partner, and picks a radius from the concrete
 * subclass and the isIPhone flag. It then turns on outline clipping and calls applyMargins.
 * updateCornersForSize uses a pixel tolerance on one dimension instead of ratios, and
 * updateCornersWhenReady defers to updateCorners, so setPhoneType must run before these calls for
 * the device-specific values to apply.
 */
package com.app.remind.frame_show.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import com.app.remind.frame_show.bean.FrameSize
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.imageview.ShapeableImageView

abstract class BaseFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FrameView {
    // 存储容器可用高度
    protected var availableContentHeight: Int = 0

    // 存储设备类型，是否iPhone
    protected var isIPhone: Boolean = false

    // 当前使用的尺寸
    protected var frameSize: FrameSize = FrameSize.RATIO_1_1

    // 图片边距
    protected var imageMargin: Float = 3f

    // 单张图片视图的纵横比
    protected val frameRatio: Float
        get() = if (isIPhone) {
            // Computed on every read, so it follows the latest setPhoneType value without any
            // relayout.
            0.4668f  // iPhone 类型
        } else {
            0.4842932f  // 非 iPhone 类型
        }

    /**
     * 设置可用高度
     */
    fun setAvailableHeight(height: Int) {
        this.availableContentHeight = height
        // The height is stored first so that the layout pass requested here reads the new value.
        requestLayout()
    }

    /**
     * 设置设备类型
     */
    fun setPhoneType(isIPhone: Boolean) {
        // Unlike setAvailableHeight, this neither relayouts nor refreshes; corner radii and
        // margins take up the new flag only on the next corner update.
        this.isIPhone = isIPhone
    }

    /**
     * 刷新所有相框图片及其容器的显示
     */
    fun refreshImageCorners() {
        // 通过post在主线程消息队列中执行

        post {
            // 遍历所有ShapeableImageView组件
            this.children.filterIsInstance<ShapeableImageView>().forEachIndexed { index, imageView ->
                // 找到对应的ImageView
                val regularImageView = this.children.filterIsInstance<ImageView>()
                    .filter { it !is ShapeableImageView }
                    .elementAtOrNull(index)

                // 应用角落设置
                if (regularImageView != null) {
                    // Each shapeable child is paired by index with the ImageView children that
                    // are not ShapeableImageView. A child with no partner at that index is
                    // skipped.
                    updateCorners(imageView, regularImageView)
                }
            }
        }
    }

    /**
     * 更新相框圆角
     */
    protected fun updateCorners(imageView: ShapeableImageView, targetImageView: ImageView) {
        // Any exception is printed and stops the remaining steps, so a view can be left with its
        // new shape but without its margins.
        try {
            // 如果高度为零，则等待视图布局完成
            if (imageView.height == 0 || targetImageView.height == 0) {
                // Retries once after the view's next message-queue pass; if either height is still
                // zero then, the update is dropped and no corners are set.
                imageView.post {
                    // 再次检查确保布局后仍能应用正确的边框
                    if (imageView.height > 0 && targetImageView.height > 0) {
                        updateCorners(imageView, targetImageView)
                    }
                }
                return
            }

            // 检查是否是横向相框
            val isLandscape = this is LandscapeFrameView

            // 横向相框计算容器填充范围
            if (isLandscape) {
                // 对于横向相框，确保图片正确填充容器
                val widthRatio = imageView.width.toFloat() / targetImageView.width.toFloat()
                // Both ratios compare the image to its partner; for example, 270x480 against
                // 300x500 gives 0.9 and 0.96, which counts as filling.
                val heightRatio = imageView.height.toFloat() / targetImageView.height.toFloat()

                // 如果图片几乎完全填满容器，应用圆角
                val fillsContainer = widthRatio >= 0.9f && heightRatio >= 0.9f

                // 设置适当的圆角，与容器匹配
                val cornerRadius = if (fillsContainer) {
                    // 根据设备类型设置不同的横向相框圆角
                    if (isIPhone) {
                        // Landscape uses 30dp on iPhone and 20dp otherwise, converted to pixels;
                        // an image that does not fill its partner gets square corners.
                        ConvertUtils.dp2px(30f).toFloat()
                    } else {
                        ConvertUtils.dp2px(20f).toFloat()
                    }
                } else {
                    // 如果填充不满，不使用圆角
                    0f
                }

                // 应用圆角
                val shapeModel = imageView.shapeAppearanceModel
                // toBuilder copies the current model, so only the corner sizes change and other
                // shape settings are kept.
                imageView.shapeAppearanceModel = shapeModel.toBuilder()
                    .setAllCornerSizes(cornerRadius)
                    .build()
            } else {
                // Same 0.9 ratio test as the landscape branch, applied to every non-landscape
                // frame.
                val widthRatio = imageView.width.toFloat() / targetImageView.width.toFloat()
                val heightRatio = imageView.height.toFloat() / targetImageView.height.toFloat()

                val fillsContainer = widthRatio >= 0.9f && heightRatio >= 0.9f

                // 特殊处理double类型相框
                val cornerRadius = if (fillsContainer) {
                    // DoubleFrameView takes the landscape radii; any other non-landscape frame
                    // gets 50dp on iPhone or 30dp otherwise.
                    if (this is DoubleFrameView) {
                        // double相框圆角与横向相框相同
                        if (isIPhone) 
                            ConvertUtils.dp2px(30f).toFloat()
                        else 
                            ConvertUtils.dp2px(20f).toFloat()
                    } else {
                        // 根据设备类型设置适当的圆角
                        if (isIPhone) ConvertUtils.dp2px(50f).toFloat() else ConvertUtils.dp2px(30f).toFloat()
                    }
                } else {
                    // 如果填充不满，不使用圆角
                    0f
                }

                // 应用圆角
                val shapeModel = imageView.shapeAppearanceModel
                imageView.shapeAppearanceModel = shapeModel.toBuilder()
                    .setAllCornerSizes(cornerRadius)
                    .build()
            }

            // 按轮廓裁剪，使圆角生效
            imageView.clipToOutline = true

            // 应用边距
            applyMargins(imageView, isIPhone)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新相框圆角，确保图片适应容器尺寸
     */
    protected fun updateCornersForSize(imageView: ShapeableImageView, targetImageView: ImageView) {
        try {
            // 如果视图还未测量完成，等待布局完成后按常规方式更新圆角
            if (imageView.height == 0 || targetImageView.height == 0) {
                // The deferred path calls updateCorners, not this method, so after a wait the
                // ratio rule applies instead of the tolerance rule.
                imageView.post {
                    if (imageView.height > 0 && targetImageView.height > 0) {
                        updateCorners(imageView, targetImageView)
                    }
                }
                return
            }

            // 检查是否是横向相框
            val isLandscape = this is LandscapeFrameView

            // 横向相框比较宽度，其他相框比较高度
            val containerSize = if (isLandscape) targetImageView.width else targetImageView.height
            // Only one dimension is checked: landscape frames compare widths and all others
            // compare heights.
            val imageSize = if (isLandscape) imageView.width else imageView.height

            // 容器比图片大出的部分不超过5dp时视为填满
            val tolerance = ConvertUtils.dp2px(5f)
            // An image larger than its container gives a negative difference and also counts as
            // filling; at a density where 5dp is 15px, a 500px container with a 488px image gives
            // 12 (rounded), while a 480px image gives 20 (square).
            val isSizeAppropriate = containerSize - imageSize <= tolerance

            // 如果图片填满容器，添加适当的圆角
            val cornerRadius = if (isSizeAppropriate) {
                // 设置圆角，具体值取决于设备类型
                if (isLandscape) {
                    if (isIPhone) {
                        ConvertUtils.dp2px(30f).toFloat()
                    } else {
                        ConvertUtils.dp2px(20f).toFloat()
                    }
                } else if (this is DoubleFrameView) {
                    if (isIPhone) 
                        // Here DoubleFrameView gets 40dp on iPhone, while updateCorners gives it
                        // 30dp.
                        ConvertUtils.dp2px(40f).toFloat()
                    else 
                        ConvertUtils.dp2px(30f).toFloat()
                } else {
                    if (isIPhone) ConvertUtils.dp2px(50f).toFloat() else ConvertUtils.dp2px(30f).toFloat()
                }
            } else {
                // 不填满容器时完全移除圆角
                0f
            }

            // 保存并应用新的形状模型
            val shapeModel = imageView.shapeAppearanceModel
            imageView.shapeAppearanceModel = shapeModel.toBuilder()
                .setAllCornerSizes(cornerRadius)
                .build()

            // 按轮廓裁剪，使圆角生效
            imageView.clipToOutline = true

            // 应用边距
            applyMargins(imageView, isIPhone)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 应用边距
     */
    protected fun applyMargins(imageView: ShapeableImageView, isIPhone: Boolean) {
        try {
            // 对于单张图片视图，应用边距
            if (this is SingleFrameView) {
                // If the params are not this layout's LayoutParams type, the method returns
                // without changing anything.
                val layoutParams = imageView.layoutParams as? LayoutParams ?: return
                val marginValue = ConvertUtils.dp2px(imageMargin)
                
                // iPhone: 四边使用相同边距
                // 其他: 下方边距为两倍
                if (isIPhone) {
                    // With the default imageMargin of 3, all four sides get the same converted
                    // pixel value.
                    layoutParams.setMargins(marginValue, marginValue, marginValue, marginValue)
                } else {
                    // For example, with imageMargin 3, the value m from ConvertUtils.dp2px(3f) goes on
                    // the left, top and right, and 2m goes on the bottom.
                    val bottomMargin = marginValue * 2
                    layoutParams.setMargins(marginValue, marginValue, marginValue, bottomMargin)
                }
                
                // 重新设置布局参数
                imageView.layoutParams = layoutParams
            } 
            else if (this is LeftRotateFrameView || this is RightRotateFrameView) {
                val topBottomMargin = ConvertUtils.dp2px(5f)
                val leftRightMargin = ConvertUtils.dp2px(8f)
                
                // 获取布局参数并应用
                val layoutParams = imageView.layoutParams as? LayoutParams ?: return
                // 确保取消相框容器的边距，保持最左最右与原始比例一致
                layoutParams.setMargins(0, 0, 0, 0)
                // Rotate frames clear all margins; reassigning layoutParams is what makes the view
                // lay itself out again.
                imageView.layoutParams = layoutParams
            }
            else if (this is LandscapeFrameView) {
                // 为横向相框添加内边距，防止放大后溢出
                // 左、上、下内边距为5dp，右内边距为8dp
                val padding = ConvertUtils.dp2px(5f)
                
                // 直接设置内边距而不是外边距，这样不会影响元素在容器中的位置
                imageView.setPadding(padding, padding, ConvertUtils.dp2px(8f), padding)
                
                // 获取布局参数并重置边距为0
                val layoutParams = imageView.layoutParams as? LayoutParams ?: return
                // The padding above is set before the params cast, so it stays in place even when
                // the cast fails and the method returns.
                layoutParams.setMargins(0, 0, 0, 0)
                imageView.layoutParams = layoutParams
            }
            // 对于其他布局设置适当的外边距到布局参数
            else {
                // Every other frame type, including DoubleFrameView, gets the same imageMargin on
                // all four sides.
                val layoutParams = imageView.layoutParams as? LayoutParams ?: return
                val marginDp = ConvertUtils.dp2px(imageMargin)
                layoutParams.setMargins(marginDp, marginDp, marginDp, marginDp)
                imageView.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新图片圆角
     */
    protected fun updateCornersWhenReady(imageView: ShapeableImageView, targetImageView: ImageView) {
        // Only the partner's height is checked here; after the post, updateCorners does its own
        // zero-height check on both views and may defer once more.
        if (targetImageView.height == 0) {
            targetImageView.post {
                updateCorners(imageView, targetImageView)
            }
        } else {
            updateCorners(imageView, targetImageView)
        }
    }
}
