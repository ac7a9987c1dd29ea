package com.app.remind.words.bean;

import java.io.Serializable;

/** A WeChat article link read into a script. */
public class GongzhongHaoLinkResult implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
