/*
 * Lists fixed output canvas sizes in pixels, each with a label. Some are named device screenshot
 * sizes and some are plain ratios, and getDefault returns RATIO_3_4.
 */
package com.app.remind.frame_show.bean

enum class FrameSize(val width: Int, val height: Int, val description: String) {
    IPHONE_6_5(1242, 2688, "iPhone 6.5"),       // iPhone 6.5
    IPHONE_6_9(1320, 2868, "iPhone 6.9"),        // iPhone 6.9
    IPAD(2042, 2732, "iPad"),               // iPad
    APPLE_WATCH(396, 484, "Apple Watch"),   // Apple Watch
    MACBOOK(1280, 800, "MacBook"),          // MacBook
    RATIO_3_4(1080, 1440, "3:4"),           // 3:4
    RATIO_4_3(1440, 1080, "4:3"),           // 4:3
    RATIO_1_1(1080, 1080, "1:1"),           // 1:1
    RATIO_9_16(1080, 1920, "9:16"),         // 9:16
    RATIO_16_9(1920, 1080, "16:9");         // 16:9

    /**
     * Width divided by height as a float, so portrait sizes give values below 1. For example,
     * RATIO_3_4 gives 1080 / 1440 = 0.75 and RATIO_16_9 gives 1920 / 1080 ≈ 1.78.
     */
    fun getAspectRatio(): Float = width.toFloat() / height

    companion object {
        private val DEFAULT = RATIO_3_4

        fun getDefault(): FrameSize = DEFAULT
    }
}
