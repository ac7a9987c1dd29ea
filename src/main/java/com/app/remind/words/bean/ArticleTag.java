/*
 * Tag text with a selection flag; the flag starts false, since the constructor sets only the tag,
 * and changes only through setSelect.
 */
package com.app.remind.words.bean;

public class ArticleTag {
     private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ArticleTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;
}
