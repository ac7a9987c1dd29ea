package com.faceunity.app.data;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;

/**
 * Holds the beauty model of a camera screen and puts it on the render kit; the listener hears
 * when the beauty is reset and whether it is on.
 */
public class FaceBeautyDataFactory {
    public interface FaceBeautyListener {
        /** The beauty settings were reset (1). */
        void a(int reset);

        void onFaceBeautyEnabled(boolean enable);
    }

    private final FaceBeautyListener listener;
    private FaceBeauty faceBeauty = new FaceBeauty();

    public FaceBeautyDataFactory(FaceBeautyListener listener) {
        this.listener = listener;
    }

    /** Puts the beauty model on the render kit. */
    public void v() {
        FURenderKit.n().setFaceBeauty(faceBeauty);
    }

    /** Turns the beauty on or off. */
    public void w(boolean enable) {
        faceBeauty.setEnable(enable);
    }

    public void setEnabled(boolean enable) {
        w(enable);
    }

    /** Back to the default beauty, switched on, and on the render kit. */
    public void reset() {
        faceBeauty = new FaceBeauty();
        v();
        listener.a(1);
        listener.onFaceBeautyEnabled(true);
    }
}
