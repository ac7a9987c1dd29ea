/*
 * Declares one callback, onTouch, which takes no arguments and returns nothing.
 */
package com.valrivio.library.widget.callback;

public interface OnTouchCallBack {
    void onTouch();
}
