/*
 * Wraps a single MediaPlayer that is replaced on every new play() unless a paused play of the same
 * id can resume. Preparing is asynchronous: the prepared callback sets prepared and starts
 * playback. start() sets off progressTask, which reports position and duration on the main thread
 * every 500 ms while the player runs. The prepared, paused and playingId fields decide which calls
 * do anything, and release() clears them all.
 */
package com.app.remind.words.util;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one audio source at a time (a material's sound, a music track) by id and URL, and reports
 * preparing, start, pause, progress (twice a second) and completion to its listener.
 */
public class AudioPlayer {
    /**
     * Bound to the main looper, so progressTask and the listener calls it makes run on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    /**
     * Compared in play() to decide between resuming and reloading, and reset to null by release().
     */
    private String playingId;
    private boolean prepared;
    private boolean paused;
    private PlayOperatorListener listener;

    /**
     * Posts itself again only while the player is playing, so the loop ends on its own after a
     * pause or the end of the track; start() has to post it again.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (listener != null) {
                    listener.onProgress(getCurrentPosition(), getDuration());
                    listener.onPositionChanged(getCurrentPosition());
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    /** Callbacks on the main thread; each has an empty default. */
    public abstract static class PlayOperatorListener {
        public void onPrepared(int duration) {
        }

        public void onPrepared() {
        }

        public void onStart(int what) {
        }

        public void onPause() {
        }

        public void onProgress(int current, int total) {
        }

        public void onPositionChanged(int position) {
        }

        public void onCompletion() {
        }

        public void onStateChanged() {
        }
    }

    /**
     * Resumes the paused source of the same id (false); otherwise loads and starts the URL (true:
     * it is preparing).
     */
    public boolean play(String id, String url) throws IOException {
        // Resumes only when all four conditions hold; a null id or a different id always reloads
        // from the URL.
        if (mediaPlayer != null && prepared && paused && id != null && id.equals(playingId)) {
            start();
            return false;
        }
        // Drops the previous player and its progress loop before the new source is set up.
        release();
        playingId = id;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared(mp.getDuration());
                listener.onPrepared();
            }
            start();
        });
        // Clears paused, so a later play() of the same id loads the source again instead of
        // resuming.
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            paused = false;
            if (listener != null) {
                listener.onCompletion();
            }
        });
        // An IOException from here goes straight to the caller of play().
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepareAsync();
        return true;
    }

    private void start() {
        mediaPlayer.start();
        paused = false;
        if (listener != null) {
            listener.onStart(0);
        }
        // Removing before posting keeps a single progress loop running even when start() is called
        // twice.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
            handler.removeCallbacks(progressTask);
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    public void stop() {
        // A prepared player is stopped but kept, and prepared becomes false, so position and
        // duration then read 0 and play() cannot resume it; an unprepared player is released
        // instead.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
        } else if (mediaPlayer != null) {
            release();
        }
        handler.removeCallbacks(progressTask);
        prepared = false;
        paused = false;
    }

    /** Seeks to a fraction (0 to 1) of the duration. */
    public void seekTo(float fraction) {
        if (mediaPlayer != null && prepared) {
            // For example, 0.25 of a 200000 ms track seeks to 50000 ms; fractions outside 0 to 1
            // are not clamped here.
            mediaPlayer.seekTo((int) (fraction * mediaPlayer.getDuration()));
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public boolean isPaused() {
        // Unlike isPlaying, this does not check prepared.
        return mediaPlayer != null && paused;
    }

    public int getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public void setPlayOperatorListener(PlayOperatorListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called when no player exists; it still cancels progress and resets the flags.
     */
    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        paused = false;
        playingId = null;
    }
}
