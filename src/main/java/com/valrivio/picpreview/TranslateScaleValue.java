/*
 * Holds one mutable frame of a translate/scale animation: translation, uniform scale, a
 * left/top/width/height box and rotation. Every field defaults to 0 until set.
 * TranslateScaleEvaluator reads two of these snapshots and writes a new one per frame. A caller
 * that leaves scale unset therefore animates from or to a scale of 0.
 */
package com.valrivio.picpreview;

public class TranslateScaleValue {
    private float translateX;
    private float translateY;
    private float scale;

    private float left;
    private float top;
    private float width;
    private float height;
    private float rotation;

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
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
