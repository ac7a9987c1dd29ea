/*
 * A category with a numeric id and a name; the field names use snake_case as they stand.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;

/** A PAG category of the selection dialog. */
public class PagCate implements Serializable {

    /**
     * 0 until it is set.
     */
    private int id;
    private String cate_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }
}
