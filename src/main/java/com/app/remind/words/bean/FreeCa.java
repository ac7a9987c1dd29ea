/*
 * Describes one entry with ids for the record, activity, user and ditch, plus a type, a VIP grade,
 * a nickname, an image URL and a creation time. It is a plain mutable bean whose accessors do no
 * validation, so int fields read 0 and String fields read null until set. Unlike some sibling
 * beans, it does not implement Serializable.
 */
package com.app.remind.words.bean;

public class FreeCa {

    private int id;
    private int type;
    private int activity_id;
    private int user_id;
    private String nickname;
    private String headimgurl;
    private int vip_grade;
    private int ditch_id;
    /**
     * Kept as an unparsed String; no date handling happens here.
     */
    private String create_time;

    public int getActivity_id() {
        return activity_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDitch_id() {
        return ditch_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVip_grade() {
        return vip_grade;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDitch_id(int ditch_id) {
        this.ditch_id = ditch_id;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVip_grade(int vip_grade) {
        this.vip_grade = vip_grade;
    }
}
