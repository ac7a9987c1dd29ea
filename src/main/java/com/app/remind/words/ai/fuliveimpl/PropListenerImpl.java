/*
 * Prop listener whose single callback does nothing.
 */
package com.app.remind.words.ai.fuliveimpl;

import com.faceunity.app.data.PropDataFactory;
import com.faceunity.ui.entity.PropBean;

/**
 * 道具监听，空实现
 */
public class PropListenerImpl implements PropDataFactory.PropListener {

    @Override
    public void onPropChanged(PropBean propBean) {
    }

}
