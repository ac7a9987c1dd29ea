// Replacement for ExoPlayer 2 (not served): a renderer of one track type (plain).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.MediaClock;

/** Renders the media of one track type. */
public interface Renderer extends RendererCapabilities {
  /** The clock this renderer drives, or null. */
  MediaClock getMediaClock();
}
