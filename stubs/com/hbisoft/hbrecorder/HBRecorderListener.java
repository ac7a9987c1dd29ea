// Stand-in for HBRecorder (the screen recorder library is not served; screen capture is a device
// service that is not rebuilt here): keeps its settings; a recording cannot start and fails through
// the listener.
package com.hbisoft.hbrecorder;

/** Told of a recording: started, complete, failed (code, reason), paused, resumed. */
public interface HBRecorderListener {
  void HBRecorderOnStart();

  void HBRecorderOnComplete();

  void HBRecorderOnError(int errorCode, String reason);

  void HBRecorderOnPause();

  void HBRecorderOnResume();
}
