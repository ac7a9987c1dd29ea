// Replacement for ExoPlayer 2 (not served): the audio renderer (plain; Android's MediaPlayer
// decodes and plays). It is its own media clock, as the app's subclass expects.
package com.google.android.exoplayer2.audio;

import android.content.Context;
import android.os.Handler;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.util.MediaClock;

/** Renders audio tracks. */
public class MediaCodecAudioRenderer implements Renderer, MediaClock {
  public MediaCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector) {}

  /** Nothing here sends audio events, and Android's player is the sink. */
  public MediaCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector, Handler eventHandler,
      AudioRendererEventListener eventListener, AudioSink audioSink) {
    this(context, mediaCodecSelector);
  }

  @Override
  public int getTrackType() {
    return C.TRACK_TYPE_AUDIO;
  }

  @Override
  public MediaClock getMediaClock() {
    return this;
  }
}
