/*
 * Installs Manim into an app-specific external folder and prepares its Python dependencies through
 * the YoutubeDL instance. Both public entry points run the same three stages in order: initialise
 * YoutubeDL, fill workDir/manim (from bundled assets or from a downloaded zip), then run a fixed
 * list of pip commands. Each stage turns its own exceptions into false. The caller hears about
 * progress and the single outcome through InstallCallback, on the IO dispatcher's thread.
 */
package com.app.remind.youtubedl

import android.content.Context
import android.util.Log
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class ManimInstaller(private val context: Context) {
    
    /**
     * Receives progress text repeatedly and then exactly one of onComplete or onError per install
     * call; calls arrive off the main thread.
     */
    interface InstallCallback {
        fun onProgress(message: String)
        fun onComplete()
        fun onError(message: String)
    }
    
    /**
     * Resolved when the installer is constructed, so a null external files directory makes the
     * constructor throw instead of failing later during an install.
     */
    private val workDir: File = (context.getExternalFilesDir(WORK_DIR_NAME)
            ?: throw IllegalStateException("Cannot access external storage"))
    
    companion object {
        private const val WORK_DIR_NAME = "manim_work"
    }
    
    /**
     * Stops at the first stage that returns false, reporting one onError and returning false. The
     * outer catch only sees exceptions from the callback itself, because every stage already
     * catches its own.
     */
    suspend fun installFromAssets(callback: InstallCallback): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                callback.onProgress("初始化Python环境...")
                if (!initPythonEnv()) {
                    callback.onError("Python环境初始化失败")
                    return@withContext false
                }
                
                callback.onProgress("复制Manim文件...")
                if (!copyManimFromAssets()) {
                    callback.onError("Manim文件复制失败")
                    return@withContext false
                }
                
                callback.onProgress("安装依赖...")
                if (!installDependencies()) {
                    callback.onError("依赖安装失败")
                    return@withContext false
                }
                
                callback.onComplete()
                return@withContext true
            } catch (e: Exception) {
                callback.onError("安装失败: ${e.message}")
                return@withContext false
            }
        }
    }
    
    /**
     * Same sequence as installFromAssets, except the second stage downloads and unzips an archive.
     * It also reports percentage progress while downloading.
     */
    suspend fun installFromGithub(callback: InstallCallback): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                callback.onProgress("初始化Python环境...")
                if (!initPythonEnv()) {
                    callback.onError("Python环境初始化失败")
                    return@withContext false
                }
                
                callback.onProgress("下载Manim...")
                if (!downloadManimZip(callback)) {
                    callback.onError("Manim下载失败")
                    return@withContext false
                }
                
                callback.onProgress("安装依赖...")
                if (!installDependencies()) {
                    callback.onError("依赖安装失败")
                    return@withContext false
                }
                
                callback.onComplete()
                return@withContext true
            } catch (e: Exception) {
                callback.onError("安装失败: ${e.message}")
                return@withContext false
            }
        }
    }
    
    /**
     * Streams one asset into dstPath, creating or overwriting the file. The parent directory must
     * already exist, which copyAssetDir guarantees by creating it first.
     */
    private fun copyAssetFile(srcName: String, dstPath: String) {
        try {
            context.assets.open(srcName).use { input ->
                FileOutputStream(dstPath).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            Log.e("ManimInstaller", "复制assets文件失败", e)
            throw e
        }
    }
    
    /**
     * Treats a path whose listing is empty as a file and anything else as a directory, recursing
     * with joined paths. For example, "manim/a" lists ["b.py"] and recurses into "manim/a/b.py" →
     * dstPath/b.py. A null listing copies nothing.
     */
    private fun copyAssetDir(srcName: String, dstPath: String) {
        try {
            val files = context.assets.list(srcName) ?: return
            if (files.isEmpty()) {
                copyAssetFile(srcName, dstPath)
            } else {
                File(dstPath).mkdirs()
                for (file in files) {
                    copyAssetDir("$srcName/$file", "$dstPath/$file")
                }
            }
        } catch (e: Exception) {
            // Failures are logged and rethrown, so copyManimFromAssets returns false after a
            // partial copy.
            Log.e("ManimInstaller", "复制assets文件夹失败", e)
            throw e
        }
    }
    
    /**
     * Extracts entries in stream order and checks each resolved path against the canonical
     * destination before writing. An entry named "../x" resolves outside destDir and throws. Files
     * already written before that entry stay on disk.
     */
    private fun unzip(zipFile: File, destDir: File) {
        val destPath = destDir.canonicalPath
        ZipInputStream(zipFile.inputStream()).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val file = File(destDir, entry.name)
                val filePath = file.canonicalPath
                // The separator suffix matters: with destPath "/w/manim", a canonical
                // "/w/manim2/f" passes a bare startsWith check but fails this one.
                if (filePath != destPath && !filePath.startsWith(destPath + File.separator)) {
                    throw IOException("ZIP条目路径超出目标目录: ${entry.name}")
                }
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    FileOutputStream(file).use { fos ->
                        zis.copyTo(fos)
                    }
                }
                entry = zis.nextEntry
            }
        }
    }
    
    /**
     * Deletes any earlier copy first, so a failed copy leaves a partial tree rather than a mix of
     * old and new files.
     */
    private suspend fun copyManimFromAssets(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val manimDir = File(workDir, "manim")
                if (manimDir.exists()) {
                    manimDir.deleteRecursively()
                }
                manimDir.mkdirs()
                
                // 从assets的manim文件夹复制文件到工作目录
                copyAssetDir("manim", manimDir.absolutePath)
                true
            } catch (e: Exception) {
                Log.e("ManimInstaller", "复制Manim文件失败", e)
                false
            }
        }
    }
    
    /**
     * Clears workDir/manim, saves the archive as workDir/manim.zip, then extracts it into the
     * cleared folder. Any HTTP, I/O or extraction exception yields false.
     */
    private suspend fun downloadManimZip(callback: InstallCallback): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val manimDir = File(workDir, "manim")
                if (manimDir.exists()) {
                    manimDir.deleteRecursively()
                }
                manimDir.mkdirs()
                
                val zipFile = File(workDir, "manim.zip")
                
                // 使用OkHttp下载
                val client = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
                
                val downloadUrl = "https://github.com/3b1b/manim/archive/refs/heads/master.zip"
                
                val request = Request.Builder()
                    .url(downloadUrl)
                    .build()
                
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        // A non-2xx status raises here, so the outer catch logs it and the method
                        // returns false before any extraction.
                        throw IOException("下载失败: ${response.message}")
                    }
                    
                    response.body?.let { body ->
                        val contentLength = body.contentLength()
                        
                        FileOutputStream(zipFile).use { output ->
                            body.byteStream().buffered().use { inputStream ->
                                val buffer = ByteArray(8192)
                                var bytesRead: Int
                                var totalBytesRead = 0L
                                
                                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                                    output.write(buffer, 0, bytesRead)
                                    totalBytesRead += bytesRead
                                    // contentLength is -1 when the server sends no length, and
                                    // then no percentage is reported. Otherwise a 5,000,000-byte
                                    // read of 20,000,000 gives 25. The product uses Long
                                    // arithmetic, so large sizes do not overflow Int.
                                    if (contentLength > 0) {
                                        val progress = (totalBytesRead * 100 / contentLength).toInt()
                                        // This fires after every buffer read of up to 8192 bytes,
                                        // so the callback may receive the same percentage many
                                        // times.
                                        callback.onProgress("下载中... $progress%")
                                    }
                                }
                            }
                        }
                    }
                }
                
                // 解压ZIP文件
                callback.onProgress("解压文件...")
                unzip(zipFile, manimDir)
                // The archive is deleted only after a successful extraction; if unzip throws,
                // manim.zip is left in workDir.
                zipFile.delete()
                
                true
            } catch (e: Exception) {
                Log.e("ManimInstaller", "下载Manim失败", e)
                false
            }
        }
    }
    
    private suspend fun initPythonEnv(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // Any exception from init becomes false; the install methods then report the
                // initialisation error and skip the remaining stages.
                YoutubeDL.getInstance().init(context)
                true
            } catch (e: Exception) {
                Log.e("ManimInstaller", "Python环境初始化失败", e)
                false
            }
        }
    }
    
    private suspend fun installDependencies(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // The commands run in list order, so the pip upgrade comes first.
                val commands = listOf(
                    "pip install --upgrade pip",
                    "pip install numpy",
                    "pip install pillow",
                    "pip install scipy",
                    "pip install matplotlib"
                )
                
                for (cmd in commands) {
                    // Each string is wrapped in its own request and executed synchronously. The
                    // first exception stops the loop, so later packages are not attempted and the
                    // method returns false.
                    YoutubeDL.getInstance().execute(YoutubeDLRequest(cmd))
                }
                
                true
            } catch (e: Exception) {
                Log.e("ManimInstaller", "依赖安装失败", e)
                false
            }
        }
    }
}
