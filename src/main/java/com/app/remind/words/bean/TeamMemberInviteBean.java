/*
 * Gathers what a team invitation shows: the team's id, name, code, cover and leader, a user's id,
 * nickname and head image, counts and size, a price string, an expiry value, a poster address and
 * a sample list of TeamScriptPage.TeamScript. The class only stores these values, and no count is
 * checked against another.
 */
package com.app.remind.words.bean;

import java.util.List;

/**
 * @Description Used to 团队推广
 */
public class TeamMemberInviteBean {
    private int id;
    private String headimgurl;
    private int user_id;
    private String team_cover;
    /**
     * member_count and team_size are separate ints; nothing here keeps member_count within
     * team_size.
     */
    private int member_count;
    private int team_size;
    private String team_code;
    private String team_leader;
    private String team_name;
    private String nickname;
    /**
     * price is a String, so it must be parsed before any arithmetic.
     */
    private String price;
    /**
     * script_count is stored on its own and is not derived from the size of the script list, so
     * the two may differ.
     */
    private int script_count;
    /**
     * expire_in is a plain int; this class fixes no unit or reference point for it.
     */
    private int expire_in;
    /**
     * Its element type is what SyncScriptBean.fromTeamScript accepts, so this list can be passed
     * to it directly.
     */
    private List<TeamScriptPage.TeamScript> script;
    private String poster_url;

    public int getExpire_in() {
        return expire_in;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public int getMember_count() {
        return member_count;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public String getPrice() {
        return price;
    }

    public List<TeamScriptPage.TeamScript> getScript() {
        return script;
    }

    public int getScript_count() {
        return script_count;
    }

    public String getTeam_code() {
        return team_code;
    }

    public String getTeam_cover() {
        return team_cover;
    }

    public String getTeam_leader() {
        return team_leader;
    }

    public String getTeam_name() {
        return team_name;
    }

    public int getTeam_size() {
        return team_size;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScript(List<TeamScriptPage.TeamScript> script) {
        this.script = script;
    }

    public void setScript_count(int script_count) {
        this.script_count = script_count;
    }

    public void setTeam_code(String team_code) {
        this.team_code = team_code;
    }

    public void setTeam_cover(String team_cover) {
        this.team_cover = team_cover;
    }

    public void setTeam_leader(String team_leader) {
        this.team_leader = team_leader;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_size(int team_size) {
        this.team_size = team_size;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
