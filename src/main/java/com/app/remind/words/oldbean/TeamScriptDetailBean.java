/*
 * Holds the detail of one team script as plain fields. These are its text and title, the author's
 * name and avatar, the team id, timestamps, type, a cooperate string, two role flags and a
 * permission level. A nested ContentObject splits the script into separately named text sections.
 * Every getter returns the stored value unchanged, with no decoding and no defaults, so null or
 * encoded text passes straight to callers. Both the outer class and ContentObject implement
 * Serializable; the nested type must, because serializing a bean whose content_object is set would
 * otherwise fail with NotSerializableException.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;

/**
 * Only the default constructor exists, so every String field starts as null and every int field as
 * 0 until its setter runs.
 */
public class TeamScriptDetailBean implements Serializable {
    /**
     * content : 输出内容
     * title : 脚本标题
     * create_time : 更新时间
     * wx_name : 用户昵称
     * remark : 允许编辑 (int is_grouper=1)  0 仅浏览 1可以编辑
     * wx_iconurl : 用户头像
     * team_id : 企业数据
     */

    private String content;
    private String title;
    private String create_time;
    private String wx_name;
    private String remark;
    private String wx_iconurl;
    private String team_id;
    /**
     * Stays 0 until setIs_grouper runs, so a bean whose flag was never filled reads as the value
     * the note above gives for browse-only.
     */
    private int is_grouper;
    /**
     * A second role flag, likewise 0 until set; nothing in this class ties it to is_grouper or
     * permission, so callers combine them themselves.
     */
    private int is_creator;

    /**
     * The only field that is neither a String nor an int; it stays null when never set, so callers
     * check it before reading any section.
     */
    private ContentObject content_object;
    /**
     * Kept apart from create_time as its own String; neither is parsed here, so ordering scripts
     * by time means parsing the text first.
     */
    private String update_time;
    private String type;

    private String cooperate;
    /**
     * Defaults to 0, which is none of the levels 1 to 4 listed beside it, so an unset bean matches
     * no level when compared against them.
     */
    private int permission;//脚本权限 1:只读(不能查看) 2:点赞评论 3:可编辑（可以查看号码，点赞评论） 4:完全
    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getWx_name() {
        return wx_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getWx_iconurl() {
        return wx_iconurl;
    }

    public String getTeam_id() {
        return team_id;
    }

    public int getIs_grouper() {
        return is_grouper;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWx_iconurl(String wx_iconurl) {
        this.wx_iconurl = wx_iconurl;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setIs_grouper(int is_grouper) {
        this.is_grouper = is_grouper;
    }


    public ContentObject getContent_object() {
        return content_object;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getType() {
        return type;
    }

    public void setContent_object(ContentObject content_object) {
        this.content_object = content_object;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCooperate() {
        return cooperate;
    }

    public void setCooperate(String cooperate) {
        this.cooperate = cooperate;
    }

    public int getIs_creator() {
        return is_creator;
    }

    public void setIs_creator(int is_creator) {
        this.is_creator = is_creator;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    /**
     * Static nested type, so it can be created without an outer instance; each field is one
     * section of text, set and read on its own.
     */
    public static class ContentObject implements Serializable {
        private String background;
        /**
         * Separate from the outer class's content field: setting one leaves the other unchanged.
         */
        private String content;
        private String cuidan;
        private String daihuo;
        private String ganxie;
        private String huodong;
        private String kc_end;
        private String kc_jiexi;
        private String summary;
        private String xuanchuan;
        private String yindao;

        public String getBackground() {
            return background;
        }

        public String getContent() {
            return content;
        }

        public String getCuidan() {
            return cuidan;
        }

        public String getDaihuo() {
            return daihuo;
        }

        public String getGanxie() {
            return ganxie;
        }

        public String getHuodong() {
            return huodong;
        }

        public String getKc_end() {
            return kc_end;
        }

        public String getKc_jiexi() {
            return kc_jiexi;
        }

        public String getSummary() {
            return summary;
        }

        public String getXuanchuan() {
            return xuanchuan;
        }

        public String getYindao() {
            return yindao;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCuidan(String cuidan) {
            this.cuidan = cuidan;
        }

        public void setDaihuo(String daihuo) {
            this.daihuo = daihuo;
        }

        public void setGanxie(String ganxie) {
            this.ganxie = ganxie;
        }

        public void setHuodong(String huodong) {
            this.huodong = huodong;
        }

        public void setKc_end(String kc_end) {
            this.kc_end = kc_end;
        }

        public void setKc_jiexi(String kc_jiexi) {
            this.kc_jiexi = kc_jiexi;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setXuanchuan(String xuanchuan) {
            this.xuanchuan = xuanchuan;
        }

        public void setYindao(String yindao) {
            this.yindao = yindao;
        }
    }
}
