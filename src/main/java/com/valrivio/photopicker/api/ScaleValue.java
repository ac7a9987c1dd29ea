/*
 * Mutable pair of horizontal and vertical scale factors, each 0 until set, with no behaviour
 * beyond getters and setters.
 */
package com.valrivio.photopicker.api;

public class ScaleValue {

    private float scaleX;

    private float scaleY;

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }
}
