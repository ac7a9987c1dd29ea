/*
 * Both fields have getters and setters and start as null, so a new paragraph has neither a title
 * nor text until they are set.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

/** A paragraph of a script: its title and text. */
public class Paragraph implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
