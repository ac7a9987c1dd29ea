/*
 * Sorts team entries into two TeamOperateInfo lists, operable and inoperable, and only stores
 * them; neither list is checked, so either may be null.
 */
package com.app.remind.words.bean;

import java.util.List;

public class TeamOperateData {
    private List<TeamOperateInfo> inoperable;
    private List<TeamOperateInfo> operable;

    public List<TeamOperateInfo> getInoperable() {
        return inoperable;
    }

    public List<TeamOperateInfo> getOperable() {
        return operable;
    }

    public void setInoperable(List<TeamOperateInfo> inoperable) {
        this.inoperable = inoperable;
    }

    public void setOperable(List<TeamOperateInfo> operable) {
        this.operable = operable;
    }
}
