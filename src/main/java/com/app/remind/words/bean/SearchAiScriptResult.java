/*
 * Holds a script's title and content; there are no setters, so only reflection-based mapping can
 * fill them.
 */
package com.app.remind.words.bean;

public class SearchAiScriptResult {

    //文案内容
    private String content;

    //文案标题
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
