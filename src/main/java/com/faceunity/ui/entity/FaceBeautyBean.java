package com.faceunity.ui.entity;

/**
 * One row of the beauty lists: getKey the attribute's key, getDesRes its name (string resource),
 * getCloseRes its icon while off and getOpenRes while on, getButtonType what the row does.
 */
public class FaceBeautyBean {
    /** A row that sets a value, opens the sub-item list, or goes back from it. */
    public enum ButtonType { NORMAL_BUTTON, BACK_BUTTON, SUB_ITEM_BUTTON }

    private final String key;
    private final int desRes;
    private final int closeRes;
    private final int openRes;
    private final ButtonType buttonType;

    public FaceBeautyBean(String key, int desRes, int closeRes, int openRes, ButtonType buttonType) {
        this.key = key;
        this.desRes = desRes;
        this.closeRes = closeRes;
        this.openRes = openRes;
        this.buttonType = buttonType;
    }

    public ButtonType getButtonType() {
        return buttonType;
    }

    public int getCloseRes() {
        return closeRes;
    }

    public int getDesRes() {
        return desRes;
    }

    public String getKey() {
        return key;
    }

    public int getOpenRes() {
        return openRes;
    }
}
