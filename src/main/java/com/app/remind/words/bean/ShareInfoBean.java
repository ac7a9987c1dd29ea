/*
 * Holds four strings for one share entry (title, subtitle, icon image address and link), each set
 * and read through its own setter and getter with no checks, so any may be null until set.
 * TeamScriptDetail, itself Serializable, keeps one in a field, so this class must stay
 * Serializable for such a detail object to be serialized.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

/**
 * @Description Used to 分享信息
 */

public class ShareInfoBean implements Serializable {
    //分享标题
    private String shareTitle;
    //分享小标题
    private String shareDescContent;
    //分享图标
    private String shareImgUrl;
    //分享链接
    private String shareLink;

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
