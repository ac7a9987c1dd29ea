package com.dueeeke.epf;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

/**
 * Plays one audio file (a background music or the sound of a video) with a SimpleExoPlayer, looped
 * when asked; ExoPlayerHelper drives it beside its video player.
 */
public class AudioPlayerHelper {
    private final SimpleExoPlayer player;

    public AudioPlayerHelper(Context context, String mediaUri, boolean looping) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context
                , Util.getUserAgent(context, "Sph"));
        player = new SimpleExoPlayer
                .Builder(context)
                .setMediaSourceFactory(new ProgressiveMediaSource.Factory(dataSourceFactory))
                .build();
        player.addMediaItem(MediaItem.fromUri(mediaUri));
        if (looping) {
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
    }

    /** Prepares the file; playback starts when play() or setPlayWhenReady(true) asks for it. */
    public void prepare() {
        player.prepare();
    }

    public void prepare(Context context) {
        prepare();
    }

    /** Prepares the file if that was not done yet and plays it. */
    public void play() {
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }
}
