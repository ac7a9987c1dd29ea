/*
 * Holds one live-room tag with a selection flag and its second-level tags. Each SubTag carries the
 * same id, name and flag but no children of its own, so the tree is at most two levels deep. Plain
 * getters and setters, with no logic.
 */
package com.app.remind.words.bean;

import java.util.List;

public class LiveRoomTag {
    /**
     * 是否选中
     */
    private boolean is_selected;
    /**
     * 二级标签列表
     */
    private List<SubTag> subTagList;
    /**
     * 标签id
     */
    private int tagId;
    /**
     * 标签名称
     */
    private String tagName;

    public List<SubTag> getSubTagList() {
        return subTagList;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * The accessor keeps the field name as written, so it reads isIs_selected. A new instance
     * starts unselected because a boolean field defaults to false.
     */
    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setSubTagList(List<SubTag> subTagList) {
        this.subTagList = subTagList;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * SubTag is static, so it can be created without an enclosing LiveRoomTag. Its flag is set
     * apart from the parent's, and nothing here keeps the two in step.
     */
    public static class SubTag {
        /**
         * 是否选中
         */
        private boolean is_selected;
        /**
         * 标签id
         */
        private int tagId;
        /**
         * 标签名称
         */
        private String tagName;

        public int getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
