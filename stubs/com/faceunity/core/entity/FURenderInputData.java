// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/** A frame going into the engine: its size, its image buffer and its render config. */
public class FURenderInputData {
  private final int width;
  private final int height;
  private final FURenderConfig renderConfig = new FURenderConfig();
  private FUImageBuffer imageBuffer;

  public FURenderInputData(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public void setImageBuffer(FUImageBuffer imageBuffer) {
    this.imageBuffer = imageBuffer;
  }

  public FURenderConfig getRenderConfig() {
    return renderConfig;
  }

  /** The pixels of a frame. */
  public static class FUImageBuffer {}

  /** How the frame is turned: the camera's facing, the output, the texture and the buffer matrix. */
  public static class FURenderConfig {
    private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    private FUTransformMatrixEnum outputMatrix = FUTransformMatrixEnum.CCROT0;
    private FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0;
    private FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0;

    public CameraFacingEnum getCameraFacing() {
      return cameraFacing;
    }

    public void setOutputMatrix(FUTransformMatrixEnum matrix) {
      outputMatrix = matrix;
    }

    public void setInputTextureMatrix(FUTransformMatrixEnum matrix) {
      inputTextureMatrix = matrix;
    }

    public void setInputBufferMatrix(FUTransformMatrixEnum matrix) {
      inputBufferMatrix = matrix;
    }
  }
}
