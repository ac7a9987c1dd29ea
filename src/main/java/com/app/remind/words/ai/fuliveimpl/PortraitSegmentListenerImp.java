/*
 * Portrait-segmentation listener whose three callbacks, for item selection, segmentation toggling
 * and custom data, all do nothing.
 */
package com.app.remind.words.ai.fuliveimpl;

import com.faceunity.app.data.PortraitSegmentDataFactory;
import com.faceunity.ui.entity.PropCustomBean;

/**
 * 人像分割监听，空实现
 */
public class PortraitSegmentListenerImp implements PortraitSegmentDataFactory.PortraitSegmentListener {

    @Override
    public void onItemSelected(PropCustomBean bean) {
    }

    @Override
    public void onSegmentationChanged(boolean b) {
    }

    @Override
    public void onSelectCustomData() {
    }
}
