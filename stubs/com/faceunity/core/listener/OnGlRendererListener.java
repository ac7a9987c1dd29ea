// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.listener;

import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;

/**
 * The GL renderer's callbacks: b surface created, a(width, height) surface changed, e before a
 * frame is rendered, c after it, d after it is drawn, onSurfaceDestroy.
 */
public interface OnGlRendererListener {
  void b();

  void a(int width, int height);

  void e(FURenderInputData inputData);

  void c(FURenderOutputData outputData, FURenderFrameData frameData);

  void d();

  void onSurfaceDestroy();
}
