/*
 * Represents one page of script search results: the usual paging counters plus a list of
 * HotScriptDayBean.Data items, the same item type used by the daily listing. Accessors assign and
 * return without checks.
 */
package com.app.remind.words.bean;

import java.util.List;

public class HotScriptSearchPage {

    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * Data is an inner class of HotScriptDayBean, so each element belongs to some HotScriptDayBean
     * instance.
     */
    private List<HotScriptDayBean.Data> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<HotScriptDayBean.Data> getData() {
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

    public void setData(List<HotScriptDayBean.Data> data) {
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
