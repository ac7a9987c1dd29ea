/*
 * Receives the result of AWMp4ParserHelper.mergeVideos: exactly one of these methods is called per
 * merge, on its worker thread.
 */
package com.beauty.camera.utils;

public interface MergeVideoCallBack {
    void onSuccess();

    void onFailure();
}
