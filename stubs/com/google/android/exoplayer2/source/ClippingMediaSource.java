// Replacement for ExoPlayer 2 (not served): a part of another media source, between two times
// in microseconds; the player plays only that part.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;

/** The part of a media between startPositionUs and endPositionUs (C.TIME_END_OF_SOURCE: its end). */
public final class ClippingMediaSource implements MediaSource {
  private final MediaSource mediaSource;
  private final long startPositionUs;
  private final long endPositionUs;

  public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs) {
    this.mediaSource = mediaSource;
    this.startPositionUs = startPositionUs;
    this.endPositionUs = endPositionUs;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaSource.getMediaItem();
  }

  public long getStartPositionUs() {
    return startPositionUs;
  }

  /** The end, or C.TIME_END_OF_SOURCE. */
  public long getEndPositionUs() {
    return endPositionUs <= 0 ? C.TIME_END_OF_SOURCE : endPositionUs;
  }
}
