// Replacement for ExoPlayer 2 (not served): the result of a track selection.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.RendererConfiguration;

/** Per renderer: its configuration (null: disabled) and its selection. */
public final class TrackSelectorResult {
  public final RendererConfiguration[] rendererConfigurations;
  public final ExoTrackSelection[] selections;
  public final Object info;

  public TrackSelectorResult(RendererConfiguration[] rendererConfigurations, ExoTrackSelection[] selections, Object info) {
    this.rendererConfigurations = rendererConfigurations;
    this.selections = selections;
    this.info = info;
  }
}
