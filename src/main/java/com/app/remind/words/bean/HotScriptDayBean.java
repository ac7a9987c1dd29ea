/*
 * Holds one day's script listing: a date, title, sub_title, an image, share details in
 * ShareInfoBean and a list of Data items. Data is a non-static inner class that extends
 * PersonalScriptBean and adds a cover, a video URL, an int type, a word count and a skip URL. Each
 * Data item is therefore tied to an enclosing HotScriptDayBean instance. HotScriptSearchPage
 * reuses this Data type for its results.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class HotScriptDayBean {

    private String date;
    private String sub_title;
    private String title;
    private String image;
    //  分享
    private ShareInfoBean shareInfo;

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Declared after the share accessors, which has no effect on behaviour. It is null until
     * setData runs and is stored by reference.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public class Data extends PersonalScriptBean implements Serializable {

        private String cover;
        private String video_url;
        private int type;
        /**
         * Stored as given; it is not computed from any script text in this class.
         */
        private int words_count;
        private String skip_url;

        public String getCover() {
            return cover;
        }

        public String getSkip_url() {
            return skip_url;
        }

        public int getType() {
            return type;
        }

        public String getVideo_url() {
            return video_url;
        }

        public int getWords_count() {
            return words_count;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setSkip_url(String skip_url) {
            this.skip_url = skip_url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setWords_count(int words_count) {
            this.words_count = words_count;
        }
    }
}
