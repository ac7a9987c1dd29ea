/*
 * Ties a template type tag and an index within that type to an int resource id. The only
 * constructor takes all three, so every instance starts with each value set, and the setters may
 * change them later.
 */
package com.app.remind.words.bean;

public class NoPeopleTemplate {
    private String templateTypeTag;

    private int typeIndex;

    private int resId;

    public NoPeopleTemplate(String templateTypeTag, int typeIndex, int resId) {
        this.templateTypeTag = templateTypeTag;
        this.typeIndex = typeIndex;
        this.resId = resId;
    }


    public int getResId() {
        return resId;
    }

    public String getTemplateTypeTag() {
        return templateTypeTag;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTemplateTypeTag(String templateTypeTag) {
        this.templateTypeTag = templateTypeTag;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }
}
