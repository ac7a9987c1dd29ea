// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
// With no GL frame drawn there is no texture to read, so no photo is taken.
package com.faceunity.core.media.photo;

/** Takes a photo of a drawn texture. */
public class PhotoRecordHelper {
  private final OnPhotoRecordingListener listener;

  public PhotoRecordHelper(OnPhotoRecordingListener listener) {
    this.listener = listener;
  }

  public void sendRecordingData(int texId, float[] mvpMatrix, float[] texMatrix, int width, int height) {}
}
