/*
 * Holds a reply with a success flag and a list of writer entries, each with an icon address, a
 * name and an id, all kept as strings. There are no setters, so the fields keep their defaults
 * unless written from outside.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The recommended script writers.
 */
public class RecommendWriterBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String wx_iconurl;
        private String wx_name;
        /**
         * The id is a string, not a number.
         */
        private String wx_uid;

        public String getWx_iconurl() {
            return wx_iconurl;
        }

        public String getWx_name() {
            return wx_name;
        }

        public String getWx_uid() {
            return wx_uid;
        }
    }
}
