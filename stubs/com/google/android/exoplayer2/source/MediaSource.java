// Replacement for ExoPlayer 2 (not served): a source of media for the player.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/** Media for the player. */
public interface MediaSource {
  /** Which part of a media (plain). */
  final class MediaPeriodId {}

  MediaItem getMediaItem();
}
