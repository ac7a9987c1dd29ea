// Replacement for ExoPlayer 2 (not served): audio renderer events (plain, none read by the app).
package com.google.android.exoplayer2.audio;

/** Hears an audio renderer's events. */
public interface AudioRendererEventListener {}
