/*
 * Holds the text and image links for a team invitation: a code, a code URL, a title, content, an
 * inviter name and icon, an intro and a poster URL. All ten fields are strings with plain getters
 * and setters. Unlike TeamInfoBean, nothing is decoded or defaulted, so any unset value comes back
 * as null. The class is not Serializable, so it cannot go where Java object serialization is
 * required unless its declaration is changed.
 */
package com.app.remind.words.oldbean;

public class TeamInviteBean {

    /**
     * A string, like team_code in TeamInfoBean, so the two can be compared directly with equals.
     */
    private String team_code;
    private String code_url;
    private String title;
    private String content;
    private String wx_name;
    private String wx_iconurl;
    private String intro;
    private String team_name;
    private String user_id;
    private String poster_url;

    public String getCode_url() {
        return code_url;
    }

    public String getContent() {
        return content;
    }

    public String getIntro() {
        return intro;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public String getTeam_code() {
        return team_code;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWx_iconurl() {
        return wx_iconurl;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public void setTeam_code(String team_code) {
        this.team_code = team_code;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWx_iconurl(String wx_iconurl) {
        this.wx_iconurl = wx_iconurl;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }
}
