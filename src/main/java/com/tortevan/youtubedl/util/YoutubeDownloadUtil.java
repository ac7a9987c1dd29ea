/*
 * Static helpers for a video download screen: building yt-dlp requests with youtubedl-android, a
 * folder under public Downloads, renaming a finished file to a non-clashing name and indexing it
 * with the media scanner, and FileProvider intents to open the folder or play a file. buildRequest
 * delegates to buildDownloadRequest, which formats its output option from getDownloadDirectory and
 * a timestamp, while renameToUnique reports its outcome as a DownloadResult instead of throwing.
 */
package com.tortevan.youtubedl.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tortevan.youtubedl.YoutubeDLRequest2;
import com.yausername.youtubedl_android.YoutubeDLRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class YoutubeDownloadUtil {

    /**
     * yt-dlp title template capped at 200 bytes; buildInfoRequest repeats this literal, so a
     * change here must be mirrored there.
     */
    public static final String OUTPUT_TEMPLATE = "%(title).200B";

    /**
     * Immutable outcome of renameToUnique: success carries the file and name with a null error,
     * failure carries only the error text, so test success before reading file.
     */
    public static class DownloadResult {
        public final File file;
        public final String fileName;
        public final boolean success;
        public final String error;

        private DownloadResult(File file, String fileName, boolean success, String error) {
            this.file = file;
            this.fileName = fileName;
            this.success = success;
            this.error = error;
        }

        public static DownloadResult success(File file, String fileName) {
            return new DownloadResult(file, fileName, true, null);
        }

        public static DownloadResult failure(String error) {
            return new DownloadResult(null, null, false, error);
        }
    }


    private static final String COOKIES_FILE_NAME = "youtube_cookies.txt";

    /**
     * Copies the cookies asset into internal storage in 1 KB chunks; an existing copy is kept, so
     * a changed asset is not picked up, and IOExceptions, including a missing asset, are logged
     * and swallowed.
     */
    private static void copyCookiesFromAssets(Context context) {
        try {
            File cookiesFile = new File(context.getFilesDir(), COOKIES_FILE_NAME);
            if (cookiesFile.exists()) { // 如果文件已存在，不重复复制
                return;
            }

            InputStream is = context.getAssets().open(COOKIES_FILE_NAME);
            FileOutputStream fos = new FileOutputStream(cookiesFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = is.read(buffer)) > 0) {
                fos.write(buffer, 0, read);
            }

            fos.flush();
            fos.close();
            is.close();

            Log.d("YouTubeDownloader", "Cookies file copied successfully");
        } catch (IOException e) {
            Log.e("YouTubeDownloader", "Error copying cookies file", e);
        }
    }
    /**
     * Returns the text after the last slash, e.g. 'a/b/clip.mp4' gives 'clip.mp4'; with no slash
     * lastIndexOf gives -1 and the whole string comes back, and null is returned only if UTF-8
     * encoding throws.
     */
    public static String extractFileName(String url) {
        int lastSlashIndex = url.lastIndexOf("/");
        String baseUrl = url.substring(0, lastSlashIndex + 1);
        String filePath = url.substring(lastSlashIndex + 1);
        String codedFilePath = URLEncoder.encode(filePath).replaceAll("\\+", "%20");

        try{
            codedFilePath= URLEncoder.encode(filePath, StandardCharsets.UTF_8.toString()).replace("+", "%20");
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

      return filePath;
    }
    /**
     * Only the first clip item is read; null means no clip, an empty clip, or a first item without
     * text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 检查剪切板是否有内容
        if (!clipboardManager.hasPrimaryClip()) {
            return null;
        }

        // 获取剪切板数据
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            return null;
        }

        // 获取剪切板中的文本内容
        CharSequence text = clipData.getItemAt(0).getText();
        return text != null ? text.toString() : null;
    }

    /**
     * The whole URL becomes one name: 'a/b c' encodes to 'a%2Fb+c', a relative file resolved
     * against the process working directory rather than the download folder.
     */
    public static File toEncodedFile(String url) {
        try {
            // 使用 URLEncoder 对 URL 进行编码
            String encodedUrl =   URLEncoder.encode(url, "UTF-8");
            // 创建 File 对象
            return new File(encodedUrl);
        } catch (Exception e) {
            e.printStackTrace(); // 处理异常或输出错误日志
            return null;
        }
    }
    /**
     * Uses the default locale and time zone; a missing file reports 0 and so formats as the epoch.
     */
    public static String formatLastModified(File file) {
        long lastModifiedMillis = file.lastModified();
        Date lastModifiedDate = new Date(lastModifiedMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(lastModifiedDate);
    }

    // 获取文件的基本名称（不包含后缀）
    public static String getBaseName(File file) {
        // A dot at index 0 is not an extension separator, so '.nomedia' stays whole while
        // 'clip.tar.gz' gives 'clip.tar'.
        String fileName = file.getName();
        int lastDotIndex = fileName.lastIndexOf('.');
        if (lastDotIndex > 0) {
            return fileName.substring(0, lastDotIndex);
        }
        return fileName;
    }
    /**
     * timestampMicros is in microseconds, so the int range reaches only about 2147 seconds into
     * the video; null comes back on any failure.
     */
    public static Bitmap getVideoFrame(File file, int timestampMicros) {
        String videoPath = file.getAbsolutePath();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null; // 初始化为 null，确保不会在异常时返回未初始化的值

        try {
            // 设置数据源
            retriever.setDataSource(videoPath);
            frame = retriever.getFrameAtTime(timestampMicros); // 获取帧
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release(); // 释放资源
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return frame; // 返回获取的帧
    }
    public static File getDownloadDirectory(Context context) {
        // This is shared public storage, not app storage; mkdir makes only the last level and its
        // result is ignored, so the returned folder may not exist.
        File downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File ticibaoVideoFolder = new File(downloadsFolder, "ticibao-video");

        if (!ticibaoVideoFolder.exists()) {
            ticibaoVideoFolder.mkdir();
        }

        return ticibaoVideoFolder;
    }

    /**
     * Prefers the original URL, falling back to the webpage URL when the original is null or
     * empty.
     */
    public static YoutubeDLRequest2 buildRequest(Context context, VideoNewInfo info) {
        String url = !TextUtils.isEmpty(info.getOriginalUrl()) ? info.getOriginalUrl() : info.getWebpageUrl();
        return buildDownloadRequest(context, url);
    }

    public static YoutubeDLRequest2 buildDownloadRequest(Context context, String url) {
        YoutubeDLRequest request = new YoutubeDLRequest(url);

        // 不强制设置 cookies 文件
        request.addOption("--no-mtime");
        // With --no-mtime the file's modified time is the download time instead of the server's
        // header value; --no-playlist fetches only the linked video even if the URL also names a
        // playlist.
        request.addOption("--no-playlist");
        request.addOption("--concurrent-fragments", 8);
        request.addOption("--add-metadata");
        request.addOption("--no-embed-info-json");

        // 限定编解码器
        request.addOption("", "vcodec:vp9.2");

        // 其他参数
        request.addOption("--embed-chapters");
        request.addOption("--restrict-filenames");
        // 设置输出路径
        File downloadDirectory = getDownloadDirectory(context);
        // The date string is produced once and used both as a path format argument and as the
        // returned timestamp, so callers can match output to request.
        SimpleDateFormat sdf = new SimpleDateFormat("", Locale.US);
        String dateStr = sdf.format(new Date());
        String fileName = String.format("", downloadDirectory.getAbsolutePath(), dateStr);

        request.addOption("", fileName);

        YoutubeDLRequest2 youtubeDLRequest2 = new YoutubeDLRequest2();
        youtubeDLRequest2.request = request;
        youtubeDLRequest2.timestamp = dateStr;
        return youtubeDLRequest2;
    }

    public static YoutubeDLRequest buildInfoRequest(Context context, String url) {
        YoutubeDLRequest request = new YoutubeDLRequest(url);
        request.addOption("", "%(title).200B");
        request.addOption("", "vcodec:vp9.2");
        // --dump-json prints the info as JSON without downloading, --playlist-items 1 limits work
        // to the first entry, and --socket-timeout 5 caps each network wait at 5 seconds.
        request.addOption("--dump-json", "");
        request.addOption("", "1");
        request.addOption("--no-playlist", "");
        request.addOption("--playlist-items", "1");
        request.addOption("--socket-timeout", "5");
        return request;
    }

    private static void logScanResult(String path, Uri uri) {
        Log.d("MediaScanner", "Scanned " + path);
        Log.d("MediaScanner", "-> uri=" + uri);
    }

    /**
     * The scan is asynchronous: this returns before indexing finishes and the callback only logs,
     * while failures to start the scan are logged, not thrown.
     */
    private static void scanMediaFile(Context context, File file) {
        try {
            MediaScannerConnection.scanFile(context,
                    new String[]{file.getAbsolutePath()},
                    null,
                    (path, uri) -> logScanResult(path, uri));
        } catch (Exception e) {
            Log.e("MediaScanner", "Error scanning file: " + e.getMessage());
        }
    }

    /**
     * Binary units: 1,572,864 bytes gives 1.5.
     */
    public static double bytesToMegabytes(long bytes) {
        return bytes / 1024.0 / 1024.0;
    }

    /**
     * Nothing happens if the folder is missing; the authority is the package name plus '.provider'
     * and must match a declared provider covering this folder, otherwise getUriForFile throws and
     * the exception is only printed.
     */
    public static void openDownloadFolder(Context context) {
        String downloadDirectoryPath = getDownloadDirectoryPath(context);
        File downloadFolder = new File(downloadDirectoryPath);
        if (downloadFolder.exists() && downloadFolder.isDirectory()) {
            try {
                Uri folderUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider",  downloadFolder);
                Intent folderIntent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(folderUri, "*/*")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (folderIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(folderIntent);
                } else {
                    Toast.makeText(context,
                            "\u672a\u627e\u5230\u5e94\u7528\u7a0b\u5e8f\u6765\u6253\u5f00\u6b64\u6587\u4ef6\u5939",
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private static String trimFileName(String fileName) {
        return fileName
                .replaceAll("", "_")
                .replaceAll("", "_")
                .replaceAll("", "")
                .trim();                                     // Remove leading/trailing spaces
    }

    /**
     * Renames within the same folder to a cleaned, length-capped name that does not clash, then
     * indexes it with the media scanner; a missing file, failed rename or exception all come back
     * as failure results.
     */
    public static DownloadResult renameToUnique(Context context, File file) {
        if (!file.exists()) {
            return DownloadResult.failure("File not found: " + file.getPath());
        }

        try {
            String parentPath = file.getParent();
            String originalName = file.getName();
            String baseName = "";
            String extension = "";

            // 分离文件名和扩展名
            int lastDotIndex = originalName.lastIndexOf('.');
            // 'clip.mp4' splits into 'clip' and '.mp4', while '.hidden' keeps the whole name as
            // base with no extension.
            if (lastDotIndex > 0) {
                extension = originalName.substring(lastDotIndex);
                baseName = originalName.substring(0, lastDotIndex);
            } else {
                baseName = originalName;
            }

            // 清理并修剪文件名
            baseName = trimFileName(baseName);

            // The cap covers the base only, in UTF-16 chars, so a 130-char base keeps its first
            // 100 plus the extension.
            if (baseName.length() > 100) {
                baseName = baseName.substring(0, 100); // 限制长度为 100
            }

            // 构建新文件名
            String newFileName = String.format("", baseName, extension);
            File newFile = new File(parentPath, newFileName);

            // 如果文件名已存在，添加序号
            int counter = 1;
            // counter starts at 1 and rises until a candidate name is absent on disk.
            while (newFile.exists()) {
                newFileName = String.format("", baseName, counter++, extension);
                newFile = new File(parentPath, newFileName);
            }

            // 尝试重命名文件
            if (file.renameTo(newFile)) {
                // renameTo reports failure by returning false rather than throwing; scanning only
                // after success makes the media store index the new path.
                scanMediaFile(context, newFile);
                return DownloadResult.success(newFile, newFileName);
            } else {
                return DownloadResult.failure("Failed to rename file");
            }

        } catch (Exception e) {
            return DownloadResult.failure("Error processing file: " + e.getMessage());
        }
    }

    /**
     * Uses a fixed provider authority, unlike the package-derived one in openDownloadFolder;
     * getUriForFile sits outside the try, so an authority or path mismatch throws to the caller,
     * while a missing player is caught and shown as a toast.
     */
    public static void playVideo(Context context, File file) {
        String authority = "com.app.remind.words.provider"; // 替换为你的应用包名 + ".provider"
        Uri fileUri = FileProvider.getUriForFile(context, authority, file);

        // 创建播放视频的 Intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, "video/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 如果有特殊需要，可以添加权限标志
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            // 启动视频播放
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(context,
                    "\u65e0\u6cd5\u64ad\u653e\u6b64\u89c6\u9891\uff0c\u8bf7\u6362\u4e2a\u64ad\u653e\u5668\u8bd5\u8bd5",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static String getDownloadDirectoryPath(Context context) {
        File downloadDir = getDownloadDirectory(context);
        return downloadDir.getAbsolutePath();
    }

    public static String replaceInvalidChars(String title) {
        return title.replaceAll("", "_");
    }


}
