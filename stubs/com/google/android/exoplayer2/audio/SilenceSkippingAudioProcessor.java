// Replacement for ExoPlayer 2 (not served): the silence-skipping audio processor (plain).
package com.google.android.exoplayer2.audio;

/** Skips silence. */
public class SilenceSkippingAudioProcessor implements AudioProcessor {}
