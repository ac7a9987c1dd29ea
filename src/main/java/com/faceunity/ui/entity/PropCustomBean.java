package com.faceunity.ui.entity;

/**
 * An item of the portrait-segmentation list: its type ({@link #TYPE_CUSTOM_BACKGROUND} for a
 * picture or video chosen by the user), its icon (for a custom background the file itself) and
 * the prop bundle it loads.
 */
public class PropCustomBean {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ADD_CUSTOM = 1;
    public static final int TYPE_SEGMENT = 2;
    public static final int TYPE_CUSTOM_BACKGROUND = 20;

    private final int type;
    private final String iconPath;
    private final String path;

    public PropCustomBean(int type, String iconPath, String path) {
        this.type = type;
        this.iconPath = iconPath;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getPath() {
        return path;
    }
}
