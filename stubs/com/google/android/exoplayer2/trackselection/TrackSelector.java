// Replacement for ExoPlayer 2 (not served): the chooser of the tracks each renderer plays.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;

/** Chooses tracks for renderers. */
public abstract class TrackSelector {
  public abstract TrackSelectorResult selectTracks(RendererCapabilities[] rendererCapabilities,
      TrackGroupArray trackGroups, MediaSource.MediaPeriodId periodId, Timeline timeline)
      throws ExoPlaybackException;

  public abstract void onSelectionActivated(Object info);
}
