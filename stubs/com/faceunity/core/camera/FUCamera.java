// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
// No camera is opened: it keeps its preview size and exposure.
package com.faceunity.core.camera;

/** The camera: k/l the preview size, e changes it, a/setExposureCompensation the exposure, c focuses. */
public class FUCamera {
  private int previewWidth;
  private int previewHeight;
  private float exposure = 0.5f;

  public FUCamera(int previewWidth, int previewHeight) {
    this.previewWidth = previewWidth;
    this.previewHeight = previewHeight;
  }

  public int k() {
    return previewWidth;
  }

  public int l() {
    return previewHeight;
  }

  public void e(int width, int height, boolean largeSize) {
    previewWidth = width;
    previewHeight = height;
  }

  public float a() {
    return exposure;
  }

  public void setExposureCompensation(float exposure) {
    this.exposure = exposure;
  }

  /** Focuses at a point of the view: there is no camera to focus. */
  public void c(int viewWidth, int viewHeight, float x, float y, int areaSize) {}
}
