// Replacement for ExoPlayer 2 (not served): the device's audio output capabilities (plain).
package com.google.android.exoplayer2.audio;

import android.content.Context;

/** What the audio output can play. */
public final class AudioCapabilities {
  public static final AudioCapabilities DEFAULT_AUDIO_CAPABILITIES = new AudioCapabilities();

  public static AudioCapabilities getCapabilities(Context context) {
    return DEFAULT_AUDIO_CAPABILITIES;
  }
}
