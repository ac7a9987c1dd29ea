/*
 * Wraps one page of personal scripts with its paging counters: current page, last page, page size
 * and total count.
 */
package com.app.remind.words.bean;

import java.util.List;

/**
 * desc: 个人脚本分页
 */
public class PersonalScriptPage {

    /**
     * Only data has a setter, so these four counters stay at 0 unless a reflection-based mapper
     * fills them.
     */
    private int current_page;

    private List<PersonalScriptBean> data;

    private int last_page;

    private int per_page;

    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<PersonalScriptBean> getData() {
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

    public void setData(List<PersonalScriptBean> data) {
        this.data = data;
    }
}
