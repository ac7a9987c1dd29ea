/*
 * Every one of the six callbacks has an empty body, so subclasses override only the events they
 * need, and a plain instance ignores all of them.
 */
package com.valrivio.photopicker.api.callback;

/**
 * 简化 OnScaleTransAnimListener 接口，方便实现
 */
public class SimpleOnScaleTransAnimListener implements OnScaleTransAnimListener {
    @Override
    public void onTransStart() {

    }

    @Override
    public void onTransEnd() {

    }

    @Override
    public void onAlphaChanged(int alpha) {

    }

    @Override
    public void onBackgroundChanged(int color) {

    }

    @Override
    public void onScaleStart() {

    }

    @Override
    public void onScaleEnd() {

    }
}
