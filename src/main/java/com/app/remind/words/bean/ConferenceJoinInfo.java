package com.app.remind.words.bean;

import java.io.Serializable;

/** Joining the guild: its QR code, the VIP days it gives and the state (0 not applied, 1 applied). */
public class ConferenceJoinInfo implements Serializable {
    private String code_url;
    private int day;
    private int status;

    public String getCode_url() {
        return code_url;
    }

    public int getDay() {
        return day;
    }

    public int getStatus() {
        return status;
    }
}
