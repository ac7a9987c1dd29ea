/*
 * Pairs a cover image URL with a list of LiveRoomTag entries. Both are null until set, and the
 * setter stores the list reference it is given rather than a copy.
 */
package com.app.remind.words.bean;

import java.util.List;

public class LiveRoomTagData {

    private String liveCoverImgUrl;

    private List<LiveRoomTag> tagList;

    public String getLiveCoverImgUrl() {
        return liveCoverImgUrl;
    }

    public List<LiveRoomTag> getTagList() {
        return tagList;
    }

    public void setLiveCoverImgUrl(String liveCoverImgUrl) {
        this.liveCoverImgUrl = liveCoverImgUrl;
    }

    public void setTagList(List<LiveRoomTag> tagList) {
        this.tagList = tagList;
    }


}
