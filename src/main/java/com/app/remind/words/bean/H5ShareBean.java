/*
 * Carries share content: a title, a description, an image URL, a link and a list of poster
 * strings. Accessors only assign and return, so poster is null until set, and the stored list is
 * the same object the setter received.
 */
package com.app.remind.words.bean;

import java.util.List;

public class H5ShareBean {

    private String shareTitle;
    private String shareDescContent;
    private String shareImgUrl;
    private String shareLink;
    /**
     * Unlike the single-valued share fields, poster holds several strings.
     */
    private List<String> poster;

    public List<String> getPoster() {
        return poster;
    }

    public String getShareDescContent() {
        return shareDescContent;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setPoster(List<String> poster) {
        this.poster = poster;
    }

    public void setShareDescContent(String shareDescContent) {
        this.shareDescContent = shareDescContent;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
