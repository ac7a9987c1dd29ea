package com.app.remind.words.listener;

/**
 * 通用回调
 */

public interface CommonCallBack {

    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     */
    void onFailure();

}
