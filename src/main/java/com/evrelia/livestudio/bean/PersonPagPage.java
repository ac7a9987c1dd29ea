/*
 * Holds one page of the user's own items: the paging ints current_page, last_page and total, and a
 * list of DataBean entries. Each DataBean mirrors part of PagItem, with id, pag_id, name, URL,
 * cover, the two flags and localPath. In place of PagItem's pay info it has a PagContentConfig
 * under config_info. It is not a PagItem, so code taking a PagItem cannot take it directly.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the user's own PAG items with its paging numbers. */
public class PersonPagPage implements Serializable {

    private int current_page;
    private int last_page;
    private int total;
    /**
     * Null until set; the getter returns this same list, so merging pages into it changes this
     * page object.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field reads 0, false or null until set, and no setter checks its value.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int pag_id;
        private String pag_name;
        private String pag_url;
        private String cover;
        /**
         * If this value's runtime class is not Serializable, serializing a DataBean with it set
         * throws NotSerializableException.
         */
        private PagContentConfig config_info;
        /**
         * Read through isIs_background and isIs_full_screen; both read false when never set.
         */
        private boolean is_background;
        private boolean is_full_screen;
        /**
         * Null until set; nothing here checks that a file exists at the path.
         */
        private String localPath;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPag_id() {
            return pag_id;
        }

        public void setPag_id(int pag_id) {
            this.pag_id = pag_id;
        }

        public String getPag_name() {
            return pag_name;
        }

        public void setPag_name(String pag_name) {
            this.pag_name = pag_name;
        }

        public String getPag_url() {
            return pag_url;
        }

        public void setPag_url(String pag_url) {
            this.pag_url = pag_url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public PagContentConfig getConfig_info() {
            return config_info;
        }

        public void setConfig_info(PagContentConfig config_info) {
            this.config_info = config_info;
        }

        public boolean isIs_background() {
            return is_background;
        }

        public void setIs_background(boolean is_background) {
            this.is_background = is_background;
        }

        public boolean isIs_full_screen() {
            return is_full_screen;
        }

        public void setIs_full_screen(boolean is_full_screen) {
            this.is_full_screen = is_full_screen;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

    }
}
