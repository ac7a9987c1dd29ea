// Stand-in for Baidu speech recognition's EventManager (the Baidu speech cloud cannot be had): the
// recognizer that the app drives by named commands ("asr.start", "asr.stop", "asr.cancel").
package com.baidu.speech;

/** A recognizer driven by commands, reporting through its listeners. */
public interface EventManager {
  void registerListener(EventListener listener);

  void unregisterListener(EventListener listener);

  void send(String name, String params, byte[] data, int offset, int length);
}
