// Stand-in for Baidu TTS's LoggerProxy (the Baidu speech SDK cannot be had): the SDK is not here,
// so there is no SDK log to print.
package com.baidu.tts.chainofresponsibility.logger;

/** The SDK's log switch. */
public class LoggerProxy {
  public static void printable(boolean printable) {}
}
