/*
 * Serializable holder for one video item's id, titles, addresses and rebate amount. The only
 * extras are null-to-empty defaults for the two titles and a toString for logging.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;

public class HotVideoBean implements Serializable {
    private String id;
    private String video_title;
    private String url;
    private String video_url;
    private String video_cover;
    private String article_title;
    private String rebate_money;

    public String getId() {
        return id;
    }

    /**
     * Only the two title getters guard against null. id, url, video_url, video_cover and
     * rebate_money are returned as stored and may be null.
     */
    public String getArticle_title() {
        if (article_title == null) {
            return "";
        }
        return article_title;
    }

    /**
     * Kept as a String, so the caller must parse it before doing arithmetic on the amount.
     */
    public String getRebate_money() {
        return rebate_money;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getVideo_title() {
        if (video_title == null) {
            return "";
        }
        return video_title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRebate_money(String rebate_money) {
        this.rebate_money = rebate_money;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public String toString() {
        return "HotVideoBean{" +
                "id='" + id + '\'' +
                ", video_title='" + video_title + '\'' +
                ", url='" + url + '\'' +
                ", video_url='" + video_url + '\'' +
                ", video_cover='" + video_cover + '\'' +
                ", article_title='" + article_title + '\'' +
                ", returnMoney='" + rebate_money + '\'' +
                '}';
    }
}
