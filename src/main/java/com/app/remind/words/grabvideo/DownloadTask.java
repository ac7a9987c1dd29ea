/*
 * Fixed description of one download plus two atomic counters, which the DownloadManager worker
 * writes while other threads may read them for progress.
 */
package com.app.remind.words.grabvideo;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One download of the DownloadManager. videoType is "normal" (one file) or "m3u8" (a playlist and
 * its segments). size and totalDownloaded count bytes for a file, segments for an m3u8 playlist.
 */
public class DownloadTask {
    private final String taskId;
    private final String fileName;
    private final String videoType;
    private final String fileExtension;
    private final String url;
    private final String sourcePageUrl;
    private final String sourcePageTitle;
    /**
     * Starts at the constructor value; DownloadManager overwrites it with the Content-Length of a
     * file when that is known, or with the segment count of a playlist.
     */
    private final AtomicLong size;
    /**
     * Starts at 0 and grows per chunk of bytes or per finished segment.
     */
    private final AtomicLong totalDownloaded = new AtomicLong();

    public DownloadTask(String taskId, String fileName, String videoType, String fileExtension, String url,
                        String sourcePageUrl, String sourcePageTitle, long size) {
        this.taskId = taskId;
        this.fileName = fileName;
        this.videoType = videoType;
        this.fileExtension = fileExtension;
        this.url = url;
        this.sourcePageUrl = sourcePageUrl;
        this.sourcePageTitle = sourcePageTitle;
        this.size = new AtomicLong(size);
    }

    public String getTaskId() {
        return taskId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getUrl() {
        return url;
    }

    public String getSourcePageUrl() {
        return sourcePageUrl;
    }

    public String getSourcePageTitle() {
        return sourcePageTitle;
    }

    public AtomicLong getSize() {
        return size;
    }

    public AtomicLong getTotalDownloaded() {
        return totalDownloaded;
    }
}
