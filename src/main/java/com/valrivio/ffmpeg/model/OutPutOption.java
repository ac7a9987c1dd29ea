package com.valrivio.ffmpeg.model;

/**
 * Frame rate and bit rate of the output; the ratios record how far they were changed from the
 * source.
 */
public class OutPutOption {
    public float frameRateRatio;
    public String frameRate;
    public float bitRateRatio;
    public String bitRate;
}
