/*
 * Holds a template's id, price string, need_vip flag and a list of PagItem entries. Each PagItem
 * also has its own price and need_vip, and nothing here keeps those in step with these.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** A template made of several PAG items. */
public class TemplateDetail implements Serializable {

    private int id;
    private String price;
    private boolean need_vip;
    /**
     * Null until set; returned as stored.
     */
    private List<PagItem> templatePag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isNeed_vip() {
        return need_vip;
    }

    public void setNeed_vip(boolean need_vip) {
        this.need_vip = need_vip;
    }

    public List<PagItem> getTemplatePag() {
        return templatePag;
    }

    public void setTemplatePag(List<PagItem> templatePag) {
        this.templatePag = templatePag;
    }
}
