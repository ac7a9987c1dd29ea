package com.app.remind.words.bean;

import java.io.Serializable;

/** An entry of the "precious" list: a tab name and its page address. */
public class BaoBean implements Serializable {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
