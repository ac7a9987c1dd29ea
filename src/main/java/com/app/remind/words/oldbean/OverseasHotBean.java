/*
 * One item of the list that getOverseasHotList returns inside BaseEntity; hot_degree stays text as
 * the server sends it.
 */
package com.app.remind.words.oldbean;

/**
 * A hot topic abroad.
 */
public class OverseasHotBean {
    private String title;
    private String hot_degree;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getHot_degree() {
        return hot_degree;
    }

    public String getUrl() {
        return url;
    }
}
