// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.model.facebeauty;

/** Beauty settings: w/s0 the blur type, H0 whether the blur uses the face mask. */
public class FaceBeauty {
  private int blurType;
  private boolean blurUseMask;

  public int w() {
    return blurType;
  }

  public void s0(int blurType) {
    this.blurType = blurType;
  }

  public void H0(boolean blurUseMask) {
    this.blurUseMask = blurUseMask;
  }

  private boolean enable = true;

  public boolean getEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }
}
