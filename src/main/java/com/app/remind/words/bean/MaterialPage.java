/*
 * Carries one page of materials as paging numbers plus a list of DataBean items, each of which may
 * hold a list of Source entries with much the same media fields. No method computes anything:
 * every accessor just reads or writes its field. Unset ints stay 0 and unset references stay null.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialPage{

    /**
     * current_page, last_page and per_page are stored as given, and nothing here checks that
     * current_page is at most last_page.
     */
    private int current_page;
    private List<DataBean> data;
    private int last_page;
    private int per_page;
    /**
     * total is text rather than a number, unlike the other paging fields, so a caller that needs a
     * count must parse it. Integer.parseInt throws NumberFormatException on null or non-digit
     * text.
     */
    private String total;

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

    /**
     * DataBean is static and Serializable, so it can be built on its own and passed where a
     * Serializable is required.
     */
    public static class DataBean implements Serializable{

        private int cate_id;
        /**
         * ratio is text and is not computed from width and height, so the stored ratio and the two
         * sizes may disagree without any error.
         */
        private String duration;
        private int height;
        private int id;
        /**
         * id, material_id, cate_id and material_cate are separate ints, and nothing here ties them
         * to each other.
         */
        private int material_cate;
        private int material_id;
        /**
         * material_url, file_url and video_url are independent fields. No accessor falls back to
         * another one when the requested field is null.
         */
        private String material_url;
        private String ratio;

        /**
         * sourceList is null when never set, so a caller looping over it must handle that case.
         */
        private List<Source> sourceList;

        private String title;

        private int type;

        private int width;

        /**
         * localFileName is read and written like the other fields, but it has a camelCase name
         * among snake_case ones.
         */
        private String localFileName;

        private int file_type;
        /**
         * file_size is text, so any size arithmetic or comparison needs parsing first.
         */
        private String file_size;
        private String file_url;
        private String video_url;

        public int getCate_id() {
            return cate_id;
        }

        public String getDuration() {
            return duration;
        }

        public String getFile_size() {
            return file_size;
        }

        public int getFile_type() {
            return file_type;
        }

        public String getFile_url() {
            return file_url;
        }

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getLocalFileName() {
            return localFileName;
        }

        public int getMaterial_cate() {
            return material_cate;
        }

        public int getMaterial_id() {
            return material_id;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public String getRatio() {
            return ratio;
        }

        public List<Source> getSourceList() {
            return sourceList;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVideo_url() {
            return video_url;
        }

        public int getWidth() {
            return width;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLocalFileName(String localFileName) {
            this.localFileName = localFileName;
        }

        public void setMaterial_cate(int material_cate) {
            this.material_cate = material_cate;
        }

        public void setMaterial_id(int material_id) {
            this.material_id = material_id;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setSourceList(List<Source> sourceList) {
            this.sourceList = sourceList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

    }

    /**
     * Source is an inner, non-static class, so each instance needs an enclosing MaterialPage,
     * unlike DataBean, which is static. It repeats DataBean's media fields and adds cate_name and
     * wm_material_url.
     */
    public class Source implements Serializable{
        private int cate_id;
        private String cate_name;
        private String duration;
        private int height;
        private int id;
        private int material_cate;
        private int material_id;
        private String material_url;
        private String ratio;
        private String title;
        private int type;
        private String video_url;
        private int width;
        /**
         * wm_material_url is kept next to material_url as a second address. Each getter returns
         * only its own field, with no fallback between the two.
         */
        private String wm_material_url;

        public int getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getDuration() {
            return duration;
        }

        public int getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public int getMaterial_cate() {
            return material_cate;
        }

        public int getMaterial_id() {
            return material_id;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public String getRatio() {
            return ratio;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVideo_url() {
            return video_url;
        }

        public int getWidth() {
            return width;
        }

        public String getWm_material_url() {
            return wm_material_url;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaterial_cate(int material_cate) {
            this.material_cate = material_cate;
        }

        public void setMaterial_id(int material_id) {
            this.material_id = material_id;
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

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setWm_material_url(String wm_material_url) {
            this.wm_material_url = wm_material_url;
        }

    }
}
