/*
 * Holds one page of entries as paging ints, a String total and a list of DataBean items. Each item
 * gives category and material ids, a material URL, title, video URL and duration. Only DataBean is
 * declared Serializable, so single items can go through Java serialization while the page wrapper
 * cannot.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class VirtualTakeBgPage {

    private int current_page;
    private int last_page;
    private int per_page;
    /**
     * total is a String while the paging fields are ints, so numeric use needs parsing. Unset
     * paging fields read 0.
     */
    private String total;
    /**
     * The list is stored and returned by reference and is null until setData runs.
     */
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int cate_id;
        /**
         * duration is a String with no unit or format enforced, so callers must parse it
         * themselves.
         */
        private String duration;
        private int id;
        private int material_id;
        private String material_url;
        private String title;
        private String video_url;

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMaterial_id() {
            return material_id;
        }

        public void setMaterial_id(int material_id) {
            this.material_id = material_id;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
