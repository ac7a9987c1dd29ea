/*
 * Paging wrapper for collected items: integer page counters and a total, with the page's AiArticle
 * entries in data. Unlike AiScriptPage it has setters, so it can be filled or changed in code.
 */
package com.app.remind.words.bean;

import java.util.List;

public class AiScriptCollectionPage {

    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * Null, not empty, when unset, so check it before iterating.
     */
    private List<AiArticle> data;

    public int getCurrent_page() {
        return current_page;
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

    public List<AiArticle> getData() {
        return data;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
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

    public void setData(List<AiArticle> data) {
        this.data = data;
    }


}
