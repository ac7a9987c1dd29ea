package com.evrelia.livestudio.utils;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer of OffScreenVideoExtractor's GLSurfaceView: it keeps the OpenGL ES 2.0 surface
 * cleared; the video's frames are decoded by VideoPlayHelper and handed to the listener as bytes.
 */
public class GLRender implements GLSurfaceView.Renderer {
    public GLRender(Context context) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
