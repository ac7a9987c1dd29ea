/*
 * Wraps one page of FreeCa entries together with its paging counters.
 */
package com.app.remind.words.bean;

import java.util.List;

public class FreeCaPage {

    /**
     * The four counters are protected while data is private, so subclasses can read the counters
     * directly but must use getData for the list.
     */
    protected int current_page;
    protected int last_page;
    protected int per_page;
    protected int total;
    /**
     * Null until setData is called. The list reference is stored and returned as is, so changes
     * made through either side are visible to both.
     */
    private List<FreeCa> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<FreeCa> getData() {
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

    public void setData(List<FreeCa> data) {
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
}
