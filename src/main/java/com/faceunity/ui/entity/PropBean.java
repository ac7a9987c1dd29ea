package com.faceunity.ui.entity;

/** A sticker prop of the prop list; {@link #getBundlePath()} is its bundle path, null for "no prop". */
public class PropBean {
    private final String bundlePath;

    public PropBean(String bundlePath) {
        this.bundlePath = bundlePath;
    }

    /** The bundle path, or null for the "no prop" item. */
    public String getBundlePath() {
        return bundlePath;
    }
}
