/*
 * Builds a player whose audio side is a fixed number of MediaCodec audio renderers in place of the
 * default set, so that several audio tracks can be decoded at once. The count is fixed at
 * construction. Each build numbers the renderers from 0, so only the first provides the clock, and
 * records them in lists that callers can read afterwards. MultiTrackSelector pairs audio track
 * groups with these renderers in the order they are added.
 */
package com.dueeeke.videoplayer;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.SilenceSkippingAudioProcessor;
import com.google.android.exoplayer2.audio.SonicAudioProcessor;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

import java.util.ArrayList;
import java.util.List;

public class MultiTrackRenderersFactory extends DefaultRenderersFactory {

    /**
     * Number of audio renderers to create; zero or less yields no audio renderers at all.
     */
    private int rendererCount;
    private List<MultiMediaCodecAudioRenderer> audioRenderers = new ArrayList<>();
    private List<AudioSink> audioSinks = new ArrayList<>();
    private Context context;

    public MultiTrackRenderersFactory(int rendererCount, Context context) {
        super(context);
        this.rendererCount = rendererCount;
        this.context = context;
    }

    @Override
    protected void buildAudioRenderers(Context context, int extensionRendererMode,
                                       MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback, AudioSink audioSink,
                                       Handler eventHandler, AudioRendererEventListener eventListener, ArrayList<Renderer> out) {

        // Both lists are emptied first so that a second build does not keep stale entries from an
        // earlier one. This also empties any list passed in through the setters.
        audioRenderers.clear();
        audioSinks.clear();

        SonicAudioProcessor sonicAudioProcessor = new SonicAudioProcessor();
        DefaultAudioSink.DefaultAudioProcessorChain chain = new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[]{}, new SilenceSkippingAudioProcessor(), sonicAudioProcessor);
        DefaultAudioSink dfas = new DefaultAudioSink(AudioCapabilities.getCapabilities(context), chain, true, true, 1);
        // Renderer i gets index i, and its order in out matches that index. For example, a count
        // of 3 adds indexes 0, 1 and 2 in that order.
        for (int i = 0; i< rendererCount; i++) {
            MultiMediaCodecAudioRenderer mmcar = new MultiMediaCodecAudioRenderer(i, context,
                    MediaCodecSelector.DEFAULT, eventHandler, eventListener, audioSink);
            out.add(mmcar);
            audioRenderers.add(mmcar);
            // Every renderer receives the same sink passed in by the base factory, so audioSinks
            // holds that one object rendererCount times.
            audioSinks.add(audioSink);
        }
    }

    /**
     * Returns the field itself, so the list reflects the latest build and any later clear.
     */
    public List<MultiMediaCodecAudioRenderer> getAudioRenderers() {
        return audioRenderers;
    }

    public List<AudioSink> getAudioSinks() {
        return audioSinks;
    }

    public void setAudioRenderers(List<MultiMediaCodecAudioRenderer> audioRenderers) {
        this.audioRenderers = audioRenderers;
    }

    public void setAudioSinks(List<AudioSink> audioSinks) {
        this.audioSinks = audioSinks;
    }
}
