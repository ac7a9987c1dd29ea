package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.util.List;

/**
 * The videos found on a page, handed to the screen that downloads them.
 */
public class LiseBean implements Serializable {
    private List<VideoInfo> videoInfos;

    public List<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public void setVideoInfos(List<VideoInfo> videoInfos) {
        this.videoInfos = videoInfos;
    }
}
