// Replacement for youtubedl-android's aria2c module (com.yausername.aria2c is not served, and its
// Android binary could not run here): init checks that the machine's aria2c, the
// downloader that yt-dlp's "--downloader aria2c" starts, is on the PATH.
package com.yausername.aria2c;

import android.content.Context;
import com.yausername.youtubedl_android.YoutubeDLException;
import java.io.File;

/** The aria2c downloader. */
public final class Aria2c {
  private static final Aria2c INSTANCE = new Aria2c();

  private Aria2c() {}

  public static Aria2c getInstance() {
    return INSTANCE;
  }

  /** Fails when no aria2c can be run. */
  public synchronized void init(Context context) throws YoutubeDLException {
    String path = System.getenv("PATH");
    if (path != null) {
      for (String dir : path.split(File.pathSeparator)) {
        if (new File(dir, "aria2c").canExecute()) {
          return;
        }
      }
    }
    throw new YoutubeDLException("aria2c is not installed");
  }
}
