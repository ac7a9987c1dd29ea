/*
 * Replacement for com.hw.videoprocessor (VideoProcessor, not served by a registry): the progress
 * callback of a VideoProcessor.Processor run.
 */
package com.hw.videoprocessor.util;

public interface VideoProgressListener {

    /** progress runs from 0 to 1. */
    void onProgress(float progress);
}
