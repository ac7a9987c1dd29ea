package com.valrivio.ffmpeg;

/**
 * A listener for callers that only need the end of the run.
 */
public abstract class OnSimpleEditorProgressListener extends OnEditorProgressListener {

    @Override
    public void onProgress(float progress) {
    }
}
