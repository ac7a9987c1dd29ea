/*
 * Holds one user record (ids, nickname, avatar and a follower flag) as a plain mutable bean. Each
 * getter and setter only reads or writes its own field, with no checks. It implements
 * Serializable, and every field is a primitive or a String, so Java serialization covers the whole
 * object.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class FansUserBean implements Serializable {

    private int id;
    private int user_id;
    private int douyin_user_id;
    private int car_id;
    private String nickname;
    private String avatar;
    /**
     * Stored as an int rather than a boolean. The class gives no meaning to any value, and it
     * reads 0 until set.
     */
    private int is_follower;

    public String getAvatar() {
        return avatar;
    }

    public int getCar_id() {
        return car_id;
    }

    public int getDouyin_user_id() {
        return douyin_user_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_follower() {
        return is_follower;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public void setDouyin_user_id(int douyin_user_id) {
        this.douyin_user_id = douyin_user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_follower(int is_follower) {
        this.is_follower = is_follower;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
