/*
 * Entry point for running ffmpeg through FFmpegCmd.exec, in three flavours: progress-listener
 * calls that announce onStart first, a result-code call, and a blocking call that waits on a
 * latch. The duration argument is handed straight to exec, and calls without one pass 0.
 */
package com.valrivio.ffmpeg;

import Jni.FFmpegCmd;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FFmpegCommand {
    /**
     * The listener may be null here; onStart is raised only when it is not.
     */
    public static void executeWithDuration(String[] cmd, long duration, OnEditorProgressListener listener) {
        if(listener != null)
            listener.onStart();
        FFmpegCmd.exec(cmd, duration, listener);
    }

    public static void execute(String[] cmd, OnEditorProgressListener listener) {
        if(listener != null)
            listener.onStart();
        FFmpegCmd.exec(cmd, 0, listener);
    }

    /**
     * A command line in one string is split on spaces.
     */
    public static void executeWithDuration(String cmd, long duration, OnEditorProgressListener listener) {
        // Splitting is on single spaces, so a path or argument containing a space becomes several
        // arguments, and two spaces in a row produce an empty one.
        executeWithDuration(cmd.split(" "), duration, listener);
    }

    public static void runCmd(String[] cmd, long duration, OnEditorProgressListener listener) {
        executeWithDuration(cmd, duration, listener);
    }

    /**
     * The listener gets 0 on success, 1 on failure.
     */
    public static void runCmd(String[] cmd, long duration, OutPutListener listener) {
        // Unlike the other overloads, this one raises no onStart and does not null-check the
        // listener.
        FFmpegCmd.exec(cmd, duration, new OnSimpleEditorProgressListener() {
            @Override
            public void onSuccess() {
                listener.onResult(0);
            }

            @Override
            public void onFailure() {
                listener.onResult(1);
            }
        });
    }

    /**
     * Returns when ffmpeg has finished and the listener has been called; a run that takes longer
     * than ten minutes ends in a TimeoutException.
     */
    public static void runCmdSync(String[] cmd, OnEditorProgressListener listener)
            throws InterruptedException, IOException, TimeoutException {
        // Either onSuccess or onFailure counts the latch down, which releases the waiting thread;
        // the caller's listener must not be null.
        CountDownLatch done = new CountDownLatch(1);
        FFmpegCmd.exec(cmd, 0, new OnEditorProgressListener() {
            @Override
            public void onSuccess() {
                // The caller's listener runs before countDown, so its success handling has
                // finished by the time runCmdSync returns.
                listener.onSuccess();
                done.countDown();
            }

            @Override
            public void onFailure() {
                listener.onFailure();
                done.countDown();
            }

            @Override
            public void onProgress(float progress) {
                listener.onProgress(progress);
            }
        });
        // await returns false on timeout. The run is not cancelled here, so the listener may still
        // be called after the exception is thrown.
        if (!done.await(10, TimeUnit.MINUTES))
            throw new TimeoutException("ffmpeg did not finish");
    }

}
