package com.app.remind.words.ai.fuliveimpl;

import com.faceunity.app.data.BgSegGreenDataFactory;
import com.faceunity.ui.entity.BgSegGreenBackgroundBean;
import com.faceunity.ui.entity.BgSegGreenSafeAreaBean;

/**
 * 绿幕抠像监听，空实现
 */
public class BgSegGreenListenerImp implements BgSegGreenDataFactory.BgSegGreenListener {
    /**
     * Every callback is a no-op, so this listener can be supplied where one is required without
     * reacting to anything.
     */
    @Override
    public void a() {
    }

    @Override
    public void b(BgSegGreenBackgroundBean bean) {
    }

    @Override
    public void c(boolean check, int value) {
    }

    @Override
    public void d(BgSegGreenSafeAreaBean bean) {
    }
}
