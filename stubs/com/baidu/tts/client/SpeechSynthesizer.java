// Stand-in for Baidu TTS's SpeechSynthesizer (the Baidu speech cloud and its engine cannot be had):
// initTts answers with an error code, and each speak fails at once through
// the listener's onError.
package com.baidu.tts.client;

import android.content.Context;

/** The speech synthesizer. */
public class SpeechSynthesizer {
  public static final String PARAM_SPEAKER = "per";
  public static final String PARAM_VOLUME = "vol";
  public static final String PARAM_SPEED = "spd";
  public static final String PARAM_PITCH = "pit";
  public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
  public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
  /** The error code when the engine or the service is not there. */
  public static final int ERROR_NOT_AVAILABLE = -1;

  private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

  private SpeechSynthesizerListener listener;

  public static SpeechSynthesizer getInstance() {
    return INSTANCE;
  }

  public void setContext(Context context) {}

  public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
    this.listener = listener;
  }

  public int setAppId(String appId) {
    return 0;
  }

  public int setApiKey(String apiKey, String secretKey) {
    return 0;
  }

  public int setParam(String key, String value) {
    return 0;
  }

  public int initTts(TtsMode mode) {
    return ERROR_NOT_AVAILABLE;
  }

  public int speak(String text) {
    return speak(text, "0");
  }

  public int speak(String text, String utteranceId) {
    if (listener != null) {
      listener.onError(utteranceId, new SpeechError(ERROR_NOT_AVAILABLE, "speech synthesis not available"));
    }
    return ERROR_NOT_AVAILABLE;
  }

  public int loadModel(String speechModelPath, String textModelPath) {
    return ERROR_NOT_AVAILABLE;
  }

  public int setStereoVolume(float left, float right) {
    return 0;
  }

  public int stop() {
    return 0;
  }

  public int pause() {
    return 0;
  }

  public int resume() {
    return 0;
  }

  public int release() {
    listener = null;
    return 0;
  }
}
