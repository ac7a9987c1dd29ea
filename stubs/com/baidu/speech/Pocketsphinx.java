// Part of the replacement for Baidu speech recognition (the Baidu speech cloud cannot be had): the
// recognition itself, done on this machine by Debian's pocketsphinx (pocketsphinx_continuous with the
// pocketsphinx-en-us model; system property "pocketsphinx.path" to choose another program). Any sound
// file that ffmpeg reads is first made 16 kHz mono 16-bit PCM; a .pcm or .raw file is taken as such.
package com.baidu.speech;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Pocketsphinx {
  private Pocketsphinx() {
  }

  /** The file's sound as 16 kHz mono 16-bit PCM: the file itself when it is raw PCM, else a converted copy. */
  public static File pcm(File sound) throws IOException, InterruptedException {
    String name = sound.getName().toLowerCase();
    if (name.endsWith(".pcm") || name.endsWith(".raw")) {
      return sound;
    }
    File pcm = File.createTempFile("asr", ".pcm");
    pcm.deleteOnExit();
    run(System.getProperty("ffmpeg.path", "ffmpeg"), "-y", "-loglevel", "error", "-i", sound.getPath(),
        "-f", "s16le", "-acodec", "pcm_s16le", "-ar", "16000", "-ac", "1", pcm.getPath());
    return pcm;
  }

  /** The utterances recognised in 16 kHz mono PCM, one text each, in order. */
  public static List<String> recognise(File pcm) throws IOException, InterruptedException {
    List<String> lines = run(System.getProperty("pocketsphinx.path", "pocketsphinx_continuous"),
        "-infile", pcm.getPath(), "-logfn", "/dev/null");
    List<String> texts = new ArrayList<>();
    for (String line : lines) {
      if (!line.trim().isEmpty()) {
        texts.add(line.trim());
      }
    }
    return texts;
  }

  private static List<String> run(String... command) throws IOException, InterruptedException {
    Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD)
        .redirectInput(new File("/dev/null")).start();
    List<String> lines = new ArrayList<>();
    try (BufferedReader out = new BufferedReader(
        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = out.readLine()) != null; ) {
        lines.add(line);
      }
    }
    if (process.waitFor() != 0) {
      throw new IOException(command[0] + " failed with " + process.exitValue());
    }
    return lines;
  }
}
