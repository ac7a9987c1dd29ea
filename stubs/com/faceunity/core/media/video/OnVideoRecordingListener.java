// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.media.video;

import java.io.File;

/** Told of a video recording: prepared, its duration so far and its finished file. */
public interface OnVideoRecordingListener {
  void onPrepared();

  void onProgress(Long duration);

  void onFinish(File file);
}
