package com.app.remind.words.oldbean;

import java.io.Serializable;

/**
 * A file chosen for a live widget; id is the material id the server gave it.
 */
public class FileBean implements Serializable {
    private int id;
    private String filePath;
    private String fileName;
    private long fileSize;

    public int getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
