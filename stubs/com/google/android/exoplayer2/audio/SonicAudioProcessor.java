// Replacement for ExoPlayer 2 (not served): the speed/pitch audio processor (plain; Android's
// MediaPlayer applies the playback parameters).
package com.google.android.exoplayer2.audio;

/** Changes speed and pitch. */
public class SonicAudioProcessor implements AudioProcessor {}
