package com.valrivio.library.utils;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import com.valrivio.library.dialog.AndroidRStorageAccessPermDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads WeChat's cached Channels ("finder") videos through the Android/data folder that the user
 * granted (see {@link AndroidRStorageAccessPermDialog}): every file under a "finder/video" folder
 * of com.tencent.mm, looked for a few levels deep (MicroMsg/&lt;account&gt;/finder, cache/&lt;account&gt;/finder).
 * Nothing is found without the grant. Runs on a background thread.
 */
public class DocumentFileReader {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final int FINDER_DEPTH = 3;

    private final Context context;
    private final List<DocumentFile> files = new ArrayList<>();

    public DocumentFileReader(Context context) {
        this.context = context;
    }

    public void readFiles() {
        files.clear();
        DocumentFile androidData = DocumentFile.fromTreeUri(context, AndroidRStorageAccessPermDialog.ANDROID_DATA_TREE);
        if (androidData == null || !androidData.canRead()) {
            return;
        }
        DocumentFile wechat = androidData.findFile(WECHAT_PACKAGE);
        if (wechat != null && wechat.isDirectory()) {
            findFinder(wechat, FINDER_DEPTH);
        }
    }

    private void findFinder(DocumentFile dir, int depth) {
        for (DocumentFile child : dir.listFiles()) {
            if (!child.isDirectory()) {
                continue;
            }
            if ("finder".equals(child.getName())) {
                DocumentFile video = child.findFile("video");
                if (video != null && video.isDirectory()) {
                    addFiles(video);
                }
            } else if (depth > 1) {
                findFinder(child, depth - 1);
            }
        }
    }

    private void addFiles(DocumentFile dir) {
        for (DocumentFile child : dir.listFiles()) {
            if (child.isDirectory()) {
                addFiles(child);
            } else if (child.length() > 0) {
                files.add(child);
            }
        }
    }

    public List<DocumentFile> getFiles() {
        return files;
    }
}
