/*
 * Provides empty bodies for every scale-in and scale-out callback, so a subclass overrides only
 * the events it needs.
 */
package com.valrivio.picpreview;

public class SimpleOnScaleTransAnimListener implements OnScaleTransAnimListener {

    @Override
    public void onScaleInStart() {

    }

    @Override
    public void onScaleInEnd() {

    }

    @Override
    public void onScaleInProgress(int duration) {

    }

    @Override
    public void onScaleOutProgress(int duration) {

    }

    @Override
    public void onScaleOutStart() {

    }

    @Override
    public void onScaleOutEnd() {

    }
}
