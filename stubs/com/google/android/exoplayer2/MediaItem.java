// Replacement for ExoPlayer 2 (not served): a media item, the URI of a file or stream.
package com.google.android.exoplayer2;

import android.net.Uri;

/** A piece of media to play. */
public final class MediaItem {
  public final Uri uri;

  private MediaItem(Uri uri) {
    this.uri = uri;
  }

  /** A path without a scheme is taken as a file. */
  public static MediaItem fromUri(String uri) {
    Uri parsed = Uri.parse(uri);
    return new MediaItem(parsed.getScheme() == null ? Uri.fromFile(new java.io.File(uri)) : parsed);
  }

  public static MediaItem fromUri(Uri uri) {
    return new MediaItem(uri);
  }
}
