/*
 * Holds the user's profile data as plain fields: single strings for nickname, avatar URL, channel
 * code and wx code; string lists for portraits, product photos and product codes; and a nested
 * IpBean with a title and intro. Every getter returns its field as stored, with no checks or
 * copies, and all nested types are Serializable.
 */
package com.evrelia.livestudio.bean;

import java.io.Serializable;
import java.util.List;

/** The user's PAG assets (avatar, portraits, product photos and codes, channel and WeChat codes, IP). */
public class PagUserInfo implements Serializable {

    private String nickname;
    /**
     * A plain String; no URL check is made.
     */
    private String headimgurl;
    /**
     * The three lists are independent; nothing here keeps product_photo and product_code the same
     * length or pairs them by index.
     */
    private List<String> portrait;
    private List<String> product_photo;
    private List<String> product_code;
    private String channel_code;
    private String wx_code;
    /**
     * Null when never set, so reading getIp().getTitle() needs a null check first.
     */
    private IpBean ip;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public List<String> getPortrait() {
        return portrait;
    }

    public void setPortrait(List<String> portrait) {
        this.portrait = portrait;
    }

    public List<String> getProduct_photo() {
        return product_photo;
    }

    public void setProduct_photo(List<String> product_photo) {
        this.product_photo = product_photo;
    }

    public List<String> getProduct_code() {
        return product_code;
    }

    public void setProduct_code(List<String> product_code) {
        this.product_code = product_code;
    }

    public String getChannel_code() {
        return channel_code;
    }

    public void setChannel_code(String channel_code) {
        this.channel_code = channel_code;
    }

    public String getWx_code() {
        return wx_code;
    }

    public void setWx_code(String wx_code) {
        this.wx_code = wx_code;
    }

    public IpBean getIp() {
        return ip;
    }

    public void setIp(IpBean ip) {
        this.ip = ip;
    }

    /**
     * Both title and intro are null until set.
     */
    public static class IpBean implements Serializable {
        private String title;
        private String intro;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

    }
}
