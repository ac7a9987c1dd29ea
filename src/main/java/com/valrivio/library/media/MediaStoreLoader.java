/*
 * Reads, deletes, inserts and renames rows in the Android MediaStore on the external volume,
 * turning cursor rows into MediaStoreFile and PictureDirectory objects. Each public method is
 * static and stands alone: it takes a Context and gets its ContentResolver. It then runs one
 * query, delete, insert or update against one of the four content URIs returned by the getters. It
 * returns a list, a row count or a success flag. A null cursor yields an empty list, and the query
 * methods close their cursors after reading. The TYPE_ constants tag each MediaStoreFile with
 * whether it came from a media-table query or from the suffix scan over the Files table.
 */
package com.valrivio.library.media;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * MediaStore 文件查询
 */
public class MediaStoreLoader {

    /**
     * Source tags stored through setSourceType. getVideoFiles and getAudioFiles set
     * TYPE_MEDIA_STORE, and getFilesBySuffix sets TYPE_FILE_SCAN. TYPE_DEFAULT is not assigned
     * anywhere in this class.
     */
    public static final int TYPE_DEFAULT = 0;            //默认
    public static final int TYPE_MEDIA_STORE = 100;      //MediaStore 查询
    public static final int TYPE_FILE_SCAN = 200;        //系统文件扫描

    /**
     * Columns requested by getVideoFiles. Values are read back by column name, so the order of
     * this array does not matter.
     */
    public static final String[] VIDEO_PROJECTION = new String[]{
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.MIME_TYPE
    };

    /**
     * Columns requested by getAudioFiles. MediaStore.Video.Media.DURATION names the same
     * "duration" column that the audio table has, so it reads the audio duration.
     */
    public static final String[] AUDIO_PROJECTION = new String[]{
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Audio.Media.MIME_TYPE
    };


    public static Uri getImagesUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The Files table on the external volume holds rows for every indexed file, not only images,
     * audio and video. The delete, update and suffix scan that use it can therefore match any file
     * type.
     */
    public static Uri getFilesUri() {
        return MediaStore.Files.getContentUri("external");
    }

    public static Uri getAudioUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    public static Uri getVideoUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * 删除音频文件
     *
     * @param path 音频的文件路径
     */
    public static boolean deleteAudioByPath(Context context, String path) {
        // A null context gives false before the resolver is touched.
        if (context == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        //删除媒体库音频
        Uri deleteUri = getAudioUri();
        // The path is bound as a selection argument and must equal the stored DATA value exactly.
        // True means exactly one row was removed. No match (0) returns false, and so does a path
        // shared by several rows, even though those rows are all deleted.
        int count = contentResolver.delete(deleteUri, MediaStore.Audio.Media.DATA + "=?", new String[]{path});
        return count == 1;
    }

    /**
     * 删除文件
     *
     * @param context 上下文
     * @param path    文件路径
     */
    public static boolean deleteFileByPath(Context context, String path) {
        if (context == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri deleteUri = getFilesUri();
        // Same exact-path match and exactly-one-row rule as deleteAudioByPath, but on the Files
        // table. It can therefore drop the row of an image, video, audio or other file by its
        // path.
        int count = contentResolver.delete(deleteUri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{path});
        return count == 1;
    }

    /**
     * 删除图片
     *
     * @param context 上下文
     * @param path    文件路径
     */
    public static boolean deleteImageByPath(Context context, String path) {
        if (context == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri deleteUri = getImagesUri();
        // Same rule on the images table. A path indexed only as video or audio is not matched
        // here.
        int count = contentResolver.delete(deleteUri, MediaStore.Images.ImageColumns.DATA + "=?", new String[]{path});
        return count == 1;
    }

    /**
     * 删除视频文件
     *
     * @param path 视频路径
     */
    public static boolean deleteVideoByPath(Context context, String path) {
        if (context == null) {
            return false;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri deleteUri = getVideoUri();
        // Same rule on the video table.
        int count = contentResolver.delete(deleteUri, MediaStore.Video.Media.DATA + "=?", new String[]{path});
        return count == 1;
    }

    /**
     * 获取视频文件列表
     *
     * @param context 上下文
     * @return List<MediaStoreFile>
     */
    @SuppressLint("Range")
    public static List<MediaStoreFile> getVideoFiles(Context context) {
        List<MediaStoreFile> list = new ArrayList<>();
        // There is no selection, so every video row on the external volume is returned. Sorting by
        // DATE_ADDED descending puts the most recently indexed video first.
        Cursor videoCursor = context.getContentResolver().query(getVideoUri(), VIDEO_PROJECTION, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (videoCursor != null) {
            // Each row's columns are looked up by name. @SuppressLint("Range") only silences the
            // lint warning that getColumnIndex may return -1; every name read here is in the
            // requested projection.
            while (videoCursor.moveToNext()) {
                MediaStoreFile storeFile = new MediaStoreFile();
                storeFile.setSourceType(TYPE_MEDIA_STORE);
                storeFile.set_ID(videoCursor.getInt(videoCursor.getColumnIndex(MediaStore.Video.Media._ID)));
                storeFile.setPath(videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                storeFile.setLength(videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.SIZE)));
                storeFile.setDisplayName(videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
                storeFile.setTitle(videoCursor.getString(videoCursor.getColumnIndex(MediaStore.Video.Media.TITLE)));
                storeFile.setDuration(videoCursor.getLong(videoCursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                // MIME_TYPE alone is looked up with getColumnIndexOrThrow, which throws
                // IllegalArgumentException instead of returning -1 when the column is absent.
                int mimeIndex = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE);
                storeFile.setMimeType(videoCursor.getString(mimeIndex));
                list.add(storeFile);
            }
            videoCursor.close();
        }
        return list;
    }

    /**
     * 获取音频文件列表
     *
     * @param context 上下文
     * @return List<MediaStoreFile>
     */
    @SuppressLint("Range")
    public static List<MediaStoreFile> getAudioFiles(Context context) {
        List<MediaStoreFile> list = new ArrayList<>();
        // Same flow as getVideoFiles, over the audio table, with the newest DATE_ADDED first.
        Cursor audioCursor = context.getContentResolver().query(getAudioUri(), AUDIO_PROJECTION, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
        if (audioCursor != null) {
            while (audioCursor.moveToNext()) {
                MediaStoreFile storeFile = new MediaStoreFile();
                storeFile.setSourceType(TYPE_MEDIA_STORE);
                // MediaStore.Video.Media._ID is the same "_id" column the audio table has, so this
                // reads the audio row's own id.
                storeFile.set_ID(audioCursor.getInt(audioCursor.getColumnIndex(MediaStore.Video.Media._ID)));
                storeFile.setPath(audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                storeFile.setLength(audioCursor.getLong(audioCursor.getColumnIndex(MediaStore.Audio.Media.SIZE)));
                storeFile.setDisplayName(audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)));
                storeFile.setTitle(audioCursor.getString(audioCursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                storeFile.setDuration(audioCursor.getLong(audioCursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                int mimeIndex = audioCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE);
                storeFile.setMimeType(audioCursor.getString(mimeIndex));
                list.add(storeFile);
            }
            audioCursor.close();
        }
        return list;
    }

    /**
     * 获取所有的图片文件夹
     *
     * @param context 上下文
     * @return List<PictureDirectory>
     */
    public static List<PictureDirectory> getPictureDirectories(Context context) {
        List<PictureDirectory> list = new ArrayList<>();
        Uri imagesUri = MediaStoreLoader.getImagesUri();
        // The selection closes the parenthesis the provider wraps around it, so the WHERE becomes
        // (0=0) group by (bucket_display_name). That yields one row per bucket name: image_count
        // holds the number of images in the bucket, and DATA holds the path of one of its images.
        // Folders in different places that share a display name fall into a single row. Groups are
        // then ordered by the _id of their returned row, descending.
        Cursor cursor = context.getContentResolver().query(
                imagesUri,
                new String[]{
                        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.DATA,
                        "count(*) as image_count"
                },
                "0=0) group by (" + MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                null,
                MediaStore.Images.Media._ID + " desc"
        );
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
            // For a bucket of 12 images, imgCount is 12 and path is the single row SQLite returned
            // for that group.
            int imgCount = cursor.getInt(cursor.getColumnIndex("image_count"));
            PictureDirectory imgDir = new PictureDirectory();
            imgDir.setDirName(folderName);
            // The folder path is the parent of that sample image. For example,
            // /storage/emulated/0/DCIM/Camera/a.jpg gives /storage/emulated/0/DCIM/Camera.
            imgDir.setDirPath(new File(path).getParentFile().getPath());
            imgDir.setFirstChildPath(path);
            imgDir.setChildCount(imgCount);
            list.add(imgDir);
        }
        cursor.close();
        return list;
    }

    /**
     * 系统文件扫描
     *
     * @param context      上下文
     * @param suffixes     文件的后缀名 例如：[".jpg",".jpeg",".pdf"]
     * @param omitContains 排除包含的关键字
     * @return List<MediaStoreFile>
     */
    public static List<MediaStoreFile> getFilesBySuffix(Context context, String[] suffixes, String[] omitContains) {
        List<MediaStoreFile> list = new ArrayList<>();
        Uri uri = getFilesUri();
        String[] projection = {BaseColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.MIME_TYPE};
        String selection = "";
        // One LIKE clause is built per suffix and joined with OR. For [".jpg", ".pdf"] this gives
        // "_data LIKE ? OR _data LIKE ?" with the arguments "%.jpg" and "%.pdf", so a suffix only
        // matches at the end of the path. SQLite LIKE ignores ASCII case, so ".JPG" files match
        // ".jpg" too.
        String[] selectionArgs = new String[suffixes.length];
        for (int i = 0; i < suffixes.length; i++) {
            if (i != 0) {
                selection += " OR ";
            }
            selection += MediaStore.Files.FileColumns.DATA + " LIKE ?";
            selectionArgs[i] = "%" + suffixes[i];
        }
        // Rows are sorted ascending by DATE_MODIFIED. Walking back from moveToLast with
        // moveToPrevious therefore puts the most recently modified file first in the list.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, MediaStore.Files.FileColumns.DATE_MODIFIED);
        if (cursor == null) {
            return list;
        }
        // moveToLast is false for an empty result. That case goes to the else branch, which still
        // closes the cursor.
        if (cursor.moveToLast()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                int mimeIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
                String mimeType = cursor.getString(mimeIndex);
                //skip隐藏文件
                if (path.contains("/.")) {
                    // Inside a do-while, continue jumps to the moveToPrevious condition, so
                    // skipped rows still advance the cursor. The "/." test drops files whose own
                    // name or any parent folder starts with a dot, e.g. /sdcard/.cache/a.jpg.
                    continue;
                }
                boolean isOmit = false;
                // A path is left out if it contains any keyword as a plain substring. Entries that
                // EmptyUtils.isEmpty treats as empty are ignored, and a null or empty omitContains
                // keeps every row.
                if (omitContains != null && omitContains.length > 0) {
                    for (String omit : omitContains) {
                        if (!EmptyUtils.isEmpty(omit) && path.contains(omit)) {
                            isOmit = true;
                        }
                    }
                }
                if (isOmit) {
                    continue;
                }
                // Size and modification time come from the file system, not from the MediaStore
                // row. For a file that no longer exists, File.length and File.lastModified both
                // return 0.
                File curFile = new File(path);
                // name comes from FileUtils.getFileName, while displayName is the MediaStore
                // DISPLAY_NAME; both are stored.
                String name = FileUtils.getFileName(path);
                MediaStoreFile storeFile = new MediaStoreFile();
                storeFile.setSourceType(TYPE_FILE_SCAN);
                storeFile.set_ID(id);
                storeFile.setPath(path);
                storeFile.setDisplayName(displayName);
                storeFile.setName(name);
                storeFile.setLength(curFile.length());
                storeFile.setModifyTime(curFile.lastModified());
                storeFile.setMimeType(mimeType);
                list.add(storeFile);
            } while (cursor.moveToPrevious());
            cursor.close();
        } else {
            cursor.close();
        }
        return list;
    }

    /**
     * 插入视频
     *
     * @param context  上下文
     * @param destPath 视频路径
     * @return boolean 是否插入成功
     */
    public static boolean insertVideo(Context context, String destPath) {
        // Only the path, display name and title are supplied. Success is judged solely by insert
        // returning a non-null Uri.
        ContentResolver contentResolver = context.getContentResolver();
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Video.Media.DATA, destPath);
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, getDisplayName(destPath));
        contentValues.put(MediaStore.Video.Media.TITLE, getTitle(destPath));
        Uri uri = contentResolver.insert(videoUri, contentValues);
        return uri != null;
    }

    /**
     * 更新文件路径
     *
     * @param context 上下文
     * @return 更新成功的条数
     */
    public static int updateFilePath(Context context, String oldPath, String newPath) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStoreLoader.getFilesUri();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DATA, newPath);
        // Rewrites DATA on every Files row whose path equals oldPath. The count returned is the
        // number of rows changed, 0 when none matched. FileUtils.notifyScanFile runs for newPath
        // only when at least one row changed.
        int result = contentResolver.update(uri, values, MediaStore.Files.FileColumns.DATA + "=?", new String[]{oldPath});
        if (result > 0) {
            FileUtils.notifyScanFile(context, newPath);
        }
        return result;
    }

    /**
     * 更新视频路径
     *
     * @param context 上下文
     * @return 更新成功的条数
     */
    public static int updateVideoPath(Context context, String oldPath, String newPath) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStoreLoader.getVideoUri();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, newPath);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, getDisplayName(newPath));
        values.put(MediaStore.Video.Media.TITLE, getTitle(newPath));
        // Same as updateFilePath but on the video table. DISPLAY_NAME and TITLE are also
        // recomputed from newPath, so the row's names follow the new path.
        int result = contentResolver.update(uri, values, MediaStore.Video.Media.DATA + "=?", new String[]{oldPath});
        if (result > 0) {
            FileUtils.notifyScanFile(context, newPath);
        }
        return result;
    }

    /**
     * insertVideo and updateVideoPath both go through these two helpers, so they derive display
     * name and title the same way.
     */
    private static String getDisplayName(String path) {
        return FileUtils.getFileName(path);
    }

    private static String getTitle(String path) {
        return FileUtils.getFileTitle(path);
    }
}
