/*
 * Holds a named tag group: an id and name with a list of TagBean entries, each an id and a
 * tag_name. All types are Serializable, so a group serializes whole when its list is serializable.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** A group of template tags. */
public class PagTagCate implements Serializable {

    private int id;
    private String name;
    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<TagBean> list;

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

    public List<TagBean> getList() {
        return list;
    }

    public void setList(List<TagBean> list) {
        this.list = list;
    }

    public static class TagBean implements Serializable {
        private int id;
        private String tag_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

    }
}
