/*
 * Describes one day in a sign record: a date string, an is_today flag, a sign_text label and an
 * int status whose values are not interpreted here.
 */
package com.app.remind.words.bean;

public class SignRecord {
    private String date;
    private boolean is_today;
    private String sign_text;
    private int status;

    public String getDate() {
        return date;
    }

    public String getSign_text() {
        return sign_text;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The getter puts an is prefix in front of the field name, which gives isIs_today.
     */
    public boolean isIs_today() {
        return is_today;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIs_today(boolean is_today) {
        this.is_today = is_today;
    }

    public void setSign_text(String sign_text) {
        this.sign_text = sign_text;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
