/*
 * Adds one dividerName string to TeamOperateInfo, so a divider can be stored in the same
 * TeamOperateInfo-typed list as team entries.
 */
package com.app.remind.words.bean;

/**
 * @Description Used to 团队操作
 */

public class TeamOperateInfoDivider extends TeamOperateInfo {
    private String dividerName;

    public String getDividerName() {
        return dividerName;
    }

    public void setDividerName(String dividerName) {
        this.dividerName = dividerName;
    }
}
