package com.app.remind.words.oldbean;

/**
 * A common phrase of live streaming.
 */
public class CommonWordsBean {
    private String content;

    public String getContent() {
        return content;
    }
}
