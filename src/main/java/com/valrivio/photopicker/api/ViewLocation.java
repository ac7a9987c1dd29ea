/*
 * Mutable rectangle of four float edges (left, top, right, bottom), each 0 until set. It computes
 * nothing itself, so any width or height must be derived by its callers.
 */
package com.valrivio.photopicker.api;

public class ViewLocation {

    private float left, top, right, bottom;

    public float getBottom() {
        return bottom;
    }

    public float getRight() {
        return right;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }
}
