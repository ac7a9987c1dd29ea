/*
 * Plays a list of video paths one after another on a SurfaceView through a single MediaPlayer,
 * wrapping from the last entry to the first. prepareCurrent loads the entry at currentIndex
 * asynchronously. onPrepared attaches the surface and starts playback, and onCompletion advances
 * the index and prepares again. A video size change resizes the surface. The released flag makes
 * late callbacks return early once release has run.
 */
package com.app.remind.words.ai.livemodules;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.List;

public class NoPeopleLiveVideoPlayerHelper {
    private SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private List<String> pathList;
    /**
     * Index into pathList of the video being loaded or played; it starts at 0.
     */
    private int currentIndex = 0;
    /**
     * Set only by pause, so resume restarts playback only after an explicit pause.
     */
    private boolean paused;
    private boolean released;

    public NoPeopleLiveVideoPlayerHelper(final SurfaceView surfaceView, final List<String> pathList) {
        this.surfaceView = surfaceView;
        this.pathList = pathList;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                if (released) {
                    return;
                }
                SurfaceHolder surfaceHolder = NoPeopleLiveVideoPlayerHelper.this.surfaceView.getHolder();
                mediaPlayer.setDisplay(surfaceHolder);
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (released) {
                    return;
                }
                // Example with three paths: when index 2 finishes, it becomes 3, which exceeds 2,
                // so it wraps to 0.
                currentIndex++;
                if (currentIndex > pathList.size() - 1) {
                    currentIndex = 0;
                }
                prepareCurrent();
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                adjustVideoSize();
            }
        });
    }

    /**
     * Divides both video sides by the larger video-to-surface ratio. Example in portrait with a
     * 1280x720 video on a 640x1280 surface: the ratios are 2 and 0.5625, so max is 2 and the
     * result is 640x360. In landscape, the surface's width and height swap places in the ratios.
     */
    public void adjustVideoSize() {
        int vw = mediaPlayer.getVideoWidth();
        int vh = mediaPlayer.getVideoHeight();
        float max;
        if (surfaceView.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            max = Math.max((float) vw / surfaceView.getWidth(), (float) vh / surfaceView.getHeight());
        } else {
            max = Math.max((float) vw / surfaceView.getHeight(), (float) vh / surfaceView.getWidth());
        }
        // Scale the video down so it fits the surface while keeping its aspect ratio
        vw = (int) Math.ceil(vw / max);
        vh = (int) Math.ceil(vh / max);
        // The new params are RelativeLayout ones, so the surface's parent has to accept that type.
        surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(vw, vh));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void pause() {
        mediaPlayer.pause();
        paused = true;
    }

    /**
     * Asking for the index already loaded does nothing. Otherwise playback restarts from that
     * entry.
     */
    public void playAt(int index) {
        if (index == currentIndex) {
            return;
        }
        currentIndex = index;
        prepareCurrent();
    }

    /**
     * Sets released before stopping, so queued prepared or completion callbacks return early. Once
     * the player is released and the surface reference is cleared, the helper cannot play again.
     */
    public void release() {
        released = true;
        paused = false;
        mediaPlayer.stop();
        mediaPlayer.release();
        surfaceView = null;
    }

    public void resume() {
        if (paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    /**
     * reset returns the player to idle so a new data source can be set, and playback starts in
     * onPrepared. An IOException is logged and the next entry is tried, each entry at most once.
     */
    public void prepareCurrent() {
        paused = false;
        // stop is called only while playing; reset then brings the player back to idle whatever
        // its state.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        for (int tries = 0; tries < pathList.size(); tries++) {
            try {
                mediaPlayer.setDataSource(surfaceView.getContext(), Uri.parse(pathList.get(currentIndex)));
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                mediaPlayer.prepareAsync();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.reset();
                // Example with three paths: a failure at index 2 moves on to index 0.
                currentIndex = (currentIndex + 1) % pathList.size();
            }
        }
    }
}
