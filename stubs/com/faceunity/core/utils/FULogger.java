// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.utils;

/** The SDK's log levels. */
public class FULogger {
  public enum LogLevel { TRACE, DEBUG, INFO, WARN, ERROR, CRITICAL, OFF }
}
