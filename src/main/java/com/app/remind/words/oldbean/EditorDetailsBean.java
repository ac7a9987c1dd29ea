/*
 * Models a response made of a success flag, a message and one DataBean, which in turn holds a list
 * of ScriptInfoBean entries. Nothing here fetches or checks data: the objects are filled through
 * setters and read through getters. Many text getters decode their field with URLDecoder on every
 * call and turn null into an empty string, while the other getters return the stored value
 * unchanged, possibly null. The fields therefore keep the encoded form, and each read of a
 * decoding getter decodes it again instead of caching the result.
 */
package com.app.remind.words.oldbean;

import java.net.URLDecoder;
import java.util.List;

public class EditorDetailsBean {

    /**
     * Capitalised field name, reached only through getData and setData. It stays null until
     * setData is called, so callers must check it before reading nested fields.
     */
    private DataBean Data;
    private String msg;
    /**
     * Defaults to false when never set.
     */
    private boolean success;

    public DataBean getData() {
        return Data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without an outer EditorDetailsBean instance. It
     * groups the data fields and the list of script entries.
     */
    public static class DataBean {

        private String istate;
        private String itotle_je;
        private String jianjie;
        private String juben_id;
        private String mobile;
        /**
         * The getter returns this same list object, with no copy and no null check. Changes a
         * caller makes to the list show up here, and a null list must be handled by the caller.
         */
        private List<ScriptInfoBean> script_info;
        private String sf_jb_totlenum;
        private String sf_jb_updatenum;
        private String sf_jb_updatepl;
        private String sf_jiage;
        private String sf_jubentype;
        private String wx_iconurl;
        private String wx_name;
        private String zhiye;
        private String zj_num;
        private String zx_name;

        public String getIstate() {
            return istate;
        }

        public String getItotle_je() {
            return itotle_je;
        }

        /**
         * Decodes with the one-argument URLDecoder.decode, which uses the platform default charset
         * and turns plus signs into spaces and percent escapes into characters. A stored "a%20b+c"
         * is returned as "a b c". A malformed percent escape makes it throw
         * IllegalArgumentException.
         */
        public String getJianjie() {
            if(jianjie==null){
                return "";
            }
            return URLDecoder.decode(jianjie);
        }

        /**
         * The id is decoded too, so an id holding a plus sign or percent escape comes back
         * changed. Null gives an empty string rather than an id.
         */
        public String getJuben_id() {
            if(juben_id==null){
                return "";
            }
            return URLDecoder.decode(juben_id);
        }

        public String getMobile() {
            return mobile;
        }

        public List<ScriptInfoBean> getScript_info() {
            return script_info;
        }

        /**
         * Returned raw, with no decoding or null handling, unlike getSf_jb_updatepl and
         * getSf_jubentype below.
         */
        public String getSf_jb_totlenum() {
            return sf_jb_totlenum;
        }

        public String getSf_jb_updatenum() {
            return sf_jb_updatenum;
        }

        /**
         * Follows the same decode-and-default rule as getJianjie, and the decoded value is
         * produced fresh on each call.
         */
        public String getSf_jb_updatepl() {
            if(sf_jb_updatepl==null){
                return "";
            }
            return URLDecoder.decode(sf_jb_updatepl);
        }

        public String getSf_jiage() {
            return sf_jiage;
        }

        public String getSf_jubentype() {
            if(sf_jubentype==null){
                return "";
            }
            return URLDecoder.decode(sf_jubentype);
        }

        /**
         * Not decoded, so an encoded icon address reaches the caller exactly as stored.
         */
        public String getWx_iconurl() {
            return wx_iconurl;
        }

        /**
         * Decodes on every read. Passing the result back into setWx_name and reading again would
         * decode a second time.
         */
        public String getWx_name() {
            if(wx_name==null){
                return "";
            }
            return URLDecoder.decode(wx_name);
        }

        public String getZhiye() {
            if(zhiye==null){
                return "";
            }
            return URLDecoder.decode(zhiye);
        }

        public String getZj_num() {
            return zj_num;
        }

        public String getZx_name() {
            if(zx_name==null){
                return "";
            }
            return URLDecoder.decode(zx_name);
        }

        public void setIstate(String istate) {
            this.istate = istate;
        }

        public void setItotle_je(String itotle_je) {
            this.itotle_je = itotle_je;
        }

        /**
         * Stores the value as given and getJianjie decodes it later. A plain-text value that
         * contains a plus or percent sign will therefore read back altered.
         */
        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public void setJuben_id(String juben_id) {
            this.juben_id = juben_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setScript_info(List<ScriptInfoBean> script_info) {
            this.script_info = script_info;
        }

        public void setSf_jb_totlenum(String sf_jb_totlenum) {
            this.sf_jb_totlenum = sf_jb_totlenum;
        }

        public void setSf_jb_updatenum(String sf_jb_updatenum) {
            this.sf_jb_updatenum = sf_jb_updatenum;
        }

        public void setSf_jb_updatepl(String sf_jb_updatepl) {
            this.sf_jb_updatepl = sf_jb_updatepl;
        }

        public void setSf_jiage(String sf_jiage) {
            this.sf_jiage = sf_jiage;
        }

        public void setSf_jubentype(String sf_jubentype) {
            this.sf_jubentype = sf_jubentype;
        }

        public void setWx_iconurl(String wx_iconurl) {
            this.wx_iconurl = wx_iconurl;
        }

        public void setWx_name(String wx_name) {
            this.wx_name = wx_name;
        }

        public void setZhiye(String zhiye) {
            this.zhiye = zhiye;
        }

        public void setZj_num(String zj_num) {
            this.zj_num = zj_num;
        }

        public void setZx_name(String zx_name) {
            this.zx_name = zx_name;
        }

        /**
         * Static and nested inside DataBean, so entries are built independently of any DataBean.
         * There is one entry per element of script_info.
         */
        public static class ScriptInfoBean {

            private String add_time;
            private String background;
            private String content;
            private String course_analysis;
            private String course_end;
            private String cuidan;
            private String daihuo;
            private String ganxie;
            private String huodong;
            private String isshoufei;
            private String itype;
            private String script_id;
            private String summary;
            private String title;
            private String xuanchuan;
            private String yindao;

            /**
             * Timestamps, ids, itype and isshoufei are returned as raw strings with no decoding or
             * null default, so they may be null.
             */
            public String getAdd_time() {
                return add_time;
            }

            public String getBackground() {
                if(background==null){
                    return "";
                }
                return URLDecoder.decode(background);
            }

            /**
             * Returned as stored, like title. Unlike the neighbouring text getters it neither
             * decodes nor replaces null with an empty string.
             */
            public String getContent() {
                return content;
            }

            /**
             * Same rule as the DataBean text getters: null becomes an empty string, and any other
             * value is URL-decoded on each call.
             */
            public String getCourse_analysis() {
                if(course_analysis==null){
                    return "";
                }
                return URLDecoder.decode(course_analysis);
            }

            public String getCourse_end() {
                if(course_end==null){
                    return "";
                }
                return URLDecoder.decode(course_end);
            }

            public String getCuidan() {
                if(cuidan==null){
                    return "";
                }
                return URLDecoder.decode(cuidan);
            }

            public String getDaihuo() {
                if(daihuo==null){
                    return "";
                }
                return URLDecoder.decode(daihuo);
            }

            public String getGanxie() {
                if(ganxie==null){
                    return "";
                }
                return URLDecoder.decode(ganxie);
            }

            public String getHuodong() {
                if(huodong==null){
                    return "";
                }
                return URLDecoder.decode(huodong);
            }

            /**
             * Kept as a string, so any check on this flag must compare text. Returns null when the
             * field was never set.
             */
            public String getIsshoufei() {
                return isshoufei;
            }

            public String getItype() {
                return itype;
            }

            public String getScript_id() {
                return script_id;
            }

            public String getSummary() {
                if(summary==null){
                    return "";
                }
                return URLDecoder.decode(summary);
            }

            public String getTitle() {
                return title;
            }

            public String getXuanchuan() {
                if(xuanchuan==null){
                    return "";
                }
                return URLDecoder.decode(xuanchuan);
            }

            public String getYindao() {
                if(yindao==null){
                    return "";
                }
                return URLDecoder.decode(yindao);
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCourse_analysis(String course_analysis) {
                this.course_analysis = course_analysis;
            }

            public void setCourse_end(String course_end) {
                this.course_end = course_end;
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

            public void setIsshoufei(String isshoufei) {
                this.isshoufei = isshoufei;
            }

            public void setItype(String itype) {
                this.itype = itype;
            }

            public void setScript_id(String script_id) {
                this.script_id = script_id;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setXuanchuan(String xuanchuan) {
                this.xuanchuan = xuanchuan;
            }

            public void setYindao(String yindao) {
                this.yindao = yindao;
            }
        }
    }
}
