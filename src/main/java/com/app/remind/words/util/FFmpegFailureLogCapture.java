/*
 * Dumps the current logcat buffer with "logcat -d" and posts it to the crash reporter as a caught
 * exception; IO errors are only printed.
 */
package com.app.remind.words.util;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FFmpegFailureLogCapture {

  public static void captureLogcat() {
    Process process = null;
    try {
      process = Runtime.getRuntime().exec("logcat -d");
      BufferedReader bufferedReader = new BufferedReader(
          new InputStreamReader(process.getInputStream()));
      StringBuilder log = new StringBuilder();
      String line = "";
      // readLine strips line ends, so the lines are joined with no separator.
      while ((line = bufferedReader.readLine()) != null) {
        log.append(line);
      }
      CrashReport.postCatchedException(new Exception("ffmpeg failure msg->" + log));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
