/*
 * Holds the detail of one script store entry: title, content, a video URL with cover and duration,
 * a view value, hot and recommend values, tags and creation time. It has the same fields as
 * ScriptStoreInfoPage.Data, but it is not Serializable and does not override toString.
 */
package com.app.remind.words.bean;

import java.util.List;

public class ScriptStoreDetailBean {

    private String content;

    private String create_time;

    private String duration;

    /**
     * hot and recommend are ints with no range enforced here. view_num and duration are strings,
     * so comparing or summing them needs parsing first.
     */
    private int hot;

    private int id;

    private int recommend;

    /**
     * The tags are plain strings, unlike the Tag objects the other beans use.
     */
    private List<String> tag;

    private String title;

    private String video_cover;

    private String video_url;

    private String view_num;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDuration() {
        return duration;
    }

    public int getHot() {
        return hot;
    }

    public int getId() {
        return id;
    }

    public int getRecommend() {
        return recommend;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getView_num() {
        return view_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }
}
