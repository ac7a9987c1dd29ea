package com.app.remind.words.bean;

/** A heading row between the rebate records. */
public class RebateRecordDivider extends RebateRecord {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
