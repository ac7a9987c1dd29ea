package com.app.remind.baselibrary.words2audio;

import android.media.AudioFormat;

import com.valrivio.library.media.PcmToWavUtils;

/**
 * The library's PCM to WAV conversion, given the recording's channel configuration
 * (AudioFormat.CHANNEL_IN_MONO or CHANNEL_IN_STEREO) and encoding.
 */
public class PcmToWavUtil extends PcmToWavUtils {

    public PcmToWavUtil(int sampleRate, int channelConfig, int audioFormat) {
        super(sampleRate, channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2, audioFormat);
    }

    public void pcmToWav(String pcmPath, String wavPath) {
        convertToWav(pcmPath, wavPath);
    }
}
