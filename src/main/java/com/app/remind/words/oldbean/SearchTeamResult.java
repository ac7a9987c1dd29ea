/*
 * Holds one team's details as read-only strings: its name, cover, contact person, mobile, company
 * name and address, and two check flags. The class has no setters, so every field stays null until
 * it is written from outside.
 */
package com.app.remind.words.oldbean;

/**
 * A team as a search or its info page shows it; the two checks are "1" when on.
 */
public class SearchTeamResult {
    private String team_name;
    private String team_cover;
    private String contacts;
    private String mobile;
    private String cp_name;
    private String cp_address;
    /**
     * The check is compared as text and never parsed to a number, so by the class rule any value
     * other than "1" means off.
     */
    private String join_check;
    private String teamr_invite_check;

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_cover() {
        return team_cover;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCp_name() {
        return cp_name;
    }

    public String getCp_address() {
        return cp_address;
    }

    public String getJoin_check() {
        return join_check;
    }

    public String getTeamr_invite_check() {
        return teamr_invite_check;
    }
}
