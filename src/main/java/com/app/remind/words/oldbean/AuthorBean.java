/*
 * The old server's reply to getCateAuthor and searchAuthor: a status code and one page of authors.
 * There are no setters, so the values come only from parsing, and the field names follow the
 * reply's keys.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The experts of a page: the paging data with its list.
 */
public class AuthorBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Compared with the number of items loaded so far, this tells whether another page
         * remains.
         */
        private int total;
        private List<DataListBean> data_list;

        /**
         * How many the server has in all, not only on this page.
         */
        public int getTotal() {
            return total;
        }

        public List<DataListBean> getData_list() {
            return data_list;
        }

        public static class DataListBean {
            private String author_avatar;
            private String author_name;
            private String author_intro;
            /**
             * Kept as text as the server sends it; parse it before any arithmetic.
             */
            private String price;
            private String url;
            /**
             * One tag string per entry.
             */
            private List<String> product_tag;

            public String getAuthor_avatar() {
                return author_avatar;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getAuthor_intro() {
                return author_intro;
            }

            public String getPrice() {
                return price;
            }

            public String getUrl() {
                return url;
            }

            public List<String> getProduct_tag() {
                return product_tag;
            }
        }
    }
}
