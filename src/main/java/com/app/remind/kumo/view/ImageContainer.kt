/*
 * A FrameLayout that holds DraggableImageView children, keeping them both as real children and in
 * draggableViews, and routing touches itself. addImage applies the count limit (replacing the
 * image when maxImages is 1), adds the view at once, and posts a runnable that sizes it, selects
 * it and brings it to the front. dispatchTouchEvent hit-tests children from the top on
 * ACTION_DOWN, stores the child that handles it in selectedView, and sends the rest of the gesture
 * to that child in its own coordinates. The select and remove methods keep selectedView,
 * draggableViews and the child list in step.
 */
package com.app.remind.kumo.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import kotlin.jvm.JvmOverloads

/**
 * 图像容器控件
 * 管理多个可拖拽的图像视图
 */
class ImageContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 当前选中的视图
    private var selectedView: DraggableImageView? = null

    // 管理所有可拖拽的视图
    private val draggableViews = mutableListOf<DraggableImageView>()

    // 最大图片数量，1表示只允许单张图片
    var maxImages = DEFAULT_MAX_IMAGES

    init {
        // 禁止将多点触摸事件拆分给不同的子视图
        setMotionEventSplittingEnabled(false)
    }

    /**
     * 添加图片
     * @return 已达到数量上限时返回 false
     */
    fun addImage(bitmap: Bitmap): Boolean {
        // 单图模式：移除已有图片
        if (maxImages == SINGLE_IMAGE_LIMIT) {
            // With maxImages equal to 1, addImage never refuses: any existing image is dropped and
            // the selection cleared before the new one goes in.
            if (draggableViews.isNotEmpty()) {
                removeView(draggableViews.first())
                draggableViews.clear()
                selectedView = null
            }
        } else {
            // 多图模式：检查是否达到上限
            if (draggableViews.size >= maxImages) {
                // This refusal is synchronous; views still waiting for placement count toward the
                // limit.
                return false
            }
        }

        // 在添加新图片前，重置所有已存在视图的编辑状态
        draggableViews.forEach { it.resetEditState() }

        // Each child fills the whole container, so its frame says nothing about where the picture
        // is; hit testing relies on getViewBounds instead.
        val imageView = DraggableImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        // draggableViews keeps insertion order, while the child order changes with bringToFront,
        // so the two lists can differ in order.
        addView(imageView)
        draggableViews.add(imageView)

        // Placement waits for post so width and height are the laid-out size. The view is listed
        // in draggableViews at once, so a second call in the same frame sees it; placement is
        // skipped if the view was removed meanwhile.
        post {
            if (imageView !in draggableViews) return@post
            // width and height are read when the runnable runs, not when addImage was called.
            imageView.setBitmapCentered(bitmap, width, height)
            // 新视图默认进入编辑状态
            imageView.isEditing = true
            // 记录当前选中的视图
            selectedView = imageView
            // 将当前编辑视图置于最上层
            imageView.bringToFront()
            invalidate()
        }
        // True means the view was added; the bitmap is placed later by the posted runnable.
        return true
    }

    /**
     * 检查是否可以添加更多图片
     */
    fun canAddImage(): Boolean {
        // Single-image mode always reports room, because addImage replaces the current image
        // rather than refusing.
        if (maxImages == SINGLE_IMAGE_LIMIT) {
            return true
        }
        return draggableViews.size < maxImages
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 不拦截事件，让事件直接传递给子视图
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 在触摸按下时，找到真正命中之后交给对应子视图分发。
        // 后续移动/抬起事件持续交给该子视图分发。
        when (ev.actionMasked) {
            // With children A (index 0) and B (index 1) both hit, B is tried first and A only if B
            // does not handle the event; if no child handles it, selectedView becomes null and the
            // event goes to super.
            MotionEvent.ACTION_DOWN -> {
                // 每次按下都自上而下进行命中测试（优先判断最上层）
                for (i in childCount - 1 downTo 0) {
                    val child = getChildAt(i)
                    if (child is DraggableImageView) {
                        val local = toChildCoordinates(child, ev)
                        val isHit = hitTest(child, local.x, local.y)
                        if (isHit) {
                            // 将坐标转换为子视图本地坐标并分发
                            val childEvent = MotionEvent.obtain(ev)
                            childEvent.setLocation(local.x, local.y)
                            val handled = child.dispatchTouchEvent(childEvent)
                            childEvent.recycle()
                            if (handled) {
                                selectedView = child
                                return true
                            }
                        }
                    }
                }
                // Once cleared, the following MOVE/UP events of this gesture fall through to
                // super.dispatchTouchEvent.
                selectedView = null
            }
            // MOVE, UP, CANCEL and pointer actions go to the last selected child without a hit
            // test, even after the finger leaves its bounds.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // 对移动/抬起事件，继续把事件转发给之前被选中的子视图（如果存在）
                selectedView?.let { child ->
                    val local = toChildCoordinates(child, ev)
                    val childEvent = MotionEvent.obtain(ev)
                    childEvent.setLocation(local.x, local.y)
                    val handled = child.dispatchTouchEvent(childEvent)
                    childEvent.recycle()
                    // Returning here means super.dispatchTouchEvent never sees these events while
                    // a child is selected.
                    return handled
                }
            }
        }

        // 未交给子视图处理时，交给父类分发
        return super.dispatchTouchEvent(ev)
    }

    private fun hitTest(child: DraggableImageView, localX: Float, localY: Float): Boolean {
        return child.getViewBounds().contains(localX, localY)
    }

    /**
     * Only the child's left and top are subtracted; scroll offsets and view transforms are not
     * applied, and with full-size children at (0,0) the point stays unchanged.
     */
    private fun toChildCoordinates(child: View, ev: MotionEvent): PointF {
        val childRawX = ev.x
        val childRawY = ev.y
        val localPoint = PointF(childRawX, childRawY)
        localPoint.x -= child.left.toFloat()
        localPoint.y -= child.top.toFloat()
        return localPoint
    }

    /**
     * 清除选择状态
     */
    fun clearSelection() {
        // 将所有视图设为非编辑状态
        draggableViews.forEach {
            // Unlike selectView, this sets isEditing directly rather than calling resetEditState.
            it.isEditing = false
        }
        selectedView = null
        invalidate()
    }

    /**
     * 将指定的视图设为唯一可编辑视图（其它视图重置为非编辑）
     */
    fun selectView(view: DraggableImageView) {
        // The chosen view's own isEditing is left as it is; only the other views are reset.
        draggableViews.forEach { v ->
            if (v != view) {
                v.resetEditState()
            }
        }
        // 记录选中的视图
        selectedView = view
        // 将新选中的视图置于最上层
        view.bringToFront()
        invalidate()
    }

    /**
     * 删除所有图片
     */
    fun removeAllImages() {
        draggableViews.forEach { removeView(it) }
        draggableViews.clear()
        selectedView = null
    }

    /**
     * 删除当前选中的图片
     */
    fun removeSelectedImage() {
        // selectedView is also set by a handled ACTION_DOWN, so this removes the view that last
        // took a touch or was selected.
        selectedView?.let { removeImage(it) }
    }

    fun removeImage(view: DraggableImageView) {
        removeView(view)
        draggableViews.remove(view)
        if (selectedView == view) {
            selectedView = null
        }

        // 强制重新布局，确保视图正确显示
        requestLayout()
        invalidate()
    }

    /**
     * 获取所有图片
     */
    fun getAllDraggableViews(): List<DraggableImageView> {
        // The live mutable list is returned as a read-only type, so callers see later additions
        // and removals.
        return draggableViews
    }

    /**
     * 获取当前图片数量
     */
    fun getCurrentImageCount(): Int {
        return draggableViews.size
    }

    companion object {
        const val DEFAULT_MAX_IMAGES = 9
        const val SINGLE_IMAGE_LIMIT = 1
    }
}
