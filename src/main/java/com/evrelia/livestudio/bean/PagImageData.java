/*
 * Holds the image-template listing as plain data: a list of Template categories, each with an id,
 * a cate_name and a list of TemplateItem entries carrying an id, name and cover. No method checks
 * or copies anything, and a list getter returns the stored list itself, so edits through it change
 * this object.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** The image templates of the PAG home page. */
public class PagImageData implements Serializable {

    /**
     * Null until set, so callers must handle both null and an empty list.
     */
    private List<Template> pag_template;

    public List<Template> getPag_template() {
        return pag_template;
    }

    public void setPag_template(List<Template> pag_template) {
        this.pag_template = pag_template;
    }

    /**
     * Not interchangeable with PagVideoData.Template, whose list field is templates rather than
     * template_list.
     */
    public static class Template implements Serializable {
        private int id;
        private String cate_name;
        private List<TemplateItem> template_list;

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

        public List<TemplateItem> getTemplate_list() {
            return template_list;
        }

        public void setTemplate_list(List<TemplateItem> template_list) {
            this.template_list = template_list;
        }

    }

    public static class TemplateItem implements Serializable {
        private int id;
        private String name;
        private String cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

    }
}
