/*
 * Collects every setting for one word-cloud render: the word lists, output size, shape source,
 * colours, font, layout options and an optional second layer of words. The Builder keeps its own
 * copy of each value, mostly with the constructor's defaults, and build() passes them all into the
 * data class. The companion factories chain Builder calls for common shapes. For a TEXT shape, the
 * text is first drawn onto a bitmap and turned into an in-memory PNG stream, so it reaches the
 * renderer through the same imageInputStream field that IMAGE shapes use. Because this is a data
 * class, copy() gives shallow copies, so copies share the same stream, bitmap and list objects.
 */
package com.app.remind.kumo.bean

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * 词云生成参数类
 * @property words 小词列表（显示在词云中的所有词）
 * @property bigWords 大词列表（特殊标记的较大尺寸词汇）
 * @property width 输出图像宽度
 * @property height 输出图像高度
 * @property colorScheme 颜色方案（可选）
 * @property fontConfig 字体配置
 * @property shapeType 形状类型
 * @property isImageBackground 图像作为背景
 * @property isLayered 是否为多层模式
 * @property backgroundAlpha 背景透明度（0-1）
 */
data class WordCloudParams(
    val words: List<String>,
    val bigWords: List<String> = listOf(),
    val width: Int,
    val height: Int,
    val shapeType: ShapeType,
    val imageInputStream: InputStream? = null,
    val centerType: Int = 0,
    val centerImage: Bitmap? = null,
    val aspectWidth: Float = 16f,
    val aspectHeight: Float = 9f,
    val colorScheme: ColorScheme? = null,
    val fontConfig: FontConfig = FontConfig(),
    val isImageBackground: Boolean = false,
    val enableReversePng: Boolean = false,
    var padding: Int = 4,  // 内边距，默认4像素
    var angleConfig: AngleConfig = AngleConfig.DEFAULT,  // 角度配置
    var enableWordReuse: Boolean = false,  // 是否启用词语循环使用，默认关闭
    var minWordCount: Int = 120,  // 词语少时的最小词语数量，默认120
    val isLayered: Boolean = false,  // 是否为多层模式
    val backgroundAlpha: Float = 0.8f,  // 背景透明度
    val layer2Words: List<String> = listOf(),  // 第二层词语
    val layer2BigWords: List<String> = listOf(),  // 第二层大词
    val layer2ImageInputStream: InputStream? = null,  // 第二层图像输入流
    val layer2ColorScheme: ColorScheme? = null  // 第二层颜色方案
) {
    /**
     * The factories build through Builder rather than the constructor, so values pass through its
     * setters, such as the alpha clamp, and every option not named keeps the Builder default.
     */
    companion object {
        /**
         * 将 Bitmap 转换为 InputStream
         */
        private fun bitmapToStream(bitmap: Bitmap): InputStream {
            // The whole encoded image is held in memory, and toByteArray() makes a second copy of
            // it for the input stream.
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 100 has no effect, and the alpha
            // channel, including a transparent background, is kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            return ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        }

        /**
         * 创建圆形参数
         */
        fun createCircle(
            words: List<String>,
            bigWords: List<String> = listOf(),
            size: Int,
            centerImage: Bitmap? = null,
            colorScheme: ColorScheme? = null
        ): WordCloudParams {
            // The same size is used for width and height, so a circle always gets a square canvas.
            return Builder()
                .setWords(words)
                .setBigWords(bigWords)
                .setWidth(size)
                .setHeight(size)
                .setShapeType(ShapeType.CIRCLE)
                .setCenterImage(centerImage)
                .setColorScheme(colorScheme)
                .build()
        }

        /**
         * 创建矩形参数
         */
        fun createRectangle(
            words: List<String>,
            bigWords: List<String> = listOf(),
            width: Int,
            height: Int,
            centerImage: Bitmap? = null,
            aspectWidth: Float = 16f,
            aspectHeight: Float = 9f,
            colorScheme: ColorScheme? = null
        ): WordCloudParams {
            // Output pixels and the aspect pair are stored on their own; this method does not
            // derive either one from the other.
            return Builder()
                .setWords(words)
                .setBigWords(bigWords)
                .setWidth(width)
                .setHeight(height)
                .setShapeType(ShapeType.RECTANGLE)
                .setCenterImage(centerImage)
                .setAspectSize(aspectWidth, aspectHeight)
                .setColorScheme(colorScheme)
                .build()
        }

        /**
         * 创建图像形状参数
         */
        fun createImage(
            words: List<String>,
            bigWords: List<String>,
            width: Int,
            height: Int,
            shapeImage: InputStream,
            colorScheme: ColorScheme? = null,
            isImageBackground: Boolean = false,
            enableReversePng: Boolean = false,
            backgroundAlpha: Float = 0.8f
        ): WordCloudParams {
            // backgroundAlpha goes through setBackgroundAlpha, so a value of 1.5 is stored as 1.0
            // here, while calling the constructor directly stores it unchanged.
            return Builder()
                .setWords(words)
                .setBigWords(bigWords)
                .setWidth(width)
                .setHeight(height)
                .setShapeType(ShapeType.IMAGE)
                .setImageInputStream(shapeImage)
                .setColorScheme(colorScheme)
                .setImageBackground(isImageBackground)
                .setEnableReversePng(enableReversePng)
                .setBackgroundAlpha(backgroundAlpha)
                .build()
        }

        /**
         * 创建文本形状参数
         */
        fun createText(
            words: List<String>,
            bigWords: List<String> = listOf(),
            width: Int,
            height: Int,
            text: String,
            textTypeface: Typeface? = null,
            textColor: Int = Color.RED,
            backgroundColor: Int = Color.TRANSPARENT,
            colorScheme: ColorScheme? = null
        ): WordCloudParams {
            // The text bitmap is drawn at the full output size, so the shape image lines up pixel
            // for pixel with the canvas.
            val shapeBitmap = createTextBitmap(
                text = text,
                width = width,
                height = height,
                typeface = textTypeface,
                textColor = textColor,
                backgroundColor = backgroundColor
            )
            // Drawing to a bitmap and then encoding it must finish before build(), because the
            // shape is only handed on as a stream.
            val shapeStream = bitmapToStream(shapeBitmap)
            return Builder()
                .setWords(words)
                .setBigWords(bigWords)
                .setWidth(width)
                .setHeight(height)
                .setShapeType(ShapeType.TEXT)
                .setImageInputStream(shapeStream)
                .setColorScheme(colorScheme)
                .build()
        }

        /**
         * Draws the text centred, scaled so its measured bounds fill at most 80% of the width and
         * 80% of the height, whichever limit is reached first.
         */
        private fun createTextBitmap(
            text: String,
            width: Int,
            height: Int,
            typeface: Typeface?,
            textColor: Int,
            backgroundColor: Int
        ): Bitmap {
            // Bitmap.createBitmap throws IllegalArgumentException when width or height is zero or
            // negative.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The background is filled before the text is drawn; the default TRANSPARENT leaves
            // all pixels outside the glyphs with zero alpha.
            canvas.drawColor(backgroundColor)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = textColor
                textAlign = Paint.Align.CENTER
                typeface?.let { this.typeface = it }
                // This starting size is only used for measuring; the scale step below replaces it.
                textSize = height * 0.8f
            }
            val textBounds = Rect()
            paint.getTextBounds(text, 0, text.length, textBounds)
            // Bounds grow roughly in proportion to text size, so one measurement is enough to
            // scale. Example: a 1000x500 canvas, with bounds of 1200x300 at the starting size,
            // gives xScale 800/1200 = 0.667.
            val xScale = (width * 0.8f) / textBounds.width()
            val yScale = (height * 0.8f) / textBounds.height()
            // Continuing the example, yScale is 400/300 = 1.333, so the smaller value 0.667 wins
            // and the width sets the limit.
            val scale = minOf(xScale, yScale)
            paint.textSize *= scale
            // Because textAlign is CENTER, the x coordinate width/2 is the horizontal middle of
            // the text, not its left edge.
            canvas.drawText(
                text,
                width / 2f,
                height / 2f - (paint.descent() + paint.ascent()) / 2,
                paint
            )
            return bitmap
        }
    }

    /**
     * 字体配置
     */
    data class FontConfig(
        var typeface: Typeface? = null,
        var minSize: Float = 5f,
        var maxSize: Float = 48f,
        var bold: Boolean = false
    )

    /**
     * 形状类型
     */
    enum class ShapeType {
        /**
         * CIRCLE is also the Builder's default when setShapeType is never called.
         */
        CIRCLE,      // 圆形
        RECTANGLE,   // 矩形
        IMAGE,       // 自定义图像
        TEXT,        // 文本形状
        CUSTOM,      // 自定义形状
        NONE         // 无特定形状
    }

    /**
     * Both the constructor and the Builder start from DEFAULT.
     */
    enum class AngleConfig {
        DEFAULT,     // 默认
        VERTICAL,    // 竖向排列
        HORIZONTAL,  // 横向排列
        DIAGONAL     // 斜向排列
    }

    /**
     * Groups drawing settings for a single character; textSize is the only read-only property, so
     * changing it takes copy().
     */
    data class CharacterStyle(
        var textColor: Int = Color.BLACK,
        var backgroundColor: Int = Color.TRANSPARENT,
        var fillRatio: Float = 0.8f,
        var typeface: Typeface? = null,
        var boldness: Float = 1f,
        val textSize: Int = 0
    )

    /**
     * 词云参数构建器
     */
    class Builder {
        /**
         * Builder defaults match the constructor defaults, so leaving out a setter gives the same
         * result as leaving out that constructor argument. The exceptions are width, height and
         * shapeType, which the constructor requires.
         */
        private var words: List<String> = emptyList()
        private var bigWords: List<String> = emptyList()
        /**
         * width and height stay 0 unless set, and build() passes 0 through as it is.
         */
        private var width: Int = 0
        private var height: Int = 0
        private var shapeType: ShapeType = ShapeType.CIRCLE
        private var imageInputStream: InputStream? = null
        private var centerType: Int = 0
        private var centerImage: Bitmap? = null
        private var aspectWidth: Float = 16f
        private var aspectHeight: Float = 9f
        private var colorScheme: ColorScheme? = null
        private var fontConfig: FontConfig = FontConfig()
        private var isImageBackground: Boolean = false
        private var enableReversePng: Boolean = false
        private var padding: Int = 4  // 默认内边距
        private var angleConfig: AngleConfig = AngleConfig.DEFAULT  // 默认角度配置
        private var enableWordReuse: Boolean = false  // 默认关闭重复使用功能
        private var minWordCount: Int = 120  // 默认最小词语数量
        private var isLayered: Boolean = false  // 默认不是多层模式
        private var layer2Words: List<String> = emptyList()
        private var layer2BigWords: List<String> = emptyList()
        private var layer2ImageInputStream: InputStream? = null
        private var layer2ColorScheme: ColorScheme? = null
        /**
         * The only field whose setter changes its input: it is always clamped to the range 0..1.
         */
        private var backgroundAlpha: Float = 0.8f

        /**
         * 设置是否自动重复使用词语
         */
        fun setEnableWordReuse(enable: Boolean) = apply { this.enableWordReuse = enable }

        /**
         * 设置词语少时的最小词语数量
         */
        fun setMinWordCount(minCount: Int) = apply { this.minWordCount = minCount }

        /**
         * 设置角度配置
         */
        fun setAngleConfig(config: AngleConfig) = apply { this.angleConfig = config }

        /**
         * 设置内边距（像素）
         * 默认值为4像素
         */
        fun setPadding(padding: Int) = apply { this.padding = padding }


        /**
         * 设置小词列表
         */
        fun setWords(words: List<String>) = apply { this.words = words }

        /**
         * 设置大词列表（可选）
         */
        fun setBigWords(bigWords: List<String>) = apply { this.bigWords = bigWords }

        /**
         * 设置输出宽度
         */
        fun setWidth(width: Int) = apply { this.width = width }

        /**
         * 设置输出高度
         */
        fun setHeight(height: Int) = apply { this.height = height }

        /**
         * 设置形状类型
         */
        fun setShapeType(type: ShapeType) = apply { this.shapeType = type }

        /**
         * 设置自定义形状图片流
         */
        fun setImageInputStream(shapeIs: InputStream?) = apply {
            // The stream is kept by reference; the Builder never reads, rewinds or closes it.
            this.imageInputStream = shapeIs
        }

        /**
         * 设置中心类型
         */
        fun setCenterType(type: Int) = apply {
            // None of the companion factories call this, so their results always have centerType
            // 0.
            this.centerType = type
        }


        /**
         * 设置自定义中间图形（可选）
         */
        fun setCenterImage(centerImage: Bitmap?) = apply { this.centerImage = centerImage }

        /**
         * 设置颜色方案
         */
        fun setColorScheme(colorScheme: ColorScheme?) = apply { this.colorScheme = colorScheme }

        /**
         * 设置字体配置
         */
        fun setFontConfig(config: FontConfig) = apply { this.fontConfig = config }

        /**
         * 设置图像背景
         */
        fun setImageBackground(isImageBackground: Boolean) =
            apply { this.isImageBackground = isImageBackground }

        /**
         * 设置图像PNG反转
         */
        fun setEnableReversePng(enableReversePng: Boolean) =
            apply { this.enableReversePng = enableReversePng }

        /**
         * 设置背景透明度（0-1）
         * 0.8表示80%不透明，20%透明
         */
        fun setBackgroundAlpha(alpha: Float) = apply {
            // coerceIn turns -0.2 into 0 and 1.3 into 1; values inside the range are kept as they
            // are.
            this.backgroundAlpha = alpha.coerceIn(0f, 1f)
        }

        /**
         * 设置第二层的词语
         */
        fun setLayer2Words(words: List<String>) = apply {
            this.layer2Words = words
        }

        /**
         * 设置第二层的颜色方案
         */
        fun setLayer2ColorScheme(colorScheme: ColorScheme?) = apply {
            this.layer2ColorScheme = colorScheme
        }


        /**
         * 设置第二层的形状图片
         */
        fun setLayer2ImageInputStream(inputStream: InputStream?) = apply {
            this.layer2ImageInputStream = inputStream
        }

        /**
         * 设置第二层的大词
         */
        fun setLayer2BigWords(words: List<String>) = apply {
            this.layer2BigWords = words
        }

        /**
         * 设置是否启用多层词云
         */
        fun setLayered(layered: Boolean) = apply {
            // This flag and the layer2 setters are independent; build() forwards each of them as
            // set, whatever the others hold.
            this.isLayered = layered
        }


        /**
         * Sets both parts of the aspect pair in one call; createRectangle routes its aspect
         * arguments through here.
         */
        fun setAspectSize(width: Float, height: Float) = apply {
            aspectWidth = width
            aspectHeight = height
        }

        /**
         * 构建词云参数
         */
        fun build(): WordCloudParams {
            // Takes a snapshot of the current field references: calling a setter later does not
            // change params already built. However, a mutable list or stream passed in stays
            // shared between the Builder and every result built from it.
            return WordCloudParams(
                words = words,
                bigWords = bigWords,
                width = width,
                height = height,
                shapeType = shapeType,
                imageInputStream = imageInputStream,
                centerType = centerType,
                centerImage = centerImage,
                aspectWidth = aspectWidth,
                aspectHeight = aspectHeight,
                colorScheme = colorScheme,
                fontConfig = fontConfig,
                isImageBackground = isImageBackground,
                enableReversePng = enableReversePng,
                padding = padding,
                angleConfig = angleConfig,
                enableWordReuse = enableWordReuse,
                minWordCount = minWordCount,
                isLayered = isLayered,
                backgroundAlpha = backgroundAlpha,
                layer2Words = layer2Words,
                layer2BigWords = layer2BigWords,
                layer2ImageInputStream = layer2ImageInputStream,
                layer2ColorScheme = layer2ColorScheme
            )
        }
    }
}
