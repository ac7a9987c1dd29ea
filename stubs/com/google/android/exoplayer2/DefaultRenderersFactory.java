// Replacement for ExoPlayer 2 (not served): the factory of the player's renderers (plain: its audio
// renderer hook, which the app's subclass overrides).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import java.util.ArrayList;

/** Builds renderers. */
public class DefaultRenderersFactory {
  public DefaultRenderersFactory(Context context) {}

  /** Adds the audio renderers to out. */
  protected void buildAudioRenderers(Context context, int extensionRendererMode,
      MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, AudioSink audioSink,
      Handler eventHandler, AudioRendererEventListener eventListener, ArrayList<Renderer> out) {
    out.add(new MediaCodecAudioRenderer(context, mediaCodecSelector));
  }
}
