/*
 * Builds FFmpeg command lines as single strings and runs them through EpEditor.execCmd, either to
 * turn one still image into a portrait 1080x1920 video with a chosen effect or to hide rectangular
 * watermarks in an image or a video. Both convert methods check their input and then call
 * buildCommand, which picks one builder per VideoEffect. The scroll path reads the image bounds
 * first and then chooses between padding and scrolling. Outcomes reach the caller only through the
 * (Boolean, String?) callback, from the editor listener or from catch blocks. speedMultiplier is
 * shared instance state that the builders read, so it has to be set before buildCommand runs.
 */
package com.app.remind.ffmpeg

import VideoHandle.EpEditor
import VideoHandle.OnEditorListener
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.valrivio.library.io.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片转视频转换器
 * @property speedMultiplier 滚动速度倍数，值越大速度越快
 */
class ImageToVideoConverter(private val context: Context) {
    /**
     * Fixed output geometry and timing shared by every command builder; the frame is portrait,
     * with width 1080 and height 1920.
     */
    companion object {
        private const val logTag = "ImageToVideoConverter"
        private const val outputWidth = 1080
        private const val outputHeight = 1920

        // 调整单个视频段长度（秒）
        private const val zoomClipSeconds = 20
        /**
         * Base scroll rate in source pixels per second, before the height tiers and
         * speedMultiplier are applied.
         */
        private const val pixelsPerSecond = 100

        /**
         * Subdirectory of the app cache directory that getTempDir creates.
         */
        private const val tempDirName = "temp_video"
    }

    // 速度倍数，默认值为1.0
    private var speedMultiplier: Float = 1.0f
    /**
     * 图片转视频 不同特效
     */
    private fun buildCommand(inputPath: String, outputVideoPath: String, effect: VideoEffect) = when (effect) {
        // SCROLL does not go straight to the scroll builder; buildImageCommand first decides
        // between fill and scroll from the image size.
        VideoEffect.SCROLL -> buildImageCommand(inputPath, outputVideoPath)
        VideoEffect.KEN_BURNS -> buildZoomCommand(inputPath, outputVideoPath)
        VideoEffect.SEGMENT -> buildSegmentCommand(inputPath, outputVideoPath)
        VideoEffect.TEXT_FOCUS -> buildTextFocusCommand(inputPath, outputVideoPath)
    }.also { Log.d(logTag, "FFmpeg command: $it") }


    /**
     * 构建错误详细信息
     */
    private fun buildErrorReport(
        cmd: String,
        returnCode: Int?,
        failStackTrace: String?,
        progressMsg: String,
        logMsg: String
    ): String {
        // Builds a multi-line report with one labelled line per argument; a null returnCode or
        // stack trace is printed as the text null.
        val sb = StringBuilder()
        sb.appendLine("视频生成失败")
        sb.appendLine("返回码: $returnCode")
        sb.appendLine("错误堆栈: $failStackTrace")
        sb.appendLine("命令: $cmd")
        sb.appendLine("输出: $progressMsg")
        sb.appendLine("日志: $logMsg")
        return sb.toString()
    }

    /**
     * 清理临时文件
     */
    private fun deleteTempDir(tempDir: File) {
        // Failures while deleting are only logged, so cleanup never passes an exception back to
        // the caller.
        try {
            if (tempDir.exists()) {
                tempDir.deleteRecursively()
            }
        } catch (e: Exception) {
            Log.e(logTag, "清理临时文件失败", e)
        }
    }

    /**
     * 计算缩放后的尺寸，保持宽高比
     */
    private fun computeScaledSize(
        originalWidth: Int,
        originalHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Pair<Int, Int> {
        // The scale comes from the width alone and the height follows it, e.g. 2160x7680 gives a
        // scale of 0.5 and so 1080x3840.
        val scale = targetWidth.toFloat() / originalWidth
        return targetWidth to (originalHeight * scale).toInt()
    }

    /**
     * 构建滑动裁剪命令
     */
    private fun buildScaleCropCommand(
        inputImagePath: String,
        outputVideoPath: String,
        scaledWidth: Int,
        scaledHeight: Int
    ): String {
        // 动态调整速度（示例：根据图片高度变化速度）
        val duration = ((scaledHeight - outputHeight) / (pixelsPerSecond * speedMultiplier))
            .coerceIn(3f, 60f) // 限制在3-60秒范围内

        // The duration is clamped to 3–60 s, e.g. a scaled height of 2000 gives 80/100 = 0.8 s,
        // which is raised to 3 s. The crop y offset grows linearly with t, so the window reaches
        // the bottom of the image exactly at that duration.
        return "-y -loop 1 " +
                "-i \"$inputImagePath\" " +
                "-vf \"scale=$scaledWidth:$scaledHeight," +
                "crop=$outputWidth:$outputHeight:0:'t*((h-oh)/$duration)'\" " +
                "-c:v libx264 -preset medium -crf 23 -r 30 " +
                "-t $duration " +
                "-pix_fmt yuv420p " +
                "\"$outputVideoPath\""
    }

    /**
     * 构建滚动图片命令
     */
    private fun buildScrollCommand(inputImagePath: String, outputVideoPath: String, scaledHeight: Int): String {
        try {
            // A non-positive height yields an empty command, which the caller then rejects.
            if (scaledHeight <= 0) return ""

            // 动态调整速度（根据图片高度）
            val speed = when {
                // Taller images scroll faster so the clip stays shorter: above 10000 px the rate
                // is 250 px/s, and above 5000 px it is 150 px/s.
                scaledHeight > 10000 -> pixelsPerSecond * 2.5f
                scaledHeight > 5000 -> pixelsPerSecond * 1.5f
                else -> pixelsPerSecond * 1.0f
            }

            // 计算滚动时长
            val totalScrollSeconds = (scaledHeight - outputHeight) / (speed * speedMultiplier)

            // Worked example: for a scaled height of 3840 at multiplier 1, the rate is 100 px/s
            // and the duration is (3840-1920)/100 = 19.2 s. For 12000, it is (12000-1920)/250 =
            // 40.32 s.
            Log.d(logTag, "Image height: $scaledHeight, Speed: $speed, Duration: $totalScrollSeconds seconds")

            // scale=1080:-1 keeps the aspect ratio, so ih inside crop matches scaledHeight. The
            // crop y goes from 0 at t=0 to ih-oh at the end of -t, so the last frame shows the
            // bottom of the image.
            return "-y -loop 1 -i $inputImagePath " +
                    "-vf scale=${outputWidth}:-1," +
                    "crop=$outputWidth:$outputHeight:0:'t*((ih-oh)/$totalScrollSeconds)' " +
                    "-c:v mpeg4 -b:v 2M -r 30 " +
                    "-t $totalScrollSeconds " +
                    "-pix_fmt yuv420p " +
                    "$outputVideoPath"
        } catch (e: Exception) {
            Log.e(logTag, "Create command failed", e)
            return ""
        }
    }

    /**
     * 构建命令（默认滚动效果）
     */
    private fun buildImageCommand(inputImagePath: String, outputVideoPath: String): String {
        // Any failure here returns an empty string rather than throwing; convertImageToVideo turns
        // that into its command-format error.
        try {
            // 获取输入图片尺寸
            val options = BitmapFactory.Options().apply {
                // Reads only the header, so the width and height are known without loading the
                // pixels.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(inputImagePath, options)

            val originalWidth = options.outWidth
            val originalHeight = options.outHeight

            // Both values are non-positive when the file cannot be decoded.
            if (originalWidth <= 0 || originalHeight <= 0) {
                Log.e(logTag, "无法获取图片尺寸")
                return ""
            }

            Log.d(logTag, "原始图片尺寸: ${originalWidth}x${originalHeight}")

            // The scroll branch runs only when the height scaled to width 1080 is above
            // outputHeight, which keeps the scroll length (height - 1920) positive.
            val scaledHeight = computeScaledSize(originalWidth, originalHeight, outputWidth, outputHeight).second
            val command = if (scaledHeight <= outputHeight) {
                // 如果图片高度小于等于目标高度，直接使用填充模式
                Log.d(logTag, "使用填充模式")
                // Images no taller than the frame are shown still, centred vertically on black.
                buildFillCommand(inputImagePath, outputVideoPath)
            } else {
                // 否则使用滚动模式
                Log.d(logTag, "使用滚动模式")
                buildScrollCommand(inputImagePath, outputVideoPath, scaledHeight)
            }

            Log.d(logTag, "生成的命令: $command")
            return command

        } catch (e: Exception) {
            Log.e(logTag, "创建命令失败", e)
            return ""
        }
    }

    /**
     * 构建填充命令（用于较小的图片）
     */
    private fun buildFillCommand(inputImagePath: String, outputVideoPath: String): String {
        // Scales to 1080 wide, then pads to 1920 tall with (oh-ih)/2 above, which centres the
        // image. The result is a fixed 3-second clip.
        return "-y -loop 1 -i $inputImagePath " +
                "-vf scale=${outputWidth}:-1," +
                "pad=$outputWidth:$outputHeight:0:(oh-ih)/2:color=black " +
                "-c:v mpeg4 -b:v 2M -r 30 " +
                "-t 3 " +
                "-pix_fmt yuv420p " +
                "$outputVideoPath"
    }


    /**
     * 图片转视频
     * @param inputImagePath 输入图片路径
     * @param outputVideoPath 输出视频路径
     * @param callback 结果回调
     */
    fun convertImageToVideo(
        inputImagePath: String,
        outputVideoPath: String,
        effect: VideoEffect,
        seekCount: Float = 1.0f,  // 速度倍数
        callback: (Boolean, String?) -> Unit
    ) {
        // Checks that the input exists as a regular file and has a lowercase-compared extension,
        // so photo.JPG passes.
        val inputFile = File(inputImagePath)
        if (!inputFile.exists() || !inputFile.isFile) {
            callback(false, "输入文件无效: $inputImagePath")
            return
        }

        val supportedExtensions = arrayOf(".jpg", ".jpeg", ".png")
        val isSupported = supportedExtensions.any { inputImagePath.lowercase().endsWith(it) }
        if (!isSupported) {
            callback(false, "不支持的文件格式，仅支持: ${supportedExtensions.joinToString()}")
            return
        }

        // Creates the cache temp directory up front; it is removed only in the catch block below.
        val tempDir = getTempDir()
        val outputFile = File(outputVideoPath)

        try {
            outputFile.parentFile?.mkdirs()

            // 设置速度倍数
            speedMultiplier = seekCount

            // 构建命令
            val cmd = buildCommand(inputImagePath, outputVideoPath, effect)

            Log.d(logTag, "开始转换，命令: $cmd")
            Log.d(logTag, "输入文件大小: ${inputFile.length()}")

            // A builder that failed returns an empty string, and "".split(" ") gives one element,
            // so this check rejects it. It also rejects any other single-token command.
            val cmdArray = cmd.split(" ")
            if (cmdArray.size < 2) {
                callback(false, "命令格式不正确")
                return
            }

            EpEditor.execCmd(cmd, 0, object : OnEditorListener {
                        override fun onSuccess() {
                            // Success from the editor is trusted only if the output file exists
                            // and is non-empty.
                            if (outputFile.exists() && outputFile.length() > 0) {
                                callback(true, null)
                            } else {
                                callback(false, "视频生成失败: 输出文件无效")
                            }
                        }

                        override fun onFailure() {
                            callback(false, "视频生成失败")
                        }

                        override fun onProgress(progress: Float) {
                            // 进度回调
                        }
                    }
                )

        } catch (e: Exception) {
            Log.e(logTag, "执行转换时出错", e)
            deleteTempDir(tempDir)
            callback(false, "执行转换时出错: ${e.message}")
        }
    }

    private fun getTempDir(): File {
        // Lives under context.cacheDir; mkdirs creates any missing parents.
        val tempDir = File(context.cacheDir, tempDirName)
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return tempDir
    }

    /**
     * 从Uri转换图片为视频
     */
    fun convertImageToVideo2(
        inputUri: Uri,
        outputVideoPath: String,
        effect: VideoEffect,
        callback: (Boolean, String?) -> Unit
    ) {
        try {
            // 临时图片文件
            val contentResolver = context.contentResolver
            // The millisecond timestamp gives each call its own copy of the image.
            val tempFile = File(context.getExternalFilesDir(null), "temp_image_${System.currentTimeMillis()}.png")

            // 复制Uri内容到临时文件
            try {
                // A null stream from the resolver becomes an IOException, which the inner catch
                // reports as a copy failure.
                contentResolver.openInputStream(inputUri)?.use { input ->
                    FileOutputStream(tempFile).use { output ->
                        input.copyTo(output)
                    }
                } ?: throw IOException("无法打开输入流")
            } catch (e: Exception) {
                e.printStackTrace()
                callback(false, "复制图片文件失败: ${e.message}")
                return
            }

            if (!tempFile.exists() || !tempFile.isFile) {
                callback(false, "临时文件创建失败")
                return
            }

            // 验证文件是否为支持的图片格式
            val supportedExtensions = arrayOf(".jpg", ".jpeg", ".png")
            // The format is judged from the decoded MIME type of the copied bytes, not from a file
            // name. Anything other than JPEG or PNG maps to an empty string and is rejected.
            val formatOptions = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(tempFile.absolutePath, formatOptions)
            val detectedExtension = when (formatOptions.outMimeType) {
                "image/jpeg" -> ".jpg"
                "image/png" -> ".png"
                else -> ""
            }
            var isSupported = false
            for (ext in supportedExtensions) {
                if (detectedExtension == ext) {
                    isSupported = true
                    break
                }
            }

            if (!isSupported) {
                // Each exit after the copy deletes the temp file, including success, failure and
                // the inner catch.
                tempFile.delete()
                callback(false, "不支持的文件格式，仅支持: ${supportedExtensions.joinToString()}")
                return
            }

            // 创建输出目录
            val outputFile = File(outputVideoPath)
            try {
                outputFile.parentFile?.mkdirs()

                // 通过 FileUtils 获取图片实际路径
                val imagePath = FileUtils.getFileFromUri(context, inputUri).absolutePath

                EpEditor.execCmd(buildCommand(imagePath, outputVideoPath, effect), 0, object : OnEditorListener {
                    override fun onSuccess() {
                        tempFile.delete()
                        if (outputFile.exists() && outputFile.length() > 0) {
                            callback(true, null)
                        } else {
                            callback(false, "视频生成失败: 输出文件无效")
                        }
                    }

                    override fun onFailure() {
                        tempFile.delete()
                        callback(false, "视频生成失败")
                    }

                    override fun onProgress(progress: Float) {
                        // 进度回调
                    }
                }
            )
            } catch (e: Exception) {
                tempFile.delete()
                callback(false, "处理过程发生错误: ${e.message}")
            }

        } catch (e: Exception) {
            callback(false, "初始化过程发生错误: ${e.message}")
        }
    }

    private fun buildZoomCommand(input: String, output: String): String {
        // zoompan raises the zoom by 0.0015 per output frame up to 1.5. The x and y expressions
        // keep the zoom centred, and each input frame is spread over 125 output frames at
        // 1080x1920.
        return "-y -i $input " +
                "-vf \"zoompan=z='min(zoom+0.0015,1.5)':" +
                "x='iw/2-(iw/zoom/2)':" +
                "y='ih/2-(ih/zoom/2)':d=125:s=${outputWidth}x${outputHeight}\" " +
               "-c:v h264_mediacodec -b:v 2M -t $zoomClipSeconds -pix_fmt yuv420p $output"

    }

    private fun buildSegmentCommand(input: String, output: String): String {
        // Splits the image into top, middle and bottom thirds. Each xfade then fades for 1 s, the
        // first at 5 s and the second at 10 s, and -map selects the final faded stream.
        return "-y -loop 1 -i $input " +
                "-filter_complex " +
                "\"[0:v]split=3[v1][v2][v3];" +
                "[v1]crop=w=iw:h=ih/3:x=0:y=0[p1];[v2]crop=w=iw:h=ih/3:x=0:y=ih/3[p2];[v3]crop=w=iw:h=ih/3:x=0:y=2*ih/3[p3];" +
                "[p1][p2]xfade=transition=fade:duration=1:offset=5[f1];" +
                "[f1][p3]xfade=transition=fade:duration=1:offset=10[f2]\" " +
                "-map \"[f2]\" " +
                "-c:v h264_mediacodec -b:v 2M -t $zoomClipSeconds -pix_fmt yuv420p $output"
    }

    private fun buildTextFocusCommand(input: String, output: String): String {
        // Brightens, raises contrast and sharpens, then scales to exactly 1080x1920 without
        // preserving the aspect ratio. The clip lasts 15 s.
        return "-y -loop 1 -i $input " +
                "-vf \"eq=brightness=0.1:contrast=1.2," +
                "unsharp=3:3:1.5," +
                "scale=${outputWidth}:${outputHeight}\" " +
                "-c:v h264_mediacodec -b:v 2M -t 15 -pix_fmt yuv420p $output"
    }

    /**
     * 清除图片水印
     */
    fun clearImageWatermark(
        inputPath: String,
        outputPath: String,
        watermarkCoords: List<WatermarkCoordinates>,
        callback: (Boolean, String?) -> Unit
    ) {
        try {
            // One delogo filter per rectangle, joined with commas so they run in sequence on the
            // same frame. Coordinates are passed through as given.
            val filterComplex = watermarkCoords.joinToString(",") { coord ->
                "delogo=x=${coord.x}:y=${coord.y}:w=${coord.width}:h=${coord.height}:show=0"
            }

            // 输出统一为JPG
            val imageOutputPath = if (!outputPath.endsWith(".jpg")) {
                // Forces a .jpg output: photo.png becomes photo.jpg, and a path with no dot, such
                // as photo, becomes photo.jpg.
                outputPath.substringBeforeLast(".") + ".jpg"
            } else outputPath

            val command = "-y " +
                         "-i $inputPath " +
                         "-vf $filterComplex " +
                         "-q 1 " +
                         imageOutputPath

            Log.d(logTag, "图片去水印命令: $command")
            EpEditor.execCmd(command, 0, object : OnEditorListener {
                override fun onSuccess() {
                    // Checks the rewritten .jpg path, not the outputPath argument, because that is
                    // where FFmpeg writes.
                    val outputFile = File(imageOutputPath)
                    if (outputFile.exists() && outputFile.length() > 0) {
                        Log.d(logTag, "图片去水印成功")
                        callback(true, null)
                    } else {
                        callback(false, "图片处理失败: 输出文件无效")
                    }
                }

                override fun onFailure() {
                    Log.e(logTag, "图片去水印失败")
                    callback(false, "图片处理失败")
                }

                override fun onProgress(progress: Float) {
                    Log.d(logTag, "处理进度: $progress")
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
            callback(false, "处理过程发生错误: ${e.message}")
        }
    }

    /**
     * 清除视频水印
     */
    fun clearVideoWatermark(
        inputPath: String,
        outputPath: String,
        watermarkCoords: List<WatermarkCoordinates>,
        callback: (Boolean, String?) -> Unit
    ) {
        try {
            // For each rectangle, the frame is split in two. One copy is cropped to the rectangle
            // and box-blurred, and the blurred patch is overlaid back at the same x,y. The index i
            // keeps the stream labels unique when the chains are joined.
            val filterComplex = watermarkCoords.withIndex().joinToString(",") { (i, coord) ->
                "split[a$i][b$i];[a$i]crop=${coord.width}:${coord.height}:${coord.x}:${coord.y},boxblur=10:1[fg$i];[b$i][fg$i]overlay=${coord.x}:${coord.y}"
            }

            val command = "-y " +
                         "-i $inputPath " +
                         "-vf \"$filterComplex\" " +
                         "-c:v mpeg4 " +
                         "-b:v 2M " +
                         "-c:a copy " +
                         outputPath

            Log.d(logTag, "视频去水印命令: $command")
            EpEditor.execCmd(command, 0, object : OnEditorListener {
                        override fun onSuccess() {
                            val outputFile = File(outputPath)
                            if (outputFile.exists() && outputFile.length() > 0) {
                                Log.d(logTag, "视频去水印成功")
                                callback(true, null)
                            } else {
                                callback(false, "视频处理失败: 输出文件无效")
                            }
                        }

                        override fun onFailure() {
                            Log.e(logTag, "视频去水印失败")
                            callback(false, "视频处理失败")
                        }

                        override fun onProgress(progress: Float) {
                            Log.d(logTag, "处理进度: $progress")
                        }
                    }
            )

        } catch (e: Exception) {
            e.printStackTrace()
            callback(false, "处理过程发生错误: ${e.message}")
        }
    }

}
