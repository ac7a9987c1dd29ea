// Stand-in for HBRecorder (the screen recorder library is not served; screen capture is a device
// service that is not rebuilt here): keeps its settings; a recording cannot start and fails through
// the listener.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A screen recorder, configured by the short-named setters. */
public class HBRecorder {
  /** The error code when screen capture is not there. */
  public static final int SCREEN_CAPTURE_NOT_AVAILABLE = 100;

  private final HBRecorderListener listener;
  private final int defaultWidth;
  private final int defaultHeight;
  private String fileName;
  private Uri outputUri;
  private String outputPath;
  private boolean audioEnabled = true;
  private String audioSource = "MIC";
  private String outputFormat = "DEFAULT";
  private int width;
  private int height;
  private int frameRate = 30;
  private int bitrate;
  private int audioBitrate;
  private int audioSamplingRate;
  private boolean recordAudio = true;
  private String videoEncoder = "DEFAULT";
  private int notificationSmallIcon;
  private String notificationTitle;
  private String notificationDescription;

  public HBRecorder(Context context, HBRecorderListener listener) {
    this.listener = listener;
    defaultWidth = context.getResources().getDisplayMetrics().widthPixels;
    defaultHeight = context.getResources().getDisplayMetrics().heightPixels;
  }

  /** Whether a recording runs: never here. */
  public boolean m() {
    return false;
  }

  /** The screen's width. */
  public int i() {
    return defaultWidth;
  }

  /** The screen's height. */
  public int h() {
    return defaultHeight;
  }

  /** Starts recording with the screen capture permission's result: fails through I. */
  public void N(Intent data, int resultCode) {
    listener.I(SCREEN_CAPTURE_NOT_AVAILABLE, "screen capture is not available");
  }

  /** Stops the recording. */
  public void Q() {}

  public void u(String fileName) {
    this.fileName = fileName;
  }

  public void G(Uri outputUri) {
    this.outputUri = outputUri;
  }

  public void F(String outputPath) {
    this.outputPath = outputPath;
  }

  public void l(boolean audioEnabled) {
    this.audioEnabled = audioEnabled;
  }

  public void t(String audioSource) {
    this.audioSource = audioSource;
  }

  public void E(String outputFormat) {
    this.outputFormat = outputFormat;
  }

  public void I(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public void L(int frameRate) {
    this.frameRate = frameRate;
  }

  public void J(int bitrate) {
    this.bitrate = bitrate;
  }

  /** The audio bitrate. */
  public void r(int audioBitrate) {
    this.audioBitrate = audioBitrate;
  }

  /** The audio sample rate. */
  public void s(int audioSamplingRate) {
    this.audioSamplingRate = audioSamplingRate;
  }

  /** Whether audio is recorded at all. */
  public void p(boolean recordAudio) {
    this.recordAudio = recordAudio;
  }

  /** The video encoder. */
  public void K(String videoEncoder) {
    this.videoEncoder = videoEncoder;
  }

  /** The notification's small icon. */
  public void z(int notificationSmallIcon) {
    this.notificationSmallIcon = notificationSmallIcon;
  }

  /** The notification's title. */
  public void C(String notificationTitle) {
    this.notificationTitle = notificationTitle;
  }

  /** The notification's text. */
  public void y(String notificationDescription) {
    this.notificationDescription = notificationDescription;
  }
}
