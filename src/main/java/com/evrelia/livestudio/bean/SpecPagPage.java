/*
 * Holds one page of PagItem entries with current_page, last_page and total; its fields match
 * PagPage except for the title, yet the two are separate types.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the exclusive PAG templates. */
public class SpecPagPage implements Serializable {

    private int current_page;
    private int last_page;
    private int total;
    /**
     * Null until set and returned as stored, so appending to it changes the page.
     */
    private List<PagItem> data;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PagItem> getData() {
        return data;
    }

    public void setData(List<PagItem> data) {
        this.data = data;
    }
}
