/*
 * Holds two Strings, msg_id and articleUrl, each null until its setter runs, with no parsing or
 * checks.
 */
package com.app.remind.words.bean;

public class TurnChainResult {
    private String msg_id;
    private String articleUrl;

    public String getMsg_id() {
        return msg_id;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }
}
