// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
// It decodes no video, so the decoder listener gets no frames.
package com.faceunity.core.media.video;

import android.opengl.GLSurfaceView;

/** Plays a background video, handing its frames to a listener: s/play start, p/stop pause, t release. */
public class VideoPlayHelper {
  /** Receives decoded frames (a, b). */
  public interface VideoDecoderListener {
    void a(byte[] frame, int width, int height);

    void b(byte[] frame, int width, int height);
  }

  private final VideoDecoderListener listener;
  private String path;

  public VideoPlayHelper(VideoDecoderListener listener, GLSurfaceView surfaceView, boolean loop) {
    this.listener = listener;
  }

  public void s(String path) {
    this.path = path;
  }

  public void play(String path) {
    s(path);
  }

  public void p() {}

  public void stop() {
    p();
  }

  public void t() {
    path = null;
  }
}
