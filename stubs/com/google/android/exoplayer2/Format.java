// Replacement for ExoPlayer 2 (not served): the format of a track (plain: its MIME type).
package com.google.android.exoplayer2;

/** A track's format. */
public final class Format {
  public final String sampleMimeType;

  public Format(String sampleMimeType) {
    this.sampleMimeType = sampleMimeType;
  }
}
