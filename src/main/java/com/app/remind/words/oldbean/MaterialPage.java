/*
 * Describes one page of material items: paging numbers, a total and a list of DataBean entries.
 * Each entry holds the item's address, text, state, type, duration, owner display fields and
 * cover. The page and its entries are both Serializable, so a page and its list can be written
 * with Java serialization, provided the list implementation is serializable too. No getter decodes
 * or fills in a default, so unset ints read as zero and unset strings and the list read as null.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.util.List;

public class MaterialPage implements Serializable {

    private int current_page;
    private int last_page;
    private int per_page;
    /**
     * total is a String while the page counters are ints, so it must be parsed before being
     * compared with per_page or current_page.
     */
    private String total;
    private List<DataBean> data_list;

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Returns the stored list itself, so items a caller adds or removes change this page.
     */
    public List<DataBean> getData_list() {
        return data_list;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData_list(List<DataBean> data_list) {
        this.data_list = data_list;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Static nested class, so entries can be created and kept without an enclosing page.
     */
    public static class DataBean implements Serializable  {

        private String material_url;
        private String content;
        private String state;
        private String permission;
        private String itype;
        private String duration;
        private String wx_iconurl;
        private String wx_name;
        private String material_id;
        private String cover;

        /**
         * Set apart from the fields above but handled the same way: a raw string returned as set.
         */
        private String create_time;
        /**
         * A boolean named isLocal, exposed as isLocal() and setLocal(). It defaults to false, so
         * an entry reads false unless setLocal(true) is called.
         */
        private boolean isLocal;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDuration() {
            return duration;
        }

        public String getItype() {
            return itype;
        }

        public String getMaterial_id() {
            return material_id;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public String getPermission() {
            return permission;
        }

        public String getState() {
            return state;
        }

        public String getWx_iconurl() {
            return wx_iconurl;
        }

        public String getWx_name() {
            return wx_name;
        }

        public boolean isLocal() {
            return isLocal;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setItype(String itype) {
            this.itype = itype;
        }

        public void setLocal(boolean local) {
            isLocal = local;
        }

        public void setMaterial_id(String material_id) {
            this.material_id = material_id;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setWx_iconurl(String wx_iconurl) {
            this.wx_iconurl = wx_iconurl;
        }

        public void setWx_name(String wx_name) {
            this.wx_name = wx_name;
        }
    }
}
