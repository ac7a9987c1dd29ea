// Replacement for ExoPlayer 2 (not served): a group of tracks of the same content.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

/** Formats of one content. */
public final class TrackGroup {
  public final int length;
  private final Format[] formats;

  public TrackGroup(Format... formats) {
    this.formats = formats;
    length = formats.length;
  }

  public Format getFormat(int index) {
    return formats[index];
  }
}
