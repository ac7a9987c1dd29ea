// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.bgSegGreen.BgSegGreen;
import com.faceunity.core.model.facebeauty.FaceBeauty;

/** The render kit: its beauty (l) and green screen (getBgSegGreen, i) models. */
public class FURenderKit {
  private static final FURenderKit INSTANCE = new FURenderKit();

  private FaceBeauty faceBeauty;
  private BgSegGreen bgSegGreen;

  /** The kit. */
  public static FURenderKit n() {
    return INSTANCE;
  }

  /** The beauty model that a data factory set, or none. */
  public FaceBeauty l() {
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

  public BgSegGreen i() {
    return bgSegGreen;
  }

  /** Frees the GL resources: there are none. */
  public void w() {}
}
