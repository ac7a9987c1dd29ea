package com.app.remind.words.bean;

import java.io.Serializable;

/** A topic line of the live widget and when it shows. */
public class TopicContent implements Serializable {
    private String text;
    private String time;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
