/*
 * Gathers static helpers that copy app files into the shared media collections, turn storage paths
 * into localized labels, and launch an installed file manager. Saving goes through
 * saveFileToMedia, which picks the Movies, Music or DCIM folder from the MIME type that
 * getMimeType derives from the file extension. On Android 10 and later it inserts a MediaStore
 * row; below that it copies the file directly. The returned path can be passed to toDisplayPath or
 * toPathInfo, and showSavedDialog shows that label and, on confirmation, calls openFileManager.
 * Each openFileManager variant walks a fixed list of vendor packages, starts the first that
 * launches, and falls back to system pickers; no state is kept between calls.
 */
package com.app.remind.utils;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;

import com.valrivio.library.utils.ToastUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaStoreUtil {


    /**
     * Takes the text after the last dot of the whole string as the extension, so a dot in a folder
     * name counts when no dot follows it. Listed formats get fixed types and anything else goes to
     * MimeTypeMap, which can return null. Only input with no dot at all gets
     * "application/octet-stream".
     */
    private static String getMimeType(String filePath) {
        int dot = filePath.lastIndexOf('.');
        // For input ending in a dot, the extension is the empty string rather than null, so it is
        // passed to MimeTypeMap instead of taking the octet-stream default.
        String extension = dot >= 0 ? filePath.substring(dot + 1) : null;
        if (extension != null) {
            // 特别处理常见音视频格式，确保正确的MIME类型
            String lowerExt = extension.toLowerCase();
            switch (lowerExt) {
                case "mp4":
                case "avi":
                    // Builds the type from the extension as written, not lowered: "clip.MP4" gives
                    // "video/MP4". It still starts with "video/", which is the only thing
                    // saveFileToMedia checks.
                    return "video/" + extension;
                case "mov":
                    return "video/quicktime";
                case "mp3":
                    return "audio/mpeg";
                case "aac":
                    return "audio/aac";
                case "flv":
                    return "video/x-flv";
                case "m3u8":
                    return "application/x-mpegURL";
            }
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return "application/octet-stream";
    }

    /**
     * Reads the name the provider recorded for a freshly inserted row, so the returned path uses
     * that stored name rather than the one that was requested. Falls back when the cursor is null,
     * empty, or holds a null name.
     */
    private static String queryDisplayName(Context context, Uri uri, String fallback) {
        // Try-with-resources allows a null resource, so a null cursor from query is not closed and
        // the null check below handles it.
        try (Cursor c = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) {
                return c.getString(0);
            }
        }
        return fallback;
    }

    /**
     * Produces the localized label shown in the save dialog. It keeps the file name as is and
     * rewrites only the folder part.
     */
    public static String toDisplayPath(String actualPath) {
        try {
            // A path with no parent makes getParent() return null. The concat call then throws,
            // and the input comes back unchanged.
            File u = new File(actualPath);
            String parentPath = u.getParent();
            String fileName = u.getName();

            // Replacement order matters: the "/storage/emulated/0/" rule must run before the
            // shorter "/storage/emulated/" rule, or the "0/" would stay behind. The parent gets a
            // trailing slash first. Example: "/storage/emulated/0/DCIM/a.jpg" has parent
            // "/storage/emulated/0/DCIM/", which becomes "手机存储/DCIM/", then "手机存储/相册/",
            // giving "手机存储/相册/a.jpg".
            String displayPath = parentPath.concat("/")
                    .replace("/storage/emulated/0/", "手机存储/")
                    .replace("/storage/emulated/", "手机存储/")
                    .replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "手机存储")
                    .replace(Environment.DIRECTORY_DCIM, "相册")
                    .replace(Environment.DIRECTORY_PICTURES, "图片")
                    .replace(Environment.DIRECTORY_MOVIES, "视频")
                    .replace(Environment.DIRECTORY_MUSIC, "音乐")
                    .replace(Environment.DIRECTORY_DOWNLOADS, "下载");

            // The parent already carries the trailing slash added above, so the name is appended
            // with no separator.
            return displayPath + fileName;
        } catch (Exception e) {
            return actualPath;
        }
    }

    // 格式化后的显示路径及文件名
    public static class PathInfo {
        /**
         * Holds the two parts toPathInfo produces: the rewritten folder label without a trailing
         * slash and the bare file name.
         */
        public PathInfo(String path, String fileName) {
            this.path = path;
            this.fileName = fileName;
        }

        /**
         * After a failed conversion this field holds the raw input path, and fileName is empty.
         */
        public String path;
        public String fileName;
    }

    /**
     * Worked example: "/storage/emulated/0/Movies/remindWord/v.mp4" has parent ".../remindWord",
     * which becomes "/storage/emulated/0/Movies/remindWord/". That turns into
     * "手机存储/Movies/remindWord/", then "手机存储/视频/remindWord/". Dropping the last character gives the
     * path "手机存储/视频/remindWord" and the file name "v.mp4".
     */
    public static PathInfo toPathInfo(String actualPath) {

        try {
            File u = new File(actualPath);
            String parentPath = u.getParent();
            String fileName = u.getName();

            // This is the same replacement chain as in toDisplayPath. Change both together so the
            // two forms of the display path agree. The trailing slash added first is taken off at
            // the end.
            String displayPath = parentPath.concat("/")
                    .replace("/storage/emulated/0/", "手机存储/")
                    .replace("/storage/emulated/", "手机存储/")
                    .replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "手机存储")
                    .replace(Environment.DIRECTORY_DCIM, "相册")
                    .replace(Environment.DIRECTORY_PICTURES, "图片")
                    .replace(Environment.DIRECTORY_MOVIES, "视频")
                    .replace(Environment.DIRECTORY_MUSIC, "音乐")
                    .replace(Environment.DIRECTORY_DOWNLOADS, "下载");

            // Removes the single trailing slash added before the replacements. The chain never
            // drops that slash, because every pattern that ends in one is replaced by text that
            // also ends in one.
            return new PathInfo(displayPath.substring(0, displayPath.length() - 1), fileName);
        } catch (Exception e) {
            // A path with no parent makes concat throw, so the caller gets the raw path and an
            // empty file name instead of an exception.
            return new PathInfo(actualPath, "");
        }
    }


    /**
     * Tries packages in list order and starts the first installed one that has a launcher intent.
     * The extras depend on the device brand, not on which package matched. If every package fails,
     * it opens a generic content picker, and it shows a toast only when that fails too.
     */
    public static void openFileManager(Context context) {
        // "manufacturer" holds BRAND and "mnf" holds MANUFACTURER. The huawei/honor and xiaomi
        // checks look at both, while the oppo and vivo checks look only at MANUFACTURER.
        String manufacturer = android.os.Build.BRAND.toLowerCase();
        String mnf = android.os.Build.MANUFACTURER.toLowerCase();

        // 不同厂商文件管理器的包名
        String[] packages = {
                "com.huawei.filemanager",
                "com.hihonor.filemanager",
                "com.honor.filemanager",
                "com.android.fileexplorer",
                "com.coloros.filemanager", "com.oppo.filemanager",  // OPPO
                "com.vivo.filemanager",                // VIVO
                "com.sec.android.app.myfiles",         // 三星
                "com.meizu.filemanager",               // 魅族
                "com.oneplus.filemanager",             // 一加
                "com.android.documentsui",             // 原生 Android
                "com.google.android.documentsui"
        };

        // 尝试打开对应厂商的文件管理器
        for (String packageName : packages) {
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // catch turns that into a skip to the next entry.
            try {
                // 检查包是否存在
                context.getPackageManager().getPackageInfo(packageName, 0);

                // 创建指向文件管理器的Intent
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                // getLaunchIntentForPackage returns null for a package with no launcher activity.
                // In that case the loop moves on without starting anything.
                if (intent != null) {
                    // 添加特定厂商的额外参数
                    if (mnf.contains("huawei") || mnf.contains("honor") || manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                        // 华系文件管理器特殊处理
                        intent.putExtra("browse_type", 1); // "浏览"标签
                    } else if (mnf.contains("xiaomi") || manufacturer.contains("xiaomi")) {
                        // 小米文件管理器特殊处理
                        intent.putExtra("tab_id", 1); // "浏览"标签
                    } else if (mnf.contains("oppo")) {
                        // OPPO文件管理器特殊处理
                        intent.putExtra("tab", "browse");
                    } else if (mnf.contains("vivo")) {
                        // VIVO文件管理器特殊处理
                        intent.putExtra("tab_type", "browse");
                    }

                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Context that
                    // is not an Activity, such as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // Returns after the first successful start, so at most one file manager is
                    // launched.
                    return;
                }
            } catch (Exception e) {
                // 包不存在或无法打开，尝试下一个
                continue;
            }
        }

        // 如果都失败了，尝试使用通用的文档选择器
        try {
            // Fallback used only when no listed package could be started; it opens the system
            // content picker for any type.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("未找到文件管理器");
            e.printStackTrace();
        }
    }

    /**
     * Works like openFileManager but passes the folder to the chosen app. It sends several
     * vendor-specific extras plus setData, and the picker fallback gets an initial URI. Whether
     * the app honours any of them depends on that app.
     */
    public static void openFileManagerAtPath(Context context, String folderPath) {
        String manufacturer = android.os.Build.BRAND.toLowerCase();
        String mnf = android.os.Build.MANUFACTURER.toLowerCase();

        // 不同厂商文件管理器的包名和Intent操作
        String[][] packagesAndIntents = {
                // 华为系列
                {"com.huawei.filemanager", "com.huawei.filemanager.activity.StarupActivity"},

                // 荣耀系列
                {"com.hihonor.filemanager", null},
                {"com.honor.filemanager", null},
                {"com.android.fileexplorer", null},

                // OPPO系列
                {"com.coloros.filemanager", null},
                {"com.oppo.filemanager", null},

                // VIVO系列
                {"com.vivo.filemanager", null},

                // 三星系列
                {"com.sec.android.app.myfiles", null},

                // 其他系列
                {"com.meizu.filemanager", null},               // 魅族
                {"com.oneplus.filemanager", null},             // 一加
                {"com.android.documentsui", null},             // 原生 Android
                {"com.google.android.documentsui", null}
        };

        // 尝试打开对应厂商的文件管理器
        for (String packageInfo[] : packagesAndIntents) {
            // Each row is {package, activity class or null}. A missing package, a missing activity
            // or a failed start all land in the catch and move on to the next row.
            try {

                String packageName = packageInfo[0];
                // 检查包是否存在
                context.getPackageManager().getPackageInfo(packageName, 0);

                Intent intent;
                // An explicit class name is not checked before use. If the activity does not
                // exist, startActivity throws ActivityNotFoundException and the next row is tried.
                if (packageInfo[1] != null) {
                    // 如果有指定 Activity 类名，则使用显式 Intent
                    intent = new Intent();
                    intent.setClassName(packageName, packageInfo[1]);
                } else {
                    // 否则尝试获取启动 Intent
                    intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                }

                // Only the launcher path can yield null here; the explicit branch always builds an
                // intent.
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // 为不同厂商添加特定的参数
                    if (mnf.contains("huawei") || mnf.contains("honor") ||
                            manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                        // 华为/荣耀文件管理器特殊处理
                        intent.putExtra("path", folderPath);
                        // Huawei/Honor devices get both "path" and "file_path". Other brands get
                        // one key, and unmatched brands get only the common extras below.
                        intent.putExtra("file_path", folderPath);
                    } else if (mnf.contains("xiaomi") || manufacturer.contains("xiaomi")) {
                        // 小米文件管理器特殊处理
                        intent.putExtra("file_path", folderPath);
                    } else if (mnf.contains("oppo")) {
                        // OPPO文件管理器特殊处理
                        intent.putExtra("file_path", folderPath);
                    } else if (mnf.contains("vivo")) {
                        // VIVO文件管理器特殊处理
                        intent.putExtra("file_path", folderPath);
                    } else if (mnf.contains("samsung")) {
                        // 三星文件管理器特殊处理
                        intent.putExtra("path", folderPath);
                    }

                    // 通用参数
                    intent.setData(Uri.parse(folderPath));
                    // These common extras and the data URI are set for every brand, after the
                    // brand-specific ones.
                    intent.putExtra("browse_path", folderPath);
                    intent.putExtra("initial_directory", folderPath);

                    context.startActivity(intent);
                    return;
                }
            } catch (Exception e) {
                // 包不存在或无法打开，尝试下一个
                continue;
            }
        }


        // 如果都失败了，尝试使用通用的文档选择器
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // EXTRA_INITIAL_URI exists from API 26, so older versions open the picker at its
            // default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(folderPath));
            }

            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("未找到文件管理器");
            e.printStackTrace();
        }
    }

    /**
     * Unlike openFileManager, every row names an explicit browse activity, so a row fails when
     * that class is absent, not only when the package is missing. The fallbacks are GET_CONTENT,
     * then OPEN_DOCUMENT, then a toast.
     */
    public static void openFileManagerBrowse(Context context) {
        String manufacturer = android.os.Build.BRAND.toLowerCase();
        String mnf = android.os.Build.MANUFACTURER.toLowerCase();

        // 不同厂商文件管理器的浏览Activity
        String[][] browseActivities = {
                // 华为/荣耀系列
                {"com.huawei.filemanager", "com.huawei.filemanager.activity.browse.BrowseActivity"},
                {"com.hihonor.filemanager", "com.hihonor.filemanager.activity.browse.BrowseActivity"},
                {"com.honor.filemanager", "com.honor.filemanager.activity.browse.BrowseActivity"},
                {"com.android.fileexplorer", "com.android.fileexplorer.activity.CategoryActivity"},

                // OPPO系列
                {"com.coloros.filemanager", "com.coloros.filemanager.activity.browse.BrowseActivity"},
                {"com.oppo.filemanager", "com.oppo.filemanager.activity.browse.BrowseActivity"},

                // VIVO系列
                {"com.vivo.filemanager", "com.vivo.filemanager.activity.browse.BrowseActivity"},

                // 三星系列
                {"com.sec.android.app.myfiles", "com.sec.android.app.myfiles.external.ui.browse.BrowseActivity"},

                // 其他系列
                {"com.meizu.filemanager", "com.meizu.filemanager.activity.browse.BrowseActivity"},  // 魅族
                {"com.oneplus.filemanager", "com.oneplus.filemanager.activity.browse.BrowseActivity"},  // 一加
                {"com.android.documentsui", "com.android.documentsui.files.FilesActivity"},  // 原生 Android
        };

        // Rows are tried in table order, and the first activity that starts ends the method.
        for (String[] packageInfo : browseActivities) {
            String packageName = packageInfo[0];
            String activityName = packageInfo[1];

            try {
                // 检查包是否存在
                context.getPackageManager().getPackageInfo(packageName, 0);

                Intent intent = new Intent();
                intent.setClassName(packageName, activityName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // 添加特定厂商的额外参数
                if (mnf.contains("huawei") || mnf.contains("honor") ||
                        manufacturer.contains("huawei") || manufacturer.contains("honor")) {
                    // 华为/荣耀文件管理器特殊处理
                    intent.putExtra("browse_type", 1); // "浏览"标签索引
                } else if (mnf.contains("xiaomi") || manufacturer.contains("xiaomi")) {
                    // 小米文件管理器特殊处理
                    intent.putExtra("tab_id", 1); // "浏览"标签ID
                } else if (mnf.contains("oppo")) {
                    // OPPO文件管理器特殊处理
                    intent.putExtra("tab", "browse");
                } else if (mnf.contains("vivo")) {
                    // VIVO文件管理器特殊处理
                    intent.putExtra("tab_type", "browse");
                }

                // If startActivity throws, the intent already built here is dropped and the next
                // row builds a fresh one.
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                // 包不存在或无法打开，尝试下一个
                continue;
            }
        }

        // 尝试使用 Intent.ACTION_GET_CONTENT 来打开文件管理器
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // 如果上面失败了，尝试使用 Intent.ACTION_OPEN_DOCUMENT
            try {
                // Second fallback, reached only when GET_CONTENT could not be started.
                // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception ex) {
                ToastUtils.show("未找到文件管理器");
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows the saved path as its display label and offers to open a file manager. The positive
     * button calls openFileManager, which does not navigate to the saved folder.
     */
    public static void showSavedDialog(Context context, String filePath) {
        try {
            String pathInfo = toDisplayPath(filePath);
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle("文件已保存")
                    .setMessage("文件保存在：\n" + pathInfo + "\n\n是否打开文件管理器？")
                    .setPositiveButton("打开", (dialog1, which) -> MediaStoreUtil.openFileManagerFromDialog(context, dialog1, which))
                    .setNegativeButton("关闭", null)
                    .create();
            // AlertDialog buttons are created when the dialog is shown, so getButton must come
            // after show() or it would return null.
            dialog.show();

            // 设置按钮文字颜色为黑色
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        } catch (Exception e) {
            // Any failure while building or showing the dialog lands here, and the toast text
            // shown is the file-manager failure message.
            e.printStackTrace();
            ToastUtils.show("打开文件管理器失败");
        }
    }

    // 处理点击事件
    private static void openFileManagerFromDialog(Context context, DialogInterface dialog, int which) {
        // The click ignores the dialog and button arguments and opens the generic file manager.
        MediaStoreUtil.openFileManager(context);
    }

    public static void openFolder(Context context, String filePath) {
        try {
            File file = new File(filePath);
            String folderPath = file.getParent();

            // File.getParent returns null for a bare name such as "a.jpg", which has no folder to
            // open.
            if (folderPath == null) {
                ToastUtils.show("无法获取文件夹路径");
                return;
            }

            Log.d("FileUtils", "Opening folder: " + folderPath);

            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Strips the storage root to build a document id. Example:
                // "/storage/emulated/0/DCIM/remindWord" gives "DCIM/remindWord", and the id
                // becomes "primary:DCIM/remindWord".
                String relativePath = folderPath
                        .replace(Environment.getExternalStorageDirectory().getPath() + "/", "");

                Uri uri = MediaStore.Files.getContentUri("external");
                intent.setDataAndType(uri, "resource/folder");
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                // Uses the same extra key as the line above; putExtra replaces the earlier value,
                // so only this document URI is sent.
                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(
                        "com.android.externalstorage.documents", "primary:" + relativePath));
            } else {
                Uri uri = Uri.fromFile(new File(folderPath));
                intent.setDataAndType(uri, "resource/folder");
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            // resolveActivity returns null when no installed app matches the action, data and
            // type. This check replaces a try/catch for the first attempt.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Intent alternativeIntent = new Intent();
                alternativeIntent.setAction(Intent.ACTION_VIEW);
                alternativeIntent.setDataAndType(Uri.parse("file://" + folderPath), "resource/folder");
                alternativeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    context.startActivity(alternativeIntent);
                } catch (ActivityNotFoundException e) {
                    String fullPath = "content://com.android.externalstorage.documents/document/primary:" +
                            folderPath.replace("/storage/emulated/0/", "");
                    Intent finalIntent = new Intent();
                    finalIntent.setAction(Intent.ACTION_VIEW);
                    finalIntent.setData(Uri.parse(fullPath));
                    finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        context.startActivity(finalIntent);
                    } catch (Exception ex) {
                        ToastUtils.show("未找到可以打开文件夹的应用");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打开文件夹失败：" + e.getMessage());
        }
    }


    /**
     * Inserts a JPEG row into the Images collection under "Pictures/<package name>" and copies the
     * file's bytes into it. The MIME type is always "image/jpeg", whatever the source file is.
     * Returns the new content URI, or null if the insert fails or a copy error occurs.
     */
    public static Uri saveImageToGallery(Context context, String filePath, String displayName) {
        // 创建 ContentValues 来存储图片信息
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);  // 图片名称
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");  // 图片类型
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + context.getPackageName());  // 保存路径

        // 获取 MediaStore URI 用于插入图片
        Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (imageUri != null) {
            // Both streams are closed by try-with-resources before the scan and return below, so
            // the bytes are flushed first.
            try (FileInputStream in = new FileInputStream(filePath);
                 FileOutputStream out = (FileOutputStream) context.getContentResolver().openOutputStream(imageUri)) {

                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream. Writing only "length" bytes keeps a partially
                // filled last buffer from adding stale data.
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            // 通知系统媒体库更新
            MediaScannerConnection.scanFile(context, new String[]{imageUri.getPath()}, null, null);

            // This is the content URI of the row, not a filesystem path.
            return imageUri;  // 返回保存的图片的 Uri
        }

        return null;  // 保存失败，返回 null
    }


    /**
     * 保存文件（图片、视频或音频）到系统媒体库
     *
     * @param context   上下文
     * @param filePath  文件路径
     * @param showToast 是否显示提示
     * @return 返回保存后的文件路径，失败返回 null
     */
    public static String saveFileToMedia(Context context, String filePath, boolean showToast) {
        // Routes by MIME type. Example: "clip.MP4" maps to "video/MP4" and goes to
        // Movies/remindWord, "song.mp3" maps to "audio/mpeg" and goes to Music/remindWord, and any
        // other file, including one with no extension, goes to DCIM/remindWord through the Images
        // collection. Returns a filesystem-style path or null.
        try {
            File sourceFile = new File(filePath);
            String fileName = sourceFile.getName();
            // The type comes from the file name alone, so the folder part of filePath cannot
            // affect it.
            String mimeType = getMimeType(fileName);
            boolean isVideo = mimeType != null && mimeType.startsWith("video/");
            boolean isAudio = mimeType != null && mimeType.startsWith("audio/");

            // On Android 10 and later the file goes through a MediaStore insert with RELATIVE_PATH
            // instead of a direct write to shared storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                // mimeType can be null here when MimeTypeMap knows no type for the extension; the
                // file then goes to the image branch.
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

                String relativePath;
                if (isVideo) {
                    relativePath = Environment.DIRECTORY_MOVIES + "/remindWord";
                } else if (isAudio) {
                    relativePath = Environment.DIRECTORY_MUSIC + "/remindWord";
                } else {
                    relativePath = Environment.DIRECTORY_DCIM + "/remindWord";
                }
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

                Uri collection;
                if (isVideo) {
                    collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (isAudio) {
                    collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }

                // If insert returns null, nothing is copied, no toast appears, and the method
                // falls through to return null.
                Uri uri = context.getContentResolver().insert(collection, values);
                if (uri != null) {
                    // The output stream is opened before the input file. If the source cannot be
                    // opened, the inserted row stays in place and the exception reaches the outer
                    // catch.
                    try (OutputStream out = context.getContentResolver().openOutputStream(uri);
                         FileInputStream in = new FileInputStream(sourceFile)) {

                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = in.read(buffer)) != -1) {
                            out.write(buffer, 0, bytesRead);
                        }

                        // The scan runs inside the try block after copying, while both streams are
                        // still open.
                        MediaScannerConnection.scanFile(context, new String[]{uri.getPath()}, null, null);

                        // The result toast appears only when the caller asks for it. The failure
                        // toast in the outer catch appears regardless of showToast.
                        if (showToast) {
                            String message = isVideo ? "视频已保存至相册" :
                                    isAudio ? "音频已保存至音乐库" : "图片已保存至相册";
                            ToastUtils.show(message);
                        }

                        // 返回保存后的文件路径
                        return Environment.getExternalStorageDirectory() + "/" + relativePath + "/" + queryDisplayName(context, uri, fileName);
                    }
                }
            } else {
                // Android 10 以下
                File destDir;
                // Below Android 10 the same three folders are used, resolved to public directories
                // and written to directly.
                if (isVideo) {
                    destDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_MOVIES), "remindWord");
                } else if (isAudio) {
                    destDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_MUSIC), "remindWord");
                } else {
                    destDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM), "remindWord");
                }

                // mkdirs also creates missing parent folders. Its result is not checked; a failed
                // creation surfaces as an exception when the output stream opens.
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }

                // FileOutputStream replaces any existing file of the same name in the destination
                // folder.
                File destFile = new File(destDir, fileName);
                try (FileInputStream in = new FileInputStream(sourceFile);
                     FileOutputStream out = new FileOutputStream(destFile)) {

                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = in.read(buffer)) != -1) {
                        out.write(buffer, 0, bytesRead);
                    }

                    // The scan receives the real absolute path so the new file appears in gallery
                    // and music apps.
                    MediaScannerConnection.scanFile(context, new String[]{destFile.getAbsolutePath()}, null, null);

                    if (showToast) {
                        String message = isVideo ? "视频已保存至相册" :
                                isAudio ? "音频已保存至音乐库" : "图片已保存至相册";
                        ToastUtils.show(message);
                    }

                    // 返回保存后的文件路径
                    return destFile.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            // Any exception in either branch ends here. The method then returns null and always
            // shows a toast with the exception message.
            e.printStackTrace();
            ToastUtils.show("保存失败：" + e.getMessage());
        }
        return null;  // 保存失败，返回 null
    }

    /**
     * Thin wrapper that always asks saveFileToMedia to show the result toast.
     */
    public static String saveFileAndNotify(Context context, String filePath) {

        return saveFileToMedia(context, filePath, true);
    }



}
