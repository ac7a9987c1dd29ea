/*
 * Holds an entry's cover, video_url and name together with two local values, localVideoPath and an
 * isFromLastPage flag. The fields are declared after the accessors that use them, which Java
 * allows.
 */
package com.app.remind.words.bean;

public class VirtualBgBean {
    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    private String localVideoPath;
    private String video_url;
    private String name;

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public boolean isFromLastPage() {
        return isFromLastPage;
    }

    public void setFromLastPage(boolean fromLastPage) {
        isFromLastPage = fromLastPage;
    }

    /**
     * Defaults to false. Its accessors follow the boolean pattern isFromLastPage and
     * setFromLastPage.
     */
    private boolean isFromLastPage;

}
