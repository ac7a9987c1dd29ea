/*
 * Mutable bundle of eight float properties: translation on three axes, scale on two axes, in-plane
 * rotation, rotation about the X axis, and alpha. Instances serve as the start, end and
 * interpolated frames that TranslateScaleEvaluator blends field by field.
 */
package com.valrivio.photopicker.api;

public class TranslateScaleValue {

    private float translationX;
    private float translationY;
    private float translationZ;
    /**
     * Both scale fields default to 0, not 1, so a value left without setScaleX or setScaleY
     * interpolates from or toward zero scale.
     */
    private float scaleX;
    private float scaleY;
    /**
     * rotation and rotationX are separate fields and are interpolated independently of each other.
     */
    private float rotation;
    /**
     * Alpha also defaults to 0 when never set, so a start or end value must set it explicitly to
     * keep the target visible.
     */
    private float alpha;
    private float rotationX;

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getTranslationZ() {
        return translationZ;
    }

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public void setTranslationZ(float translationZ) {
        this.translationZ = translationZ;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }
}
