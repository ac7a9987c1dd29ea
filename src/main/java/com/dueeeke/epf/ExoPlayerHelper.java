/*
 * Wraps one ExoPlayer for a single media URI and mirrors play, pause, stop, play-when-ready,
 * prepare and release onto an optional AudioPlayerHelper. The constructor builds the player and
 * queues the URI. Playback starts only after prepareClip or prepareWhole, which each prepare a
 * ClippingMediaSource and set play-when-ready. clipStart and clipEnd record the last clip for
 * getDuration and isClipped, and prepareWhole resets both to zero.
 */
package com.dueeeke.epf;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.dueeeke.epf.util.TrackUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class ExoPlayerHelper {
    private SimpleExoPlayer player;
    private String mediaUri;
    /**
     * Holds the start argument of the last prepareClip, or 0 after prepareWhole.
     */
    private int clipStart;
    /**
     * Holds the second argument of prepareClip; 0 means the whole media is playing.
     */
    private int clipEnd;
    private boolean prepared;
    private boolean looping;
    private AudioPlayerHelper audioHelper;
    private Player.Listener playerListener;

    /**
     * With looping, REPEAT_MODE_ALL restarts the playlist after its last item ends.
     */
    public ExoPlayerHelper(Context context, final String mediaUri, boolean looping){
        this.mediaUri = mediaUri;
        this.looping = looping;
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context
                , Util.getUserAgent(context, "Sph"));
        player = new SimpleExoPlayer
                .Builder(context)
                .setMediaSourceFactory(new ProgressiveMediaSource
                        .Factory(dataSourceFactory)
                )
                .build();
        player.addMediaItem(MediaItem.fromUri(mediaUri));
        if (looping){
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
    }



    /**
     * Reads the duration in microseconds from the first audio track, or the first video track when
     * there is no audio (index -1). It returns 0 when there is no track, no KEY_DURATION, or the
     * source can't be opened, and the extractor is released on every path.
     */
    public static long getMediaDurationUs(final String mediaPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(mediaPath);
            int audioTrackIndex = TrackUtils.selectAudioTrack(extractor);
            if (audioTrackIndex == -1) {
                audioTrackIndex = TrackUtils.selectVideoTrack(extractor);
                if (audioTrackIndex == -1) {
                    return 0;
                }
            }
            MediaFormat format = extractor.getTrackFormat(audioTrackIndex);
            long duration = 0;
            if (format.containsKey(MediaFormat.KEY_DURATION)) {
                duration = format.getLong(MediaFormat.KEY_DURATION);
            }
            return duration;
        } catch (Exception e) {
            return 0;
        } finally {
            extractor.release();
        }
    }

    public void addPlayerListener(Player.Listener listener){
        this.playerListener = listener;
        this.player.addListener(listener);
    }

    /**
     * Both arguments are multiplied by 1000 as int before becoming the clip start and end, so
     * values above about 2,147,483 overflow. Preparing with a new source replaces the item queued
     * in the constructor.
     */
    public void prepareClip(Context context, int startSec, int durationSec) {
        this.clipStart = startSec;
        this.clipEnd = durationSec;
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context
                , Util.getUserAgent(context, "Sph"));
        ClippingMediaSource mediaSource = new ClippingMediaSource(
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(mediaUri)),
                startSec * 1000,
                durationSec * 1000);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // The audio helper is prepared only if one was set before this call.
        if (audioHelper != null) audioHelper.prepare(context);
    }

    /**
     * For a clip this returns clipEnd minus clipStart in the units given to prepareClip, so start
     * 5 and end 20 give 15. Otherwise it returns the player's duration in milliseconds, which
     * ExoPlayer reports as C.TIME_UNSET while still unknown.
     */
    public long getDuration() {
        if(clipEnd > 0) {
            return clipEnd - clipStart;
        } else {
            return player.getDuration();
        }
    }

    public void pause() {
        player.pause();
        if (audioHelper != null) audioHelper.pause();
    }

    public void play() {
        player.play();
        if (audioHelper != null) audioHelper.play();
    }

    /**
     * Seeks to pos milliseconds, then prepares again so a stopped or failed player can resume, and
     * restarts playback.
     */
    public void seekTo(int pos) {
        player.seekTo(pos);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public void release() {
        if (player != null) {
            player.release();
        }
        if (audioHelper != null){
            audioHelper.release();
        }
    }

    /**
     * Clips from zero to the extracted duration, or to the end of the source when that duration is
     * 0. For example, a 12 s file ends the clip at 12,000,000 µs.
     */
    public void prepareWhole(Context context) {
        this.clipStart = 0;
        this.clipEnd = 0;
        long durationUs = getMediaDurationUs(mediaUri);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context
                , Util.getUserAgent(context, "Sph"));
        ClippingMediaSource mediaSource = new ClippingMediaSource(
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(mediaUri)),
                0,
                durationUs > 0 ? durationUs : C.TIME_END_OF_SOURCE);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        if (audioHelper != null) audioHelper.prepare(context);
    }

    /**
     * Keeps the current speed and replaces only the pitch, using speed 1 if no parameters are
     * returned.
     */
    public void setPitch(float pitch) {
        if (player.getPlaybackParameters() != null) {
            player.setPlaybackParameters(
                    new PlaybackParameters(
                            player.getPlaybackParameters().speed,
                            pitch));
        } else {
            player.setPlaybackParameters(
                    new PlaybackParameters(1, pitch));
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        if (audioHelper != null) audioHelper.setPlayWhenReady(playWhenReady);
    }

    public void stop() {
        player.stop();
        if (audioHelper != null) audioHelper.stop();
    }

    public void setAudioHelper(AudioPlayerHelper audioHelper) {
        this.audioHelper = audioHelper;
    }

    public AudioPlayerHelper getAudioHelper() {
        return audioHelper;
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * True only after prepareClip was given a positive second argument.
     */
    public boolean isClipped() {
        return clipEnd > 0;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }
}
