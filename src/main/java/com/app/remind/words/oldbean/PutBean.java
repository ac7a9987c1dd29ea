/*
 * The reply to getCommentBlogger: a status code and a flat list of bloggers, with no total or
 * paging, unlike BloggersBean.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * The bloggers recommended for promotion.
 */
public class PutBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A trimmed blogger entry: the same avatar, nickname, authentication and url as in
     * BloggersBean, without the counts.
     */
    public static class DataBean {
        private String avatar;
        private String nickname;
        private String authentication;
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

        public String getUrl() {
            return url;
        }
    }
}
