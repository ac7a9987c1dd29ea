package com.app.remind.words.oldbean;

import com.app.remind.words.grabvideo.VideoFormat;

import java.io.Serializable;

/**
 * A video that the sniffer found on a web page: its address, the file name to save it under, its
 * format, its size in bytes (0 when unknown) and the page; status is 1 while it is chosen.
 */
public class VideoInfo implements Serializable {
    private String url;
    private String fileName;
    private VideoFormat videoFormat;
    private long size;
    private String sourcePageUrl;
    private String sourcePageTitle;
    private int status;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat;
    }

    public void setVideoFormat(VideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSourcePageUrl() {
        return sourcePageUrl;
    }

    public void setSourcePageUrl(String sourcePageUrl) {
        this.sourcePageUrl = sourcePageUrl;
    }

    public String getSourcePageTitle() {
        return sourcePageTitle;
    }

    public void setSourcePageTitle(String sourcePageTitle) {
        this.sourcePageTitle = sourcePageTitle;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
