/*
 * Turns an ordered word list into WordFrequency entries whose weights fall linearly from the
 * range's last value for the first word to its first value for the last word. A single word gets
 * the last value, and an empty list gives an empty result.
 */
package com.app.remind.kumo.utils

import com.kennycason.kumo.WordFrequency

object WordFrequencyGenerator {

    /**
     * 从词语列表创建WordFrequency列表
     *
     * @param words 词语列表
     * @param canvasWidth 画布宽度
     * @param canvasHeight 画布高度
     * @param frequencyRange 词频范围，默认1到24
     * @return WordFrequency列表
     */
    fun createWordFrequencies(
        words: List<String>,
        canvasWidth: Int,
        canvasHeight: Int,
        frequencyRange: IntRange = 1..24
    ): List<WordFrequency> {
        if (words.isEmpty()) return emptyList()

        val result = mutableListOf<WordFrequency>()
        val totalWords = words.size

        words.forEachIndexed { index, word ->
            // 按列表顺序赋予词频：越靠前词频越大
            val frequency = if (totalWords == 1) {
                frequencyRange.last
            } else {
                // 线性插值：从最大值到最小值
                val ratio = index.toFloat() / (totalWords - 1)
                // toInt truncates. For example, 200 words over 1..24 give index 0 → 24, index 100
                // → 12 (24 − 0.5025 × 23 ≈ 12.44), and index 199 → 1.
                val freq = (frequencyRange.last - ratio * (frequencyRange.last - frequencyRange.first)).toInt()
                freq
            }

            result.add(WordFrequency(word, frequency))
        }

        return result
    }
}
