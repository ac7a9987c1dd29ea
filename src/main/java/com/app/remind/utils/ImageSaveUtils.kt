/*
 * Saves a Bitmap into shared image storage and reports the saved Uri, or the error, as a Result.
 * saveBitmapToGallery switches to the IO dispatcher and appends an hour-minute-second suffix to
 * the requested name. It then hands off to writeToMediaStore on API 29 and above, or to
 * writeToExternalFile below that. Both writers split the name into base and extension and map the
 * MIME type to a compression format. On a clash or failure they retry with a "(n)" suffix, giving
 * up after 100 attempts. hasWritePermission stands apart and only checks the legacy storage
 * permission before API 29.
 */
package com.app.remind.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片保存工具类
 * <p>提供图片保存到相册、文件系统等功能</p>
 * <p>支持以下特性：</p>
 * <li>Android 10及以上使用MediaStore API直接保存到图库</li>
 * <li>Android 10以下保存到外部存储并通知媒体库扫描</li>
 * <li>自动处理文件冲突，重命名避免覆盖</li>
 * <li>支持协程异步操作，避免阻塞主线程</li>
 *
 * @see saveBitmapToGallery 主要方法：保存Bitmap到相册
 * @see hasWritePermission 权限检查方法
 */
object ImageSaveUtils {
    /**
     * 创建默认文件名
     * <p>格式：IMG_年月日_时分秒.jpg</p>
     */
    private fun createFileName(): String {
        // The name is only unique to the second, so two saves within one second produce the same
        // name; the writers' suffixing handles that clash. saveBitmapToGallery then appends the
        // time again.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return "IMG_$timestamp.jpg"
    }

    /**
     * 保存图片到Android 10以下版本
     */
    private fun writeToExternalFile(
        context: Context,
        bitmap: Bitmap, fileName: String,
        mimeType: String, quality: Int, directory: String
    ): Uri {
        // Takes the legacy public directory named by directory, such as Pictures. Any IOException
        // thrown below reaches saveBitmapToGallery, which wraps it in Result.failure.
        val picturesDir = Environment.getExternalStoragePublicDirectory(directory)
        if (!picturesDir.exists()) {
            val created = picturesDir.mkdirs()
            if (!created) throw IOException("Failed to create directory")
        }

        // Requiring dotIndex > 0 means a name like ".x" counts as having no extension. "a.png"
        // splits to "a" and ".png", while "photo" becomes "photo" and ".jpg"; the pair is only
        // used to build retry names.
        val (baseName, extension) = fileName.lastIndexOf('.').let { dotIndex ->
            if (dotIndex > 0) {
                fileName.substring(0, dotIndex) to
                        fileName.substring(dotIndex)
            } else {
                fileName to ".jpg"
            }
        }
        var uniqueFileName = fileName
        var counter = 0
        var file: File
        // The first pass checks the given name unchanged. Later passes try "a(1).png" through
        // "a(99).png", so 100 names in all. If "a(99).png" also exists, counter reaches 100 and
        // the loop ends without checking "a(100).png".
        do {
            file = File(picturesDir, uniqueFileName)
            if (!file.exists()) break
            counter++
            uniqueFileName = "${baseName}($counter)$extension"
        } while (counter < 100)

        if (counter >= 100) throw IOException("Failed to find available filename")

        // 确定压缩格式
        val format = when (mimeType) {
            "image/png" -> Bitmap.CompressFormat.PNG
            "image/webp" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }

        // 写入文件
        val saved = FileOutputStream(file).use { out ->
            bitmap.compress(format, quality, out)
        }
        // use has already closed the stream at this point, so the partly written file can be
        // deleted.
        if (!saved) {
            file.delete()
            throw IOException("Failed to save bitmap.")
        }

        val contentUri = Uri.fromFile(file)

        // 通知媒体库扫描新文件
        val mediaScanIntent = android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = contentUri
        // The scan broadcast makes the gallery index the new file; without it the image may not
        // appear until a later scan.
        context.sendBroadcast(mediaScanIntent)

        return contentUri


    }

    /**
     * 保存图片到Android 10及以上版本
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun writeToMediaStore(
        context: Context,
        bitmap: Bitmap, fileName: String,
        mimeType: String, quality: Int, directory: String
    ): Uri {
        // Uses the same split as writeToExternalFile, e.g. "a.png" gives retry names "a(1).png",
        // "a(2).png" and so on.
        val (baseName, extension) = fileName.lastIndexOf('.').let { dotIndex ->
            if (dotIndex > 0) {
                fileName.substring(0, dotIndex) to
                        fileName.substring(dotIndex)
            } else {
                fileName to ".jpg"
            }
        }
        var uniqueFileName = fileName
        var counter = 0
        // Both a null insert and an exception advance the same counter, so at most 100 attempts
        // are made in total.
        var uri: Uri? = null
        // 插入失败（返回null）时以同一文件名重试，出现异常时换一个文件名重试
        while (uri == null && counter < 100) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, uniqueFileName)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, directory)
            }

            try {
                uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    // A null stream throws here, inside the try, so the row just inserted gets
                    // removed by the catch below.
                    val outputStream = context.contentResolver.openOutputStream(uri)
                        ?: throw IOException("Failed to open output stream.")
                    outputStream.use { out ->
                        // 确定压缩格式
                        val format = when (mimeType) {
                            "image/png" -> Bitmap.CompressFormat.PNG
                            "image/webp" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP

                            else -> Bitmap.CompressFormat.JPEG
                        }

                        // Throwing inside use closes the stream before the catch removes the row.
                        if (!bitmap.compress(format, quality, out)) {
                            throw IOException("Failed to save bitmap.")
                        }

                    }

                } else {
                    counter++
                }
            } catch (e: Exception) {
                // Deletes the half-written row so no empty entry stays in the gallery. runCatching
                // keeps a failed delete from escaping. Resetting uri keeps the loop going with the
                // next suffixed name.
                uri?.let { runCatching { context.contentResolver.delete(it, null, null) } }
                uri = null
                counter++
                uniqueFileName = "${baseName}($counter)$extension"
            }
        }
        // Reached only after 100 failed attempts.
        if (uri == null) {
            throw IOException("Failed to save image after multiple attempts.")
        } else {
            return uri
        }
    }


    /**
     * 检查是否具有写外部存储权限
     *
     * @return 是否具有权限
     */
    fun hasWritePermission(context: Context): Boolean {
        // API 29 corresponds to Android 10.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true // Android 10+使用MediaStore API，无需权限
        }

        // 只针对Android 9及以下
        return context.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
    }

    /**
     * 保存Bitmap到相册（使用IO调度器）
     *
     * @param context 应用上下文
     * @param bitmap 要保存的图片Bitmap
     * @param fileName 文件名，默认为IMG_时间戳.jpg
     * @param mimeType MIME类型，默认为image/jpeg
     * @param quality Bitmap压缩质量(1-100)，默认为100
     * @param directory 存储目录，默认为Pictures
     * @return Result<Uri> 保存成功返回保存文件的Uri，失败返回异常信息
     */
    suspend fun saveBitmapToGallery(
        context: Context,
        bitmap: Bitmap,
        fileName: String = createFileName(),
        mimeType: String = "image/jpeg",
        quality: Int = 100,
        directory: String = Environment.DIRECTORY_PICTURES
    ): Result<Uri> = withContext(Dispatchers.IO) { // 使用IO调度器，适合I/O操作
        // Any Exception from either writer is returned as Result.failure rather than thrown.
        return@withContext try {
            // 生成带时间戳的文件名，避免同一个文件名重复添加记录
            val timestamp = SimpleDateFormat(
                "_HHmmss",
                Locale.getDefault()
            ).format(Date())
            // "photo.png" saved at 09:30:05 becomes "photo_093005.png", and "photo" becomes
            // "photo_093005.jpg".
            val (baseName, extension) = fileName.lastIndexOf('.').let { dotIndex ->
                if (dotIndex > 0) {
                    fileName.substring(0, dotIndex) to fileName.substring(dotIndex)
                } else {
                    fileName to ".jpg"
                }
            }
            val uniqueFileName = "$baseName$timestamp$extension" // 唯一文件名

            // MediaStore with RELATIVE_PATH is only available from API 29.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                writeToMediaStore(context, bitmap, uniqueFileName, mimeType, quality, directory)
            } else {
                writeToExternalFile(context, bitmap, uniqueFileName, mimeType, quality, directory)
            }
            Result.success(uri)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
