// Replacement for ExoPlayer 2 (not served): MIME type helpers.
package com.google.android.exoplayer2.util;

/** MIME types. */
public final class MimeTypes {
  private MimeTypes() {}

  public static boolean isAudio(String mimeType) {
    return mimeType != null && mimeType.startsWith("audio/");
  }

  public static boolean isVideo(String mimeType) {
    return mimeType != null && mimeType.startsWith("video/");
  }
}
