// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.model.bgSegGreen;

/** Green-screen keying: sets the background and safe-area frames, and removes them. */
public class BgSegGreen {
  private byte[] background;
  private byte[] safeArea;

  public void createBgSegment(byte[] frame, int width, int height) {
    background = frame;
  }

  public void createSafeAreaSegment(byte[] frame, int width, int height) {
    safeArea = frame;
  }

  public void removeBgSegment() {
    background = null;
    safeArea = null;
  }

  private boolean enable = true;

  public boolean getEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }
}
