/*
 * Wraps a SurfaceTexture bound to a GL texture name and relays its frame-available callbacks to
 * one replaceable listener. The listener receives the wrapped texture, not the callback argument.
 * Callers latch each new frame with updateTexImage and then read its transform matrix.
 */
package com.dueeeke.epf;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;

class ESurfaceTexture implements SurfaceTexture.OnFrameAvailableListener {

    private final SurfaceTexture surfaceTexture;
    private SurfaceTexture.OnFrameAvailableListener frameListener;

    ESurfaceTexture(int textureID) {
        surfaceTexture = new SurfaceTexture(textureID);
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // When no listener is set, the frame notification is ignored.
        if (frameListener != null) {
            frameListener.onFrameAvailable(this.surfaceTexture);
        }
    }

    SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    /** Returns the GL_TEXTURE_EXTERNAL_OES texture target. */
    int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    /**
     * mtx must hold at least 16 floats, and the matrix belongs to the frame latched by the last
     * updateTexImage call.
     */
    void getTransformMatrix(float[] mtx) {
        surfaceTexture.getTransformMatrix(mtx);
    }

    /** Releases resources. */
    public void release() {
        surfaceTexture.release();
    }

    /**
     * Registers a listener to be invoked when a new frame is available to the SurfaceTexture.
     */
    void setFrameListener( SurfaceTexture.OnFrameAvailableListener listener) {
        this.frameListener = listener;
    }

    void updateTexImage() {
        surfaceTexture.updateTexImage();
    }
}
