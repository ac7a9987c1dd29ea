// Replacement for ExoPlayer 2 (not served): the failure of a playback step.
package com.google.android.exoplayer2;

/** A playback failure. */
public class ExoPlaybackException extends Exception {
  public ExoPlaybackException(String message, Throwable cause) {
    super(message, cause);
  }
}
