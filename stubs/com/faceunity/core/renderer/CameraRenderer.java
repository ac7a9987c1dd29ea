// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
// It opens no camera and draws nothing on its surface, so the listener is never called; as the engine does, it
// gives the view its renderer (one that draws nothing), whose GL thread the recorder works on.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.faceunity.core.camera.FUCamera;
import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.listener.OnGlRendererListener;

/** Renders the camera through the engine onto a GLSurfaceView. */
public class CameraRenderer {
  private final GLSurfaceView surfaceView;
  private final FUCameraConfig config;
  private final OnGlRendererListener listener;
  private final FUCamera camera;
  private boolean mirrored;

  public CameraRenderer(GLSurfaceView surfaceView, FUCameraConfig config, OnGlRendererListener listener) {
    this.surfaceView = surfaceView;
    this.config = config;
    this.listener = listener;
    this.camera = new FUCamera(config.cameraWidth, config.cameraHeight);
    surfaceView.setEGLContextClientVersion(2);
    surfaceView.setRenderer(new GLSurfaceView.Renderer() {
      public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {}

      public void onSurfaceChanged(GL10 gl, int width, int height) {}

      public void onDrawFrame(GL10 gl) {}
    });
    surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
  }

  /** The camera. */
  public FUCamera getFUCamera() {
    return camera;
  }

  public void switchCamera() {
    config.setCameraFacing(config.cameraFacing == CameraFacingEnum.CAMERA_FRONT
        ? CameraFacingEnum.CAMERA_BACK : CameraFacingEnum.CAMERA_FRONT);
  }

  /** Toggles the mirroring of the preview. */
  public void toggleMirror() {
    mirrored = !mirrored;
  }

  /** Asks for a new frame: none is drawn. */
  public void refresh() {}

  public void onResume() {}

  public void onPause() {}

  public void onDestroy() {}
}
