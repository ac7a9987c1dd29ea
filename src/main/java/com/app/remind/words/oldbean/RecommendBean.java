/*
 * Holds a reply read only through getters: an integer code and a list of entries, each carrying
 * one url string.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * Recommended links.
 */
public class RecommendBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
