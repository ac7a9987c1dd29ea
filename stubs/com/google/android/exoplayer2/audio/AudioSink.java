// Replacement for ExoPlayer 2 (not served): where decoded audio goes (plain).
package com.google.android.exoplayer2.audio;

/** An output of decoded audio. */
public interface AudioSink {}
