/*
 * Picks audio and video files out of a folder or a given list by asking Android's
 * MediaMetadataRetriever for each file's MIME type. Each call to isMediaFile opens the file, so
 * cost grows with the file count.
 */
package com.tortevan.youtubedl.util;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VideoUtil {
    /**
     * Keeps the input order and returns an empty list for a null input. The elements themselves
     * must be non-null.
     */
    public static List<File> filterMediaFiles(List<File> downloadFolders) {
        List<File> mediaFiles = new ArrayList<>();
        if (downloadFolders != null) {
            for (File file : downloadFolders) {
                if (isMediaFile(file.getAbsolutePath())) {
                    mediaFiles.add(file);
                }
            }
        }
        return mediaFiles;
    }

    public static List<File> listMediaFiles(String encodedPath) {
        File directory = new File(encodedPath);
        // listFiles returns null when the path is not a readable directory, and that case, like an
        // empty folder, yields an empty list.
        File[] files = directory.listFiles();
        List<File> mediaFiles = new ArrayList<>();

        if (files != null && files.length > 0) {
            for (File file : files) {
                if (isMediaFile(file.getAbsolutePath())) {
                    mediaFiles.add(file);
                }
            }

            Collator collator = Collator.getInstance();

            // Oldest first, by last-modified time
            Collections.sort(mediaFiles, new Comparator<File>() {
                public int compare(File f1, File f2) {
                    // For example, f1 at 5000 and f2 at 2000 give 3000 and return 1, so f1 sorts
                    // after f2. Only the sign of the long difference is used.
                    long modifiedDate = f1.lastModified() - f2.lastModified();
                    return modifiedDate > 0 ? 1 : modifiedDate == 0 ? 0 : -1;
                }
            });
        }

        return mediaFiles;
    }

    private static boolean isMediaFile(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        boolean isMedia = false;
        try {
            // A path the retriever cannot open throws, and the catch turns that into false.
            retriever.setDataSource(filePath);
            String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            isMedia = mimeType != null && (mimeType.startsWith("video/") || mimeType.startsWith("audio/"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Sits in finally so the retriever is released whether or not reading succeeded.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isMedia;
    }
}
