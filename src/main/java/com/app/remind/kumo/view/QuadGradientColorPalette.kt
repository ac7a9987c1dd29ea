/*
 * Builds a kumo ColorPalette from two to four key colors by linearly interpolating the ARGB
 * channels between each consecutive pair and joining the segments. Each segment has steps + 1
 * colors, and every segment after the first drops its start because it repeats the previous end;
 * three colors with 5 steps give 6 + 5 = 11 colors.
 */
package com.app.remind.kumo.view

import android.graphics.Color

import com.kennycason.kumo.palette.ColorPalette

/**
 * 多色渐变调色板（使用 int 颜色）。
 */
class QuadGradientColorPalette private constructor(
    colors: List<Int>
) : ColorPalette(colors) {

    companion object {
        /**
         * @param colors 最小两个，最多四个定义关键色（按顺序形成段落）
         * @param gradientSteps 每段从起点到终点的插值步数
         */
        fun create(colors: List<Int>, gradientSteps: Int = 5): QuadGradientColorPalette {
            require(colors.size in 2..4) { "Colors list must contain 2 to 4 colors" }
            val expanded = buildGradient(colors, gradientSteps)
            return QuadGradientColorPalette(expanded)
        }

        private fun buildGradient(colors: List<Int>, steps: Int): List<Int> {
            val result = mutableListOf<Int>()
            // There are colors.size - 1 segments, one per adjacent pair.
            for (i in 0 until colors.size - 1) {
                val segment = buildSegment(colors[i], colors[i + 1], steps)
                if (i == 0) {
                    result.addAll(segment)
                } else {
                    // 去掉重复的起点颜色
                    result.addAll(segment.drop(1))
                }
            }
            return result
        }

        private fun buildSegment(start: Int, end: Int, steps: Int): List<Int> {
            val list = ArrayList<Int>(steps)
            list.add(start)
            // With steps = 5, the ratios are 0.2, 0.4, 0.6 and 0.8, with start and end added
            // around them; with steps of 1 or less the loop is skipped and the segment is just
            // [start, end].
            for (j in 1 until steps) {
                val ratio = j / steps.toFloat()
                val r = interpolateChannel(Color.red(start), Color.red(end), ratio)
                val g = interpolateChannel(Color.green(start), Color.green(end), ratio)
                val b = interpolateChannel(Color.blue(start), Color.blue(end), ratio)
                val a = interpolateChannel(Color.alpha(start), Color.alpha(end), ratio)
                list.add(Color.argb(a, r, g, b))
            }
            list.add(end)
            return list
        }

        /**
         * toInt truncates, so halfway between 0 and 255 gives 127.5, which becomes 127.
         */
        private fun interpolateChannel(c1: Int, c2: Int, ratio: Float): Int =
            (c1 * (1 - ratio) + c2 * ratio).toInt()
    }
}
