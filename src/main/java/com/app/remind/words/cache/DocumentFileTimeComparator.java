package com.app.remind.words.cache;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

public class DocumentFileTimeComparator implements Comparator<DocumentFile> {
    /**
     * 时间越晚排在list.sort前面
     */
    @Override
    public int compare(DocumentFile file1, DocumentFile file2) {
        // Larger lastModified() values sort first. Equal values return 0, so a stable sort keeps their input
        // order.
        if (file1.lastModified() < file2.lastModified()) {
            return 1;
        } else {
            if (file1.lastModified() == file2.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

}
