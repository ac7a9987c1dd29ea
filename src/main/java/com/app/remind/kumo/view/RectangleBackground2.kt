/*
 * A kumo Background whose mask marks every collision-raster pixel outside the allowed area as not
 * transparent, so words can only be placed inside the outer rectangle and, when an inner rectangle
 * is given, outside it. Only the inner rectangle's width and height are used; mask recenters it on
 * the outer area. The convenience constructor derives that size from a wanted width and an aspect
 * ratio, capped at 80% of the outer height.
 */
package com.app.remind.kumo.view

import android.graphics.Point
import android.graphics.Rect

import com.kennycason.kumo.bg.Background
import com.kennycason.kumo.collide.RectanglePixelCollidable
import com.kennycason.kumo.image.CollisionRaster

import kotlin.math.max

/**
 * 矩形背景：支持可选的“内矩形”镂空区域。
 *
 * 设计要点：
 * 1. 同时提供 outer（原 rect）与 inner（可选）矩形；
 * 2. 若 inner 不为 null，则只有位于 (outer - inner) 区域的像素可参与绘制；
 * 3. 若 inner 为 null，则整个外层矩形内均可绘制。
 */
class RectangleBackground2(
    private val position: Point,
    private val dimension: Rect,
    private val innerRect: Rect? // 内镂空矩形（null 表示不镂空）
) : Background {

    /**
     * 仅外层矩形
     */
    constructor(dimension: Rect) : this(ORIGIN, dimension)

    constructor(position: Point, dimension: Rect) : this(position, dimension, null)

    /**
     * 便捷构造：自动计算居中的内矩形
     * @param dimension 外层区域（必须）
     * @param innerMaxWidth 内矩形期望（理想）宽度
     * @param aspectWidth 宽高比左值（例如 9）
     * @param aspectHeight 宽高比右值（例如 16）
     */
    constructor(
        dimension: Rect,
        innerMaxWidth: Int,
        aspectWidth: Float = 9f,
        aspectHeight: Float = 16f
    ) : this(
        ORIGIN,
        dimension,
        computeInnerRect(dimension, innerMaxWidth, aspectWidth, aspectHeight)
    )

    /**
     * Bounds are inclusive: at position (0,0) with width 800, x runs from 0 to 799. Only the
     * minimum is clamped to 0; pixels past the raster are never visited because the loops follow
     * the raster size.
     */
    override fun mask(background: RectanglePixelCollidable) {
        val minX = max(position.x, 0)
        val minY = max(position.y, 0)
        val maxX = position.x + dimension.width() - 1
        val maxY = position.y + dimension.height() - 1

        val maxImgDimension = background.getDimension()
        val collisionRaster: CollisionRaster = background.getCollisionRaster()

        // 预计算内矩形的边界
        val innerBounds: Rect? = innerRect?.let { ir ->
            // 只取 ir 的尺寸，并将其居中于外层区域
            val l = position.x + (dimension.width() / 2) - (ir.width() / 2)
            // Example: outer 800x1200 at the origin with a 400x711 inner rect gives l = 400 - 200
            // = 200 and t = 600 - 355 = 245, so the hole is [200,600) x [245,956), since
            // Rect.contains excludes right and bottom.
            val t = position.y + (dimension.height() / 2) - (ir.height() / 2)
            Rect(l, t, l + ir.width(), t + ir.height())
        }

        // Every raster pixel is visited, so the cost grows with the raster's width times its
        // height.
        for (y in 0 until maxImgDimension.height()) {
            for (x in 0 until maxImgDimension.width()) {
                val inOuter = (y >= minY && y <= maxY && x >= minX && x <= maxX)
                val shouldFill = if (innerBounds == null) {
                    // 仅在 outer 内填充
                    inOuter
                } else {
                    // 只有在 inner 之外 且 outer 之内 的像素参与填充
                    inOuter && !innerBounds.contains(x, y)
                }
                if (!shouldFill) {
                    // Every raster pixel for which shouldFill is false is passed to
                    // collisionRaster.setPixelIsNotTransparent.
                    collisionRaster.setPixelIsNotTransparent(x, y)
                }
            }
        }
    }

    /**
     * The text starts with "RectangleBackground", without the 2.
     */
    override fun toString(): String {
        return "RectangleBackground [x=" + position.x + ", y=" + position.y +
                ", width=" + dimension.width() + ", height=" + dimension.height() +
                ", innerRect=" + innerRect + "]"
    }

    companion object {
        private val ORIGIN: Point = Point(0, 0)

        private fun computeInnerRect(
            outer: Rect,
            innerMaxWidth: Int,
            aspectWidth: Float,
            aspectHeight: Float
        ): Rect {
            // The center is measured from the outer rect's own size, not its left/top; mask only
            // uses the result's width and height.
            val centerX = outer.width() / 2
            val centerY = outer.height() / 2

            // 先按期望宽度计算高度
            var w = innerMaxWidth
            // Example: width 400 at 9:16 gives h = 711; with an outer height of 1000 the cap is
            // 800, so 711 stays. With an outer height of 600 the cap is 480, so h = 480 and w =
            // 480 * 0.5625 = 270.
            var h = (innerMaxWidth * (aspectHeight / aspectWidth)).toInt()

            // 若高度超出外层高度的 80%，则按高度回推宽度
            if (h > outer.height() * 0.8) {
                h = (outer.height() * 0.8).toInt()
                w = (h * (aspectWidth / aspectHeight)).toInt()
            }

            // Halving truncates, so an odd size loses one pixel: w = 271 gives halfW 135 and a
            // width of 270.
            val halfW = w / 2
            val halfH = h / 2
            return Rect(centerX - halfW, centerY - halfH, centerX + halfW, centerY + halfH)
        }
    }
}
