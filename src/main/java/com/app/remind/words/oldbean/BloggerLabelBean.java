/*
 * The old server's category list, returned by both getAuthorCate and getBloggerCate: a status code
 * and entries that pair an id with a name.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The categories that bloggers and experts are listed under.
 */
public class BloggerLabelBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Unlike the other replies, these entries have setters, so the app can build or rename
         * them itself.
         */
        private String id;
        private String cate_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
    }
}
