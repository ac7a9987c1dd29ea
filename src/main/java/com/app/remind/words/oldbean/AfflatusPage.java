/*
 * Holds one page of a paged list: page numbers, page size, a total count and the page's DataBean
 * entries. Each entry carries text, links, a creation time and several lists of string tags. The
 * nested DataBean is Serializable while the outer page class is not. Setters store the given
 * references with no checks or copies.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AfflatusPage {

    private int current_page;
    private int last_page;
    private int per_page;
    /**
     * total is a String while the page counters are int, so callers must parse it before doing
     * arithmetic.
     */
    private String total;
    /**
     * Exposed through getData_list and setData_list, whose names differ from this field.
     */
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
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

    /**
     * Returns the stored list itself, so changes made by the caller alter this page. It is null if
     * never set.
     */
    public List<DataBean> getData_list() {
        return data;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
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

    public void setData_list(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, with only String and ArrayList fields, so an entry can be serialized whole,
     * for example into an Intent extra.
     */
    public static class DataBean implements Serializable {

        private String afflatus_id;
        private String source;
        private String title;
        /**
         * The tag lists are declared as ArrayList rather than List, which keeps the field types
         * Serializable.
         */
        private ArrayList<String> background_music;
        private ArrayList<String> material_info;
        private ArrayList<String> style_tag;
        private ArrayList<String> main_features;
        private ArrayList<String> story_tag;
        private ArrayList<String> clash_tag;
        private String content;
        /**
         * url holds a single value, and urls is a separate String, not a list.
         */
        private String url;
        private String urls;
        /**
         * The creation time is kept as raw text. No parsing or format check happens here.
         */
        private String create_time;

        public String getAfflatus_id() {
            return afflatus_id;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the stored ArrayList directly, not a copy. The same holds for the other list
         * getters.
         */
        public ArrayList<String> getBackground_music() {
            return background_music;
        }

        public ArrayList<String> getMaterial_info() {
            return material_info;
        }

        public ArrayList<String> getStyle_tag() {
            return style_tag;
        }

        public ArrayList<String> getMain_features() {
            return main_features;
        }

        public ArrayList<String> getStory_tag() {
            return story_tag;
        }

        public ArrayList<String> getClash_tag() {
            return clash_tag;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
        public String getUrls() {
            return urls;
        }

        public String getCreate_time() {
            return create_time;
        }
        /**
         * Stores the text as given. Callers that format or compare times must parse it first.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
        public void setAfflatus_id(String afflatus_id) {
            this.afflatus_id = afflatus_id;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBackground_music(ArrayList<String> background_music) {
            this.background_music = background_music;
        }

        public void setMaterial_info(ArrayList<String> material_info) {
            this.material_info = material_info;
        }

        public void setStyle_tag(ArrayList<String> style_tag) {
            this.style_tag = style_tag;
        }

        public void setMain_features(ArrayList<String> main_features) {
            this.main_features = main_features;
        }

        public void setStory_tag(ArrayList<String> story_tag) {
            this.story_tag = story_tag;
        }

        public void setClash_tag(ArrayList<String> clash_tag) {
            this.clash_tag = clash_tag;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUrl(String url) {
            this.url = url;
        }
        public void setUrls(String urls) {
            this.urls = urls;
        }
    }
}
