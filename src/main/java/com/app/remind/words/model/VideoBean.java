/*
 * Holds one video's title, name, quality, frame size, duration, cover image and thumbnail. The
 * setters store values as given. getTitle alone maps a fixed literal to null; the other getters
 * return stored values unchanged.
 */
package com.app.remind.words.model;

public class VideoBean {

    /**
     * 标题
     */
    private String title;

    /**
     * 视频名称
     */
    private String name;

    /**
     * 清晰度
     */
    private int quality;

    /**
     * 高度
     */
    private int height;

    /**
     * 时长
     */
    private int duration;

    /**
     * 视频封面
     */
    private String cover;

    /**
     * 封面缩略图
     */
    private String thumbnail;
    /**
     * Paired with height as the frame size. Both stay 0 until set.
     */
    private int width;

    public String getTitle() {
        // Returns null when the title equals this literal, the same rule AudioBean applies to its
        // url.
        return "[0][0][0][0]".equals(title) ? null : title;
    }

    public String getName() {
        return name;
    }

    public int getQuality() {
        return quality;
    }


    public int getHeight() {
        return height;
    }

    public int getDuration() {
        return duration;
    }

    public String getCover() {
        return cover;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
