// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.bgSegGreen.BgSegGreen;
import com.faceunity.core.model.facebeauty.FaceBeauty;

/** The render kit: its beauty and green screen models. */
public class FURenderKit {
  private static final FURenderKit INSTANCE = new FURenderKit();

  private FaceBeauty faceBeauty;
  private BgSegGreen bgSegGreen;

  /** The kit. */
  public static FURenderKit getInstance() {
    return INSTANCE;
  }

  /** The beauty model that a data factory set, or none. */
  public FaceBeauty getFaceBeauty() {
    return faceBeauty;
  }

  public void setFaceBeauty(FaceBeauty faceBeauty) {
    this.faceBeauty = faceBeauty;
  }

  public void setBgSegGreen(BgSegGreen bgSegGreen) {
    this.bgSegGreen = bgSegGreen;
  }

  public BgSegGreen getBgSegGreen() {
    return bgSegGreen;
  }

  /** Frees the GL resources: there are none. */
  public void release() {}
}
