package com.app.remind.words.oldbean;

/**
 * A user that a partner invited, with the grade reached.
 */
public class PartnerInvitation {
    private String wx_iconurl;
    private String wx_name;
    private String create_time;
    private int grade;

    public String getWx_iconurl() {
        return wx_iconurl;
    }

    public String getWx_name() {
        return wx_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getGrade() {
        return grade;
    }
}
