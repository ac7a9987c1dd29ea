// Stand-in for HBRecorder (the screen recorder library is not served; screen capture is a device
// service that is not rebuilt here): keeps its settings; a recording cannot start and fails through
// the listener.
package com.hbisoft.hbrecorder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A screen recorder, configured by its setters. */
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
  private boolean recordHDVideo = true;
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
  public boolean isBusyRecording() {
    return false;
  }

  /** The screen's width. */
  public int getDefaultWidth() {
    return defaultWidth;
  }

  /** The screen's height. */
  public int getDefaultHeight() {
    return defaultHeight;
  }

  /** Starts recording with the screen capture permission's result: fails through HBRecorderOnError. */
  public void startScreenRecording(Intent data, int resultCode) {
    listener.HBRecorderOnError(SCREEN_CAPTURE_NOT_AVAILABLE, "screen capture is not available");
  }

  /** Stops the recording. */
  public void stopScreenRecording() {}

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setOutputUri(Uri outputUri) {
    this.outputUri = outputUri;
  }

  public void setOutputPath(String outputPath) {
    this.outputPath = outputPath;
  }

  public void isAudioEnabled(boolean audioEnabled) {
    this.audioEnabled = audioEnabled;
  }

  public void setAudioSource(String audioSource) {
    this.audioSource = audioSource;
  }

  public void setOutputFormat(String outputFormat) {
    this.outputFormat = outputFormat;
  }

  public void setScreenDimensions(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public void setVideoFrameRate(int frameRate) {
    this.frameRate = frameRate;
  }

  public void setVideoBitrate(int bitrate) {
    this.bitrate = bitrate;
  }

  /** The audio bitrate. */
  public void setAudioBitrate(int audioBitrate) {
    this.audioBitrate = audioBitrate;
  }

  /** The audio sample rate. */
  public void setAudioSamplingRate(int audioSamplingRate) {
    this.audioSamplingRate = audioSamplingRate;
  }

  /** Whether the video is recorded in HD. */
  public void recordHDVideo(boolean recordHDVideo) {
    this.recordHDVideo = recordHDVideo;
  }

  /** The video encoder. */
  public void setVideoEncoder(String videoEncoder) {
    this.videoEncoder = videoEncoder;
  }

  /** The notification's small icon. */
  public void setNotificationSmallIcon(int notificationSmallIcon) {
    this.notificationSmallIcon = notificationSmallIcon;
  }

  /** The notification's title. */
  public void setNotificationTitle(String notificationTitle) {
    this.notificationTitle = notificationTitle;
  }

  /** The notification's text. */
  public void setNotificationDescription(String notificationDescription) {
    this.notificationDescription = notificationDescription;
  }
}
