/*
 * Pairs a cate_name string with an int gs_cate_id. Both stay null and 0 until their setters run,
 * and nothing is checked.
 */
package com.app.remind.words.bean;

public class VirtualTakeCategory {
    private String cate_name;
    private int gs_cate_id;

    public String getCate_name() {
        return cate_name;
    }

    public int getGs_cate_id() {
        return gs_cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setGs_cate_id(int gs_cate_id) {
        this.gs_cate_id = gs_cate_id;
    }
}
