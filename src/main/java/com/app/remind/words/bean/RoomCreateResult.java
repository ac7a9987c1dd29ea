/*
 * Carries the values returned when a live room is created: the live id and object id, the play URL
 * for viewers, and the streaming URL and key for the anchor. It has no logic; every field is set
 * and read through plain accessors.
 */
package com.app.remind.words.bean;

/**
 * 功能：房间创建返回值
 */
public class RoomCreateResult {

    private String liveId;

    private String liveObjectId;

    /**
     * The viewer URL and the anchor URL and key are separate fields; nothing here derives one from
     * another.
     */
    private String audiencePlayUrl;

    private String anchorStreamingUrl;

    private String anchorStreamingKey;

    public String getAnchorStreamingKey() {
        return anchorStreamingKey;
    }

    public String getAnchorStreamingUrl() {
        return anchorStreamingUrl;
    }

    public String getAudiencePlayUrl() {
        return audiencePlayUrl;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveObjectId() {
        return liveObjectId;
    }

    public void setAnchorStreamingKey(String anchorStreamingKey) {
        this.anchorStreamingKey = anchorStreamingKey;
    }

    public void setAnchorStreamingUrl(String anchorStreamingUrl) {
        this.anchorStreamingUrl = anchorStreamingUrl;
    }

    public void setAudiencePlayUrl(String audiencePlayUrl) {
        this.audiencePlayUrl = audiencePlayUrl;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveObjectId(String liveObjectId) {
        this.liveObjectId = liveObjectId;
    }
}
