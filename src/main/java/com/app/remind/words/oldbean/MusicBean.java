/*
 * A music entry built in the app through its setters; being Serializable, it can be put into an
 * Intent or Bundle to pass between screens.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;

/**
 * A piece of music: its name, file, size in bytes, length in milliseconds and date.
 */
public class MusicBean implements Serializable {
    private String name;
    private String url;
    private long size;
    /**
     * For example, 185000 shows as 3:05 in minutes and seconds.
     */
    private long duration;
    /**
     * The date is free text, not a parsed date, so it sorts only as a string.
     */
    private String time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
