/*
 * Adds four string fields of its own (content, cover, article_url, view_num) to
 * HYBImageTextPage.Data, and overrides the parent's id, title and create_time accessors so that
 * they read and write the inherited fields directly.
 */
package com.app.remind.words.bean;

/**
 * 功能模块-分享模块
 */
public class ShareModule extends HYBImageTextPage.Data {
    private String content;
    private String cover;
    private String article_url;
    private String view_num;

    public String getArticle_url() {
        return article_url;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    /**
     * This override and the ones for id, title and their setters use the parent's fields by name,
     * so those fields must stay visible to this subclass or it will not compile.
     */
    @Override
    public String getCreate_time() {
        return create_time;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * view_num is kept as a String here, while ShareModuleDetail keeps a field of the same name as
     * an int.
     */
    public String getView_num() {
        return view_num;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }
}
