/*
 * Holds the title and text of a script produced from a file.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class FileToScriptResult implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
