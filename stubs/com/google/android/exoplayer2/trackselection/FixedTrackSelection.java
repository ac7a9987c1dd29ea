// Replacement for ExoPlayer 2 (not served): a selection of one fixed track of a group.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

/** One track of a group. */
public final class FixedTrackSelection implements ExoTrackSelection {
  private final TrackGroup group;
  private final int track;

  public FixedTrackSelection(TrackGroup group, int track) {
    this.group = group;
    this.track = track;
  }

  @Override
  public TrackGroup getTrackGroup() {
    return group;
  }

  @Override
  public int getSelectedIndex() {
    return track;
  }
}
