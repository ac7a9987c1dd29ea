/*
 * Collects the settings for one RTMP push: the live it belongs to, frame rate, resolution and
 * platform codes, microphone and live switches, and the push URL and key. The int values are
 * stored as given, with no range check. Every field starts at the Java default of 0, false or null
 * until its setter is called.
 */
package com.app.remind.words.bean;

public class RtmpPushOption {

    private String liveId;

    private String liveObjectId;

    private int fps;

    private int resolution;

    private int platform;

    private boolean openMicroPhone;

    /**
     * The accessors isOpenLive and setOpenLive name a JavaBeans property openLive, while the field
     * is isOpenLive; openMicroPhone has matching field and property names.
     */
    private boolean isOpenLive;

    private String pushUrl;

    private String pushPrivateKey;

    public int getFps() {
        return fps;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveObjectId() {
        return liveObjectId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getPushPrivateKey() {
        return pushPrivateKey;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public int getResolution() {
        return resolution;
    }

    public boolean isOpenLive() {
        return isOpenLive;
    }

    public boolean isOpenMicroPhone() {
        return openMicroPhone;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveObjectId(String liveObjectId) {
        this.liveObjectId = liveObjectId;
    }

    public void setOpenLive(boolean openLive) {
        isOpenLive = openLive;
    }

    public void setOpenMicroPhone(boolean openMicroPhone) {
        this.openMicroPhone = openMicroPhone;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPushPrivateKey(String pushPrivateKey) {
        this.pushPrivateKey = pushPrivateKey;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }
}
