/*
 * Holds the profile of one inviter: avatar URL, identity text, nickname, title and VIP grade, each
 * with a plain getter and setter and no checks.
 */
package com.app.remind.words.bean;

public class MyInviterBean {

    private String headimgurl;
    private String identity;
    private String nickname;
    private String title;
    /**
     * vip_grade is an int that defaults to 0 when never set, so a grade of 0 cannot be told apart
     * from a missing one.
     */
    private int vip_grade;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getIdentity() {
        return identity;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public int getVip_grade() {
        return vip_grade;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVip_grade(int vip_grade) {
        this.vip_grade = vip_grade;
    }
}
