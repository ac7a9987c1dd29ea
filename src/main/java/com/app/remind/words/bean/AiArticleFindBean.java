/*
 * Data holder for one page of article search results: paging counters plus a DataBean holding the
 * article list and the string lists tags and points. current_page and total are strings, while
 * last_page and per_page are ints, so comparing the current page with the last one needs a parse.
 */
package com.app.remind.words.bean;

import java.util.List;

public class AiArticleFindBean {

    private String current_page;
    private DataBean data;
    private int last_page;
    private int per_page;
    private String total;

    public String getCurrent_page() {
        return current_page;
    }

    public DataBean getData() {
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

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setData(DataBean data) {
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

    /**
     * Declared as a non-static inner class, so creating one with new needs an enclosing
     * AiArticleFindBean instance.
     */
    public class DataBean {

        /**
         * Articles for this page; null, not empty, until set.
         */
        private List<AiArticle> list;
        private List<String> tags;
        private List<String> points;

        public List<AiArticle> getList() {
            return list;
        }

        public List<String> getPoints() {
            return points;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setList(List<AiArticle> list) {
            this.list = list;
        }

        public void setPoints(List<String> points) {
            this.points = points;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

    }
}
