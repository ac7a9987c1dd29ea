/*
 * Callbacks that mark the start, end and distance progress of scale-in and scale-out transitions.
 */
package com.valrivio.picpreview;

public interface OnScaleTransAnimListener {

    void onScaleInStart();

    void onScaleInEnd();

    void onScaleInProgress(int distance);

    void onScaleOutProgress(int distance);

    void onScaleOutStart();

    void onScaleOutEnd();
}
