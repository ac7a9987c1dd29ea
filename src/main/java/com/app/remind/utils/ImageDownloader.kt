/*
 * Saves images to the device's Pictures collection from either a data:image Base64 URI or an
 * http(s) URL, and reports progress and errors through short toasts. A single image goes through
 * downloadImage, which uses an OkHttp callback directly. A batch goes through downloadImages,
 * which runs one coroutine per URL through downloadSingleImage and fetchImage, then waits for all
 * of them. Android 10 (Q) and later write through MediaStore; older versions write a file into the
 * public Pictures directory and ask the media scanner to index it. totalCount and completedCount
 * are shared across calls and drive the progress text and the per-file name suffix.
 */
package com.app.remind.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class ImageDownloader(private val context: Context) {

    /**
     * Main-dispatched scope whose Job is never cancelled here, so launched batches run until their
     * own downloads finish.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Built on first use and then reused by every request; connect and read each time out after 15
     * seconds.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Reset by each downloadImage or downloadImages call, so they describe only the most recent
     * request.
     */
    private var totalCount = 0
    private var completedCount = 0

    /**
     * 下载并保存单张图片
     */
    fun downloadImage(imageUrl: String) {
        totalCount = 1
        completedCount = 0

        try {
            if (imageUrl.startsWith("data:image/")) {
                saveBase64Image(imageUrl)
            } else if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
                val request = Request.Builder().url(imageUrl).build()

                // enqueue returns at once, so the try/catch around it catches only
                // request-building errors such as a malformed URL. Both callbacks run on an OkHttp
                // worker thread, which is why saving happens here and toasts go through showToast.
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        showToast("图片下载失败")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) {
                            showToast("图片下载失败：${response.message}")
                            response.close()
                            return
                        }

                        // The timestamp has one-second resolution and this name has no counter
                        // suffix, so two single downloads saved within the same second get the
                        // same display name.
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                        val filename = "IMG_${timeStamp}.jpg"

                        val body = response.body
                        if (body != null) {
                            try {
                                // Build.VERSION_CODES.Q is API 29, the first level where
                                // RELATIVE_PATH can be set for MediaStore inserts.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    saveStreamToMediaStore(filename, body)
                                } else {
                                    saveToPicturesDir(filename, body)
                                }
                                showToast("图片已成功保存到相册")
                            } catch (e: IOException) {
                                e.printStackTrace()
                                showToast("保存图片失败")
                            }
                        }
                    }
                })
            } else {
                showToast("不支持的图片格式")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("图片下载失败：${e.message}")
        }
    }

    /**
     * 并发下载多张图片，全部完成后提示
     */
    fun downloadImages(imageUrls: List<String>) {
        totalCount = imageUrls.size
        completedCount = 0

        // Runs on Main, so the start and finish toasts are issued from the UI thread, while each
        // async body runs on Dispatchers.IO.
        scope.launch {
            showToast("开始下载 $totalCount 张图片")

            // 启动所有下载任务
            val jobs = imageUrls.map { url ->
                async(Dispatchers.IO) {
                    // downloadSingleImage catches every exception, so a failed URL never makes
                    // awaitAll throw or cancel the scope, and the final toast still follows.
                    downloadSingleImage(url)
                }
            }

            // 等待全部完成
            jobs.awaitAll()

            showToast("全部图片下载完成")
        }
    }

    /**
     * 下载并保存单张图片（挂起函数）
     */
    private suspend fun downloadSingleImage(imageUrl: String) {
        // A failure resumed by fetchImage is rethrown at this suspension point and lands in the
        // catch below. A failed download therefore shows both fetchImage's toast and this one.
        try {
            if (imageUrl.startsWith("data:image/")) {
                saveBase64Image(imageUrl)
            } else if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
                fetchImage(imageUrl)
            } else {
                showToast("不支持的图片格式")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("图片下载失败：${e.message}")
        }
    }

    /**
     * 下载网络图片并保存
     */
    private suspend fun fetchImage(imageUrl: String): Unit = suspendCoroutine { continuation ->
        val request = Request.Builder().url(imageUrl).build()
        // suspendCoroutine suspends until one of the callbacks below calls resume or
        // resumeWithException. Each path counts the image as completed before resuming.
        val call = client.newCall(request)

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                showToast("图片下载失败")
                incrementCompleted()
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    val e = IOException("图片下载失败：${response.message}")
                    showToast(e.message ?: "下载失败")
                    incrementCompleted()
                    response.close()
                    continuation.resumeWithException(e)
                    return
                }

                val body = response.body
                // Locks the same monitor as the @Synchronized methods, so reading completedCount
                // for the name and the toast, saving, and incrementing happen as one step. The
                // lock is reentrant, so calling incrementCompleted inside it is fine.
                if (body != null) synchronized(this@ImageDownloader) {
                    try {
                        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
                        // With 2 images already completed, the name ends in _3.jpg. This keeps
                        // names distinct when several images in a batch finish within the same
                        // second.
                        val filename = "IMG_${timeStamp}_${completedCount + 1}.jpg"

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            saveStreamToMediaStore(filename, body)
                        } else {
                            saveToPicturesDir(filename, body)
                        }
                        showToast("已下载 ${completedCount + 1}/$totalCount 张图片")
                        incrementCompleted()
                        continuation.resume(Unit)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        showToast("保存图片失败")
                        incrementCompleted()
                        continuation.resumeWithException(e)
                    }
                }
            }
        })
    }

    /**
     * Shares the instance lock with fetchImage's save block, so concurrent Base64 and network
     * saves do not read the same completedCount.
     */
    @Synchronized
    private fun saveBase64Image(base64Url: String) {
        try {
            // Keeps everything after the first comma. If there is no comma, indexOf returns -1 and
            // the whole string is decoded.
            val base64Data = base64Url.substring(base64Url.indexOf(",") + 1)
            // Invalid Base64 throws IllegalArgumentException, which the catch below handles. The
            // image is still counted as completed.
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)

            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val filename = "IMG_${timeStamp}_${completedCount + 1}.jpg"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBytesToMediaStore(filename, bytes)
            } else {
                saveBytesToFile(filename, bytes)
            }

            showToast("已下载 ${completedCount + 1}/$totalCount 张图片")
            incrementCompleted()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("Base64 图片保存失败：${e.message}")
            incrementCompleted()
        }
    }

    /**
     * Copies the response stream straight to disk, and use closes both streams, which also
     * releases the response.
     */
    private fun saveToPicturesDir(fileName: String, body: ResponseBody) {
        @Suppress("DEPRECATION")
        val picturesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
        FileOutputStream(picturesDir).use { fos ->
            body.byteStream().use { it.copyTo(fos) }
        }
        // Pre-Q files written directly to storage are not indexed automatically. This broadcast
        // asks the media scanner to add the file so it shows in the gallery.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.fromFile(picturesDir)
        })
    }

    private fun saveBytesToFile(fileName: String, imageBytes: ByteArray) {
        @Suppress("DEPRECATION")
        val picturesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
        FileOutputStream(picturesDir).use { it.write(imageBytes) }
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.fromFile(picturesDir)
        })
    }

    private fun saveBytesToMediaStore(fileName: String, imageBytes: ByteArray) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        val resolver = context.contentResolver
        // If insert returns null, the let block is skipped and nothing is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            resolver.openOutputStream(it)?.use { os -> os.write(imageBytes) }
        }
    }

    private fun saveStreamToMediaStore(fileName: String, body: ResponseBody) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            resolver.openOutputStream(it)?.use { os ->
                body.byteStream().use { it.copyTo(os) }
            }
        }
    }

    /**
     * Synchronized because IO-dispatched coroutines and OkHttp callback threads can increment the
     * count at the same time.
     */
    @Synchronized
    private fun incrementCompleted() {
        completedCount++
    }

    /**
     * Toasts are shown only when context is an Activity; with any other Context, the message is
     * dropped silently.
     */
    private fun showToast(message: String) {
        (context as? Activity)?.runOnUiThread {
            makeToast(message)
        }
    }

    private fun makeToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
