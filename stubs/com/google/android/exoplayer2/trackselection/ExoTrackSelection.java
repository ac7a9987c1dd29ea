// Replacement for ExoPlayer 2 (not served): a selection of tracks of one group.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

/** The selected tracks of a group. */
public interface ExoTrackSelection {
  TrackGroup getTrackGroup();

  int getSelectedIndex();
}
