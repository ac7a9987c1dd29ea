// Replacement for ExoPlayer 2 (not served): a media file or stream read from start to end (on
// Android's MediaPlayer, the data source factory is not needed).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

/** A media played from its start. */
public final class ProgressiveMediaSource implements MediaSource {
  /** Makes progressive sources. */
  public static final class Factory {
    public Factory(DataSource.Factory dataSourceFactory) {}

    public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
      return new ProgressiveMediaSource(mediaItem);
    }
  }

  private final MediaItem mediaItem;

  private ProgressiveMediaSource(MediaItem mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }
}
