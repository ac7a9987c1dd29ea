package com.valrivio.ffmpeg;

/**
 * Callbacks of one ffmpeg run. They arrive on the thread that runs the command, not on the main
 * thread.
 */
public interface OnEditorProgressListener {

    default void onStart() {
    }

    void onSuccess();

    /** Some callers name the failure onError: either name is told. */
    default void onFailure() {
        onError();
    }

    default void onError() {
    }

    /**
     * progress is the share of the expected duration done so far, from 0 to 1; it comes only when a
     * duration was given.
     */
    void onProgress(float progress);

    default void onCancel() {
    }
}
