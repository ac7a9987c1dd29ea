/*
 * Describes one team as an entry in a choice list: its id, name, cover, grouper_name, member count
 * and a canSelect flag. Because it is Serializable, an entry, including a TeamOperateInfoDivider,
 * can be written out by Java serialization. TeamOperateInfoDivider extends it to add a divider
 * name.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

public class TeamOperateInfo implements Serializable {
    private String grouper_name;
    private int member_count;
    private String team_cover;
    private int team_id;
    private String team_name;
    /**
     * canSelect starts false and changes only through setCanSelect.
     */
    private boolean canSelect;

    public String getGrouper_name() {
        return grouper_name;
    }

    public int getMember_count() {
        return member_count;
    }

    public String getTeam_cover() {
        return team_cover;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public void setGrouper_name(String grouper_name) {
        this.grouper_name = grouper_name;
    }

    public void setMember_count(int member_count) {
        this.member_count = member_count;
    }

    public void setTeam_cover(String team_cover) {
        this.team_cover = team_cover;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }
}
