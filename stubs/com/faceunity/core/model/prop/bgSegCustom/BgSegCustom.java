// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.model.prop.bgSegCustom;

import com.faceunity.core.model.prop.Prop;

/** A portrait segmentation prop with a custom background, which createBgSegment sets. */
public class BgSegCustom extends Prop {
  private byte[] background;
  private int width;
  private int height;

  public void createBgSegment(byte[] background, int width, int height) {
    this.background = background;
    this.width = width;
    this.height = height;
  }
}
