/*
 * Holds one page of converted items: paging numbers and a list of Data entries, each with an id, a
 * title, a cover URL and a list of image URLs. Accessors only read and write fields.
 */
package com.app.remind.words.bean;

import java.util.List;

public class PPTConvertDataPage {

    private int current_page;
    private List<Data> data;
    private int last_page;
    private int per_page;
    private int total;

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
     * Data is static, so it can be built without a page object. Its image_list is null when unset,
     * so callers must check it before reading any index.
     */
    public static class Data {

        private String cover;
        private int id;
        /**
         * image_list and cover are set separately, and nothing here makes the cover equal to the
         * first image.
         */
        private List<String> image_list;
        private String title;

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public List<String> getImage_list() {
            return image_list;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
