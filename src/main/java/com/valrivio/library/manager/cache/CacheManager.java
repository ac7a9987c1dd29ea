/*
 * Deletes and measures an app's stored data: the internal cache, files, databases and shared_prefs
 * directories, the external Android/data cache and files directories from SDCacheDir, and any
 * extra paths the caller passes. Clearing goes through deleteRecursively, which empties the
 * standard directories but keeps the directories themselves, while extra paths are removed
 * entirely once they are empty. The compute helpers add sizes into the static cacheSize field, so
 * each public size method resets it to zero before adding. clearCache and clearInternalCache
 * delete first and then report the bytes that remain.
 */
package com.valrivio.library.manager.cache;

import android.content.Context;
import android.text.format.Formatter;

import com.valrivio.library.utils.StringUtils;

import java.io.File;

public class CacheManager {

    /**
     * Running total shared by the compute helpers; it is only meaningful right after
     * computeTotalSize or getCacheSize has reset and filled it.
     */
    private static long cacheSize;
    private static CacheManager instance;

    /**
     * Clears the six standard locations plus otherCachePaths, then returns the remaining total
     * from computeTotalSize over the same set; null or empty entries in otherCachePaths are
     * skipped.
     */
    public static long clearCache(Context context,String[] otherCachePaths) {
        clearCacheDir(context);
        clearDatabases(context);
        clearSharedPrefs(context);
        clearFilesDir(context);

        String shareCachePath=SDCacheDir.getInstance(context).cachePath;
        String shareFilePath=SDCacheDir.getInstance(context).filesPath;
        deleteRecursively(shareCachePath,false);
        deleteRecursively(shareFilePath,false);

        if(otherCachePaths!=null){
            for (String path:otherCachePaths){
                if(path!=null && !path.isEmpty()){
                    deleteRecursively(path,true);
                }
            }
        }

        return computeTotalSize(context,otherCachePaths);
    }

    /**
     *  清理缓存并且回调
     * @param context
     * @param otherCachePaths
     */
    public static void clearCacheWithCallback(Context context, CacheSizeObeserver cacheSizeObeserver, String[] otherCachePaths) {
         // The callback runs synchronously on the caller's thread and gets the byte count along
         // with its human-readable form from Formatter.
         long afterSize=clearCache(context,otherCachePaths);
         cacheSizeObeserver.onCacheSizeResult(afterSize, Formatter.formatFileSize(context,afterSize));
    }

    /**
     *  only clear data/data/packagename/cache, data/data/packagename/databases, data/data/packagename/files
     *  and Android/data/packagename/cache, Android/data/packagename/files
     * @param context
     * @return
     */
    public static long clearInternalCache(Context context) {
        // Leaves shared_prefs untouched, and the size returned by getCacheSize also excludes
        // shared_prefs.
        clearCacheDir(context);
        clearDatabases(context);

        clearFilesDir(context);

        String shareCachePath=SDCacheDir.getInstance(context).cachePath;
        String shareFilePath=SDCacheDir.getInstance(context).filesPath;
        deleteRecursively(shareCachePath,false);
        deleteRecursively(shareFilePath,false);

        return getCacheSize(context);
    }

    /**
     *  清除/data/data/包名/files目录
     * @param context
     */
    public static void clearFilesDir(Context context) {
        String path = context.getFilesDir().getPath();
        deleteRecursively(path,false);
    }

    public static void clearSharedPrefs(Context context) {
        String path = "/data/data/" + context.getPackageName() + "/shared_prefs";
        deleteRecursively(path,false);
    }

    public static void clearDatabases(Context context) {
        String path = "/data/data/" + context.getPackageName() + "/databases";
        deleteRecursively(path,false);
    }

    public static void clearCacheDir(Context context) {
        String path = context.getCacheDir().getPath();
        deleteRecursively(path, false);
    }

    /**
     * Children are deleted with deleteSelf set to true, so files are removed and each subdirectory
     * goes once it is empty. The top path itself is only removed when deleteSelf is set, and a
     * directory is only removed if nothing is left in it. An error, such as a failed listing,
     * stops the walk and is only printed.
     */
    public static void deleteRecursively(String path,boolean deleteSelf) {
        if (!StringUtils.isNotEmpty(path)) return;
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                for (File f : file.listFiles()) {
                    deleteRecursively(f.getAbsolutePath(), true);
                }
            }
            if (deleteSelf) {
                if(!file.isDirectory()){
                    file.delete();
                }else{
                    int size=file.listFiles().length;
                    if(size==0){
                        file.delete();
                    }
                }

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Adds the length of each direct child only, so a subdirectory adds its own File length rather
     * than the size of its contents, unlike getFolderSize.
     */
    private static void computeCacheDirSize(Context context) {
        File file = context.getCacheDir();
        if (file != null && file.exists() && file.isDirectory()) {
            for (File childFile : file.listFiles()) {
                cacheSize += childFile.length();
            }
        }
    }

    private static void computeFilesDirSize(Context context) {
        File file = context.getFilesDir();
        if (file != null && file.exists() && file.isDirectory()) {
            for (File childFile : file.listFiles()) {
                cacheSize += childFile.length();
            }
        }
    }

    /**
     * 获取SharedPrefs大小
     *
     * @param context
     */
    private static void computeSharedPrefsSize(Context context) {
        File file = new File("/data/data/" + context.getPackageName()
                + "/shared_prefs");
        if (file.exists() && file.isDirectory()) {
            for (File childFile : file.listFiles()) {
                cacheSize += childFile.length();
            }
        }
    }

    private static void computeDatabasesSize(Context context) {
        File file = new File("/data/data/" + context.getPackageName()
                + "/databases");
        if (file.exists() && file.isDirectory()) {
            for (File childFile : file.listFiles()) {
                cacheSize += childFile.length();
            }
        }
    }

    /*
     * 获取指定文件夹内所有文件大小的和
     * @param file file
     * @return size
     * @throws Exception
     */
    public static long getFolderSize(java.io.File file) throws Exception {
        // Sums file lengths through all nested folders; for example, a.txt of 100 bytes plus sub/b
        // of 50 bytes gives 150. If a listing fails, the exception is printed and the partial sum
        // is returned.
        long size = 0;
        try {
            java.io.File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);

                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Creates the instance under a class lock; every other member is static, so the instance
     * carries no state.
     */
    public static CacheManager getInstance() {
        synchronized (CacheManager.class) {
            if (instance == null) {
                instance = new CacheManager();
            }
            return instance;
        }
    }


    /**
     * 获取缓存大小，包括私有下目录，和外存目录
     *
     * @param context
     * @return cache Size
     */
    public static long computeTotalSize(Context context,String[] otherCachePaths) {
        // Reset first, because the helpers only add to the shared field.
        cacheSize = 0;

        computeCacheDirSize(context);
        computeFilesDirSize(context);
        computeDatabasesSize(context);
        computeSharedPrefsSize(context);

        try {
            // Each getFolderSize call catches its own exceptions, so one missing folder does not
            // skip the others.
            cacheSize+=getFolderSize(new File(SDCacheDir.getInstance(context).cachePath));

            cacheSize+=getFolderSize(new File(SDCacheDir.getInstance(context).filesPath));

            if(otherCachePaths!=null){
                for (String path:otherCachePaths){
                    if(path!=null && !path.isEmpty()){
                        cacheSize+=getFolderSize(new File(path));
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return cacheSize;
    }

    /**
     * 获取内部的缓存，目录有/data/data/包名/cache、/data/data/包名/databases、
     * /data/data/包名/files、/sdcard/Android/data/包名/cache、/sdcard/Android/data/包名/files
     *
     * @param context
     * @return
     */
    public static long getCacheSize(Context context) {
        // Same as computeTotalSize but without shared_prefs or extra paths, which matches what
        // clearInternalCache deletes.
        cacheSize = 0;

        computeCacheDirSize(context);
        computeFilesDirSize(context);
        computeDatabasesSize(context);

        try {
            cacheSize+=getFolderSize(new File(SDCacheDir.getInstance(context).cachePath));

            cacheSize+=getFolderSize(new File(SDCacheDir.getInstance(context).filesPath));

        } catch (Exception e) {

            e.printStackTrace();
        }

        return cacheSize;
    }

    private CacheManager() {

    }
}
