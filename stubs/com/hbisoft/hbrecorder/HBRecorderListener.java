// Stand-in for HBRecorder (the screen recorder library is not served; screen capture is a device
// service that is not rebuilt here): keeps its settings; a recording cannot start and fails through
// the listener.
package com.hbisoft.hbrecorder;

/** Told of a recording: m started, K complete, I(code, reason) failed, F paused, p resumed. */
public interface HBRecorderListener {
  void m();

  void K();

  void I(int errorCode, String reason);

  void F();

  void p();
}
