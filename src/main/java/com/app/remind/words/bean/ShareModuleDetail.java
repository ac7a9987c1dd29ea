/*
 * Holds one shared article in full: id, view count, title, creation time, two separate text fields
 * (article_content and content), a dynamic_image string and a nested ShareInfoBean. Every accessor
 * is a plain get or set with no checks, so unset strings and shareInfo stay null and unset ints
 * stay 0.
 */
package com.app.remind.words.bean;

public class ShareModuleDetail {
    private int id;
    /**
     * Unlike in ShareModule, the view count here is an int, so it needs no parsing before
     * arithmetic.
     */
    private int view_num;
    private String article_content;
    private String title;
    private String create_time;
    private String dynamic_image;
    private ShareInfoBean shareInfo;
    private String content;

    public String getArticle_content() {
        return article_content;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDynamic_image() {
        return dynamic_image;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored ShareInfoBean itself, so changes made through it are seen by every holder
     * of this object.
     */
    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public String getTitle() {
        return title;
    }

    public int getView_num() {
        return view_num;
    }

    public void setArticle_content(String article_content) {
        this.article_content = article_content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDynamic_image(String dynamic_image) {
        this.dynamic_image = dynamic_image;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }
}
