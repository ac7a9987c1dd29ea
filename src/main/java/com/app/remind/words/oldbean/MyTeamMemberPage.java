/*
 * Describes one page of team members together with team-wide figures. These are paging numbers, a
 * total, a list of TeamMemberBean entries, and the waiting, member, size, remaining-quota and
 * remaining-time values. Every getter returns the stored value unchanged, so unset strings and the
 * list read as null and unset page ints read as zero. Only the nested TeamMemberBean implements
 * Serializable. The outer page does not, so single member entries can go through Java
 * serialization but the page itself cannot.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.util.List;

public class MyTeamMemberPage {

    private int current_page;
    private int last_page;
    private int per_page;
    private String total;
    private List<TeamMemberBean> data_list;
    //等待人数
    private String wait_count;
    //会员人数
    private String member_count;
    /**
     * A String like the other team counts, so a numeric comparison against member_count or
     * wait_count needs parsing and a null check first.
     */
    private String team_size;
    //剩余额度
    private String surplus_count;
    //剩余时限
    private String surplus_duration;

    /**
     * The page counters are ints and read 0 when unset. Nothing here checks that current_page
     * stays within last_page.
     */
    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Returns the same list object that was set. It is null when setData_list was never called,
     * and callers must tell that apart from an empty list.
     */
    public List<TeamMemberBean> getData_list() {
        return data_list;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getMember_count() {
        return member_count;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getSurplus_count() {
        return surplus_count;
    }

    public String getSurplus_duration() {
        return surplus_duration;
    }

    public String getTeam_size() {
        return team_size;
    }

    public String getTotal() {
        return total;
    }

    public String getWait_count() {
        return wait_count;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData_list(List<TeamMemberBean> data_list) {
        this.data_list = data_list;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setSurplus_count(String surplus_count) {
        this.surplus_count = surplus_count;
    }

    public void setSurplus_duration(String surplus_duration) {
        this.surplus_duration = surplus_duration;
    }

    public void setTeam_size(String team_size) {
        this.team_size = team_size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWait_count(String wait_count) {
        this.wait_count = wait_count;
    }


    /**
     * Static nested and Serializable, so a single member entry can be stored or passed on its own
     * even though the outer page is not Serializable.
     */
    public static class TeamMemberBean implements Serializable {

        /**
         * status, vip_status, grade and permission are all strings, so checks on them compare text
         * and must allow for null.
         */
        private String status;
        private String vip_status;
        private String inviter_name;
        private String grade;
        private String wx_iconurl;
        private String apply_time;
        private String wx_name;
        private String permission;
        private String member_id;

        public String getApply_time() {
            return apply_time;
        }

        public String getGrade() {
            return grade;
        }

        public String getInviter_name() {
            return inviter_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getPermission() {
            return permission;
        }

        public String getStatus() {
            return status;
        }

        public String getVip_status() {
            return vip_status;
        }

        public String getWx_iconurl() {
            return wx_iconurl;
        }

        public String getWx_name() {
            return wx_name;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setInviter_name(String inviter_name) {
            this.inviter_name = inviter_name;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setVip_status(String vip_status) {
            this.vip_status = vip_status;
        }

        public void setWx_iconurl(String wx_iconurl) {
            this.wx_iconurl = wx_iconurl;
        }

        public void setWx_name(String wx_name) {
            this.wx_name = wx_name;
        }
    }
}
