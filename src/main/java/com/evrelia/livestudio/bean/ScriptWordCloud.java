/*
 * Holds a word cloud result: the img_url and base_img strings, a created string and a list of
 * PagItem templates. created is kept as text with no date parsing, and each PagItem brings its own
 * pay info along when this object is serialized.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** A script's word cloud image with its PAG templates. */
public class ScriptWordCloud implements Serializable {

    private String img_url;
    private String base_img;
    private String created;
    private List<PagItem> pag_list;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getBase_img() {
        return base_img;
    }

    public void setBase_img(String base_img) {
        this.base_img = base_img;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public List<PagItem> getPag_list() {
        return pag_list;
    }

    public void setPag_list(List<PagItem> pag_list) {
        this.pag_list = pag_list;
    }
}
