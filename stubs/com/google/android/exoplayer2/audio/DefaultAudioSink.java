// Replacement for ExoPlayer 2 (not served): the default audio output and its processor chain
// (plain: Android's MediaPlayer outputs the audio).
package com.google.android.exoplayer2.audio;

/** The platform's audio output. */
public final class DefaultAudioSink implements AudioSink {
  /** The audio processors applied before output. */
  public interface AudioProcessorChain {}

  /** Given processors, then silence skipping, then speed/pitch. */
  public static class DefaultAudioProcessorChain implements AudioProcessorChain {
    public DefaultAudioProcessorChain(AudioProcessor[] audioProcessors,
        SilenceSkippingAudioProcessor silenceSkippingAudioProcessor, SonicAudioProcessor sonicAudioProcessor) {}
  }

  public DefaultAudioSink(AudioCapabilities audioCapabilities, AudioProcessorChain audioProcessorChain,
      boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams, int offloadMode) {}
}
