/*
 * Groups script tags under one category name; each tag carries only its tag name.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class ScriptTagData implements Serializable {

    private String cate_name;
    /**
     * Null until filled; check it before iterating.
     */
    private List<Tag> tag_list;

    public String getCate_name() {
        return cate_name;
    }

    public List<Tag> getTag_list() {
        return tag_list;
    }

    public static class Tag implements Serializable {
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }
}
