package com.app.remind.recorder.opengl;

import android.content.Context;
import android.util.AttributeSet;

/** A MyGLSurfaceView that shows its preview in a circle, for the floating camera window. */
public class CircularGLSurfaceView extends MyGLSurfaceView {
    public CircularGLSurfaceView(Context context) {
        this(context, null);
    }

    public CircularGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        setZOrderOnTop(true);
        getHolder().setFormat(android.graphics.PixelFormat.TRANSLUCENT);
    }
}
