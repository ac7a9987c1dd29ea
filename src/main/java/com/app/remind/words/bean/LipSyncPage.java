/*
 * Models one page of a paged video list: the outer class holds page counters and the rows, and
 * each row is a static nested Data entry with cover size, counts, duration, title and URLs. Unlike
 * LeadFlowCarPage, total is a String, and Data can be built without a page instance. All accessors
 * simply store or return their fields.
 */
package com.app.remind.words.bean;

import java.util.List;

public class LipSyncPage {


    /**
     * current_page, last_page and per_page default to 0; nothing checks that current_page stays
     * within last_page.
     */
    private int current_page;
    /**
     * Returned as the same list reference; null until setData is called.
     */
    private List<Data> data;
    private int last_page;
    private int per_page;
    /**
     * A String, so comparing it with the int counters needs parsing by the caller.
     */
    private String total;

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

    public String getTotal() {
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

    public void setTotal(String total) {
        this.total = total;
    }

    public static class Data {

        /**
         * Height and width are separate ints that no method combines; for example, height 1280 and
         * width 720 give a height-to-width ratio of 1280/720 ≈ 1.78, which callers must compute
         * themselves.
         */
        private int cover_height;
        private int cover_width;
        private int id;
        /**
         * like_num is an int but play_num is a String, so the two counts need different handling.
         */
        private int like_num;
        private String play_num;
        private String video_cover;
        private int video_duration;
        private String video_title;
        private String video_url;

        public int getCover_height() {
            return cover_height;
        }

        public int getCover_width() {
            return cover_width;
        }

        public int getId() {
            return id;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public int getVideo_duration() {
            return video_duration;
        }

        public String getVideo_title() {
            return video_title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setCover_height(int cover_height) {
            this.cover_height = cover_height;
        }

        public void setCover_width(int cover_width) {
            this.cover_width = cover_width;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setPlay_num(String play_num) {
            this.play_num = play_num;
        }

        public void setVideo_cover(String video_cover) {
            this.video_cover = video_cover;
        }

        public void setVideo_duration(int video_duration) {
            this.video_duration = video_duration;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
