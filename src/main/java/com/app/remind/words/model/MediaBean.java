/*
 * Groups an optional audio part and an optional video part with a type code, a path, start and end
 * times and a status. Nothing here ties type to which part is set, so callers must check both
 * getters for null.
 */
package com.app.remind.words.model;

public class MediaBean {

    /**
     * 音频
     */
    private AudioBean audio;

    /**
     * 视频
     */
    private VideoBean video;

    /**
     * 类型
     */
    private int type;
    /**
     * Start and end are long values, while the nested beans use int durations. No check keeps
     * endTime at or after startTime.
     */
    private long startTime;
    private String path;
    private long endTime;
    private int status;

    public AudioBean getAudio() {
        return audio;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getPath() {
        return path;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored object itself, so edits made by the caller change this bean.
     */
    public VideoBean getVideo() {
        return video;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }
}
