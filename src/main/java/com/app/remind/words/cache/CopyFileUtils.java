/*
 * Copies one file, or mirrors a folder tree depth-first: copyFolder calls copyFile for each plain
 * file and itself for each subfolder. Neither method throws; failures come back as false, and a
 * folder copy stops at its first failing child, keeping what was already copied.
 */
package com.app.remind.words.cache;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Copies a file, or a folder with everything in it, creating the target's folders. */
public class CopyFileUtils {

    public static boolean copyFile(String sourcePath, String targetPath) {
        File source = new File(sourcePath);
        File target = new File(targetPath);
        // Folders and missing paths are refused here; folders go through copyFolder.
        if (!source.isFile()) {
            return false;
        }
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            // REPLACE_EXISTING lets a rerun overwrite files copied earlier instead of failing on
            // them.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyFolder(String sourcePath, String targetPath) {
        // listFiles gives null when the source cannot be listed as a folder, which returns false
        // before any target folder is created.
        File[] children = new File(sourcePath).listFiles();
        if (children == null || !(new File(targetPath).isDirectory() || new File(targetPath).mkdirs())) {
            return false;
        }
        for (File child : children) {
            String target = targetPath + File.separator + child.getName();
            if (!(child.isDirectory() ? copyFolder(child.getPath(), target) : copyFile(child.getPath(), target))) {
                return false;
            }
        }
        return true;
    }
}
