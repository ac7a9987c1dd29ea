/*
 * Paging wrapper for AiScriptBean items with only getters, so no code outside this class can
 * change the counters or the list after creation.
 */
package com.app.remind.words.bean;

import java.util.List;

public class AiScriptPage {

    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<AiScriptBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<AiScriptBean> getData() {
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


}
