package com.app.remind.kumo.view

import com.kennycason.kumo.bg.Background
import com.kennycason.kumo.collide.RectanglePixelCollidable

/**
 * 圆形背景：圆心在 (radius, radius)，可选中心圆形镂空（为中心图片留位）。
 *
 * 只有位于外圆之内、内圆之外的像素可参与绘制；innerRadius 为 0 时不镂空。
 */
class CircleBackground2(
    private val radius: Int,
    private val innerRadius: Int
) : Background {

    override fun mask(background: RectanglePixelCollidable) {
        val maxImgDimension = background.getDimension()
        val collisionRaster = background.getCollisionRaster()
        val outerSquared = radius.toLong() * radius
        val innerSquared = innerRadius.toLong() * innerRadius
        for (y in 0 until maxImgDimension.height()) {
            for (x in 0 until maxImgDimension.width()) {
                val dx = (x - radius).toLong()
                val dy = (y - radius).toLong()
                val distanceSquared = dx * dx + dy * dy
                val shouldFill = distanceSquared <= outerSquared &&
                        (innerRadius <= 0 || distanceSquared > innerSquared)
                if (!shouldFill) {
                    collisionRaster.setPixelIsNotTransparent(x, y)
                }
            }
        }
    }

    override fun toString(): String {
        return "CircleBackground2 [radius=$radius, innerRadius=$innerRadius]"
    }
}
