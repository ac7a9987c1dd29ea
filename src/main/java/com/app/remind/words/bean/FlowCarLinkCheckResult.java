/*
 * Carries a single String, video_info, which stays null until its setter runs.
 */
package com.app.remind.words.bean;

public class FlowCarLinkCheckResult {

    private String video_info;

    public String getVideo_info() {
        return video_info;
    }

    public void setVideo_info(String video_info) {
        this.video_info = video_info;
    }
}
