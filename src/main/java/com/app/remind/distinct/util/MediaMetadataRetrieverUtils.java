/*
 * Reads the bitrate or MIME type of the media file at a path through MediaMetadataRetriever,
 * opening and releasing a new retriever on each call. When reading fails, it logs the error and
 * returns the default (0 or an empty string).
 */
package com.app.remind.distinct.util;

import android.media.MediaMetadataRetriever;

import com.valrivio.library.utils.EmptyUtils;

public class MediaMetadataRetrieverUtils {

  public static int getBitrate(String videoPath) {
    int bitrate = 0;
    MediaMetadataRetriever retriever = null;
    try {
      retriever = new MediaMetadataRetriever();
      retriever.setDataSource(videoPath);
      String temp = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
      // Missing or empty metadata keeps the default 0; a non-numeric value throws
      // NumberFormatException, which is caught below and also yields 0.
      if (EmptyUtils.isNotEmpty(temp)) {
        bitrate = Integer.parseInt(temp);
      }
      retriever.release();
    } catch (Exception e) {
      e.printStackTrace();
      // The retriever is null only if its constructor threw; otherwise it is released here, since
      // the release on the success path was skipped.
      if (retriever != null) {
        try {
          retriever.release();
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }
    }

    return bitrate;
  }

  public static String getMimeType(String videoPath) {
    String mimeType = "";
    MediaMetadataRetriever retriever = null;
    try {
      retriever = new MediaMetadataRetriever();
      retriever.setDataSource(videoPath);
      // This can be null when the file carries no MIME type entry.
      mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
      retriever.release();
    } catch (Exception e) {
      e.printStackTrace();
      if (retriever != null) {
        try {
          retriever.release();
        } catch (Exception exception) {
          exception.printStackTrace();
        }
      }
    }
    return mimeType;
  }
}
