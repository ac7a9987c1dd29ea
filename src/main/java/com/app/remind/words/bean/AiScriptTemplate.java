/*
 * Data holder for one template category: its id and title plus a list of Template entries. Each
 * Template carries display text, a type, ids, preferred variables and a list of Paragraph entries.
 * Inside this class, Paragraph names the nested class declared here, so that is the type
 * Template's paragraph list holds.
 */
package com.app.remind.words.bean;

import java.util.List;

public class AiScriptTemplate {

    private String cate_title;
    private String cate_id;
    private List<Template> template;

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_title() {
        return cate_title;
    }

    public List<Template> getTemplate() {
        return template;
    }

    /**
     * Repeats cate_id and cate_title from the category, so an entry can be read without its
     * parent; nothing here keeps the two copies equal.
     */
    public class Template {

        private String image;
        private String name;
        private String tip;
        private String guide;
        private int type;
        private String template_id;
        private String cate_id;
        private String cate_title;

        private String fieldLabel;
        private List<String> preferredVariable;
        private List<Paragraph> paragraph;

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_title() {
            return cate_title;
        }


        public String getFieldLabel() {
            return fieldLabel;
        }

        public String getGuide() {
            return guide;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }


        public List<Paragraph> getParagraph() {
            return paragraph;
        }

        public List<String> getPreferredVariable() {
            return preferredVariable;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public String getTip() {
            return tip;
        }

        public int getType() {
            return type;
        }
    }

        /**
         * Nested Paragraph with id and title; being non-static, it needs an enclosing
         * AiScriptTemplate instance when created with new.
         */
        public class Paragraph{
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
