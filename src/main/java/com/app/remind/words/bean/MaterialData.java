/*
 * Describes one material category by id and name, with its child categories in a list. Each child
 * holds only an id and a name.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialData {

    private String cate_name;
    private List<ChildCategory> child;
    private int id;

    public String getCate_name() {
        return cate_name;
    }

    public List<ChildCategory> getChild() {
        return child;
    }

    public int getId() {
        return id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setChild(List<ChildCategory> child) {
        this.child = child;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * ChildCategory is an inner, non-static class, so creating one outside MaterialData needs an
     * enclosing instance, as in outer.new ChildCategory().
     */
    public class ChildCategory implements Serializable {
        private String cate_name;

        public String getCate_name() {
            return cate_name;
        }

        private int id;

        public int getId() {
            return id;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
        public void setId(int id) {
            this.id = id;
        }

    }
}
