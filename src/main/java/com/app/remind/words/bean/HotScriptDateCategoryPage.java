/*
 * Represents one page of dated script entries: paging counters plus a list of
 * HotScriptDateCategory items, each holding content, cover, creation date, title and video URL.
 * Unlike the other page beans here, total is a String, so any arithmetic on it needs parsing
 * first. The item class is an inner class that is not static, so each item is tied to an enclosing
 * HotScriptDateCategoryPage and cannot be created with a plain new outside one.
 */
package com.app.remind.words.bean;

import java.util.List;

public class HotScriptDateCategoryPage {

    private int current_page;
    private int last_page;
    private int per_page;
    /**
     * A String, not an int, so a null or non-numeric value has to be handled by whoever parses it.
     */
    private String total;
    private List<HotScriptDateCategory> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<HotScriptDateCategory> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<HotScriptDateCategory> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    public class HotScriptDateCategory {

        private String content;
        private String cover;
        /**
         * Named create_date here, whereas other beans use create_time; kept as a raw String.
         */
        private String create_date;
        private String title;
        private String video_url;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
