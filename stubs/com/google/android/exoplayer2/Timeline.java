// Replacement for ExoPlayer 2 (not served): the timeline handed to track selection (plain: no
// windows or periods are read by the app).
package com.google.android.exoplayer2;

/** The structure of the media being played. */
public abstract class Timeline {
  public static final Timeline EMPTY = new Timeline() {};
}
