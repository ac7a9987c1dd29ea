/*
 * Keeps a list of video paths and an index into it, and drives one MediaPlayer at a time onto a
 * Surface built from the view's SurfaceTexture. Playback can start only once that texture exists:
 * setPathList and playAt record the index, and onSurfaceTextureAvailable plays it. Each finished
 * clip calls playAt on the next index, and each prepared clip resets the view's transform so the
 * video covers the view. onPause and onResume set a paused flag that the prepared callback also
 * checks, so a clip prepared while paused does not start.
 */
package com.app.remind.words.ai.livemodules;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of videos one after the other (back to the first after the last), scaled to fill
 * the view and cropped at the centre, without sound controls.
 */
public class CenterCropVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "CenterCropVideoView";
    private final List<String> paths = new ArrayList<>();
    private MediaPlayer player;
    private Surface surface;
    private int currentIndex;
    private boolean paused;
    private MediaPlayer.OnPreparedListener preparedListener;

    public CenterCropVideoView(Context context) {
        this(context, null);
    }

    public CenterCropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /** Plays these videos from the first. */
    public void setPathList(List<String> pathList) {
        paths.clear();
        if (pathList != null) {
            paths.addAll(pathList);
        }
        playAt(0);
    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void playAt(int index) {
        if (index < 0 || index >= paths.size()) {
            return;
        }
        currentIndex = index;
        // Without a surface the index is only recorded, and onSurfaceTextureAvailable plays it
        // later.
        if (surface == null) {
            return;
        }
        // The old player is released first, so only one MediaPlayer ever holds the surface.
        releasePlayer();
        player = new MediaPlayer();
        player.setSurface(surface);
        player.setOnPreparedListener(mp -> {
            fitCenterCrop(mp.getVideoWidth(), mp.getVideoHeight());
            if (!paused) {
                mp.start();
            }
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
        // Example: with three paths, finishing index 2 plays (2 + 1) % 3 = 0, so the list loops;
        // with a single path the same clip replays.
        player.setOnCompletionListener(mp -> playAt((currentIndex + 1) % paths.size()));
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "cannot play " + paths.get(currentIndex) + ": " + what);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener, and the list does not advance past a failed clip.
            return true;
        });
        try {
            player.setDataSource(paths.get(index));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open " + paths.get(index), e);
        }
    }

    public void onPause() {
        paused = true;
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void onResume() {
        paused = false;
        if (player != null) {
            try {
                player.start();
            } catch (IllegalStateException e) {
                // Not prepared yet: it starts when it is.
            }
        }
    }

    public void release() {
        releasePlayer();
        paths.clear();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void fitCenterCrop(int videoWidth, int videoHeight) {
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1920x1080 video in a 1080x1920 view gives scale = max(0.5625, 1.778) = 1.778,
        // so the video becomes about 3413 px wide and 1920 px high.
        float scale = Math.max(getWidth() / (float) videoWidth, getHeight() / (float) videoHeight);
        Matrix matrix = new Matrix();
        // The texture is stretched to the view first; undo that, then scale the video to cover it.
        matrix.setScale(videoWidth * scale / getWidth(), videoHeight * scale / getHeight(), getWidth() / 2f, getHeight() / 2f);
        // Continuing the example, the x factor is 3413 / 1080 ≈ 3.16 and the y factor is 1.
        // Pivoting at the centre trims both sides equally.
        setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        playAt(currentIndex);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        // The view's size changed, so the covering scale is worked out again for the clip now
        // loaded.
        if (player != null) {
            fitCenterCrop(player.getVideoWidth(), player.getVideoHeight());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player goes first because it still renders into the surface that is released next.
        releasePlayer();
        surface.release();
        surface = null;
        // Returning true tells TextureView it may release the SurfaceTexture now, since nothing
        // draws into it any more.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
