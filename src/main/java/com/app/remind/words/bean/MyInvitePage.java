/*
 * Holds one page of invited users: paging numbers and a list of DataBean entries. Each entry has a
 * bind type with its text, an avatar URL, a nickname, a referral time and a VIP grade. Accessors
 * read and write fields with no checks.
 */
package com.app.remind.words.bean;

import java.util.List;

public class MyInvitePage {

    private int current_page;
    private List<DataBean> data;
    private int last_page;
    private int per_page;
    /**
     * last_page is stored, not derived from total and per_page. For total 25 and per_page 10,
     * ceiling division gives 3, but nothing here checks the stored value against that.
     */
    private int total;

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
     * DataBean is static, so it can be built without a page object.
     */
    public static class DataBean {

        private String bind_describe;
        /**
         * bind_type is a numeric code and bind_describe is separate text. The two are set
         * independently, and nothing here keeps them consistent.
         */
        private int bind_type;
        private String headimgurl;
        private String nickname;
        private String referrer_time;
        private int vip_grade;

        public String getBind_describe() {
            return bind_describe;
        }

        public int getBind_type() {
            return bind_type;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReferrer_time() {
            return referrer_time;
        }

        public int getVip_grade() {
            return vip_grade;
        }

        public void setBind_describe(String bind_describe) {
            this.bind_describe = bind_describe;
        }

        public void setBind_type(int bind_type) {
            this.bind_type = bind_type;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setReferrer_time(String referrer_time) {
            this.referrer_time = referrer_time;
        }

        public void setVip_grade(int vip_grade) {
            this.vip_grade = vip_grade;
        }
    }
}
