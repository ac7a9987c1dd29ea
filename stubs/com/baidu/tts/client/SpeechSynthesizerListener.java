// Stand-in for Baidu TTS's SpeechSynthesizerListener (the Baidu speech cloud cannot be had): the
// callbacks of a synthesis.
package com.baidu.tts.client;

/** Told of a synthesis and its playing. */
public interface SpeechSynthesizerListener {
  void onSynthesizeStart(String utteranceId);

  void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType);

  void onSynthesizeFinish(String utteranceId);

  void onSpeechStart(String utteranceId);

  void onSpeechProgressChanged(String utteranceId, int progress);

  void onSpeechFinish(String utteranceId);

  void onError(String utteranceId, SpeechError error);
}
