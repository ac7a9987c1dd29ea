package com.valrivio.library.callback;

/**
 * Told when a step has finished, e.g. a script has been saved. Implementations override
 * onCallBack; callers call onCallBack.
 */
public interface CommonCallBack {

    default void onCallBack() {
    }
}
