package com.valrivio.library.widget.photoview;

/**
 * A rectangle (left x, top y, width, height) that a TranslateScaleEvaluator moves and resizes
 * between, with the scale and translation that go with it.
 */
public class TranslateScaleValue extends ViewLocation {

    private float scaleX;
    private float scaleY;
    private float translateX;
    private float translateY;

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTranslateX(float translateX) {
        this.translateX = translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTranslateY(float translateY) {
        this.translateY = translateY;
    }
}
