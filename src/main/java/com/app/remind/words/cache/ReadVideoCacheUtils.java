/*
 * Finds cached video files under another app's folder in external storage and maps cache paths to
 * ".mp4" paths in a "RemindWord" folder. getTencentVideoFiles looks in two roots under that app's
 * Android/data folder. In each root it keeps the child folders whose names are exactly 32
 * characters long and appends "/finder/video" to them. listChildPaths then lists one level inside
 * each of those folders, and toVideoFiles keeps only the paths that contain "finder_video". Every
 * directory listing goes through listFilePaths, which returns null for a folder it cannot list.
 */
package com.app.remind.words.cache;

import android.os.Environment;

import com.valrivio.library.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReadVideoCacheUtils {

    /**
     * Creates the RemindWord folder if it is missing. For each path containing "finder_video", the
     * name is cut from the last "/" with the slash kept, so ".../video/finder_video_1" becomes
     * "<storage>/RemindWord/finder_video_1.mp4". ".mp4" is appended only when the name does not
     * already contain it.
     */
    private static List<String> buildMp4Paths(List<String> paths) {
        List<String> mp4s = new ArrayList<>();
        String name;
        File f = new File(Environment.getExternalStorageDirectory(), "RemindWord");
        if (!f.exists()) f.mkdir();
        List<File> videoFiles = new ArrayList<>();
        for (String path : paths) {
            if (path.contains("finder_video")) {
                name = path.substring((path.lastIndexOf("/")));
                mp4s.add(name.contains(".mp4") ? Environment.getExternalStorageDirectory() + "/RemindWord" + name : Environment.getExternalStorageDirectory() + "/RemindWord" + name + ".mp4");
                videoFiles.add(new File(path));
            }
        }
        Logger.debug("mp4s" + mp4s.size() + ">>>>" + mp4s.toString());
        return mp4s;
    }

    /**
     * Lists only the direct children, not the whole tree. Returns null when listFiles returns
     * null, as it does for a path that is not a readable folder, and an empty list for an empty
     * folder.
     */
    public static List<String> listFilePaths(String dirPath) {
        File file = new File(dirPath);
        File[] array = file.listFiles();

        if (array == null) {
            return null;
        }

        List<String> paths = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            paths.add(array[i].getAbsolutePath());
        }
        return paths;
    }

    /**
     * The "finder_video" match is a substring test on the full path, so it can also match a folder
     * name.
     */
    private static List<File> toVideoFiles(List<String> paths) {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            if (path.contains("finder_video")) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * Lists one level deeper; folders that are missing, unreadable or empty add nothing.
     */
    private static List<String> listChildPaths(List<String> paths) {
        List<String> videoDirs = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            List<String> result = listFilePaths(paths.get(i));
            if (result != null && result.size() > 0) {
                videoDirs.addAll(result);
            }
        }
        return videoDirs;
    }

    public static List<String> convertToMp4Paths(List<String> path) {
        List<String> mp4s = new ArrayList<>();
        mp4s.addAll(buildMp4Paths(path));
        return mp4s;
    }

    /**
     * Keeps the paths that contain "finder_video" anywhere, in their input order.
     */
    private static List<String> filterVideoPaths(List<String> paths) {
        List<String> videoPaths = new ArrayList<>();
        for (String path : paths) {
            if (path.contains("finder_video")) {
                videoPaths.add(path);
            }
        }
        return videoPaths;
    }

    /**
     * Results from the cache root come before those from the MicroMsg root, with no sorting; if
     * neither root exists, the list is empty.
     */
    public static List<File> getTencentVideoFiles() {
        List<File> videoFiles = new ArrayList<>();
        String bufferPath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.tencent.mm/cache";
        File file = new File(bufferPath);
        Logger.debug("tencent videocache file.exists()   " + file.exists());
        if (file.exists()) { //判断文件路径是否存在
            List<String> videoDirs = listFilePaths(bufferPath);
            List<String> pathFilte = new ArrayList<>();
            if (videoDirs != null) {
                for (String dir : videoDirs) {
                    // Takes the last path segment, for example "abc" from ".../cache/abc".
                    String name = dir.substring((dir.lastIndexOf("/") + 1));
                    // Only child folders whose names are exactly 32 characters long are searched
                    // further.
                    if (name.length() == 32) {
                        Logger.debug(dir);
                        pathFilte.add(dir + "/finder/video");
                    }
                }
            }
            // Goes root, then 32-character folder, then "/finder/video", then that folder's
            // children filtered by "finder_video".
            videoFiles.addAll(toVideoFiles(listChildPaths(pathFilte)));
        } else {
            Logger.debug("file1视频号缓存目录不存在");
        }

        String videoPath = Environment.getExternalStorageDirectory().getPath() + "/Android/data/com.tencent.mm/MicroMsg";
        File file1 = new File(videoPath);
        Logger.debug("file2.exists()  " + file1.exists());
        if (file1.exists()) {
            List<String> strings = listFilePaths(videoPath);
            List<String> pathFilte = new ArrayList<>();
            if (strings != null) {
                for (String s : strings) {
                    String name = s.substring((s.lastIndexOf("/") + 1));
                    if (name.length() == 32) {
                        pathFilte.add(s + "/finder/video");
                    }
                }
            }
            // The MicroMsg root is handled the same way, and its results are added after those
            // from the cache root.
            videoFiles.addAll(toVideoFiles(listChildPaths(pathFilte)));
        } else {
            Logger.debug("file2视频号缓存目录不存在");
        }

        return videoFiles;
    }
}
