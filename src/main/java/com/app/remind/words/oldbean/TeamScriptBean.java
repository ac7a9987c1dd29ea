/*
 * Wraps a result holding a success flag, a message and a list of script groups. Each group carries
 * an author name and icon, string ids and flags, and a list of ScriptArrayBean items. Some getters
 * turn null into "" and pass stored text through URLDecoder.decode, while others return the raw
 * field, so whether a caller sees decoded text depends on which getter it calls. Every type
 * declared here implements Serializable.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;

public class TeamScriptBean implements Serializable {


    /**
     * Read through getGetScriptList. The getter returns this same list object, so changes made to
     * the returned list change the bean; it is null if never set.
     */
    private List<GetScriptListBean> GetScriptList;
    private String msg;
    /**
     * A primitive boolean, so an unset value reads as false.
     */
    private boolean success;

    public List<GetScriptListBean> getGetScriptList() {
        return GetScriptList;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setGetScriptList(List<GetScriptListBean> GetScriptList) {
        this.GetScriptList = GetScriptList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    public static class GetScriptListBean implements Serializable{

        private String wx_name;
        private String wx_iconurl;
        private String script_id;
        private String edit_wx_uid;
        private String itype;
        /**
         * Returned raw by this class's getIsyce, whereas ScriptArrayBean.getIsyce replaces null
         * with "-1".
         */
        private String isyce;
        private List<ScriptArrayBean> scriptArray;

        public String getEdit_wx_uid() {
            return edit_wx_uid;
        }

        public String getIsyce() {
            return isyce;
        }

        public String getItype() {
            return itype;
        }

        public List<ScriptArrayBean> getScriptArray() {
            return scriptArray;
        }

        public String getScript_id() {
            return script_id;
        }

        public String getWx_iconurl() {
            return wx_iconurl;
        }

        public String getWx_name() {
            // Decodes on each call: a stored "team%20a+b" reads back as "team a b", and a
            // malformed escape such as "50%" throws IllegalArgumentException.
            return wx_name==null?"":URLDecoder.decode(wx_name);
        }

        public void setEdit_wx_uid(String edit_wx_uid) {
            this.edit_wx_uid = edit_wx_uid;
        }

        public void setIsyce(String isyce) {
            this.isyce = isyce;
        }

        public void setItype(String itype) {
            this.itype = itype;
        }

        public void setScriptArray(List<ScriptArrayBean> scriptArray) {
            this.scriptArray = scriptArray;
        }

        public void setScript_id(String script_id) {
            this.script_id = script_id;
        }

        public void setWx_iconurl(String wx_iconurl) {
            this.wx_iconurl = wx_iconurl;
        }

        public void setWx_name(String wx_name) {
            this.wx_name = wx_name;
        }

        /**
         * Adds its own ids, a time string and six text fields to ScriptBean. The six text getters
         * decode, while getScriptId and getTeam_id return raw values that may be null.
         */
        public static class ScriptArrayBean extends ScriptBean  implements Serializable{

            /**
             * Uses the nested UserInfoBean declared below, because a member type shadows a
             * same-named class in the package; it carries only wx_iconurl and wx_name.
             */
            private UserInfoBean UserInfo;
            private String id;
            private String scriptId;
            private String add_time;
            private String team_id;
            private String isyce;
            private String cuidan;
            private String daihuo;
            private String ganxie;
            private String huodong;
            private String xuanchuan;
            private String yindao;

            public String getAdd_time() {
                return add_time==null?"":add_time;
            }

            public String getId() {
                return id==null?"":id;
            }

            public String getScriptId() {
                return scriptId;
            }

            public String getTeam_id() {
                return team_id;
            }

            public UserInfoBean getUserInfo() {
                return UserInfo;
            }

            public String getCuidan() {
                // The six text getters share one pattern: null gives "", and anything else is
                // decoded, so "a%2Cb+c" returns "a,b c". Their setters store text unchanged and so
                // expect the encoded form; stored decoded text containing "%" can make the getter
                // throw.
                return cuidan==null?"":URLDecoder.decode(cuidan);
            }
            public String getDaihuo() {
                return daihuo==null?"":URLDecoder.decode(daihuo);
            }
            public String getGanxie() {
                return ganxie==null?"":URLDecoder.decode(ganxie);
            }
            public String getHuodong() {
                return huodong==null?"":URLDecoder.decode(huodong);
            }
            public String getXuanchuan() {
                return xuanchuan==null?"":URLDecoder.decode(xuanchuan);
            }
            public String getYindao() {
                return yindao==null?"":URLDecoder.decode(yindao);
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setScriptId(String scriptId) {
                this.scriptId = scriptId;
            }

            public void setTeam_id(String team_id) {
                this.team_id = team_id;
            }

            public void setUserInfo(UserInfoBean UserInfo) {
                this.UserInfo = UserInfo;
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
            public void setXuanchuan(String xuanchuan) {
                this.xuanchuan = xuanchuan;
            }
            public void setYindao(String yindao) {
                this.yindao = yindao;
            }

            public void setIsyce(String isyce) {
                this.isyce = isyce;
            }

            public String getIsyce() {
                // Falls back to "-1" rather than "" when unset, so a caller comparing against "-1"
                // also catches a missing value.
                return isyce==null? "-1":isyce;
            }

            /**
             * Holds a script item's author: the icon URL defaults to "" but is not decoded, while
             * the name is both defaulted and decoded.
             */
            public static class UserInfoBean  implements Serializable{
                private String wx_iconurl;
                private String wx_name;

                public String getWx_iconurl() {
                    return wx_iconurl==null?"":wx_iconurl;
                }

                public String getWx_name() {
                    return wx_name==null?"":URLDecoder.decode(wx_name);
                }

                public void setWx_iconurl(String wx_iconurl) {
                    this.wx_iconurl = wx_iconurl;
                }

                public void setWx_name(String wx_name) {
                    this.wx_name = wx_name;
                }
            }
        }
    }
}
