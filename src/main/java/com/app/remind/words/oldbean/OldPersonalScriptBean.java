/*
 * The reply to the old server's script calls (add, delete, update and find): a success flag, a
 * message and the list of scripts. The whole tree is Serializable, so a script can be handed to
 * another screen in an Intent, and the fields follow the reply's keys.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own scripts as the old server lists them.
 */
public class OldPersonalScriptBean implements Serializable {
    /**
     * Check this before reading the list; msg is the server's message to go with it.
     */
    private boolean success;
    private String msg;
    /**
     * The capital G matches the reply's key, and it is also why the getter reads getGetScriptList.
     */
    private List<GetScriptListBean> GetScriptList;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<GetScriptListBean> getGetScriptList() {
        return GetScriptList;
    }

    /**
     * A script with its paragraphs of each kind; ifChosed marks it in a choosing list.
     */
    public static class GetScriptListBean implements Serializable {
        /**
         * Only the server sets it; there is no setter, so the id stays as parsed while the text
         * fields change.
         */
        private String script_id;
        private String title;
        private String content;
        /**
         * itype and isyce are kept as strings; isyce has no setter, so it stays as the server sent
         * it.
         */
        private String itype;
        private String isyce;
        /**
         * The time is plain text, not a parsed date.
         */
        private String add_time;
        private String wx_iconurl;
        private String background;
        private String summary;
        private String course_analysis;
        private String course_end;
        /**
         * From here to ganxie, each field is one more section of text with its own getter and
         * setter, so an edited script can be changed in place.
         */
        private String xuanchuan;
        private String daihuo;
        private String huodong;
        private String cuidan;
        private String yindao;
        private String ganxie;
        /**
         * Starts false unless the reply carries it; as a non-transient field of a Serializable
         * class, the mark travels with the script when it is passed on.
         */
        private boolean ifChosed;

        public String getScript_id() {
            return script_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getItype() {
            return itype;
        }

        public void setItype(String itype) {
            this.itype = itype;
        }

        public String getIsyce() {
            return isyce;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getWx_iconurl() {
            return wx_iconurl;
        }

        public void setWx_iconurl(String wx_iconurl) {
            this.wx_iconurl = wx_iconurl;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCourse_analysis() {
            return course_analysis;
        }

        public void setCourse_analysis(String course_analysis) {
            this.course_analysis = course_analysis;
        }

        public String getCourse_end() {
            return course_end;
        }

        public void setCourse_end(String course_end) {
            this.course_end = course_end;
        }

        public String getXuanchuan() {
            return xuanchuan;
        }

        public void setXuanchuan(String xuanchuan) {
            this.xuanchuan = xuanchuan;
        }

        public String getDaihuo() {
            return daihuo;
        }

        public void setDaihuo(String daihuo) {
            this.daihuo = daihuo;
        }

        public String getHuodong() {
            return huodong;
        }

        public void setHuodong(String huodong) {
            this.huodong = huodong;
        }

        public String getCuidan() {
            return cuidan;
        }

        public void setCuidan(String cuidan) {
            this.cuidan = cuidan;
        }

        public String getYindao() {
            return yindao;
        }

        public void setYindao(String yindao) {
            this.yindao = yindao;
        }

        public String getGanxie() {
            return ganxie;
        }

        public void setGanxie(String ganxie) {
            this.ganxie = ganxie;
        }

        public boolean isIfChosed() {
            return ifChosed;
        }

        public void setIfChosed(boolean ifChosed) {
            this.ifChosed = ifChosed;
        }
    }
}
