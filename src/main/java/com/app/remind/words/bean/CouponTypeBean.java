package com.app.remind.words.bean;

import java.io.Serializable;

/** A kind of VIP code (type 4 is SVIP) with how many are included and unused. */
public class CouponTypeBean implements Serializable {
    private String include;
    private String label;
    private String only_title;
    private String title;
    private int type;
    private int unused;

    public String getInclude() {
        return include;
    }

    public String getLabel() {
        return label;
    }

    public String getOnly_title() {
        return only_title;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUnused() {
        return unused;
    }
}
