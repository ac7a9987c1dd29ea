package com.app.remind.words.bean;

import java.io.Serializable;

/** The day an activity pop-up was last shown, so it shows once a day. */
public class ActPopupRecord implements Serializable {
    private int id;
    private long date;

    public void setId(int id) {
        this.id = id;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
