/*
 * Listener for green-screen segmentation events whose four callbacks all do nothing, so the data
 * factory gets a listener that ignores bound, background, color-picker and safe-area events.
 */
package com.app.remind.words.ai.fuliveimpl;

import com.faceunity.app.data.BgSegGreenDataFactory;
import com.faceunity.ui.entity.BgSegGreenBackgroundBean;
import com.faceunity.ui.entity.BgSegGreenSafeAreaBean;

/**
 * 绿幕抠像监听，空实现
 */
public class BgSegGreenListenerImp implements BgSegGreenDataFactory.BgSegGreenListener {
    @Override
    public void onBgSegGreenBound() {
    }

    @Override
    public void onBackgroundSelected(BgSegGreenBackgroundBean bean) {
    }

    @Override
    public void onColorPickerChanged(boolean check, int value) {
    }

    @Override
    public void onSafeAreaSelected(BgSegGreenSafeAreaBean bean) {
    }
}
