// Replacement for ExoPlayer 2 (not served): what a renderer plays (plain: its track type).
package com.google.android.exoplayer2;

/** The capabilities of a renderer. */
public interface RendererCapabilities {
  /** One of C.TRACK_TYPE_*. */
  int getTrackType();
}
