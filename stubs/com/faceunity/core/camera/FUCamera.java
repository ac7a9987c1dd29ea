// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
// No camera is opened: it keeps its preview size and exposure.
package com.faceunity.core.camera;

/** The camera: its preview size, which changeResolution changes, its exposure, and focusing. */
public class FUCamera {
  private int previewWidth;
  private int previewHeight;
  private float exposure = 0.5f;

  public FUCamera(int previewWidth, int previewHeight) {
    this.previewWidth = previewWidth;
    this.previewHeight = previewHeight;
  }

  public int getCameraWidth() {
    return previewWidth;
  }

  public int getCameraHeight() {
    return previewHeight;
  }

  public void changeResolution(int width, int height, boolean largeSize) {
    previewWidth = width;
    previewHeight = height;
  }

  public float getExposureCompensation() {
    return exposure;
  }

  public void setExposureCompensation(float exposure) {
    this.exposure = exposure;
  }

  /** Focuses at a point of the view: there is no camera to focus. */
  public void handleFocus(int viewWidth, int viewHeight, float x, float y, int areaSize) {}
}
