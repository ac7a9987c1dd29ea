// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.media.photo;

import android.graphics.Bitmap;

/** Receives a taken photo. */
public interface OnPhotoRecordingListener {
  void onRecordSuccess(Bitmap bitmap);
}
