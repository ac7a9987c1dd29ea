/*
 * Holds one category as a name and an int id, each stored and returned unchanged by its pair of
 * accessors.
 */
package com.app.remind.gybao.bean;

public class SupplyCate
{

    private String cate_name;
    private int id;

    public String getCate_name() {
        return cate_name;
    }

    public int getId() {
        return id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setId(int id) {
        this.id = id;
    }
}
