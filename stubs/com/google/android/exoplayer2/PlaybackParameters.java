// Replacement for ExoPlayer 2 (not served): playback speed and pitch.
package com.google.android.exoplayer2;

/** Speed and pitch, 1 being normal. */
public final class PlaybackParameters {
  public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

  public final float speed;
  public final float pitch;

  public PlaybackParameters(float speed, float pitch) {
    this.speed = speed;
    this.pitch = pitch;
  }

  public PlaybackParameters(float speed) {
    this(speed, 1f);
  }
}
