/*
 * Holds one downloaded video's row as a mutable object. The database helper builds it with the
 * seven-argument constructor when reading and reads it back through the getters when writing.
 */
package com.tortevan.youtubedl.util;

public class DownloadedVideoInfo {

    /**
     * Row id. It stays 0 for objects built with the no-arg constructor until setId is called;
     * insert ignores it, while update matches on it.
     */
    private long id;
    private String title;
    private String author;
    private String url;
    private String thumbnailUrl;
    private String path;
    /**
     * Defaults to "Unknown" only for the no-arg constructor; the full constructor overwrites it,
     * even with null.
     */
    private String extractor = "Unknown";

    public DownloadedVideoInfo() {}

    public DownloadedVideoInfo(long id, String title, String author, String url, String thumbnailUrl, String path, String extractor) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.path = path;
        this.extractor = extractor;
    }

    public String getExtractor() {
        return extractor;
    }

    public void setExtractor(String extractor) {
        this.extractor = extractor;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
