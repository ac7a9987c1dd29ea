// Stand-in for Baidu TTS's SpeechError (the Baidu speech cloud cannot be had): the code and text of
// a failed synthesis.
package com.baidu.tts.client;

/** Why a synthesis failed. */
public class SpeechError {
  public int code;
  public String description;

  public SpeechError(int code, String description) {
    this.code = code;
    this.description = description;
  }

  @Override
  public String toString() {
    return "(" + code + ")" + description;
  }
}
