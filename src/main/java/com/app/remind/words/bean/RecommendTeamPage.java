/*
 * Holds one page of recommended teams and the nested types that describe them. The page has paging
 * counters and a list of DataBean, each one a team with its code, name, leader, size, member
 * count, price and time fields, plus a list of ScriptBean. Each ScriptBean is a script with
 * paragraphs, tags of the nested Tag type and a MaterialType list of counts per material type.
 * Nothing here checks one level against another, such as member_count against team_size or
 * script_count against the length of the script list.
 */
package com.app.remind.words.bean;

import com.app.remind.words.util.ScriptUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable is imported for the nested Tag type only; the page, DataBean, ScriptBean and
 * MaterialType do not implement it.
 */
public class RecommendTeamPage {

    private int current_page;

    private int last_page;

    private int per_page;

    private int total;

    /**
     * setData stores the list reference it is given without copying, so later changes to that list
     * show through getData.
     */
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Represents one recommended team and mixes numeric and text fields. expire_in, team_size,
     * team_vip and the ids are ints, while price, script_count and surplus_duration are strings,
     * so those three need parsing before any arithmetic.
     */
    public static class DataBean {

        private int expire_in;

        private int id;

        private int member_count;

        private String nickname;

        /**
         * The price is kept as text, and this class never parses or formats it.
         */
        private String price;

        /**
         * script_count is a string, unlike the int counts in ScriptBean, and it is not derived
         * from the size of script.
         */
        private String script_count;

        private String surplus_duration;

        private String team_cover;

        private String team_code;

        private String team_leader;

        private String team_name;

        private int team_size;

        private int team_vip;

        private int user_id;

        /**
         * The team's scripts are null when never set. A caller comparing their number with
         * script_count must parse script_count first.
         */
        private List<ScriptBean> script;

        public int getExpire_in() {
            return expire_in;
        }

        public int getId() {
            return id;
        }

        public int getMember_count() {
            return member_count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }

        public List<ScriptBean> getScript() {
            return script;
        }

        public String getScript_count() {
            return script_count;
        }

        public String getSurplus_duration() {
            return surplus_duration;
        }

        public String getTeam_code() {
            return team_code;
        }

        public String getTeam_cover() {
            return team_cover;
        }

        public String getTeam_leader() {
            return team_leader;
        }

        public String getTeam_name() {
            return team_name;
        }

        public int getTeam_size() {
            return team_size;
        }

        public int getTeam_vip() {
            return team_vip;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setExpire_in(int expire_in) {
            this.expire_in = expire_in;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember_count(int member_count) {
            this.member_count = member_count;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setScript(List<ScriptBean> script) {
            this.script = script;
        }

        public void setScript_count(String script_count) {
            this.script_count = script_count;
        }

        public void setSurplus_duration(String surplus_duration) {
            this.surplus_duration = surplus_duration;
        }

        public void setTeam_code(String team_code) {
            this.team_code = team_code;
        }

        public void setTeam_cover(String team_cover) {
            this.team_cover = team_cover;
        }

        public void setTeam_leader(String team_leader) {
            this.team_leader = team_leader;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public void setTeam_size(int team_size) {
            this.team_size = team_size;
        }

        public void setTeam_vip(int team_vip) {
            this.team_vip = team_vip;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Represents one script inside a team. It records the team id, the ids of the creating and
     * last editing users, cooperate as an int, word and material counts, a remark, the author's
     * nickname and avatar URL, paragraphs and tags.
     */
    public static class ScriptBean {

        private int id;

        private int team_id;

        private String title;

        private String content;

        private String create_time;

        private int create_user_id;

        private int edit_user_id;

        /**
         * material_count is a single total and material_type_count a breakdown by type; no code
         * here keeps the total equal to the sum of the breakdown's counts.
         */
        private int material_count;

        private int cooperate;

        private int words_count;

        private String remark;

        /**
         * This is the same Paragraph type that PersonalScriptBean uses, so both classes feed
         * ScriptUtils.joinParagraphs the same way.
         */
        private List<Paragraph> paragraph;

        private String nickname;

        private String headimgurl;

        private List<MaterialType> material_type_count;

        /**
         * The tags use RecommendTeamPage.Tag, not the ScriptTagData.Tag of PersonalScriptBean, so
         * tags cannot be passed between the two without conversion.
         */
        private List<Tag> tag;

        /**
         * This is the same computation as PersonalScriptBean.getBindContent. It is rebuilt from
         * content and paragraph on every call and never stored, so it follows setContent and
         * setParagraph immediately.
         */
        public String getBindContent() {
            return ScriptUtils.joinParagraphs(getContent(), getParagraph());
        }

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

        public int getMaterial_count() {
            return material_count;
        }

        public List<MaterialType> getMaterial_type_count() {
            return material_type_count;
        }

        public String getNickname() {
            return nickname;
        }

        public List<Paragraph> getParagraph() {
            return paragraph;
        }

        public String getRemark() {
            return remark;
        }

        public List<Tag> getTag() {
            return tag;
        }

        public int getTeam_id() {
            return team_id;
        }

        public String getTitle() {
            return title;
        }

        public int getWords_count() {
            return words_count;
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

        public void setMaterial_count(int material_count) {
            this.material_count = material_count;
        }

        public void setMaterial_type_count(List<MaterialType> material_type_count) {
            this.material_type_count = material_type_count;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setParagraph(List<Paragraph> paragraph) {
            this.paragraph = paragraph;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTag(List<Tag> tag) {
            this.tag = tag;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWords_count(int words_count) {
            this.words_count = words_count;
        }
    }

    /**
     * Represents a tag on a team script: an id, a name and an integer type. It is the only
     * Serializable type in this file, so it can be serialized on its own but not as part of the
     * page.
     */
    public static class Tag implements Serializable {

        private int id;

        private String tag_name;

        private int type;

        public int getId() {
            return id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Pairs a material type name with its count; a list of these sits beside the single
     * material_count total in ScriptBean.
     */
    public static class MaterialType {

        private int count;

        private String name;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
