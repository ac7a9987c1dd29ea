// Replacement for ExoPlayer 2 (not served): constants that the app reads.
package com.google.android.exoplayer2;

/** Constants. */
public final class C {
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;
  public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;
  public static final int TRACK_TYPE_AUDIO = 1;
  public static final int TRACK_TYPE_VIDEO = 2;

  private C() {}
}
