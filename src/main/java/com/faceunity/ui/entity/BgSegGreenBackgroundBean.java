package com.faceunity.ui.entity;

/** A background picture or video of the green screen. */
public class BgSegGreenBackgroundBean {
    private final String filePath;

    public BgSegGreenBackgroundBean(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
