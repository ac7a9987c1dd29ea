package com.faceunity.ui.entity;

/** A safe-area picture of the green screen (a region that is never keyed out). */
public class BgSegGreenSafeAreaBean {
    private final String filePath;

    public BgSegGreenSafeAreaBean(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
