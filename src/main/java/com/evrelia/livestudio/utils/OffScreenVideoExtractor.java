/*
 * Plays one media file through two players: an AudioPlayerHelper for sound, and a VideoPlayHelper
 * that decodes frames onto a GLSurfaceView drawn by GLRender and hands each decoded and rendered
 * frame's bytes and size to the listener. The constructor sets up the GL view and the video player
 * once. startExtraction builds a new audio player for each file, and video playback is started
 * only from that player's playWhenReady callback. The looping flag is passed to both players and
 * also stops onComplete from being sent. release stops and frees both players.
 */
package com.evrelia.livestudio.utils;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import com.dueeeke.epf.AudioPlayerHelper;
import com.valrivio.library.media.VideoPlayHelper;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * 离屏渲染，后台解码播放
 */
public class OffScreenVideoExtractor {

    private Activity activity;

    private AudioPlayerHelper audioPlayer;

    /**
     * 播放视频
     */
    private VideoPlayHelper videoPlayer;

    private OnOffScreenVideoExtractorListener listener;

    private boolean looping;

    GLSurfaceView glSurfaceView;

    /**
     * Creates its own GLSurfaceView from the activity and loops by default.
     */
    public OffScreenVideoExtractor(Activity activity, OnOffScreenVideoExtractorListener listener) {
        this(activity, new GLSurfaceView(activity), true, listener);
    }

    public OffScreenVideoExtractor(Activity activity, boolean looping, OnOffScreenVideoExtractorListener listener) {
        this(activity, new GLSurfaceView(activity), looping, listener);
    }

    /**
     * Any exception during GL or video setup is printed and swallowed, so videoPlayer can stay
     * null; the play call in the audio listener then fails inside its own try block.
     */
    public OffScreenVideoExtractor(Activity activity, GLSurfaceView glSurfaceView, boolean looping, OnOffScreenVideoExtractorListener listener) {
        this.looping = looping;
        this.listener = listener;
        this.activity = activity;
        try {
            this.glSurfaceView = glSurfaceView;
            GLRender mGLRender = new GLRender(activity);
            // GLSurfaceView requires the client version to be set before setRenderer.
            glSurfaceView.setEGLContextClientVersion(2);
            glSurfaceView.setRenderer(mGLRender);
            // setRenderMode only works after setRenderer. Continuous mode redraws without
            // requestRender calls.
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            videoPlayer = new VideoPlayHelper(new VideoPlayHelper.VideoDecoderListener() {
                @Override
                public void onFrameDecoded(byte[] data, int width, int height) {
                    // The listener field is read on every frame, so while it is null, frames are
                    // dropped silently.
                    if (OffScreenVideoExtractor.this.listener != null) {
                        OffScreenVideoExtractor.this.listener.onFrameDecoded(data, width, height);
                    }
                }

                @Override
                public void onFrameRendered(byte[] data, int width, int height) {
                    if (OffScreenVideoExtractor.this.listener != null) {
                        OffScreenVideoExtractor.this.listener.onFrameRendered(data, width, height);
                    }
                }
            }, glSurfaceView, looping);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void extract(File file) {
        startExtraction(file, false);
    }

    /**
     * Each call replaces the audio player but reuses the one videoPlayer. With mute true the
     * volume is 0, but playback and the video start go ahead as usual.
     */
    public void startExtraction(File file, boolean mute) {
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }
        audioPlayer = new AudioPlayerHelper(activity, file.getAbsolutePath(), looping);
        if (mute) {
            audioPlayer.getPlayer().setVolume(0.0F);
        }
        // The listener is added before play(), so the playWhenReady change that play() causes
        // reaches it.
        audioPlayer.getPlayer().addListener(new Player.Listener() {

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Runs every time playWhenReady turns true, so videoPlayer.play is called again on
                // each such change. Exceptions are printed and the audio keeps playing.
                if (playWhenReady) {
                    try {
                        videoPlayer.play(file.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // When looping is true this never calls onComplete.
                if (playbackState == Player.STATE_ENDED
                        && !looping && listener != null) {
                    listener.onComplete();
                }
            }
        });
        audioPlayer.play();
    }


    /**
     * If the audio stop or release throws, the video player is not released. Both fields stay set
     * afterwards.
     */
    public void release() {
        try {
            if (audioPlayer != null) {
                audioPlayer.stop();
                audioPlayer.release();
            }
            if (videoPlayer != null) {
                videoPlayer.stop();
                videoPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frame bytes and sizes are passed on exactly as VideoPlayHelper reports them. onComplete
     * fires only when looping is false.
     */
    public interface OnOffScreenVideoExtractorListener {

        void onFrameDecoded(byte[] data, int width, int height);

        void onFrameRendered(byte[] data, int width, int height);

        void onComplete();
    }
}
