/*
 * Declares a single callback with no arguments and no return value.
 */
package com.valrivio.photopicker.api.callback;

/**
 * 触摸事件完成触发该接口
 */
public interface OnTouchCallBack {
    void onTouchFinished();
}
