package com.app.remind.words.oldbean;

import java.io.Serializable;

/**
 * What every script of the old server's lists carries: its text and its type.
 */
public class ScriptBean implements Serializable {

    private String content;
    private String itype;

    public String getContent() {
        return content;
    }

    public String getItype() {
        return itype;
    }
}
