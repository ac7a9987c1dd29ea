/*
 * Declares six listener callbacks; alpha and background color arrive as ints, and the other four
 * take no arguments.
 */
package com.valrivio.photopicker.api.callback;

public interface OnScaleTransAnimListener {
    void onTransStart();

    void onTransEnd();

    void onAlphaChanged(int alpha);

    void onBackgroundChanged(int color);

    void onScaleStart();

    void onScaleEnd();
}
