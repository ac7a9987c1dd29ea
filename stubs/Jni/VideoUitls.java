// Replacement for EpMedia's VideoUitls (the library is not served): a media file's duration, from
// Android's MediaMetadataRetriever, or from the machine's ffprobe where that knows nothing.
package Jni;

import android.media.MediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Facts about media files. */
public class VideoUitls {

  private VideoUitls() {}

  /** The duration in microseconds; 0 when it cannot be read. */
  public static long getDuration(String path) {
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(path);
      String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      if (millis != null) {
        return Long.parseLong(millis) * 1000;
      }
    } catch (RuntimeException e) {
      // Not readable here: ask ffprobe.
    } finally {
      try {
        retriever.release();
      } catch (Exception ignored) {
        // Nothing to free.
      }
    }
    return probeDuration(path);
  }

  private static long probeDuration(String path) {
    try {
      Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
          "format=duration", "-of", "default=noprint_wrappers=1:nokey=1", path).start();
      String line;
      try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
        line = out.readLine();
      }
      process.waitFor();
      return line == null ? 0 : Math.round(Double.parseDouble(line.trim()) * 1e6);
    } catch (Exception e) {
      return 0;
    }
  }
}
