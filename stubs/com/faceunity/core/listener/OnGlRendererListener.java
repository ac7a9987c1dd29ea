// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.listener;

import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;

/**
 * The GL renderer's callbacks: the surface created and changed, before a frame is rendered, after
 * it, after it is drawn, and the surface destroyed.
 */
public interface OnGlRendererListener {
  void onSurfaceCreated();

  void onSurfaceChanged(int width, int height);

  void onRenderBefore(FURenderInputData inputData);

  void onRenderAfter(FURenderOutputData outputData, FURenderFrameData frameData);

  void onDrawFrameAfter();

  void onSurfaceDestroy();
}
