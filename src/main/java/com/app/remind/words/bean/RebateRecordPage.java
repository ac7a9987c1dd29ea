/*
 * Wraps one page of rebate records with the same paging counters as the other page types. It also
 * carries a notice string that belongs to the page rather than to any record. Unlike
 * PersonalScriptPage, every field here has a setter.
 */
package com.app.remind.words.bean;

import java.util.List;

public class RebateRecordPage {

    private int current_page;

    private List<RebateRecord> data;

    private int last_page;

    /**
     * The notice is set once per page and is not copied into the RebateRecord entries in data.
     */
    private String notice;

    private int per_page;

    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<RebateRecord> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getNotice() {
        return notice;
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

    public void setData(List<RebateRecord> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
