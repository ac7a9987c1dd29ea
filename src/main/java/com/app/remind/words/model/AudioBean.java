/*
 * Plain holder for one audio track's url, bitrate, title and duration. The setters store values as
 * given.
 */
package com.app.remind.words.model;

public class AudioBean {
    private String url;
    private int bitrate;
    private String title;
    private int duration;

    public String getUrl() {
        // Returns null instead of the stored url when it equals this fixed literal, so callers
        // need only a null check.
        return "[0][0][0][0]".equals(url) ? null : url;
    }

    public String getTitle() {
        return title;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getDuration() {
        return duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
