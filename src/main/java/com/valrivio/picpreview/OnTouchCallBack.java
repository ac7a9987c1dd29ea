/*
 * Callback that a photo view uses to report a confirmed single tap.
 */
package com.valrivio.picpreview;

public interface OnTouchCallBack {
    void onSingleTap();
}
