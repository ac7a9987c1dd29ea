/*
 * Represents one page of video entries. current_page, last_page, per_page and total describe the
 * paging, and data holds the entries as nested Data objects with cover, title, intro, creation
 * time and video URL. Accessors do no checks, so the counters read 0 and the list reads null until
 * set, and nothing keeps total consistent with the list size.
 */
package com.app.remind.words.bean;

import java.util.List;

public class HYBVideoPage {

    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * With per_page 10 and total 25, the ceiling of 25/10 is 3. Even so, the bean never derives
     * last_page; it keeps whatever value was set.
     */
    private List<Data> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so entries can be created without a page instance. All five fields are
     * Strings, including create_time.
     */
    public static class Data {
        private String cover;
        private String create_time;
        private String intro;
        private String title;
        private String video_url;

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIntro() {
            return intro;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
