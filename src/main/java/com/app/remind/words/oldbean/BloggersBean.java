/*
 * The reply to getCateBlogger and searchBlogger: a status code, the overall count and one page of
 * bloggers. The entries are read-only, with fields named after the reply's keys.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The bloggers of a page: the paging data with its list.
 */
public class BloggersBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        /**
         * Holds only the current page; the next page needs another request.
         */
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
            private String avatar;
            private String nickname;
            private String authentication;
            /**
             * The counts are kept as strings, so sorting or adding them needs parsing first;
             * compared as text, "1200" would sort before "300".
             */
            private String video_num;
            private String like_count;
            private String comment_count;
            private String url;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAuthentication() {
                return authentication;
            }

            public String getVideo_num() {
                return video_num;
            }

            public String getLike_count() {
                return like_count;
            }

            public String getComment_count() {
                return comment_count;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
