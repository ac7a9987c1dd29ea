package com.faceunity.ui.entity;

/**
 * One row of the beauty lists: k the attribute's key, j its name (string resource), i its icon
 * while off and l while on, h what the row does.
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

    public ButtonType h() {
        return buttonType;
    }

    public int i() {
        return closeRes;
    }

    public int j() {
        return desRes;
    }

    public String k() {
        return key;
    }

    public int l() {
        return openRes;
    }
}
