// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.entity;

/** A drawn frame's data: its texture matrix. */
public class FURenderFrameData {
  private final float[] texMatrix;

  public FURenderFrameData(float[] texMatrix) {
    this.texMatrix = texMatrix;
  }

  public float[] getTexMatrix() {
    return texMatrix;
  }
}
