/*
 * Holds the full detail of one official-account article task: id, title, two content texts, cover,
 * price, a view limit and received count, creation and end dates, a share requirement, an int
 * status with its text, and share info. Only shareInfo has a setter, so it is the one field a
 * caller can attach after the object is built.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

/** A WeChat official-account article task: shared for pay per view. */
public class GongZhongHaoArticleDetail implements Serializable {
    private int id;
    private String title;
    /**
     * content and article_content are two separate texts, and the class does not relate them.
     */
    private String content;
    private String article_content;
    private String cover;
    /**
     * Price is text, so parse it before any arithmetic.
     */
    private String price;
    /**
     * limit and receive_count are independent ints; nothing here keeps receive_count within limit.
     */
    private int limit;
    private int receive_count;
    private String create_time;
    private String end_date;
    private String share_require;
    private int status;
    private String status_text;
    private ShareInfoBean shareInfo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getArticle_content() {
        return article_content;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public int getLimit() {
        return limit;
    }

    public int getReceive_count() {
        return receive_count;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getShare_require() {
        return share_require;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }
}
