/*
 * Renders text to bitmaps and builds Kumo word clouds on Android, turning a WordCloudParams into
 * one finished ARGB_8888 bitmap. Word lists become WordFrequency entries through
 * WordFrequencyGenerator: big words get the range 40..50 and ordinary words 5..15, and a custom
 * font scalar maps those frequencies onto three size bands. Shape images are decoded, fitted to
 * the canvas and re-encoded as PNG streams so that PixelBoundaryBackground can use them as
 * placement masks. Output is layered in a fixed order: background colour, then shape fill, then
 * the cloud, then an optional center image. The reverse-mask path calls generateWordCloudWithImage
 * again on an inverted mask and overlays a shape layer on the faded result. The object holds no
 * state, and several intermediate bitmaps are recycled explicitly once drawn.
 */
package com.app.remind.kumo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Log

import com.app.remind.kumo.bean.ColorScheme
import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.kumo.bean.WordCloudParams.AngleConfig
import com.app.remind.kumo.bean.WordCloudParams.CharacterStyle
import com.app.remind.kumo.bean.WordCloudParams.ShapeType
import com.app.remind.kumo.view.CircleBackground2
import com.app.remind.kumo.view.QuadGradientColorPalette
import com.app.remind.kumo.view.RectangleBackground2
import com.blankj.utilcode.util.ConvertUtils
import com.kennycason.kumo.CollisionMode
import com.kennycason.kumo.LayeredWordCloud
import com.kennycason.kumo.WordCloud
import com.kennycason.kumo.WordFrequency
import com.kennycason.kumo.bg.PixelBoundaryBackground
import com.kennycason.kumo.bg.RectangleBackground
import com.kennycason.kumo.font.KumoFont
import com.kennycason.kumo.font.scale.FontScalar
import com.kennycason.kumo.font.scale.LinearFontScalar
import com.kennycason.kumo.image.AngleGenerator
import com.kennycason.kumo.palette.LinearGradientColorPalette

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

import kotlin.math.max
import kotlin.math.min

object KumoHelper {

    /**
     * Draws possibly multi-line text centered on a bitmap and scales the text so that the widest
     * line and the stacked lines both fit inside fillRatio of each side. For example, on a
     * 1080×1080 canvas with fillRatio 0.8, a widest line of 540 px gives scaleX 1.6. Three lines
     * with fontSpacing 20 give scaleY 864 / 60 = 14.4. The smaller value, 1.6, multiplies the
     * default text size.
     */
    fun renderText(
        context: Context,
        text: String,
        style: CharacterStyle = CharacterStyle(),
        isSquare: Boolean = true,
        width: Int = -1,
        height: Int = -1
    ): Bitmap {
        // 获取屏幕尺寸作为默认参考
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // 根据参数确定最终的宽高
        val finalWidth = if (width > 0) width else screenWidth
        // A width that is not positive falls back to the screen width. When isSquare is true the
        // height copies the final width and the height argument is ignored; otherwise a height
        // that is not positive falls back to the screen height.
        val finalHeight = if (isSquare) finalWidth else (if (height > 0) height else screenHeight)

        // 处理多行文本
        val lines = text.split("\n")

        // 创建画笔并设置样式
        val paint = Paint().apply {
            isAntiAlias = true
            color = style.textColor
            textAlign = Paint.Align.CENTER

            // 处理粗细
            if (style.boldness > 1.0f) {
                // Boldness above 1 turns on fake bold and also strokes the glyph outlines, which
                // thickens them. The stroke width is 2 px per unit above 1, so 1.5 gives 1 px and
                // 2.0 gives 2 px.
                isFakeBoldText = true
                strokeWidth = (style.boldness - 1.0f) * 2f
                // Inside apply, the bare name style still means the CharacterStyle parameter, so
                // this.style is needed to set the Paint's own fill style.
                style.let { this.style = Paint.Style.FILL_AND_STROKE }
            }

            // 设置字体
            typeface = if (style.boldness >= 2.0f) {
                // A boldness of 2 or more asks for the BOLD variant of the typeface. From 1.5 up
                // to 2 a NORMAL variant is created. Below 1.5 the style's typeface is used as
                // given.
                Typeface.create(style.typeface, Typeface.BOLD)
            } else if (style.boldness >= 1.5f) {
                Typeface.create(style.typeface, Typeface.NORMAL)
            } else {
                style.typeface
            }
        }

        // 计算多行文本的总高度
        val lineHeight = paint.fontSpacing
        // This height is measured at the Paint's default text size and only feeds the scale
        // calculation. The real spacing is measured again after resizing.
        val totalHeight = lineHeight * lines.size

        // 创建位图
        val bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 设置背景颜色
        canvas.drawColor(style.backgroundColor)

        // 计算最长行的宽度
        var maxLineWidth = 0f
        for (line in lines) {
            val lineWidth = paint.measureText(line)
            if (lineWidth > maxLineWidth) {
                maxLineWidth = lineWidth
            }
        }

        // 计算缩放比例
        val scaleX = (finalWidth * style.fillRatio) / maxLineWidth
        val scaleY = (finalHeight * style.fillRatio) / totalHeight
        // Taking the smaller of the two scales keeps both limits satisfied. Measured widths and
        // font spacing grow roughly in proportion to text size, so a single multiplication lands
        // close to the fill box.
        val scale = minOf(scaleX, scaleY)

        // 应用缩放
        val finalTextSize = paint.textSize * scale
        paint.textSize = finalTextSize

        // 重新计算行高和总高度
        val finalLineHeight = paint.fontSpacing
        val finalTotalHeight = finalLineHeight * lines.size

        // 计算起始Y坐标（垂直居中）
        var startY = (finalHeight - finalTotalHeight) / 2 + paint.textSize

        // 绘制每一行文本
        for (line in lines) {
            // drawText treats y as the baseline, so the first baseline sits one textSize below the
            // top of the vertically centered block. Each following line steps down by the new
            // fontSpacing. With Align.CENTER, x marks the horizontal middle of each line.
            canvas.drawText(line, finalWidth / 2f, startY, paint)
            startY += finalLineHeight
        }

        return bitmap
    }

    /**
     * Draws a short string centered on a square bitmap whose side is the screen width. The fill
     * ratio shrinks as the string gets longer, and an extra 0.9 margin is applied. Example: width
     * 1080, fillRatio 0.8, two characters. The initial size is 432, the effective ratio 0.72, and
     * the target box 777.6 px. Ink bounds of 700×300 give scaleX 1.11 and scaleY 2.59, so the
     * scale is 1.11 × 0.9 ≈ 1.0 and the final size stays near 432.
     */
    fun renderCharacter(
        context: Context,
        character: String,
        style: CharacterStyle = CharacterStyle()
    ): Bitmap {
        val width = context.resources.displayMetrics.widthPixels
        val bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        canvas.drawColor(style.backgroundColor)

        val paint = Paint().apply {
            isAntiAlias = true
            color = style.textColor
            textAlign = Paint.Align.CENTER

            if (style.boldness > 1.0f) {
                isFakeBoldText = true
                strokeWidth = (style.boldness - 1.0f) * 2f
                style.let { this.style = Paint.Style.FILL_AND_STROKE }
            }

            typeface = if (style.boldness >= 2.0f) {
                Typeface.create(style.typeface, Typeface.BOLD)
            } else if (style.boldness >= 1.5f) {
                Typeface.create(style.typeface, Typeface.NORMAL)
            } else {
                style.typeface
            }
        }

        // 初始字体大小
        val initialTextSize = width.toFloat() * style.fillRatio / character.length
        paint.textSize = initialTextSize

        // 根据字符串长度动态调整填充比例
        val charLength = character.length
        // Each character beyond the first lowers the ratio by a further 10% of style.fillRatio;
        // five or more characters use 60%.
        val fillRatio = when (charLength) {
            1 -> style.fillRatio
            2 -> style.fillRatio * 0.9f
            3 -> style.fillRatio * 0.8f
            4 -> style.fillRatio * 0.7f
            else -> style.fillRatio * 0.6f
        }
        val targetWidth = width * fillRatio
        val targetHeight = width * fillRatio
        val textBounds = Rect()
        // getTextBounds returns the tight ink box relative to the baseline rather than the advance
        // width, so the fit follows the visible glyph shapes.
        paint.getTextBounds(character, 0, character.length, textBounds)

        // 计算缩放比例，稍微减小缩放比例以留出更多边距
        val scaleX = targetWidth / textBounds.width()
        val scaleY = targetHeight / textBounds.height()
        // The 0.9 factor leaves an extra margin inside the target box, so ink does not touch the
        // canvas edge.
        val scale = minOf(scaleX, scaleY) * 0.9f // 进一步缩小一点

        // 应用缩放，确保不会超出画布
        val finalTextSize = paint.textSize * scale
        paint.textSize = finalTextSize

        // 重新获取文字边界
        val finalBounds = Rect()
        paint.getTextBounds(character, 0, character.length, finalBounds)

        // 确保文字在画布中央
        val x = width / 2f
        // The bounds are measured from the baseline: top is negative and bottom is positive below
        // it. Adding half the ink height and subtracting bottom centers the ink on the canvas.
        // Example: top -300, bottom 20, height 320 gives y = 540 + 160 - 20 = 680. The ink then
        // spans 380 to 700, whose middle is 540.
        val y = width / 2f + (finalBounds.height() / 2f) - finalBounds.bottom

        // 绘制文字
        canvas.drawText(character, x, y, paint)

        return bitmap
    }
    /**
     * Same square screen-width canvas as renderCharacter, but with no length-based ratio and no
     * 0.9 margin. The tight glyph bounds are scaled to exactly fillRatio of the side in the
     * limiting direction. Example: width 1080 and fillRatio 0.8 start at size 864. Bounds of
     * 600×700 give scaleX 1.44 and scaleY 1.234, so the size becomes about 1066.
     */
    fun renderCharacterFit(
        context: Context,
        character: String,
        style: CharacterStyle = CharacterStyle()
    ): Bitmap {
        val width = context.resources.displayMetrics.widthPixels
        val bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 设置背景颜色
        canvas.drawColor(style.backgroundColor)

        // 设置文字画笔
        val paint = Paint().apply {
            isAntiAlias = true
            color = style.textColor
            textAlign = Paint.Align.CENTER

            // 处理粗细
            if (style.boldness > 1.0f) {
                isFakeBoldText = true
                strokeWidth = (style.boldness - 1.0f) * 2f
                this.style = Paint.Style.FILL_AND_STROKE // 使用正确的Paint.Style
            }

            // 设置字体
            typeface = if (style.boldness >= 2.0f) {
                Typeface.create(style.typeface, Typeface.BOLD)
            } else if (style.boldness >= 1.5f) {
                Typeface.create(style.typeface, Typeface.NORMAL)
            } else {
                style.typeface
            }
        }

        paint.textSize = width.toFloat() * style.fillRatio

        val initialTextBounds = Rect()
        paint.getTextBounds(character, 0, character.length, initialTextBounds)

        val scaleX = (width * style.fillRatio) / initialTextBounds.width()
        val scaleY = (width * style.fillRatio) / initialTextBounds.height()
        val scale = minOf(scaleX, scaleY)

        paint.textSize *= scale

        val finalTextBounds = Rect()
        paint.getTextBounds(character, 0, character.length, finalTextBounds)

        // 调整文字位置使其居中
        val x = width / 2f
        // Same baseline centering as in renderCharacter, using the bounds measured after the final
        // resize.
        val y = width / 2f + (finalTextBounds.height() / 2f) - finalTextBounds.bottom

        // 绘制文字
        canvas.drawText(character, x, y, paint)

        return bitmap
    }

    /**
     * Non-layered params go straight to generateWordCloudWithImage with its defaults. Otherwise a
     * two-layer LayeredWordCloud is built with pixel-perfect collision. Layer 0 takes words,
     * bigWords, imageInputStream and colorScheme; layer 1 takes their layer2 counterparts. Both
     * layers share the padding, typeface and font scalar settings.
     */
    fun generateLayeredWordCloud(
        params: WordCloudParams
    ): Bitmap {
        if (!params.isLayered) {
            return generateWordCloudWithImage(params)
        }
        // 创建两层词云
        val wordCloud = LayeredWordCloud(
            2, // number of layers
            Rect(0, 0, params.width, params.height),
            CollisionMode.PIXEL_PERFECT
        ).apply {
            // 两层的内边距
            setPadding(0, ConvertUtils.dp2px(params.padding.toFloat()))
            // Padding is given in dp in params and converted to pixels with ConvertUtils before it
            // reaches Kumo.
            setPadding(1, ConvertUtils.dp2px(params.padding.toFloat()))

            // Fonts setup
            params.fontConfig.typeface?.let { typeface ->
                setKumoFont(0, KumoFont(typeface))
                // Both layers get the same KumoFont. When the typeface is null, no font is set on
                // either layer.
                setKumoFont(1, KumoFont(typeface))
            }
            // 0 is fully transparent in ARGB, so the cloud image keeps clear areas and the
            // background colour painted later shows through them.
            setBackgroundColor(0)
            // 一级标签图片设置
            params.imageInputStream?.let { input ->
                val bytes = input.readBytes()
                // The stream is read completely into bytes, then fitted and re-encoded. If
                // resizing fails and returns null, this layer gets no shape background. use closes
                // the PNG stream once setBackground returns, so the PixelBoundaryBackground must
                // be created from it right here.
                val pngStream = resizeToPngStream(bytes, params.width, params.height)
                pngStream?.use {
                    setBackground(0, PixelBoundaryBackground(it))
                }
            }

            // 二级标签图片设置
            params.layer2ImageInputStream?.let { input ->
                val bytes = input.readBytes()
                val pngStream = resizeToPngStream(bytes, params.width, params.height)
                pngStream?.use {
                    setBackground(1, PixelBoundaryBackground(it))
                }
            }
            // 一级标签颜色设置
            params.colorScheme?.let { scheme ->
                val palette = when {
                    // An empty list, or one with more than four colours, yields null and leaves
                    // this layer's palette unset. One colour becomes a flat gradient of that
                    // colour with a single step. Two to four colours go to
                    // QuadGradientColorPalette with scheme.steps.
                    scheme.colors.isEmpty() -> null
                    scheme.colors.size == 1 -> LinearGradientColorPalette(scheme.colors[0], scheme.colors[0], 1)
                    scheme.colors.size in 2..4 -> QuadGradientColorPalette.create(scheme.colors, scheme.steps)
                    else -> null
                }
                palette?.let { setColorPalette(0, it) }
            }
            // 二级标签颜色设置
            params.layer2ColorScheme?.let { scheme ->
                val palette = when {
                    scheme.colors.isEmpty() -> null
                    scheme.colors.size == 1 -> LinearGradientColorPalette(scheme.colors[0], scheme.colors[0], 1)
                    scheme.colors.size in 2..4 -> QuadGradientColorPalette.create(scheme.colors, scheme.steps)
                    else -> null
                }
                // Layer 1 picks its palette from layer2ColorScheme by the same rule.
                palette?.let { setColorPalette(1, it) }
            }
            // 一级标签的字体大小
            setFontScalar(0, createFontScalar(params))
            // 二级标签的字体大小
            setFontScalar(1, createFontScalar(params))

            // Each layer's list comes from buildWordFrequencies with the same reuse flag and
            // minWordCount, but from its own words and big words.
            val layer1Words = buildWordFrequencies(
                params.words,
                params.bigWords,
                params.width,
                params.height,
                params.enableWordReuse,
                params.minWordCount
            )

            val layer2Words = buildWordFrequencies(
                params.layer2Words,
                params.layer2BigWords,
                params.width,
                params.height,
                params.enableWordReuse,
                params.minWordCount
            )

            // Each layer is built from its own frequency list, layer 0 first and then layer 1.
            build(0, layer1Words)
            build(1, layer2Words)
        }
        // 生成词云位图
        val cloudBitmap = wordCloud.getBufferedImage()

        // 创建最终位图
        val finalBitmap = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888)
        // The output is painted with colorScheme.backgroundColor only when that colour is set;
        // otherwise it stays transparent under the cloud. The cloud image has the same size, so it
        // is drawn at the origin.
        val canvas = Canvas(finalBitmap)

        // 先绘制背景
        params.colorScheme?.backgroundColor?.let { bgColor ->
            val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = bgColor
                style = Paint.Style.FILL
            }
            canvas.drawRect(0f, 0f, params.width.toFloat(), params.height.toFloat(), bgPaint)
        }
        canvas.drawBitmap(cloudBitmap, 0f, 0f, null)


        return finalBitmap
    }
    /**
     * Decodes image bytes, places them on a targetWidth×targetHeight canvas through fitBitmap, and
     * re-encodes the result as PNG into a new in-memory stream. Android ignores the quality value
     * for PNG. Any exception is printed and gives null; a failed decode also ends here, because
     * the !! turns a null bitmap into an exception. The returned stream holds only bytes, so every
     * bitmap can be recycled in finally.
     */
    private fun resizeToPngStream(imageBytes: ByteArray, targetWidth: Int, targetHeight: Int): InputStream? {
        var inputStream: InputStream? = ByteArrayInputStream(imageBytes)
        var originalBitmap: Bitmap? = null
        var scaledBitmap: Bitmap? = null
        var outputStream: ByteArrayOutputStream? = null

        return try {
            // 读取原始图片
            originalBitmap = BitmapFactory.decodeStream(inputStream)
            // fitBitmap may hand back originalBitmap itself when it already has the target size,
            // which is why the identity check below guards the recycling.
            scaledBitmap = fitBitmap(originalBitmap!!, targetWidth, targetHeight)

            // 转换为PNG字节数组
            outputStream = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

            // 创建新的输入流
            val pngBytes = outputStream.toByteArray()
            ByteArrayInputStream(pngBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            try {
                // 只关闭非空的流和资源
                inputStream?.close()
                outputStream?.close()
                // scaledBitmap 与 originalBitmap 相同时不重复回收
                if (scaledBitmap != null && scaledBitmap != originalBitmap) {
                    scaledBitmap.recycle()
                }
                // 回收原始位图
                originalBitmap?.recycle()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 渲染词云
     */
    fun generateWordCloudWithImage(
        params: WordCloudParams,
        addBackground: Boolean = true,
        addShape: Boolean = true
    ): Bitmap {
        // The TEXT, CUSTOM and IMAGE shapes all use imageInputStream as a pixel mask for word
        // placement and as the drawn shape. CIRCLE and RECTANGLE use geometric backgrounds
        // instead.
        val showImage = (params.shapeType == ShapeType.TEXT  || params.shapeType == ShapeType.CUSTOM || params.shapeType == ShapeType.IMAGE)
        val colorScheme = params.colorScheme
        val centerImage = params.centerImage
        // 反向掩码处理
        if (params.enableReversePng && params.imageInputStream != null && colorScheme != null && showImage) {
            // The reverse-mask branch works in steps. It decodes the shape, fits it to the canvas
            // and inverts it against the background colour. It then builds a cloud inside the
            // inverted area without drawing a shape, fades that cloud to backgroundAlpha, and lays
            // the shape layer over it.
            val backgroundColor = colorScheme.backgroundColor
            // A scheme without a background colour inverts against white.
            val bgColor = backgroundColor ?: Color.WHITE

            // 读取原始PNG并调整到目标尺寸
            val originalPng = BitmapFactory.decodeStream(params.imageInputStream)
            val originalBitmap = fitCenterBitmap(originalPng, params.width, params.height)

            // 反向遮罩处理流程
            val maskPng = createInvertedMask(originalBitmap, bgColor).let { bitmapToStream(it) }
            // Setting enableReversePng to false in the copy makes the recursive call take the
            // normal path, so the recursion stops after one level.
            val maskCloud = generateWordCloudWithImage(
                params = params.copy(imageInputStream = maskPng, enableReversePng = false),
                addBackground = true,
                addShape = false
            )
            // backgroundAlpha is scaled by 255 in copyWithAlpha, so 0.5 gives a paint alpha of
            // 127.
            val transparentMask = copyWithAlpha(maskCloud, params.backgroundAlpha)


            // 生成背景层
            val background = createBackground(
                width = params.width,
                height = params.height,
                useImageBackground = params.isImageBackground,
                originalImage = originalBitmap,
                backgroundColor = colorScheme.shapeBackgroundColor
            )
            // The faded cloud goes underneath and the shape layer from createBackground is drawn
            // on top of it.
            val finalResult = overlayBitmaps(transparentMask, background)
            // 显式回收中间位图
            originalPng.recycle()
            if (background != originalBitmap) background.recycle()
            return finalResult
        }

        // 处理词语frequencies
        val processedWords = if (params.enableWordReuse && params.words.isNotEmpty() && params.words.size + params.bigWords.size < params.minWordCount) {
            // With reuse on, ordinary words are repeated cyclically until ordinary plus big words
            // reach minWordCount. Example: words [a, b, c], two big words and minWordCount 10 give
            // needCount 5. Appending a, b, c, a, b yields 8 ordinary words plus 2 big ones,
            // totalling 10.
            val needCount = params.minWordCount - (params.words.size + params.bigWords.size)
            val additionalWords = mutableListOf<String>()
            for (i in 0 until needCount) {
                additionalWords.add(params.words[i % params.words.size])
            }
            params.words + additionalWords
        } else {
            params.words
        }

        // Big words are generated with the range 40..50 and ordinary words with 5..15.
        // createFontScalar later turns these frequencies into size bands.
        val bigWordPackTest = mutableListOf<WordFrequency>().apply {
            addAll(WordFrequencyGenerator.createWordFrequencies(
                params.bigWords,
                params.width,
                params.height,
                IntRange(40,50)
            ))
        }
        val wordFrequencies = mutableListOf<WordFrequency>().apply {
            addAll(WordFrequencyGenerator.createWordFrequencies(
                processedWords,
                params.width,
                params.height,
                IntRange(5,15)
            ))
        }
        val frequencies = mutableListOf<WordFrequency>().apply {
            addAll(bigWordPackTest)
            addAll(wordFrequencies)
        }
        if (frequencies.size > 1) {
            // Sorting puts the entries with the highest frequency at the front of the list handed
            // to build.
            frequencies.sortByDescending { it.getFrequency() }
        }
        // 读取形状图片（背景设置与形状绘制共用）
        val imageBytes = params.imageInputStream?.readBytes()
        // 创建词云
        val rect = Rect(0, 0, params.width, params.height)
        // The shape stream is read only once, before the cloud is built, because an InputStream
        // can be consumed only once. Later uses wrap the same bytes in new ByteArrayInputStreams.
        val wordCloud = WordCloud(
            rect,
            CollisionMode.PIXEL_PERFECT
        ).apply {
            // 背景设置
            when {
                // 使用文本则以文本为背景绘制
                showImage -> {
                    // If resizing fails, pngStream is null and no shape background or transparent
                    // colour is set for this cloud.
                    imageBytes?.let { bytes ->
                        val pngStream = resizeToPngStream(bytes, params.width, params.height)
                        pngStream?.use {
                            setBackgroundColor(Color.TRANSPARENT)
                            setBackground(PixelBoundaryBackground(it))
                        }
                    }
                }
                // 使用圆形为背景
                params.shapeType == ShapeType.CIRCLE -> {
                    // 以画布中心点为圆心，自适应半径
                    val radius = if (centerImage != null) {
                        (max(centerImage.width, centerImage.height) / 2f * 1.2f).toInt()
                        .coerceAtMost(params.width / 8)
                    } else 0
                    // With a center image, the second argument is half its larger side times 1.2,
                    // capped at one eighth of the canvas width; without one it is 0. Example: a
                    // 200×150 image on a 1080-wide canvas gives 120, under the cap of 135.
                    setBackground(CircleBackground2(rect.width() / 2,radius))
                }
                // 使用矩形为背景
                params.shapeType == ShapeType.RECTANGLE -> {
                    // 以画布中心点为矩形中心，自适应半径
                    if(centerImage == null ) {
                        setBackground(RectangleBackground(rect))
                    } else {
                        // The shape width is the center image width times 1.2, capped at a quarter
                        // of the canvas width. Example: 200 px gives 240, under the cap of 270 for
                        // a 1080 canvas.
                        val shapeWidth = (centerImage.width * 1.2f).toInt()
                            .coerceAtMost(params.width / 4)
                        setBackground(
                            RectangleBackground2(rect, shapeWidth, aspectWidth = params.aspectWidth, aspectHeight = params.aspectHeight)
                        )
                    }
                }
            }
            // 内边距设置
            setPadding(ConvertUtils.dp2px(params.padding.toFloat()))
            // 角度设置
            when (params.angleConfig) {
                // Each fixed setting passes a single angle to AngleGenerator. DEFAULT sets nothing
                // and leaves the cloud's own angle generator in place.
                AngleConfig.VERTICAL -> setAngleGenerator(AngleGenerator(90))
                AngleConfig.HORIZONTAL -> setAngleGenerator(AngleGenerator(0))
                AngleConfig.DIAGONAL -> setAngleGenerator(AngleGenerator(45))
                AngleConfig.DEFAULT -> {}
            }

            //  字体设置
            params.fontConfig.typeface?.let { setKumoFont(KumoFont(it)) }

            // 颜色设置
            val palette = when {
                // Unlike the layered path, a missing scheme, an empty list or more than four
                // colours fall back to a solid black palette rather than leaving the palette
                // unset.
                colorScheme == null -> LinearGradientColorPalette(Color.BLACK, Color.BLACK, 1)
                colorScheme.colors.isEmpty() -> LinearGradientColorPalette(Color.BLACK, Color.BLACK, 1)
                colorScheme.colors.size == 1 -> LinearGradientColorPalette(
                    colorScheme.colors[0],
                    colorScheme.colors[0],
                    1
                )
                colorScheme.colors.size in 2..4 -> QuadGradientColorPalette.create(colorScheme.colors, colorScheme.steps)
                else -> LinearGradientColorPalette(Color.BLACK, Color.BLACK, 1)
            }
            setColorPalette(palette)
            // The font scalar depends on the canvas size, so the same params at a different width
            // or height give different text sizes.
            setFontScalar(createFontScalar(params))
            build(frequencies)
        }
        val cloudBitmap = wordCloud.bufferedImage

        // The output is composed in order: optional background colour, optional shape, the cloud,
        // and then the center image.
        val finalBitmap = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)

        // 先绘制背景
        if (addBackground) {
            colorScheme?.backgroundColor?.let { bgColor ->
                val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = bgColor
                    style = Paint.Style.FILL
                }
                canvas.drawRect(0f, 0f, params.width.toFloat(), params.height.toFloat(), bgPaint)
            }
        }

        // ========== 形状处理逻辑 ==========
        if (addShape) when {
            // The shape is decoded again from the saved bytes and fitted to the canvas. With
            // isImageBackground the image itself is drawn. Otherwise its silhouette is drawn in
            // shapeBackgroundColor, or in transparent when there is no scheme.
            showImage -> {
                imageBytes?.let { bytes ->
                    val pngStream = ByteArrayInputStream(bytes)
                    try {
                        val originalBitmap = BitmapFactory.decodeStream(pngStream)
                        val scaledBitmap = fitBitmap(originalBitmap, params.width, params.height)

                        if (params.isImageBackground) {

                            canvas.drawBitmap(
                                scaledBitmap,
                                (params.width - scaledBitmap.width) / 2f,
                                (params.height - scaledBitmap.height) / 2f,
                                null
                            )
                        } else {
                            // 创建临时位图防止污染
                            val tempBitmap = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888).apply {
                                Canvas(this).drawBitmap(
                                    scaledBitmap,
                                    (params.width - scaledBitmap.width) / 2f,
                                    (params.height - scaledBitmap.height) / 2f,
                                    null
                                )
                            }
                            val colorFilterPaint = Paint().apply {
                                // The SRC_IN colour filter replaces every pixel's colour with the
                                // filter colour while keeping the image's alpha, which turns the
                                // image into a flat-coloured silhouette.
                                colorFilter = PorterDuffColorFilter(colorScheme?.shapeBackgroundColor ?: Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
                            }
                            canvas.drawBitmap(tempBitmap, 0f, 0f, colorFilterPaint)
                            tempBitmap.recycle()
                        }


                        // 显式回收资源
                        if (scaledBitmap != originalBitmap) scaledBitmap.recycle()
                        originalBitmap.recycle()
                    } catch (e: Exception) {
                        // A decode or drawing failure is logged and the shape is skipped; the
                        // cloud and the center image are still drawn.
                        Log.e("KumoHelper", "Error in image processing", e)
                    } finally {
                        pngStream.close()
                    }
                }
            }
            // Fills a circle whose radius is half the shorter canvas side, using
            // shapeBackgroundColor. When a center image exists, a hole is then cut in it.
            params.shapeType == ShapeType.CIRCLE -> {
                // 绘制标准圆形背景
                colorScheme?.let { colorScheme ->
                    val shapeBgColor = colorScheme.shapeBackgroundColor
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = shapeBgColor
                        style = Paint.Style.FILL
                        canvas.drawCircle(
                            params.width / 2f,
                            params.height / 2f,
                            minOf(params.width, params.height) / 2f,
                            this
                        )
                    }
                }

                // 绘制中心挖空
                if (centerImage != null) {
                    // CLEAR erases every layer already drawn at these pixels, the background
                    // colour included, so the hole is fully transparent until the center image is
                    // drawn over it. The radius is half the image's larger side times 1.1; for
                    // 200×150 that is 110, smaller than the 120 given to CircleBackground2.
                    val transparentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.TRANSPARENT
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    }
                    val emptyRadius = (max(centerImage.width, centerImage.height) / 2f * 1.1f)

                    canvas.drawCircle(
                        params.width / 2f,
                        params.height / 2f,
                        emptyRadius,
                        transparentPaint
                    )
                }
            }
            // The rectangle shape covers the whole canvas with shapeBackgroundColor, on top of any
            // background colour drawn earlier.
            params.shapeType == ShapeType.RECTANGLE -> {
                // 绘制矩形背景
                colorScheme?.let { colorScheme ->
                    val shapeBgColor = colorScheme.shapeBackgroundColor
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = shapeBgColor
                        style = Paint.Style.FILL
                        canvas.drawRect(
                            0f,
                            0f,
                            params.width.toFloat(),
                            params.height.toFloat(),
                            this
                        )
                    }
                }
            }
        }
        // 最后绘制词云
        canvas.drawBitmap(cloudBitmap, 0f, 0f, null)
        // 中心点绘制 Bitmap
        centerImage?.let {
            // The center image is drawn unscaled at the canvas center, after the cloud, so it
            // covers any words beneath it.
            canvas.drawBitmap(
                it,
                (params.width - it.width) / 2f,
                (params.height - it.height) / 2f,
                null
            )
        }
        return finalBitmap
    }

    /**
     * 构建词语频率列表
     *
     * @param items 原始词语列表
     * @param secondaryItems 次级词语列表（大词语）
     * @param width 画布宽度
     * @param height 画布高度
     * @param enableWordReuse 是否启用词语复用
     * @param minWordCount 最小词语数量
     * @return 生成的完整词语频率列表
     */
    private fun buildWordFrequencies(
        items: List<String>,
        secondaryItems: List<String>,
        width: Int,
        height: Int,
        enableWordReuse: Boolean,
        minWordCount: Int
    ): List<WordFrequency> {
        // Applies the same cyclic reuse rule as generateWordCloudWithImage. Example: items [x, y],
        // one secondary item and minWordCount 6 give three extra words, so the list becomes x, y,
        // x, y, x. Secondary items are generated in the range 40..50 and come first, followed by
        // items in 5..15; the combined list is not sorted.
        val processedItems = if (enableWordReuse && items.isNotEmpty() && items.size + secondaryItems.size < minWordCount) {
            val additionalCount = minWordCount - (items.size + secondaryItems.size)
            items + List(additionalCount) { index -> items[index % items.size] }
        } else {
            items
        }

        return WordFrequencyGenerator.createWordFrequencies(
            secondaryItems,
            width,
            height,
            IntRange(40,50)
        ) + WordFrequencyGenerator.createWordFrequencies(
            processedItems,
            width,
            height,
            IntRange(5,15)
        )
    }
    // 创建动态字体缩放器
    private fun createDynamicFontScalar(params: WordCloudParams): FontScalar {
        // The ratio compares the shorter canvas side with 1080, using float division because
        // baseSize is a Float. Example: a 720×1280 canvas gives 0.667, so a maxSize of 60 becomes
        // 40 and a minSize of 6 becomes 4, which is raised to the floor of 5.
        val shorterSide = minOf(params.width, params.height)
        val baseSize = 1080f  // 参考尺寸
        val ratio = shorterSide / baseSize

        // 基础字体大小
        val adaptiveMaxSize = (params.fontConfig.maxSize * ratio).coerceAtLeast(10f)
        val adaptiveMinSize = (params.fontConfig.minSize * ratio).coerceAtLeast(5f)

        return createAdaptiveFontScalar(adaptiveMinSize, adaptiveMaxSize, createFontRanges(adaptiveMaxSize))
    }

    // 按最大字号划分大、中、小三档字号范围
    private fun createFontRanges(maxFontSize: Float): FontRanges {
        // All three bands are fractions of the maximum size only; the minimum size has no part in
        // them.
        return FontRanges(
            big = Pair(maxFontSize * 0.8f, maxFontSize * 1.0f),    // 80%-100%最大字号
            medium = Pair(maxFontSize * 0.4f, maxFontSize * 0.6f), // 40%-60%最大字号
            small = Pair(maxFontSize * 0.2f, maxFontSize * 0.35f)  // 20%-35%最大字号
        )
    }

    // 按频率所在区间，在对应字号范围内线性插值
    private fun createAdaptiveFontScalar(
        minFontSize: Float,
        maxFontSize: Float,
        fontRanges: FontRanges
    ): LinearFontScalar {
        // The override ignores maxValue and the base class's limits and picks a band by frequency:
        // 25 and up is big, 10 to 24 medium, and below 10 small. Within a band the size is
        // interpolated linearly over 25..30, 10..15 or 5..9. Results are not clamped, so frequency
        // 45 gives 0.8 + 0.2 × 4 = 1.6 times the maximum. The dp value becomes whole pixels
        // through dp2px before toFloat.
        return object : LinearFontScalar(ConvertUtils.dp2px(minFontSize), ConvertUtils.dp2px(maxFontSize)) {
            override fun scale(frequency: Int, maxValue: Int): Float {
                return when {
                    frequency >= 25 -> ConvertUtils.dp2px(
                        fontRanges.big.first + (fontRanges.big.second - fontRanges.big.first) * ((frequency - 25) / 5f)
                    )
                    frequency >= 10 -> ConvertUtils.dp2px(
                        fontRanges.medium.first + (fontRanges.medium.second - fontRanges.medium.first) * ((frequency - 10) / 5f)
                    )
                    else -> ConvertUtils.dp2px(
                        fontRanges.small.first + (fontRanges.small.second - fontRanges.small.first) * ((frequency - 5) / 4f)
                    )
                }.toFloat()
            }
        }
    }

    // 创建字体缩放器：按画布短边相对 1080 的比例缩放字号，再按频率分档插值
    private fun createFontScalar(params: WordCloudParams): FontScalar {
        // Example on a 1080-wide canvas with maxSize 50: frequency 12 gives 20 + 10 × 2/5 = 24 dp,
        // frequency 7 gives 10 + 7.5 × 2/4 = 13.75 dp, and frequency 27 gives 40 + 10 × 2/5 = 44
        // dp. Each value is then converted to pixels.
        val ratio = minOf(params.width, params.height) / 1080f
        val maxSize = (params.fontConfig.maxSize * ratio).coerceAtLeast(10f)
        val minSize = (params.fontConfig.minSize * ratio).coerceAtLeast(5f)

        val bigMin = maxSize * 0.8f
        val bigMax = maxSize * 1.0f
        val mediumMin = maxSize * 0.4f
        val mediumMax = maxSize * 0.6f
        val smallMin = maxSize * 0.2f
        val smallMax = maxSize * 0.35f

        return object : LinearFontScalar(ConvertUtils.dp2px(minSize), ConvertUtils.dp2px(maxSize)) {
            override fun scale(frequency: Int, maxValue: Int): Float {
                val size = when {
                    // The big band is interpolated from frequency 25 upward; values above 30 run
                    // past bigMax in the same way as in createAdaptiveFontScalar.
                    frequency >= 25 -> ConvertUtils.dp2px(bigMin + (bigMax - bigMin) * ((frequency - 25) / 5f))
                    frequency >= 10 -> ConvertUtils.dp2px(mediumMin + (mediumMax - mediumMin) * ((frequency - 10) / 5f))
                    else -> ConvertUtils.dp2px(smallMin + (smallMax - smallMin) * ((frequency - 5) / 4f))
                }
                return size.toFloat()
            }
        }
    }

    /**
     * Each pair holds the low and high text size of a band in dp, before the pixel conversion.
     */
    private data class FontRanges(
        val big: Pair<Float, Float>,
        val medium: Pair<Float, Float>,
        val small: Pair<Float, Float>
    )
    /**
     * Padding is fixed at ConvertUtils.dp2px(4f) and no font scalar is set. Any two or more colours go
     * to QuadGradientColorPalette, with no upper limit.
     */
    private fun generateWordCloud(params: WordCloudParams): Bitmap {
        /**
         * The image stream is used directly as the pixel mask, with no resizing. Only params.words
         * is used, with no big words and no reuse, and the generator is called without a range
         * argument. Kumo's image is returned as is, with no background colour or center image.
         */
        val wordCloud = WordCloud(
            Rect(0, 0, params.width, params.height),
            CollisionMode.PIXEL_PERFECT
        ).apply {
            // 背景设置
            params.imageInputStream?.let { setBackground(PixelBoundaryBackground(it)) }
            setBackgroundColor(Color.TRANSPARENT)

            // 内边距设置
            setPadding(ConvertUtils.dp2px(4f))

            // 字体设置
            params.fontConfig.typeface?.let { setKumoFont(KumoFont(it)) }

            // 颜色设置
            val palette = when {
                params.colorScheme == null -> LinearGradientColorPalette(Color.BLACK, Color.BLACK, 1)
                params.colorScheme.colors.isEmpty() -> LinearGradientColorPalette(Color.BLACK, Color.BLACK, 1)
                params.colorScheme.colors.size == 1 -> LinearGradientColorPalette(
                    params.colorScheme.colors[0],
                    params.colorScheme.colors[0],
                    1
                )

                else -> QuadGradientColorPalette.create(params.colorScheme.colors, params.colorScheme.steps)
            }
            setColorPalette(palette)

            // 构建并获取位图
            build(WordFrequencyGenerator.createWordFrequencies(params.words, params.width, params.height))
        }

        return wordCloud.bufferedImage
    }

    /**
     * 复制位图并设置透明度
     */
    private fun copyWithAlpha(source: Bitmap, alpha: Float): Bitmap {
        // The source is drawn once with a paint alpha of alpha × 255, truncated; 0.3 gives 76.
        // Pixels that are already translucent become fainter still.
        val resultBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val paint = Paint().apply {
            this.alpha = (alpha * 255).toInt()
            isAntiAlias = true
            isFilterBitmap = true
        }
        canvas.drawBitmap(source, 0f, 0f, paint)
        return resultBitmap
    }

    /**
     * 合并两个位图
     */
    private fun overlayBitmaps(bottom: Bitmap, top: Bitmap): Bitmap {
        // The result takes the bottom bitmap's size. The top bitmap is drawn at the origin, so any
        // part beyond that size is cropped.
        val resultBitmap = Bitmap.createBitmap(bottom.width, bottom.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(bottom, 0f, 0f, null)
        canvas.drawBitmap(top, 0f, 0f, Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        })
        return resultBitmap
    }
    private fun fitBitmap(
        originalBitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {
        // 计算缩放比例
        return when {
            // If either side is smaller than the target, the original is centered unscaled on a
            // target-size canvas, and a side that is larger gets cropped evenly. If both sides are
            // at least the target and one is larger, the image is scaled down to fit and centered,
            // leaving empty bands. Example: 2160×1080 into 1080×1080 gives ratio 0.5, a 1080×540
            // image and a vertical offset of 270. An exact match returns the original object.
            originalBitmap.width < targetWidth || originalBitmap.height < targetHeight -> {
                val resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                Canvas(resultBitmap).drawBitmap(
                    originalBitmap,
                    (targetWidth - originalBitmap.width) / 2f,
                    (targetHeight - originalBitmap.height) / 2f,
                    null
                )
                resultBitmap
            }
            originalBitmap.width > targetWidth || originalBitmap.height > targetHeight->{
                val ratioX = targetWidth.toFloat() / originalBitmap.width
                val ratioY = targetHeight.toFloat() / originalBitmap.height
                val ratio = minOf(ratioX, ratioY)
                val newWidth = (originalBitmap.width * ratio).toInt()
                val newHeight = (originalBitmap.height * ratio).toInt()
                val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)

                val resultBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
                Canvas(resultBitmap).drawBitmap(
                    scaledBitmap,
                    (targetWidth - newWidth) / 2f,
                    (targetHeight - newHeight) / 2f,
                    null
                )

                // createScaledBitmap can return its input when the size is unchanged, so the
                // identity check keeps the caller's bitmap from being recycled.
                if (scaledBitmap != originalBitmap) {
                    scaledBitmap.recycle()
                }
                resultBitmap
            }
            else -> originalBitmap
        }
    }
    /**
     * 将Bitmap按比例缩放并居中填充到指定尺寸，保持宽高比
     */
    private fun fitCenterBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        // Unlike fitBitmap, this also scales small images up. Example: 540×270 into 1080×1080 uses
        // min(2, 4) = 2, giving 1080×540 with a top offset of 270. A bitmap already at the target
        // size is returned as the same object.
        if (bitmap.width == targetWidth && bitmap.height == targetHeight) return bitmap

        val outputBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outputBitmap)

        val scaleX = targetWidth.toFloat() / bitmap.width
        val scaleY = targetHeight.toFloat() / bitmap.height
        val scale = min(scaleX, scaleY)

        val scaledWidth = (bitmap.width * scale).toInt()
        val scaledHeight = (bitmap.height * scale).toInt()

        val offsetX = (targetWidth - scaledWidth) / 2f
        val offsetY = (targetHeight - scaledHeight) / 2f

        val destRect = RectF(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight)

        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }

        // A null source rect means the whole bitmap is drawn, stretched into destRect, with
        // filtering smoothing the resample.
        canvas.drawBitmap(bitmap, null, destRect, paint)
        return outputBitmap
    }


    /**
     * 将位图转换为输入流
     */
    fun bitmapToStream(bitmap: Bitmap): InputStream {
        // Encodes the bitmap as PNG in memory and wraps the bytes in a new stream. The bitmap is
        // neither recycled nor changed.
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return ByteArrayInputStream(stream.toByteArray())
    }


    /**
     * 反转图像的alpha通道
     */
    private fun createInvertedMask(original: Bitmap, backgroundColor: Int): Bitmap {
        // With an opaque background colour, XOR gives each pixel alpha 1 minus the source alpha
        // and a colour of the background weighted by that alpha. Where the original is opaque the
        // result is therefore transparent, and where it is transparent the background colour
        // remains, turning the shape into a hole. Partly transparent pixels end up in between.
        val inverted = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(inverted)
        canvas.drawColor(backgroundColor)

        val paint = Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        }
        canvas.drawBitmap(original, 0f, 0f, paint)

        return inverted
    }

    /**
     * 为位图添加透明度
     */
    private fun maskWithAlpha(bitmap: Bitmap, alpha: Float) {
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            this.alpha = (alpha * 255).toInt()
            isAntiAlias = true
            isFilterBitmap = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
    }
    /**
     * 创建背景
     */
    private fun createBackground(
        width: Int,
        height: Int,
        useImageBackground: Boolean,
        originalImage: Bitmap,
        backgroundColor: Int
    ): Bitmap {
        // Always returns a new bitmap and leaves originalImage untouched. Image mode draws
        // originalImage centered and unscaled. Otherwise its silhouette is tinted with
        // backgroundColor through SRC_IN, the same way as the shape drawing in
        // generateWordCloudWithImage. Any exception is logged and the whole output is filled with
        // backgroundColor.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // 安全的背景处理
        try {
            if (useImageBackground) {
                // 直接使用原始图片作为背景（不回收）
                canvas.drawBitmap(
                    originalImage,
                    ((width - originalImage.width) / 2f),
                    ((height - originalImage.height) / 2f),
                    null
                )
            } else {
                // 创建临时位图防止污染
                val tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    Canvas(this).drawBitmap(
                        originalImage,
                        ((width - originalImage.width) / 2f),
                        ((height - originalImage.height) / 2f),
                        null
                    )
                }
                val colorFilterPaint = Paint().apply {
                    colorFilter = PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                }
                canvas.drawBitmap(tempBitmap, 0f, 0f, colorFilterPaint)
                tempBitmap.recycle()
            }
        } catch (e: Exception) {
            Log.e("KumoHelper", "Error in createBackground", e)
            canvas.drawColor(backgroundColor)
        }

        return output
    }

    /**
     * 生成掩码遮罩词云方法
     */
    fun generateMaskedWordCloud(params: WordCloudParams): Bitmap? {
        // Returns null unless both a shape stream and a colour scheme are present. Otherwise it
        // builds two clouds and overlays them with the shape-side cloud on top.
        val colorScheme = params.colorScheme
        if (params.imageInputStream != null && colorScheme != null) {
            // 读取原始PNG
            val originalBitmap = BitmapFactory.decodeStream(params.imageInputStream)

            // 反转PNG后再次生成词云
            val invertedPng = createInvertedMask(originalBitmap, colorScheme.backgroundColor ?: Color.WHITE)
            // The inverted cloud is built from a mask where the shape is transparent, so its words
            // fill the area outside the shape. It is drawn with the background colour but no
            // shape.
            val invertedInputStream = bitmapToStream(invertedPng)

            // 生成反转后的词云（不绘制形状）
            val invertedCloud = generateWordCloudWithImage(
                params.copy(
                    imageInputStream = invertedInputStream,
                    colorScheme = ColorScheme(
                        name = colorScheme.name,
                        colors = colorScheme.colors,
                        steps = colorScheme.steps,
                        backgroundColor = colorScheme.backgroundColor,
                        shapeBackgroundColor = colorScheme.shapeBackgroundColor
                    )
                ),
                addBackground = true,
                addShape = false
            )

            // 生成原始的词云
            val originalInputStream = bitmapToStream(originalBitmap)
            // The decode has consumed the caller's stream, so the original bitmap is re-encoded to
            // give a fresh stream. This cloud fills the shape and draws the shape but no
            // background colour, so it can sit over the inverted cloud. Each call receives a new
            // ColorScheme built with the same name, colours, steps and background colours.
            val originalCloud = generateWordCloudWithImage(
                params.copy(
                    imageInputStream = originalInputStream,
                    colorScheme = ColorScheme(
                        name = colorScheme.name,
                        colors = colorScheme.colors,
                        steps = colorScheme.steps,
                        backgroundColor = colorScheme.backgroundColor,
                        shapeBackgroundColor = colorScheme.shapeBackgroundColor
                    ),
                ),addBackground = false,
                addShape = true
            )

            // 合并反转和原始词云
            return overlayBitmaps(invertedCloud, originalCloud)
        }
        return null
    }



    /**
     * Returns the same bitmap when it already fits inside maxWidth×maxHeight. Otherwise it scales
     * both sides by the smaller ratio, truncating to whole pixels. Example: 3000×2000 against
     * 1080×1920 gives ratios 0.36 and 0.96, so the result is 1080×720.
     */
    fun scaleDown(bitmap: Bitmap, maxWidth: Int = 1080, maxHeight: Int = 1920): Bitmap {
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        // 如果原图比目标小，直接返回原图
        if (originalWidth <= maxWidth && originalHeight <= maxHeight) {
            return bitmap
        }

        // 计算缩放比例
        val widthRatio = maxWidth.toFloat() / originalWidth.toFloat()
        val heightRatio = maxHeight.toFloat() / originalHeight.toFloat()
        val scaleFactor = minOf(widthRatio, heightRatio)  // 选择较小的比例以保持原图比例

        // 计算缩放后的尺寸
        val targetWidth = (originalWidth * scaleFactor).toInt()
        val targetHeight = (originalHeight * scaleFactor).toInt()

        // 创建缩放后的位图
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    }
}
