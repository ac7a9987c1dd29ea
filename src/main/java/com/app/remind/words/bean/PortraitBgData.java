/*
 * Describes one background category: an id, a category name and the list of entries in it. Each
 * DataBean entry has its own category id, a cover, a material URL, a title, an integer type and an
 * isAdd boolean that defaults to false. No code here checks that an entry's cate_id matches the
 * parent id.
 */
package com.app.remind.words.bean;

import java.util.List;

public class PortraitBgData {

    private String cate_name;

    private List<DataBean> child;

    private int id;

    public String getCate_name() {
        return cate_name;
    }

    public List<DataBean> getChild() {
        return child;
    }

    public int getId() {
        return id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setChild(List<DataBean> child) {
        this.child = child;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class DataBean {

        private int cate_id;

        private String cover;

        private String material_url;

        private String title;

        private int type;

        /**
         * The accessors isAdd and setAdd follow JavaBeans naming for a property called add, while
         * the field is named isAdd, so accessor-based and field-based mapping see different names.
         */
        private boolean isAdd;

        public int getCate_id() {
            return cate_id;
        }

        public String getCover() {
            return cover;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
