// Replacement for ExoPlayer 2 (not served): a step of audio processing (plain).
package com.google.android.exoplayer2.audio;

/** Processes audio. */
public interface AudioProcessor {}
