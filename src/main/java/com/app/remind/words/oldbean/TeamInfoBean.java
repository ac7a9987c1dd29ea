/*
 * Holds a team's detail record and returns several text fields URL-decoded. Setters store values
 * exactly as given. The getters for company_addr, company_name, contacts, mobile and team_name
 * turn null into "" and otherwise run URLDecoder.decode on every call. team_num and wx_name only
 * turn null into "", and the other getters return the raw field. toString prints the raw,
 * still-encoded values.
 */
package com.app.remind.words.oldbean;

import java.io.Serializable;
import java.net.URLDecoder;

public class TeamInfoBean implements Serializable {

    private String id;
    private String team_name;
    private String team_num;
    private String team_time;
    private String team_code;
    private String team_level;
    private String wx_uid;
    private String wx_name;
    private String wx_iconurl;
    private String company_name;
    private String company_addr;
    private String contacts;
    private String mobile;

    public String getTeam_id() {
        return team_id;
    }

    /**
     * Declared after its getter but an ordinary field like the rest; toString prints it last, and
     * its getter gives no null default.
     */
    private String team_id;

    public String getCompany_addr() {
        // One-argument URLDecoder.decode uses the platform default charset and turns "+" into a
        // space and "%xx" escapes into characters, so "Main+St%2C5" reads back as "Main St,5". A
        // malformed escape such as a trailing "%" throws IllegalArgumentException. Decoding twice
        // is not harmless, so a setter given already-decoded text containing "+" or "%" will read
        // back changed or fail.
        return company_addr==null?"":URLDecoder.decode(company_addr);
    }

    public String getCompany_name() {
        return company_name==null?"":URLDecoder.decode(company_name);
    }

    public String getContacts() {
        return contacts==null?"": URLDecoder.decode(contacts);
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile==null?"":URLDecoder.decode(mobile);
    }

    public String getTeam_code() {
        return team_code;
    }

    public String getTeam_level() {
        return team_level;
    }

    public String getTeam_name() {
        return team_name==null?"":URLDecoder.decode(team_name);
    }

    public String getTeam_num() {
        // Defaults null to "" but does not decode, so a value stored encoded is returned encoded.
        return team_num==null?"":team_num;
    }

    public String getTeam_time() {
        return team_time;
    }

    public String getWx_iconurl() {
        return wx_iconurl;
    }

    public String getWx_name() {
        return wx_name==null?"":wx_name;
    }

    public String getWx_uid() {
        return wx_uid;
    }

    public void setCompany_addr(String company_addr) {
        this.company_addr = company_addr;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTeam_code(String team_code) {
        this.team_code = team_code;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_level(String team_level) {
        this.team_level = team_level;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    public void setTeam_time(String team_time) {
        this.team_time = team_time;
    }

    public void setWx_iconurl(String wx_iconurl) {
        this.wx_iconurl = wx_iconurl;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public void setWx_uid(String wx_uid) {
        this.wx_uid = wx_uid;
    }

    @Override
    public String toString() {
        // Prints raw field values, so encoded text appears as stored and null fields print as
        // "null"; team_num is the only value without quotes.
        return "TeamInfoBean{" +
                "id='" + id + '\'' +
                ", team_name='" + team_name + '\'' +
                ", team_num=" + team_num +
                ", team_time='" + team_time + '\'' +
                ", team_code='" + team_code + '\'' +
                ", team_level='" + team_level + '\'' +
                ", wx_uid='" + wx_uid + '\'' +
                ", wx_name='" + wx_name + '\'' +
                ", wx_iconurl='" + wx_iconurl + '\'' +
                ", company_name='" + company_name + '\'' +
                ", company_addr='" + company_addr + '\'' +
                ", contacts='" + contacts + '\'' +
                ", mobile='" + mobile + '\'' +
                ", team_id='" + team_id + '\'' +
                '}';
    }
}
