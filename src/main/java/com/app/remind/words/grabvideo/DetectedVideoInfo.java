package com.app.remind.words.grabvideo;

/** A URL seen while a page loads, waiting for the VideoSniffer to probe it. */
public class DetectedVideoInfo {
    private final String url;
    private final String sourcePageUrl;
    private final String sourcePageTitle;

    public DetectedVideoInfo(String url, String sourcePageUrl, String sourcePageTitle) {
        this.url = url;
        this.sourcePageUrl = sourcePageUrl;
        this.sourcePageTitle = sourcePageTitle;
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
}
