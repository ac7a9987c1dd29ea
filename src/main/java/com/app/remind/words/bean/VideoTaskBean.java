/*
 * Describes a video task with remote fields for title, cover, video URL and author data. It also
 * keeps local state that tracks the task through the STATUS_ constants, plus a recognition result
 * string. localStatus starts at STATUS_WAIT_RECOGNIZE and changes only when a caller sets it.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class VideoTaskBean implements Serializable {
    private String avatar;
    /**
     * digg_count is a String, so any numeric use needs parsing.
     */
    private String digg_count;
    private String nickname;
    private String title;
    private String video_cover;
    private String video_url;
    /**
     * The initial value 1 equals STATUS_WAIT_RECOGNIZE, so a new instance starts waiting.
     * setLocalStatus accepts any int, including values outside 1 to 5.
     */
    private int localStatus = 1;
    public static final int STATUS_WAIT_RECOGNIZE = 1;//等待识别
    public static final int STATUS_RECOGNIZING = 2;//正在识别
    public static final int STATUS_RECOGNIZING_FINISHING = 3;//识别完成 还未生成成功
    public static final int STATUS_SUCCESS = 4;//成功
    public static final int STATUS_FAILURE = 5; //失败
    /**
     * Starts as an empty string rather than null, so reading it before a result is stored gives a
     * non-null value unless setLocalRecognizeResult is passed null.
     */
    private String localRecognizeResult = "";

    public int getLocalStatus() {
        return localStatus;
    }

    public void setLocalStatus(int localStatus) {
        this.localStatus = localStatus;
    }

    public String getLocalRecognizeResult() {
        return localRecognizeResult;
    }

    public void setLocalRecognizeResult(String localRecognizeResult) {
        this.localRecognizeResult = localRecognizeResult;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDigg_count() {
        return digg_count;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDigg_count(String digg_count) {
        this.digg_count = digg_count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }


}
