/*
 * Each value is a bare int with a getter and setter, and nothing checks ranges, so negative
 * positions and zero or negative sizes pass through unchanged.
 */
package com.app.remind.words.bean;

import java.io.Serializable;

/** Position and size of a floating window, kept between shows. */
public class FloatLocation implements Serializable {
    private int x;
    private int y;
    /**
     * Width and height default to 0, so a new object describes an empty window at the origin until
     * they are set.
     */
    private int width;
    private int height;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
