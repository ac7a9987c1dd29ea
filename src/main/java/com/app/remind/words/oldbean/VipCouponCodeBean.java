/*
 * Splits coupon codes into two lists, unused and used, of CodeBean entries. Each entry holds the
 * code, a grade as both an int and display text, an expiry string, a type, a nickname, an avatar
 * link and free text. The bean only stores and returns these values.
 */
package com.app.remind.words.oldbean;

import java.util.List;

/**
 * 提成券
 */
public class VipCouponCodeBean {

    /**
     * Both lists are null until set, so callers must tell an absent list apart from an empty one.
     */
    private List<CodeBean> code_unused;//未使用
    private List<CodeBean> code_used;//已使用

    public List<CodeBean> getCode_unused() {
        return code_unused;
    }

    public List<CodeBean> getCode_used() {
        return code_used;
    }

    public void setCode_unused(List<CodeBean> code_unused) {
        this.code_unused = code_unused;
    }

    public void setCode_used(List<CodeBean> code_used) {
        this.code_used = code_used;
    }

    public static class CodeBean {

        private String type;
        private String nickname;
        private String headimgurl;
        private String active_code;
        /**
         * The numeric grade sits beside vip_grade_text; the two are set independently and nothing
         * here keeps them in step, and an unset grade reads 0.
         */
        private int vip_grade;
        private String vip_grade_text;
        /**
         * Expiry is kept as a String, so any date comparison needs parsing first.
         */
        private String vip_expire;
        private String text;

        public String getType() {
            return type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getActive_code() {
            return active_code;
        }

        public int getVip_grade() {
            return vip_grade;
        }

        public String getVip_grade_text() {
            return vip_grade_text;
        }

        public String getVip_expire() {
            return vip_expire;
        }

        public String getText() {
            return text;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setActive_code(String active_code) {
            this.active_code = active_code;
        }

        public void setVip_grade(int vip_grade) {
            this.vip_grade = vip_grade;
        }

        public void setVip_grade_text(String vip_grade_text) {
            this.vip_grade_text = vip_grade_text;
        }

        public void setVip_expire(String vip_expire) {
            this.vip_expire = vip_expire;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
