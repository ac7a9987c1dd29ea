/*
 * Lets several MediaCodec audio renderers run side by side by having only one of them expose a
 * media clock. Each instance is told its position among the audio renderers when it is built.
 */
package com.dueeeke.videoplayer;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.util.MediaClock;

public class MultiMediaCodecAudioRenderer extends MediaCodecAudioRenderer {

    /**
     * Zero-based position assigned by the renderers factory; only position 0 is treated specially.
     */
    private int rendererIndex;

    public MultiMediaCodecAudioRenderer(int rendererIndex, Context context, MediaCodecSelector mediaCodecSelector, Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super(context, mediaCodecSelector, eventHandler, eventListener, audioSink);
        this.rendererIndex = rendererIndex;
    }

    @Override
    public MediaClock getMediaClock() {
        // Only the first audio renderer drives the playback clock
        if(rendererIndex == 0)
            return super.getMediaClock();

        // ExoPlayer accepts at most one enabled renderer that supplies a media clock, so every
        // other instance returns null and leaves timing to another source.
        return null;
    }
}
