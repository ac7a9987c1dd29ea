// Stand-in for Baidu speech recognition's EventListener (the Baidu speech cloud cannot be had): the
// recognizer's events, by name with JSON params.
package com.baidu.speech;

/** Receives a recognizer's events ("asr.ready", "asr.partial", "asr.finish", "asr.exit", ...). */
public interface EventListener {
  void onEvent(String name, String params, byte[] data, int offset, int length);
}
