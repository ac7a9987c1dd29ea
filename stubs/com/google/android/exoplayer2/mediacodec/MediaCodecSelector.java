// Replacement for ExoPlayer 2 (not served): the choice of decoders (plain: Android's own).
package com.google.android.exoplayer2.mediacodec;

/** Chooses the decoders; DEFAULT takes the platform's. */
public interface MediaCodecSelector {
  MediaCodecSelector DEFAULT = new MediaCodecSelector() {};
}
