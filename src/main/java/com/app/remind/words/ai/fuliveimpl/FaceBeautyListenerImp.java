/*
 * Beauty listener whose reset and enable callbacks both do nothing.
 */
package com.app.remind.words.ai.fuliveimpl;

import com.faceunity.app.data.FaceBeautyDataFactory;

/**
 * 美颜监听，空实现
 */

public class FaceBeautyListenerImp implements FaceBeautyDataFactory.FaceBeautyListener {

    @Override
    public void onFaceBeautyReset(int value) {
    }

    @Override
    public void onFaceBeautyEnabled(boolean check) {
    }
}
