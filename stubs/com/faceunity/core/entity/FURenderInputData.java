// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/** A frame going into the engine: j/f its size, m its image buffer, h its render config. */
public class FURenderInputData {
  private final int width;
  private final int height;
  private final FURenderConfig renderConfig = new FURenderConfig();
  private FUImageBuffer imageBuffer;

  public FURenderInputData(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int j() {
    return width;
  }

  public int f() {
    return height;
  }

  public void m(FUImageBuffer imageBuffer) {
    this.imageBuffer = imageBuffer;
  }

  public FURenderConfig h() {
    return renderConfig;
  }

  /** The pixels of a frame. */
  public static class FUImageBuffer {}

  /** How the frame is turned: a the camera's facing, r the output, p the texture and n the buffer matrix. */
  public static class FURenderConfig {
    private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    private FUTransformMatrixEnum outputMatrix = FUTransformMatrixEnum.CCROT0;
    private FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0;
    private FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0;

    public CameraFacingEnum a() {
      return cameraFacing;
    }

    public void r(FUTransformMatrixEnum matrix) {
      outputMatrix = matrix;
    }

    public void p(FUTransformMatrixEnum matrix) {
      inputTextureMatrix = matrix;
    }

    public void n(FUTransformMatrixEnum matrix) {
      inputBufferMatrix = matrix;
    }
  }
}
