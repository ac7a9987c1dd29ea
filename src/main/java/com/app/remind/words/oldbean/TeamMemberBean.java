/*
 * Links one member record to a team through team_id and wx_uid, and can carry a nested
 * TeamInfoBean and UserInfoBean. Getters and setters pass values through unchanged, so decoding
 * happens only in the nested beans' own getters, such as TeamInfoBean's. Writing this object with
 * Java serialization also writes both nested objects, so a non-null UserInfo must be of a
 * serializable type or the write throws NotSerializableException.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;

public class TeamMemberBean implements Serializable {

    private String id;
    private String team_id;
    private String wx_uid;
    private String state;
    private String itype;
    private String ctime;
    /**
     * stutas and switchStutas are ints that start at 0 and change only through their setters;
     * nothing here links them to the string state field.
     */
    private int stutas;
    private int switchStutas;
    private TeamInfoBean TeamInfo;
    private UserInfoBean UserInfo;

    public String getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getItype() {
        return itype;
    }

    public String getState() {
        return state;
    }

    public int getStutas() {
        return stutas;
    }

    public int getSwitchStutas() {
        return switchStutas;
    }

    public TeamInfoBean getTeamInfo() {
        return TeamInfo;
    }

    public String getTeam_id() {
        return team_id;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    public String getWx_uid() {
        return wx_uid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItype(String itype) {
        this.itype = itype;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStutas(int stutas) {
        this.stutas = stutas;
    }

    public void setSwitchStutas(int switchStutas) {
        this.switchStutas = switchStutas;
    }

    public void setTeamInfo(TeamInfoBean teamInfo) {
        this.TeamInfo = teamInfo;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.UserInfo = userInfo;
    }

    public void setWx_uid(String wx_uid) {
        this.wx_uid = wx_uid;
    }

    @Override
    public String toString() {
        // Embeds the full toString of TeamInfo and UserInfo, so a null one prints as "null"; id,
        // itype and ctime are printed without quotes.
        return "TeamMemberBean{" +
                "id=" + id +
                ", team_id='" + team_id + '\'' +
                ", wx_uid='" + wx_uid + '\'' +
                ", state='" + state + '\'' +
                ", itype=" + itype +
                ", ctime=" + ctime +
                ", stutas=" + stutas +
                ", switchStutas=" + switchStutas +
                ", TeamInfo=" + TeamInfo +
                ", UserInfo=" + UserInfo +
                '}';
    }
}
