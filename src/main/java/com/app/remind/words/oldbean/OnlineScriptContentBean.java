package com.app.remind.words.oldbean;

import java.io.Serializable;

/**
 * An online script; video_url is empty when it has no video.
 */
public class OnlineScriptContentBean implements Serializable {
    private String title;
    private String content;
    private String video_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideo_url() {
        return video_url;
    }
}
