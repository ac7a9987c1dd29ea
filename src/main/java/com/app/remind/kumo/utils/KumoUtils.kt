/*
 * Draws bitmaps for two uses: renderCharacter paints one string centred on a square canvas as wide
 * as the screen, scaled so its measured glyph box fills a set share of that side, and
 * generateWordCloud lays a fixed English word list out as a Kumo word cloud. The cloud path turns
 * the list into weighted WordFrequency entries, picks a circle, rectangle or image-derived
 * boundary by shapeType, then applies padding, a 12 to 48 dp font range and a gradient palette. It
 * builds the cloud, then paints an optional centre image over the words. fitBitmapToSize brings a
 * shape image to the cloud's exact size before it becomes a pixel boundary.
 */
package com.app.remind.kumo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.app.remind.kumo.view.CircleBackground2
import com.app.remind.kumo.view.RectangleBackground2
import com.blankj.utilcode.util.ConvertUtils
import com.kennycason.kumo.CollisionMode
import com.kennycason.kumo.WordCloud
import com.kennycason.kumo.WordFrequency
import com.kennycason.kumo.bg.PixelBoundaryBackground
import com.kennycason.kumo.font.scale.LinearFontScalar
import com.kennycason.kumo.palette.LinearGradientColorPalette
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.math.min

object KumoUtils {

    // 字符渲染样式配置
    data class CharacterStyle(
        val textColor: Int = Color.BLACK,
        val backgroundColor: Int = Color.TRANSPARENT,
        val fillRatio: Float = 0.8f, // 填充比例 (0-1)
        val typeface: Typeface? = null,
        val boldness: Float = 1.0f // 粗细程度
    )

    /**
     * Returns a new screenWidth by screenWidth ARGB_8888 bitmap. The text size is first set to the
     * target and the glyph is measured. The size is then scaled once, so the glyph's larger
     * measured side matches the target.
     */
    fun renderCharacter(
        context: Context,
        character: String,
        style: CharacterStyle = CharacterStyle()
    ): Bitmap {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels

        // 创建方形画布
        val bitmap = Bitmap.createBitmap(screenWidth, screenWidth, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // 设置背景
        canvas.drawColor(style.backgroundColor)

        val paint = Paint().apply {
            isAntiAlias = true
            color = style.textColor
            textAlign = Paint.Align.CENTER

            // 根据设置调整字体粗度
            if (style.boldness > 1.0f) {
                // 使用描边来实现更粗的文字
                isFakeBoldText = true
                // Stroke width grows 2 px per unit of boldness above 1.0, so boldness 2.0 adds a 2
                // px outline on top of the fill and fake bold.
                strokeWidth = (style.boldness - 1.0f) * 2
                this.style = Paint.Style.FILL_AND_STROKE
            }

            // 设置字体
            typeface = when {
                // At 2.0 and above the given typeface is recreated in bold, and from 1.5 it is
                // recreated in normal style. Below 1.5 it is used as given, and a null typeface
                // leaves the paint on its default font.
                style.boldness >= 2.0f -> Typeface.create(style.typeface, Typeface.BOLD)
                style.boldness >= 1.5f -> Typeface.create(style.typeface, Typeface.NORMAL)
                else -> style.typeface
            }
        }

        // 根据比例设置字号
        val targetSize = screenWidth * style.fillRatio  // 目标尺寸
        paint.textSize = targetSize  // 先用目标尺寸

        // 测量字符的实际边界
        val bounds = Rect()
        paint.getTextBounds(character, 0, character.length, bounds)

        // 计算缩放因子，使字符适应目标尺寸
        val scaleX = targetSize / bounds.width()
        val scaleY = targetSize / bounds.height()
        /**
         * The smaller ratio keeps both sides within the target. For example, a 1080 px screen with
         * fillRatio 0.8 gives a target of 864; a 600x800 glyph box gives ratios 1.44 and 1.08, so
         * the factor 1.08 makes the height about 864.
         */
        val scaleFactor = minOf(scaleX, scaleY)  // 等比缩放

        /**
         * Text size scales roughly linearly with the glyph box, so one correction is applied
         * instead of a search. The box is measured again because the baseline maths below needs
         * the bounds at the final size.
         */
        paint.textSize *= scaleFactor  // 应用缩放

        // 重新测量实际边界
        paint.getTextBounds(character, 0, character.length, bounds)

        // 居中绘制
        val x = screenWidth / 2f
        /**
         * bounds is measured relative to the baseline, so bottom minus height/2 is the glyph's
         * vertical middle. Subtracting it puts that middle on the canvas centre whatever the
         * descenders are. Horizontal centring comes from Paint.Align.CENTER.
         */
        val y = screenWidth / 2f + bounds.height() / 2f - bounds.bottom

        canvas.drawText(character, x, y, paint)

        return bitmap
    }

    // 颜色方案配置
    data class ColorConfig(
        val startColor: Int = Color.BLACK,
        val endColor: Int = Color.BLACK,
        val steps: Int = 1
    )

    // 预定义的颜色方案
    object ColorSchemes {
        // 黑色系渐变 - 纯黑到暗灰
        val blackToGray = ColorConfig(
            startColor = Color.BLACK,
            endColor = Color.DKGRAY,
            steps = 5
        )

        // 彩色渐变 - 红色到绿色
        val redToGreen = ColorConfig(
            startColor = Color.RED,
            endColor = Color.GREEN,
            steps = 10
        )

        // 蓝色系渐变
        val blueToCyan = ColorConfig(
            startColor = Color.BLUE,
            endColor = Color.CYAN,
            steps = 8
        )

        // 红色到紫色渐变
        val redToPurple = ColorConfig(
            startColor = Color.parseColor("#FF0000"), // 红色
            endColor = Color.parseColor("#9C27B0"),   // 紫色
            steps = 12
        )

        // 蓝色到浅蓝渐变 - 清新淡雅
        val blueToLightBlue = ColorConfig(
            startColor = Color.parseColor("#01579B"), // 深蓝
            endColor = Color.parseColor("#81D4FA"),   // 浅蓝
            steps = 8
        )

        // 橙色到黄色渐变 - 暖色调
        val orangeToYellow = ColorConfig(
            startColor = Color.parseColor("#FF6F00"), // 橙色
            endColor = Color.parseColor("#FFEB3B"),   // 黄色
            steps = 6
        )

        // 绿色到浅绿渐变 - 自然清新
        val greenToLightGreen = ColorConfig(
            startColor = Color.parseColor("#1B5E20"), // 深绿
            endColor = Color.parseColor("#81C784"),   // 浅绿
            steps = 7
        )
    }

    /**
     * 生成词云图
     *
     * @param width 图片宽度
     * @param height 图片高度
     * @param shapeType 背景类型 (1=圆形, 2=矩形, 3=自定义图片形状)
     * @param imageInputStream 形状图片输入流（当shapeType=3时需要）
     * @param centerType 中心显示类型（当前未使用）
     * @param centerImage 中心图片，不为null时绘制在词云中心
     * @param aspectWidth 矩形背景的宽高比（宽）
     * @param aspectHeight 矩形背景的宽高比（高）
     * @param colorConfig 颜色配置（默认为黑色）
     * @return 生成的词云图Bitmap
     */
    fun generateWordCloud(
        width: Int,
        height: Int,
        shapeType: Int,
        imageInputStream: InputStream? = null,
        centerType: Int = 0,
        centerImage: Bitmap? = null,
        aspectWidth: Float = 16f,
        aspectHeight: Float = 9f,
        colorConfig: ColorConfig = defaultColorConfig, // 使用配置参数
        padding: Int = 4 // 词间距（dp）
    ): Bitmap {
        // 1. 准备词语列表
        val words = listOf(
            "time", "person", "year", "way", "day",
            "thing", "man", "world", "life", "hand",
            "part", "child", "eye", "woman", "place",
            "work", "week", "case", "point", "company",
            "number", "group", "problem", "fact", "idea",
            "water", "money", "month", "book", "lot",
            "example", "family", "question", "story", "job",
            "night", "word", "business", "issue", "side",
            "kind", "head", "house", "service", "friend",
            "father", "power", "hour", "game", "line",
            "end", "member", "law", "car", "city",
            "name", "team", "mind", "minute", "idea",
            "body", "music", "game", "report", "fish",
            "bird", "dog", "cat", "sun", "moon",
            "star", "space", "light", "heat", "sound",
            "door", "room", "office", "street", "road",
            "tree", "flower", "grass", "river", "lake",
            "ocean", "mountain", "forest", "desert", "island",
            "computer", "phone", "data", "system", "network",
            "software", "internet", "website", "email", "program",
            "art", "science", "history", "future", "food",
            "health", "heart", "blood", "brain", "smile",
            "laugh", "cry", "sleep", "dream", "hope",
            "love", "hate", "feel", "think", "know",
            "learn", "teach", "study", "school", "college",
            "student", "teacher", "class", "lesson", "test",
            "paper", "pencil", "book", "page", "word",
            "letter", "sentence", "language", "speech", "talk",
            "voice", "song", "dance", "movie", "picture",
            "color", "shape", "size", "space", "time",
            "morning", "afternoon", "evening", "night", "today",
            "tomorrow", "week", "month", "season", "year",
            "spring", "summer", "autumn", "winter", "weather",
            "rain", "snow", "wind", "cloud", "storm",
            "thunder", "lightning", "rainbow", "sun", "moon",
            "star", "planet", "earth", "nature", "environment",
            "animal", "plant", "flower", "tree", "grass",
            "forest", "garden", "park", "farm", "field",
            "mountain", "hill", "valley", "river", "lake",
            "ocean", "beach", "island", "desert", "land"
        )

        // 2. 使用WordFrequencyGenerator生成词频数据
        val wordFrequencies = ArrayList<WordFrequency>()
        // The generator gives earlier words higher frequencies, and repeated words in the list
        // each get their own entry.
        wordFrequencies.addAll(WordFrequencyGenerator.createWordFrequencies(words, width, height))

        // 按词频降序排列
        if (wordFrequencies.size > 1) {
            // The generator already returns values in descending order, so this stable sort keeps
            // the order; with one entry or none it is skipped.
            wordFrequencies.sortByDescending { it.getFrequency() }
        }

        // 3. 创建词云图片
        val dimension = Rect(0, 0, width, height)
        // Collisions are tested pixel by pixel rather than by bounding box, so words can fit into
        // the gaps of other words.
        val wordCloud = WordCloud(dimension, CollisionMode.PIXEL_PERFECT)

        // 4. 创建颜色方案
        val colorPalette = LinearGradientColorPalette(
            colorConfig.startColor,
            colorConfig.endColor,
            colorConfig.steps
        )

        // 设置背景
        when (shapeType) {
            1 -> { // 圆形
                // The radius is 10% more than half the centre image's larger side. For example, a
                // 200x150 image gives 200 / 2 * 1.1 = 110; without an image it is 0.
                val radius = if (centerImage != null) {
                    // 为中心图片留出空间
                    (centerImage.width.coerceAtLeast(centerImage.height) / 2f * 1.1f).toInt()
                } else {
                    0
                }
                // The first argument is half the canvas width.
                wordCloud.setBackground(CircleBackground2(dimension.width() / 2, radius))
            }
            2 -> { // 矩形
                wordCloud.setBackground(RectangleBackground2(dimension, width / 2, aspectWidth, aspectHeight))
            }
            3 -> { // 自定义图片形状
                // With a null stream, or with a shapeType other than 1, 2 or 3, no background is
                // set on the cloud.
                if (imageInputStream != null) {
                    try {
                        // 先解码图片并适配到内容区域大小
                        val originalBitmap = BitmapFactory.decodeStream(imageInputStream)

                        // Fitting first makes the boundary image's pixel grid match the cloud's
                        // width and height.
                        val fittedBitmap = fitBitmapToSize(originalBitmap, width, height)

                        // 将适配后的Bitmap转为流
                        val outputStream = ByteArrayOutputStream()
                        // PNG is lossless and keeps the alpha channel, so transparent margins keep
                        // their exact shape; the quality value has no effect for PNG.
                        fittedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        val byteArray = outputStream.toByteArray()

                        val boundaryStream = ByteArrayInputStream(byteArray)

                        // 使用PixelBoundaryBackground，参数是InputStream
                        wordCloud.setBackground(PixelBoundaryBackground(boundaryStream))

                        // 释放资源
                        if (fittedBitmap != originalBitmap) {
                            fittedBitmap.recycle()
                        }
                        // The bitmaps and byte stream are released right after the background is
                        // constructed. This relies on the constructor having finished reading the
                        // stream before it returns.
                        originalBitmap.recycle()
                        boundaryStream.close()

                    } catch (e: Exception) {
                        // Any failure is only printed, and the cloud is then built without a shape
                        // background. This includes a stream that does not decode to an image,
                        // because the null reaching fitBitmapToSize throws.
                        e.printStackTrace()
                    } finally {
                        try {
                            // The caller's stream is closed here on both success and failure.
                            imageInputStream.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // 5. 配置词云样式
        wordCloud.setBackgroundColor(0)
        // The dp value is turned into pixels for the current device density. The default of 4 dp
        // gives 8 px at density 2.0.
        wordCloud.setPadding(ConvertUtils.dp2px(padding.toFloat()))
        // Frequencies map linearly onto 12 to 48 dp, so the generator's 1..24 range spans the
        // whole font range.
        wordCloud.setFontScalar(LinearFontScalar(ConvertUtils.dp2px(12f), ConvertUtils.dp2px(48f)))
        wordCloud.setColorPalette(colorPalette)

        // 构建词云并生成图片
        wordCloud.build(wordFrequencies)

        val result = wordCloud.getBufferedImage()

        // 6. 添加中心图片（在文字词云之后，确保图片在最上层）
        if (centerImage != null) {
            // The centre image is painted onto the built bitmap after the cloud, so it covers any
            // words beneath it. It is drawn at its own pixel size; for example, a 200 px wide
            // image on a 1000 px canvas starts at x = 400.
            val canvas = Canvas(result)
            val centerX = width / 2f - centerImage.width / 2f
            val centerY = height / 2f - centerImage.height / 2f
            canvas.drawBitmap(centerImage, centerX, centerY, null)
        }

        return result
    }

    /**
     * Returns a targetWidth by targetHeight bitmap with the image centred on transparency. It
     * scales down only when both sides exceed the target. The result may be the input itself, so
     * the caller compares them before recycling.
     */
    private fun fitBitmapToSize(
        originalBitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {
        // 原图有一边小于目标尺寸时不缩放，直接居中绘制到目标尺寸的透明画布上
        if (originalBitmap.width < targetWidth || originalBitmap.height < targetHeight) {
            // When either side is below the target there is no scaling. For example, a 500x2000
            // image on a 1000x1000 canvas is drawn at (250, -500), and the parts outside the
            // canvas are cut off.
            val resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            Canvas(resultBitmap).drawBitmap(
                originalBitmap,
                (targetWidth - originalBitmap.width) / 2f,
                (targetHeight - originalBitmap.height) / 2f,
                null
            )
            return resultBitmap
        }

        // 原图尺寸与目标尺寸相同，直接返回
        if (originalBitmap.width <= targetWidth && originalBitmap.height <= targetHeight) {
            // This is reached only when both sides are at least the target, so it returns the
            // original only when the sizes match exactly.
            return originalBitmap
        }

        // 计算缩放比例，让图片完全适应目标尺寸（不扭曲）
        val widthRatio = targetWidth.toFloat() / originalBitmap.width
        val heightRatio = targetHeight.toFloat() / originalBitmap.height
        // For example, 2000x1000 into 1000x800 gives ratios 0.5 and 0.8. Taking 0.5 gives a
        // 1000x500 image placed at top 150.
        val scaleRatio = min(widthRatio, heightRatio)

        // 计算缩放后的尺寸
        val scaledWidth = (originalBitmap.width * scaleRatio).toInt()
        val scaledHeight = (originalBitmap.height * scaleRatio).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, true)

        // 创建目标尺寸的空白图片（透明背景）
        val resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)

        // 在中心位置绘制缩放后的图片
        val canvas = Canvas(resultBitmap)
        val left = (targetWidth - scaledWidth) / 2f
        val top = (targetHeight - scaledHeight) / 2f
        canvas.drawBitmap(scaledBitmap, left, top, null)

        // createScaledBitmap can hand back the source bitmap when the sizes already match, so this
        // check keeps the original from being recycled here.
        if (scaledBitmap != originalBitmap) {
            scaledBitmap.recycle()
        }

        return resultBitmap
    }

    private fun scaleDownToFit(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        if (width <= maxWidth && height <= maxHeight) {
            return bitmap
        }

        val widthRatio = maxWidth / width.toFloat()
        val heightRatio = maxHeight / height.toFloat()
        val scaleRatio = min(widthRatio, heightRatio)

        val newWidth = (width * scaleRatio).toInt()
        val newHeight = (height * scaleRatio).toInt()

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    // 默认颜色配置
    private val defaultColorConfig = ColorConfig()

}
