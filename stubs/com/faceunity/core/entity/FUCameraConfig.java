// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;

/** The camera's settings: the width, the height and the facing. */
public class FUCameraConfig {
  public int cameraWidth = 1280;
  public int cameraHeight = 720;
  public CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;

  public FUCameraConfig setCameraWidth(int width) {
    cameraWidth = width;
    return this;
  }

  public FUCameraConfig setCameraHeight(int height) {
    cameraHeight = height;
    return this;
  }

  public FUCameraConfig setCameraFacing(CameraFacingEnum facing) {
    cameraFacing = facing;
    return this;
  }
}
