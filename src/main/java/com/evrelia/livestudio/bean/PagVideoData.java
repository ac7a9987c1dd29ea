/*
 * Holds the video-template listing in three lists: themes, template categories and other template
 * categories, the last two sharing the Template type. Each Template carries an id, a cate_name and
 * a list of TemplateItem entries with id, template_name, sub_title and cover. PagTemplateCate and
 * VideoTemplateCatePage reuse Template and TemplateItem. All types are Serializable, and no getter
 * copies or checks its value.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** The video templates of the PAG home page: themes, categories with their templates, other templates. */
public class PagVideoData implements Serializable {

    private List<Theme> theme;
    /**
     * template and other_template share one element type, so the same code can read both; either
     * may be null on its own.
     */
    private List<Template> template;
    private List<Template> other_template;

    public List<Theme> getTheme() {
        return theme;
    }

    public void setTheme(List<Theme> theme) {
        this.theme = theme;
    }

    public List<Template> getTemplate() {
        return template;
    }

    public void setTemplate(List<Template> template) {
        this.template = template;
    }

    public List<Template> getOther_template() {
        return other_template;
    }

    public void setOther_template(List<Template> other_template) {
        this.other_template = other_template;
    }

    /**
     * A theme entry; search_show reads false when never set and is read through isSearch_show.
     */
    public static class Theme implements Serializable {
        private int id;
        private String theme_name;
        private String sub_title;
        private String cover;
        private boolean search_show;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTheme_name() {
            return theme_name;
        }

        public void setTheme_name(String theme_name) {
            this.theme_name = theme_name;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public boolean isSearch_show() {
            return search_show;
        }

        public void setSearch_show(boolean search_show) {
            this.search_show = search_show;
        }

    }

    /**
     * Differs from PagImageData.Template: its list field is templates, not template_list, and it
     * holds PagVideoData.TemplateItem, so the two classes are not interchangeable.
     */
    public static class Template implements Serializable {
        private int id;
        private String cate_name;
        /**
         * Null until set; returned as stored.
         */
        private List<TemplateItem> templates;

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

        public List<TemplateItem> getTemplates() {
            return templates;
        }

        public void setTemplates(List<TemplateItem> templates) {
            this.templates = templates;
        }

    }

    /**
     * Unlike PagImageData.TemplateItem, it has template_name and sub_title instead of name; id
     * reads 0 when never set.
     */
    public static class TemplateItem implements Serializable {
        private int id;
        private String template_name;
        private String sub_title;
        /**
         * A String with no format check.
         */
        private String cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public void setTemplate_name(String template_name) {
            this.template_name = template_name;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

    }
}
