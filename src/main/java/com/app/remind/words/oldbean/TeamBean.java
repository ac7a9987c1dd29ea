/*
 * Carries one team's summary: name, cover, leader, counts, permission, expiry and a team_vip
 * value. Every getter returns its field unchanged, so unset values come back as null (or 0 for
 * team_vip), with none of the decoding or defaulting that TeamInfoBean applies. Because it is
 * Serializable and holds only String and int fields, an instance can be written with Java object
 * serialization as it stands.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;

public class TeamBean implements Serializable {

    private String team_size;
    private String team_cover;
    private String team_leader;
    private String default_team;
    private String expire_in;
    private String grade;
    private String permission;
    private String surplus_duration;
    /**
     * Counts such as wait_count, script_count, member_count and team_size are strings, so any
     * arithmetic or comparison needs a parse first; Integer.parseInt("12") gives 12, and a null or
     * non-numeric value makes it throw NumberFormatException.
     */
    private String wait_count;
    private String script_count;
    private String member_count;
    private String team_id;
    /**
     * The only int field; if it is never set it reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int team_vip;
    private String team_name;

    public String getDefault_team() {
        return default_team;
    }

    public String getExpire_in() {
        return expire_in;
    }

    public String getGrade() {
        return grade;
    }

    public String getMember_count() {
        return member_count;
    }

    public String getPermission() {
        return permission;
    }

    public String getScript_count() {
        return script_count;
    }

    public String getSurplus_duration() {
        return surplus_duration;
    }

    public String getTeam_cover() {
        return team_cover;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_leader() {
        return team_leader;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_size() {
        return team_size;
    }

    public int getTeam_vip() {
        return team_vip;
    }

    public String getWait_count() {
        return wait_count;
    }

    public void setDefault_team(String default_team) {
        this.default_team = default_team;
    }

    public void setExpire_in(String expire_in) {
        this.expire_in = expire_in;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setScript_count(String script_count) {
        this.script_count = script_count;
    }

    public void setSurplus_duration(String surplus_duration) {
        this.surplus_duration = surplus_duration;
    }

    public void setTeam_cover(String team_cover) {
        this.team_cover = team_cover;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_leader(String team_leader) {
        this.team_leader = team_leader;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_size(String team_size) {
        this.team_size = team_size;
    }

    public void setTeam_vip(int team_vip) {
        this.team_vip = team_vip;
    }

    public void setWait_count(String wait_count) {
        this.wait_count = wait_count;
    }
}
