// Replacement for ExoPlayer 2 (not served): the track groups of a media.
package com.google.android.exoplayer2.source;

/** Track groups. */
public final class TrackGroupArray {
  public final int length;
  private final TrackGroup[] trackGroups;

  public TrackGroupArray(TrackGroup... trackGroups) {
    this.trackGroups = trackGroups;
    length = trackGroups.length;
  }

  public TrackGroup get(int index) {
    return trackGroups[index];
  }
}
