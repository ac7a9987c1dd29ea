package com.faceunity.app.append;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;

/**
 * The camera preview of the AI live. During a course it is moved and scaled onto the avatar area
 * of the course layout (mode 1 and 2: the presenter beside the slides); {@link #resetToFullScreen()} puts it back
 * full screen.
 */
public class CourseGLSurfaceView extends GLSurfaceView {
    private int mode;

    public CourseGLSurfaceView(Context context) {
        super(context);
    }

    public CourseGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fits the full-size preview (width x height) onto the avatar area once it is laid out. */
    public void fitToAvatarArea(int mode, View avatarArea, int width, int height) {
        this.mode = mode;
        avatarArea.post(() -> {
            if (this.mode == 0 || width == 0 || height == 0 || avatarArea.getWidth() == 0) {
                return;
            }
            int[] area = new int[2];
            int[] self = new int[2];
            avatarArea.getLocationOnScreen(area);
            setTranslationX(0);
            setTranslationY(0);
            setScaleX(1);
            setScaleY(1);
            getLocationOnScreen(self);
            float scale = Math.min(avatarArea.getWidth() / (float) width, avatarArea.getHeight() / (float) height);
            setPivotX(0);
            setPivotY(0);
            setScaleX(scale);
            setScaleY(scale);
            setTranslationX(area[0] - self[0] + (avatarArea.getWidth() - width * scale) / 2);
            setTranslationY(area[1] - self[1] + (avatarArea.getHeight() - height * scale) / 2);
        });
    }

    /** Back to full screen. */
    public void resetToFullScreen() {
        mode = 0;
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(1);
        setScaleY(1);
    }
}
