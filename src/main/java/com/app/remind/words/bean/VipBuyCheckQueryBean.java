/*
 * Holds one query record with type, title, content, contact fields, read and deal ints, and
 * other_info. other_info groups a title with a list of UserInfoBean entries, each giving an avatar
 * URL, nickname and vip_grade. Every field is set and read through plain accessors with no checks.
 * Unset ints read 0 and unset references read null, including other_info and its data list.
 */
package com.app.remind.words.bean;

import java.util.List;

public class VipBuyCheckQueryBean {
    private int id;
    private int type;
    private String title;
    private String content;
    private String headimgurl;
    private String nickname;
    private String wechat_id;
    private String phone_number;
    /**
     * read_status and deal_result are raw ints. This class gives no meaning to their values, so
     * turning them into text is left to callers.
     */
    private int read_status;
    private int deal_result;
    /**
     * This may be null, so reaching getOther_info().getData() needs a null check at both steps.
     */
    private AdditionInfo other_info;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public int getRead_status() {
        return read_status;
    }

    public int getDeal_result() {
        return deal_result;
    }

    public AdditionInfo getOther_info() {
        return other_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public void setDeal_result(int deal_result) {
        this.deal_result = deal_result;
    }

    public void setOther_info(AdditionInfo other_info) {
        this.other_info = other_info;
    }

    /**
     * Groups a heading string with a list of users. The list is stored by reference and may be
     * empty or null.
     */
    public static class AdditionInfo {

        private String title;
        private List<UserInfoBean> data;

        public String getTitle() {
            return title;
        }

        public List<UserInfoBean> getData() {
            return data;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setData(List<UserInfoBean> data) {
            this.data = data;
        }
    }

    public static class UserInfoBean {

        private String headimgurl;
        private String nickname;
        /**
         * vip_grade is an int with no range enforced here.
         */
        private int vip_grade;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getVip_grade() {
            return vip_grade;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setVip_grade(int vip_grade) {
            this.vip_grade = vip_grade;
        }
    }
}
