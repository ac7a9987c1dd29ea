package com.app.remind.words.bean;

import java.io.Serializable;

/** A video of the user's Douyin account. */
public class DouYinVideo implements Serializable {
    private String video_id;
    private String desc;

    public String getVideo_id() {
        return video_id;
    }

    public String getDesc() {
        return desc;
    }
}
