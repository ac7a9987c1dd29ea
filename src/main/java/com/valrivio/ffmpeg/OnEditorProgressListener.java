package com.valrivio.ffmpeg;

/**
 * Callbacks of one ffmpeg run. They arrive on the thread that runs the command, not on the main
 * thread. A class, as its callers extend it.
 */
public abstract class OnEditorProgressListener {

    public void onStart() {
    }

    public abstract void onSuccess();

    /** Some callers name the failure onError: either name is told. */
    public void onFailure() {
        onError();
    }

    public void onError() {
    }

    /**
     * progress is the share of the expected duration done so far, from 0 to 1; it comes only when a
     * duration was given.
     */
    public abstract void onProgress(float progress);

    public void onCancel() {
    }
}
