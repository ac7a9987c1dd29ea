/*
 * Pairs a list of PagVideoData.Template categories with a list of PagTagCate groups; both lists
 * are null until set, and each getter returns the stored list itself.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** The template categories and their tag groups. */
public class PagTemplateCate implements Serializable {

    private List<PagVideoData.Template> templateCate;
    private List<PagTagCate> tagList;

    public List<PagVideoData.Template> getTemplateCate() {
        return templateCate;
    }

    public void setTemplateCate(List<PagVideoData.Template> templateCate) {
        this.templateCate = templateCate;
    }

    public List<PagTagCate> getTagList() {
        return tagList;
    }

    public void setTagList(List<PagTagCate> tagList) {
        this.tagList = tagList;
    }
}
