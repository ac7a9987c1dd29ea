// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
// It decodes no video, so the decoder listener gets no frames.
package com.faceunity.core.media.video;

import android.opengl.GLSurfaceView;

/** Plays a background video, handing its frames to a listener: play starts, stop pauses, release frees it. */
public class VideoPlayHelper {
  /** Receives decoded frames. */
  public interface VideoDecoderListener {
    void onReadVideoPixel(byte[] frame, int width, int height);

    void onReadImagePixel(byte[] frame, int width, int height);
  }

  private final VideoDecoderListener listener;
  private String path;

  public VideoPlayHelper(VideoDecoderListener listener, GLSurfaceView surfaceView, boolean loop) {
    this.listener = listener;
  }

  public void play(String path) {
    this.path = path;
  }

  public void stop() {}

  public void release() {
    path = null;
  }
}
