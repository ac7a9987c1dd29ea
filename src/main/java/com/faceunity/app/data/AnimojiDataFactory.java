package com.faceunity.app.data;

/** The animoji of a camera screen: the selected avatar and filter, shown or released. */
public class AnimojiDataFactory {
    private final int animojiIndex;
    private final int filterIndex;
    private boolean shown;

    public AnimojiDataFactory(int animojiIndex, int filterIndex) {
        this.animojiIndex = animojiIndex;
        this.filterIndex = filterIndex;
    }

    public void show() {
        shown = true;
    }

    public void release() {
        shown = false;
    }
}
