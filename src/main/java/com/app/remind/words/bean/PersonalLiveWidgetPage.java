/*
 * Holds one page of widgets: paging numbers and a list of DataBean entries. Each entry has a
 * title, a cover, an image list, a material URL, two int codes and an untyped content value.
 * Accessors only read and write fields, and nothing checks current_page against last_page.
 */
package com.app.remind.words.bean;

import java.util.List;

//基础控件分页数据
public class PersonalLiveWidgetPage {

    private int current_page;
    private List<DataBean> data;
    private int last_page;
    private int per_page;
    private int total;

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

    public int getTotal() {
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

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * DataBean is static, so it can be built without a page object.
     */
    public static class DataBean {

        /**
         * content is typed Object, so it may hold any value. Callers must test its runtime type
         * before casting, or a wrong cast throws ClassCastException.
         */
        private Object content;
        private String cover;
        private String create_time;
        private int id;
        /**
         * image_list is null when unset, so callers must check it before looping.
         */
        private List<String> image_list;
        private String material_url;
        private String title;
        /**
         * type and widget_type are two separate int codes. Nothing here ties one to the other, and
         * each reads 0 when unset.
         */
        private int type;
        private int widget_type;

        public Object getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public List<String> getImage_list() {
            return image_list;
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

        public int getWidget_type() {
            return widget_type;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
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

        public void setWidget_type(int widget_type) {
            this.widget_type = widget_type;
        }
    }
}
