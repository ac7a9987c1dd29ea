/*
 * Holds two tag lists: business_tag, whose entries each pair a tag_name with a list of child Tag
 * entries, and service_scope, a flat list of strings. Both lists are stored and returned as the
 * same references and stay null until set.
 */
package com.app.remind.gybao.bean;

import java.util.List;

public class DouYinTagInfo {

    private List<BusinessTag> business_tag;
    private List<String> service_scope;

    public List<BusinessTag> getBusiness_tag() {
        return business_tag;
    }

    public List<String> getService_scope() {
        return service_scope;
    }

    public void setBusiness_tag(List<BusinessTag> business_tag) {
        this.business_tag = business_tag;
    }

    public void setService_scope(List<String> service_scope) {
        this.service_scope = service_scope;
    }

    public static class BusinessTag {

        private String tag_name;
        private List<Tag> list;

        public String getTag_name() {
            return tag_name;
        }

        public List<Tag> getList() {
            return list;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public void setList(List<Tag> list) {
            this.list = list;
        }
    }

    /**
     * Carries only a tag_name; the parent BusinessTag's tag_name is a separate field, so a child's
     * name is not derived from it.
     */
    public static class Tag {

        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
}
