/*
 * Static file helpers used around media processing. They cover path checks and directory creation,
 * and splitting a path string into name, parent and extension. They also test suffixes to classify
 * audio and video paths, join two files byte by byte, and write a concat list whose lines use
 * ffmpeg's file '<path>' syntax. The methods do not depend on one another, report failure by
 * returning false or null, and print any IO errors.
 */
package com.app.remind.words.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FileUtil {

    /**
     * Extensions are stored without a dot and matched with endsWith on a lowercased path.
     */
    private static final String MP3_EXT  = "mp3";
    private static final String AAC_EXT  = "aac";
    private static final String AMR_EXT  = "amr";
    private static final String FLAC_EXT = "flac";
    private static final String M4A_EXT  = "m4a";
    private static final String WMA_EXT  = "wma";
    private static final String WAV_EXT  = "wav";
    private static final String OGG_EXT  = "ogg";
    private static final String AC3_EXT  = "ac3";

    /**
     * The only extension constant readable outside this class.
     */
    public static final String MP4_EXT = "mp4";
    private static final String MKV_EXT = "mkv";
    private static final String WEBM_EXT = "webm";
    private static final String AVI_EXT = "avi";
    private static final String WMV_EXT = "wmv";
    private static final String FLV_EXT = "flv";
    private static final String TS_EXT = "ts";
    private static final String M3U8_EXT = "m3u8";
    private static final String THREE_GP_EXT = "3gp";
    private static final String MOV_EXT = "mov";
    private static final String MPG_EXT = "mpg";


    /**
     * Returns false for null or empty input; a missing path is also logged.
     */
    public static boolean fileExists(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e("FileUtil", filePath + " is not exist!");
            return false;
        }
        return true;
    }

    /**
     * Writes the bytes of path1, then the bytes of path2, into output, replacing any existing
     * output. Returns false when an argument is empty, an input file is missing, or reading or
     * writing fails.
     */
    public static boolean concatFiles(String path1, String path2, String output) {
        if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(path2) || TextUtils.isEmpty(output)) {
            return false;
        }
        File file1 = new File(path1);
        if (!file1.exists()) {
            return false;
        }
        File file2 = new File(path2);
        if (!file2.exists()) {
            return false;
        }
        FileInputStream fis1 = null;
        FileInputStream fis2 = null;
        FileOutputStream fos = null;
        try {
            fis1 = new FileInputStream(file1);
            fis2 = new FileInputStream(file2);
            fos = new FileOutputStream(new File(output));
            // Copies in 1024-byte chunks; read returns -1 at end of file, which ends each loop.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis1.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();

            // The same buffer is reused for the second file, whose bytes follow the first file's
            // in the output.
            while ((len = fis2.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
            fos.flush();

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Close failures are only printed, so the method still returns true once both copies
            // finish.
            try {
                if (fis1 != null) {
                    fis1.close();
                }
                if (fis2 != null) {
                    fis2.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public static String  writeConcatList(String candidate, List<String> partCandidates) {
        // Returns null for a missing target or an empty part list, so an empty list file is never
        // written.
        if (TextUtils.isEmpty(candidate) || partCandidates == null ||partCandidates.size() == 0) {
            return null;
        }
        File path = new File(candidate);
        // Creates missing parent directories before the file itself; any failed step returns null.
        if (!path.getParentFile().exists()) {
            if (!path.getParentFile().mkdirs()) {
                return null;
            }
        }
        if (!path.exists()) {
            try {
                if (!path.createNewFile()) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            // Opening the stream truncates earlier content, so the list holds only these parts.
            fileOutputStream = new FileOutputStream(path);
            StringBuilder stringBuilder = new StringBuilder();
            for (String partCandidate : partCandidates) {
                // Each part becomes one line of the form file '<path>'. A single quote inside the
                // path is written as '\'' to close the quoting, escape the quote and reopen it,
                // e.g. a'b.mp4 gives file 'a'\''b.mp4'.
                stringBuilder.append("file").append(" ").append("'").append(partCandidate.replace("'", "'\\''")).append("'").append("\n");
            }
            // Encoded with the platform default charset.
            byte[] buffer = stringBuilder.toString().getBytes();
            fileOutputStream.write(buffer, 0, buffer.length);
            fileOutputStream.flush();
            // On success the list's absolute path is returned; an IO failure falls through to
            // null.
            return path.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * True when the path already exists or when mkdirs creates it along with any missing parents.
     */
    public static boolean ensureDirectory(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File directory = new File(dirPath);
        if (!directory.exists()) {
            return directory.mkdirs();
        }
        return true;
    }

    /**
     * Example: "/a/b.mp3" gives "b.mp3"; a path with no slash gives null, and a trailing slash
     * gives an empty string.
     */
    public static String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath) || !filePath.contains("/")) {
            return null;
        }
        return filePath.substring(filePath.lastIndexOf("/") + 1);
    }

    /**
     * Example: "/a/b.mp3" gives "/a", and "/b.mp3" gives an empty string.
     */
    public static String getParentDir(String filePath) {
        if (TextUtils.isEmpty(filePath) || !filePath.contains("/")) {
            return null;
        }
        return filePath.substring(0, filePath.lastIndexOf("/"));
    }

    /**
     * Keeps the dot: "/a/b.mp3" gives ".mp3", while "/a.b/c" gives null because its last dot lies
     * before its last slash.
     */
    public static String getExtension(String filePath) {
        if (TextUtils.isEmpty(filePath) || !filePath.contains(".")
                || filePath.lastIndexOf(".") < filePath.lastIndexOf("/")) {
            return null;
        }
        return filePath.substring(filePath.lastIndexOf("."));
    }

    /**
     * Lowercasing makes the test case-insensitive, so "SONG.MP3" matches; only the trailing
     * characters are compared, so no dot is required.
     */
    public static boolean isAudioFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        filePath = filePath.toLowerCase();
        if (filePath.endsWith(MP3_EXT) || filePath.endsWith(AAC_EXT)
                || filePath.endsWith(AMR_EXT) || filePath.endsWith(FLAC_EXT)
                || filePath.endsWith(M4A_EXT) || filePath.endsWith(WMA_EXT)
                || filePath.endsWith(WAV_EXT) || filePath.endsWith(OGG_EXT)
                || filePath.endsWith(AC3_EXT)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same suffix rule as isAudioFile, over the video extensions.
     */
    public static boolean isVideoFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        filePath = filePath.toLowerCase();
        if (filePath.endsWith(MP4_EXT) || filePath.endsWith(MKV_EXT)
                || filePath.endsWith(THREE_GP_EXT) || filePath.endsWith(WEBM_EXT)
                || filePath.endsWith(WMV_EXT) || filePath.endsWith(AVI_EXT)
                || filePath.endsWith(FLV_EXT) || filePath.endsWith(TS_EXT)
                || filePath.endsWith(M3U8_EXT) || filePath.endsWith(MOV_EXT)
                || filePath.endsWith(MPG_EXT)) {
            return true;
        }
        return false;
    }

}
