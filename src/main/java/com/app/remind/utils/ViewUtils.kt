/*
 * Renders a View into a Bitmap, with optional rounded corners or a bottom-right watermark.
 * captureBitmap first lays out a view that has no size yet. On API 26+, off the main thread and
 * with an Activity context, it copies window pixels through PixelCopy, waiting up to one second on
 * a latch; in every other case it draws the view onto a Canvas. It rescales the result when an
 * output size is given. The rounded and watermark variants both start from captureBitmap. The
 * visibility helpers save, force and restore the visibility of a view tree, but nothing in this
 * object calls them.
 */
package com.app.remind.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.CountDownLatch

/**
 * 视图截图工具类
 * <p>提供View的截图和处理功能</p>
 * <p>支持以下特性：</p>
 * <li>普通View截图</li>
 * <li>带圆角的截图</li>
 * <li>带水印的截图</li>
 * <li>适配不同Android版本的截图方式</li>
 *
 * @see captureBitmap 基础截图方法
 * @see captureRoundedBitmap 圆角截图方法
 * @see captureBitmapWithWatermark 带水印截图方法
 */
object ViewUtils {

    /**
     * Restores states in list order, which is the same parent-before-child order
     * captureVisibilityStates recorded.
     */
    private fun applyVisibilityStates(visibilityStates: List<Pair<View, Int>>) {
        visibilityStates.forEach { (view, visibility) ->
            view.visibility = visibility
        }
    }

    /**
     * Walks the tree depth-first, root included. It records each view's original visibility, then
     * sets the view to VISIBLE so hidden or gone children get drawn. The returned list is meant
     * for applyVisibilityStates.
     */
    private fun captureVisibilityStates(viewGroup: ViewGroup) = mutableListOf<Pair<View, Int>>().apply {
        fun collectVisibilityStates(view: View) {
            this.add(view to view.visibility)
            view.visibility = View.VISIBLE
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    collectVisibilityStates(view.getChildAt(i))
                }
            }
        }
        collectVisibilityStates(viewGroup)
    }

    /**
     * PixelCopy 完成回调处理
     * @param completed 标记是否完成
     * @param latch CountDownLatch 同步工具
     * @param copyResult PixelCopy 返回结果码
     */
    private fun onPixelCopyFinished(
        completed: BooleanArray,
        latch: CountDownLatch,
        copyResult: Int
    ) {
        // Runs on the main-looper handler. The flag is written before countDown so that the
        // waiting thread sees it once await returns.
        completed[0] = copyResult == PixelCopy.SUCCESS
        latch.countDown()
    }

    /**
     * 捕获View为Bitmap
     *
     * @param view 要捕获的View
     * @param outWidth 输出Bitmap宽度，若为0则使用View的实际宽度
     * @param outHeight 输出Bitmap高度，若为0则使用View的实际高度
     * @return 捕获的Bitmap
     */
    fun captureBitmap(
        view: View,
        outWidth: Int = 0,
        outHeight: Int = 0
    ): Bitmap {
        // 如果View尚未布局，进行测量和布局
        if (view.width == 0 || view.height == 0) {
            // UNSPECIFIED lets the view report its preferred size. If the measured size is still
            // 0, Bitmap.createBitmap below throws IllegalArgumentException.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        // 创建Bitmap
        var bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            android.graphics.Bitmap.Config.ARGB_8888
        )

        // 使用不同的方法针对不同的Android版本
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // 方法1: 使用PixelCopy（Android 8.0+）
            val latch = CountDownLatch(1)
            // An array so the callback lambda can write the result.
            val completed = booleanArrayOf(false)

            // PixelCopy reads from the window, so the rectangle must be in window coordinates.
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val rect = Rect(location[0], location[1],
                location[0] + view.width, location[1] + view.height)

            // 获取View所在的Activity
            val activity = view.context as? Activity

            // The callback is posted to the main looper. Waiting for it on the main thread would
            // block that callback until the timeout, so the main thread always uses view.draw
            // instead.
            if (activity != null && Looper.myLooper() != Looper.getMainLooper()) {
                PixelCopy.request(
                    activity.window,
                    rect,
                    bitmap,
                    { copyResult ->
                        onPixelCopyFinished(completed, latch, copyResult)
                    },
                    Handler(Looper.getMainLooper())
                )

                try {
                    // The await result is ignored. On a timeout or an interrupt, completed stays
                    // false and the fallback below runs.
                    latch.await(1, java.util.concurrent.TimeUnit.SECONDS)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                // 如果PixelCopy失败，则回退到普通方法
                if (!completed[0]) {
                    // The fallback draws into a fresh bitmap instead of the one passed to
                    // PixelCopy.
                    bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

                    // 直接使用View.draw方法获取Bitmap
                    val canvas = android.graphics.Canvas(bitmap)
                    view.draw(canvas)
                }
            } else {
                // 无法获取Activity时使用View.draw方式
                val canvas = android.graphics.Canvas(bitmap)
                view.draw(canvas)
            }
        } else {
            // 方法2: 对于旧版本，继续使用View.draw方式
            val canvas = android.graphics.Canvas(bitmap)
            view.draw(canvas)
        }

        // 调整Bitmap大小
        val targetWidth = if (outWidth > 0) outWidth else view.width
        // With a 200x100 view, outWidth 100 and outHeight 0 give a 100x100 result, so the aspect
        // ratio is not kept.
        val targetHeight = if (outHeight > 0) outHeight else view.height
        return if (targetWidth != view.width || targetHeight != view.height) {
            android.graphics.Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
        } else {
            bitmap
        }
    }

    /**
     * 捕获圆角View为Bitmap
     *
     * @param view 要捕获的View
     * @param outWidth 输出Bitmap宽度，若为0则使用View的实际宽度
     * @param outHeight 输出Bitmap高度，若为0则使用View的实际高度
     * @param corner 圆角半径
     * @return 捕获的圆角Bitmap
     */
    fun captureRoundedBitmap(
        view: View,
        outWidth: Int = 0,
        outHeight: Int = 0,
        corner: Float = 0f
    ): Bitmap {
        // 获取普通截图
        val sourceBitmap = captureBitmap(view, outWidth, outHeight)

        // 如果不需要圆角，则直接返回
        if (corner <= 0f) {
            // A radius of 0 or less returns the plain capture, which is not recycled.
            return sourceBitmap
        }

        // 创建输出bitmap
        val output = Bitmap.createBitmap(
            sourceBitmap.width,
            sourceBitmap.height,
            Bitmap.Config.ARGB_8888
        )

        // 创建画布
        val canvas = Canvas(output)

        // 创建画笔
        val paint = Paint().apply {
            // The CLAMP shader fills the rounded rectangle with the source pixels. Corners outside
            // the shape stay transparent in the new ARGB_8888 bitmap.
            isAntiAlias = true
            shader = BitmapShader(
                sourceBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        }

        // 绘制圆角矩形
        val rectF = RectF(0f, 0f, sourceBitmap.width.toFloat(), sourceBitmap.height.toFloat())
        // With corner 16, each corner is cut to a 16-pixel radius in output pixels, after any
        // scaling.
        canvas.drawRoundRect(rectF, corner, corner, paint)

        // 释放源bitmap
        sourceBitmap.recycle()

        // The source has been recycled, so only output is valid for the caller.
        return output
    }

    /**
     * 捕获View为Bitmap并在右下角添加水印
     *
     * @param view 要捕获的View
     * @param outWidth 输出Bitmap宽度，若为0则使用View的实际宽度
     * @param outHeight 输出Bitmap高度，若为0则使用View的实际高度
     * @param watermarkBitmap 水印Bitmap
     * @return 添加水印后的Bitmap
     */
    fun captureBitmapWithWatermark(
        view: View,
        outWidth: Int = 0,
        outHeight: Int = 0,
        watermarkBitmap: Bitmap? = null
    ): Bitmap {
        // 获取普通截图
        val originBitmap = captureBitmap(view, outWidth, outHeight)

        // 如果水印为空，直接返回原图
        if (watermarkBitmap == null) {
            return originBitmap
        }

        // 在原图上添加水印
        val canvas = Canvas(originBitmap)

        // 计算水印位置（右下角）
        val left = originBitmap.width - watermarkBitmap.width
        // With a 1080x1920 capture and a 200x80 watermark, the offsets are 880 and 1840. A
        // watermark larger than the capture gives negative offsets and is clipped.
        val top = originBitmap.height - watermarkBitmap.height

        // 绘制水印
        canvas.drawBitmap(watermarkBitmap, left.toFloat(), top.toFloat(), null)

        // The watermark is drawn onto the captured bitmap itself, not onto a copy.
        return originBitmap
    }
}
