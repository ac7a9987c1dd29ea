/*
 * Holds one page of team scripts as paging numbers plus a list of TeamScript entries. Each
 * TeamScript carries text, author and editor data, counts, tags, a paragraph list and per-type
 * material counts in MaterialType. All state is plain fields behind getters and setters. The only
 * logic is TeamScript.getBindContent, which passes the script's content and paragraph list to
 * ScriptUtils.joinParagraphs on each call. Nothing is validated, so any field left unset keeps the
 * Java default of 0 or null.
 */
package com.app.remind.words.bean;

import com.app.remind.words.util.ScriptUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The outer page does not implement Serializable, but its two nested types are declared
 * Serializable, so only those can go through Java serialization on their own.
 */
public class TeamScriptPage {
    /**
     * Paging numbers are stored as given. Nothing checks that current_page lies between 1 and
     * last_page or that per_page is positive, and an unset last_page reads as 0.
     */
    private int current_page;
    /**
     * The list reference is stored and returned as is, so changes made through getData are seen by
     * every holder of this page.
     */
    private List<TeamScript> data;
    private int last_page;
    private int per_page;
    /**
     * total is a String while the page numbers are ints, so any numeric use needs parsing and a
     * null check.
     */
    private String total;

    public int getCurrent_page() {
        return current_page;
    }

    public List<TeamScript> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<TeamScript> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(String total) {
        this.total = total;
    }


    /**
     * Declared Serializable, but whether a whole instance serializes also depends on the element
     * types in the tag and paragraph lists.
     */
    public static class TeamScript implements Serializable {

        private String content;
        private int cooperate;
        private String create_time;
        private int create_user_id;
        private int edit_user_id;
        private String headimgurl;
        private int id;
        /**
         * material_count is a String while words_count is an int, so the two counts need different
         * handling when compared or summed.
         */
        private String material_count;
        private String nickname;
        private String remark;
        private int team_id;
        private String title;
        private String update_time;
        private int words_count;

        /**
         * Holds one entry per material type, each pairing a name with its own String count.
         */
        private List<MaterialType> material_type_count;
        private List<ScriptTagData.Tag> tag;

        /**
         * getBindContent reads this list together with content, and it stays null until
         * setParagraph runs.
         */
        private List<Paragraph> paragraph;

        public String getContent() {
            return content;
        }

        public int getCooperate() {
            return cooperate;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getCreate_user_id() {
            return create_user_id;
        }

        public int getEdit_user_id() {
            return edit_user_id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getId() {
            return id;
        }

        public String getMaterial_count() {
            return material_count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRemark() {
            return remark;
        }

        public int getTeam_id() {
            return team_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getWords_count() {
            return words_count;
        }

        public List<MaterialType> getMaterial_type_count() {
            return material_type_count;
        }

        public List<ScriptTagData.Tag> getTag() {
            return tag;
        }

        public List<Paragraph> getParagraph() {
            return paragraph;
        }

        /**
         * Rebuilds the text on every call from the current content and paragraph list without
         * caching it, so a later setContent or setParagraph shows up on the next call. Both values
         * are passed even when null, and how they combine is left to ScriptUtils.joinParagraphs.
         */
        public String getBindContent() {
            return ScriptUtils.joinParagraphs(getContent(), getParagraph());
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCooperate(int cooperate) {
            this.cooperate = cooperate;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCreate_user_id(int create_user_id) {
            this.create_user_id = create_user_id;
        }

        public void setEdit_user_id(int edit_user_id) {
            this.edit_user_id = edit_user_id;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaterial_count(String material_count) {
            this.material_count = material_count;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setWords_count(int words_count) {
            this.words_count = words_count;
        }

        public void setMaterial_type_count(List<MaterialType> material_type_count) {
            this.material_type_count = material_type_count;
        }

        public void setTag(List<ScriptTagData.Tag> tag) {
            this.tag = tag;
        }

        public void setParagraph(List<Paragraph> paragraph) {
            this.paragraph = paragraph;
        }
    }

    /**
     * Declared Serializable so it can go along inside a serialized material_type_count list. count
     * is a String, not a number.
     */
    public static class MaterialType implements Serializable {

        private String count;
        private String name;

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
