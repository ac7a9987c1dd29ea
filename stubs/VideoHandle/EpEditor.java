// Replacement for EpMedia's EpEditor (the library is not served, and its ffmpeg is a JNI build):
// runs the command with the machine's ffmpeg (Debian's) in a background thread and reports the
// outcome to the listener.
package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs ffmpeg commands. */
public class EpEditor {
  private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

  private EpEditor() {}

  /**
   * Runs the command (its words after "ffmpeg", split at spaces, double quotes keeping a word
   * whole) in a new thread. duration, in microseconds, turns ffmpeg's time= lines into progress;
   * 0 reports none.
   */
  public static void execCmd(String cmd, long duration, OnEditorListener listener) {
    List<String> words = split(cmd);
    if (words.isEmpty() || !"ffmpeg".equals(words.get(0))) {
      words.add(0, "ffmpeg");
    }
    Thread thread = new Thread(() -> run(words, duration, listener), "EpEditor");
    thread.start();
  }

  static List<String> split(String cmd) {
    List<String> words = new ArrayList<>();
    StringBuilder word = new StringBuilder();
    boolean quoted = false;
    boolean any = false;
    for (char c : cmd.toCharArray()) {
      if (c == '"') {
        quoted = !quoted;
        any = true;
      } else if (c == ' ' && !quoted) {
        if (any) {
          words.add(word.toString());
        }
        word.setLength(0);
        any = false;
      } else {
        word.append(c);
        any = true;
      }
    }
    if (any) {
      words.add(word.toString());
    }
    return words;
  }

  private static void run(List<String> words, long duration, OnEditorListener listener) {
    try {
      Process process = new ProcessBuilder(words).redirectErrorStream(true).start();
      try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
        for (String line; (line = out.readLine()) != null; ) {
          Matcher m = TIME.matcher(line);
          if (duration > 0 && m.find()) {
            double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
            listener.onProgress((float) Math.min(1, seconds * 1e6 / duration));
          }
        }
      }
      if (process.waitFor() == 0) {
        listener.onSuccess();
      } else {
        listener.onFailure();
      }
    } catch (Exception e) {
      listener.onFailure();
    }
  }
}
