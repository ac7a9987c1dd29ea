/*
 * Holds one page of material items: current_page, last_page and per_page ints, a total held as a
 * String, and a list of DataBean items. Each DataBean carries the item's text, cover, duration,
 * address, type, state, permission, owner details and script id, plus a local flag. Only DataBean
 * is Serializable, so single items can be written out by Java serialization but the page wrapper
 * cannot.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description Used to 文案素材列表
 */

public class TeamScriptMaterialPage {

    private int current_page;
    /**
     * No paging logic lives here; a caller compares current_page with last_page itself. For
     * example, current_page 2 and last_page 5 leave three more pages.
     */
    private int last_page;
    private int per_page;
    /**
     * total is a String while the page numbers are ints, so it must be parsed before any
     * arithmetic with them.
     */
    private String total;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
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

    public static class DataBean implements Serializable {

        private String content;
        private String create_time;
        private String cover;
        /**
         * duration is a String, with no unit or format fixed here.
         */
        private String duration;
        private String headimgurl;
        private int id;
        private String material_url;
        private String nickname;
        private String permission;
        /**
         * script_id is a String here, while TeamScriptDetail keeps its id as an int, so comparing
         * them needs a conversion on one side.
         */
        private String script_id;
        private String state;
        /**
         * type and state are free strings; this class neither lists nor checks their values.
         */
        private String type;
        private int user_id;

        //是否为本地文件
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

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getId() {
            return id;
        }

        /**
         * Named isLocal rather than getIsLocal, so tools that follow the JavaBeans is/set naming
         * see a property called local. The flag starts false and changes only through setLocal.
         */
        public boolean isLocal() {
            return isLocal;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPermission() {
            return permission;
        }

        public String getScript_id() {
            return script_id;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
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

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLocal(boolean local) {
            this.isLocal = local;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public void setScript_id(String script_id) {
            this.script_id = script_id;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
