/*
 * Models a response listing the teams a user belongs to: a success flag and message wrap a list of
 * membership entries. Each entry holds ids, an itype string and a nested TeamInfoBean with the
 * team's descriptive data. Setters store the strings as given. TeamInfoBean decodes team_name,
 * company_name, company_addr, wx_name and contacts on every read with URLDecoder's single-argument
 * form, which uses the platform default charset. Ids, codes, mobile, counts and the icon link come
 * back exactly as stored.
 */
package com.app.remind.words.oldbean;

import java.net.URLDecoder;
import java.util.List;

/**
 * 获取用户已加入的团队
 */
public class TeamsBean {

    private boolean success;
    private String msg;
    /**
     * Null until setData runs, whatever success holds, so callers check it before iterating.
     */
    private List<DataBean> Data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Membership entry whose getters all return stored values; its wx_uid is a separate field from
     * the wx_uid inside TeamInfo.
     */
    public static class DataBean {

        private String id;
        private String team_id;
        private String itype;
        private String wx_uid;
        private TeamInfoBean TeamInfo;

        public String getId() {
            return id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getItype() {
            return itype;
        }

        public String getWx_uid() {
            return wx_uid;
        }

        public TeamInfoBean getTeamInfo() {
            return TeamInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public void setItype(String itype) {
            this.itype = itype;
        }

        public void setWx_uid(String wx_uid) {
            this.wx_uid = wx_uid;
        }

        public void setTeamInfo(TeamInfoBean TeamInfo) {
            this.TeamInfo = TeamInfo;
        }

        public static class TeamInfoBean {

            private String team_name;
            private String team_time;
            private String team_code;
            private String company_name;
            private String company_addr;
            private String wx_uid;
            private String wx_name;
            private String wx_iconurl;
            private String mobile;
            private String team_num;
            private String team_level;
            private String contacts;


            public String getTeam_name() {
                // A null name yields a fixed Chinese placeholder asking for the team details to be
                // completed, so the result is never null. Otherwise the stored text is decoded,
                // turning '+' into a space and %XX escapes into characters; for example 'my+team'
                // reads as 'my team'.
                return team_name == null ? "默认团队（请尽快完善团队资料）" : URLDecoder.decode(team_name);
            }

            public String getTeam_time() {
                return team_time;
            }

            public String getTeam_code() {
                return team_code;
            }

            public String getCompany_name() {
                // Null gives an empty string; a '%' not followed by two hex digits makes decode
                // throw IllegalArgumentException, which this getter does not catch.
                return company_name == null ? "" : URLDecoder.decode(company_name);
            }

            public String getCompany_addr() {
                return company_addr == null ? "" : URLDecoder.decode(company_addr);
            }

            public String getWx_uid() {
                return wx_uid;
            }

            public String getWx_name() {
                // Decoding runs on every call while the field stays as stored, so setting
                // already-decoded text such as 'a+b' reads back as 'a b'.
                return wx_name == null ? "" : URLDecoder.decode(wx_name);
            }

            public String getWx_iconurl() {
                return wx_iconurl;
            }

            public String getMobile() {
                return mobile;
            }

            public String getTeam_num() {
                return team_num;
            }

            public String getTeam_level() {
                return team_level;
            }

            public String getContacts() {
                // Follows the same null-to-empty rule and decoding as the other decoded fields in
                // this class.
                return contacts == null ? "" : URLDecoder.decode(contacts);
            }

            public void setTeam_name(String team_name) {
                this.team_name = team_name;
            }

            public void setTeam_time(String team_time) {
                this.team_time = team_time;
            }

            public void setTeam_code(String team_code) {
                this.team_code = team_code;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setCompany_addr(String company_addr) {
                this.company_addr = company_addr;
            }

            public void setWx_uid(String wx_uid) {
                this.wx_uid = wx_uid;
            }

            public void setWx_name(String wx_name) {
                this.wx_name = wx_name;
            }

            public void setWx_iconurl(String wx_iconurl) {
                this.wx_iconurl = wx_iconurl;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setTeam_num(String team_num) {
                this.team_num = team_num;
            }

            public void setTeam_level(String team_level) {
                this.team_level = team_level;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }
        }
    }
}
