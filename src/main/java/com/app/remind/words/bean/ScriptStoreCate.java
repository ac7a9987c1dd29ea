/*
 * Represents one node in a category tree: an id, a parent id in pid, a name, an image and a list
 * of child nodes of the same type.
 */
package com.app.remind.words.bean;

import java.io.Serializable;
import java.util.List;

public class ScriptStoreCate implements Serializable {

    private String cate_name;

    private int id;

    private String image;

    private int pid;

    /**
     * The children are ScriptStoreCate again, so the tree has no fixed depth. A leaf may hold null
     * or an empty list, and code that walks the tree must handle both.
     */
    private List<ScriptStoreCate> child;

    public String getCate_name() {
        return cate_name;
    }

    public List<ScriptStoreCate> getChild() {
        return child;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getPid() {
        return pid;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setChild(List<ScriptStoreCate> child) {
        this.child = child;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
