package com.valrivio.library.widget.photoview.callback;

/** Told of a scale-up photo view's enter and exit animations; the updates carry the progress in percent. */
public interface OnScaleTransAnimListener {

    void onEnterAnimStart();

    void onEnterAnimUpdate(int percent);

    void onEnterAnimEnd();

    void onExitAnimStart();

    void onExitAnimUpdate(int percent);

    void onExitAnimEnd();
}
