// Replacement for ExoPlayer 2 (not served): a clock that playback follows (plain).
package com.google.android.exoplayer2.util;

/** A source of the playback position. */
public interface MediaClock {}
