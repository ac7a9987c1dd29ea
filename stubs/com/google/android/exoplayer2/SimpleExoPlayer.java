// Replacement for ExoPlayer 2's SimpleExoPlayer (ExoPlayer is not served): a player of one media
// item on Android's MediaPlayer, with ExoPlayer's states, listener callbacks, repeat modes,
// playback parameters and clipping (ClippingMediaSource).
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Plays a media source through MediaPlayer; callbacks come on the main thread. */
public class SimpleExoPlayer implements Player {

  /** Builds a player. */
  public static final class Builder {
    private final Context context;
    private ProgressiveMediaSource.Factory mediaSourceFactory;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setMediaSourceFactory(ProgressiveMediaSource.Factory mediaSourceFactory) {
      this.mediaSourceFactory = mediaSourceFactory;
      return this;
    }

    public SimpleExoPlayer build() {
      return new SimpleExoPlayer(context, mediaSourceFactory);
    }
  }

  /** How often the end of a clip is looked for while playing. */
  private static final long CLIP_CHECK_MS = 20;

  private final Context context;
  private final ProgressiveMediaSource.Factory mediaSourceFactory;
  private final List<Listener> listeners = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable clipEndCheck = this::checkClipEnd;
  private MediaPlayer mediaPlayer;
  private MediaSource mediaSource;
  private int playbackState = STATE_IDLE;
  private boolean playWhenReady;
  private boolean playing;
  private int repeatMode = REPEAT_MODE_OFF;
  private float volume = 1f;
  private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
  private long pendingSeekMs;

  private SimpleExoPlayer(Context context, ProgressiveMediaSource.Factory mediaSourceFactory) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.mediaSourceFactory = mediaSourceFactory;
  }

  /** The player plays one item: the first one added. */
  public void addMediaItem(MediaItem mediaItem) {
    if (mediaSource == null) {
      // With no factory given to the builder, a progressive source is made here, where ExoPlayer's
      // builder defaults to its DefaultMediaSourceFactory.
      mediaSource = (mediaSourceFactory != null ? mediaSourceFactory : new ProgressiveMediaSource.Factory(null))
          .createMediaSource(mediaItem);
    }
  }

  public void setMediaSource(MediaSource mediaSource) {
    releasePlayer();
    this.mediaSource = mediaSource;
    pendingSeekMs = 0;
    setPlaybackState(STATE_IDLE);
  }

  /** Sets the source and prepares it. */
  public void prepare(MediaSource mediaSource) {
    setMediaSource(mediaSource);
    prepare();
  }

  @Override
  public void prepare() {
    if (playbackState != STATE_IDLE || mediaSource == null) {
      return;
    }
    releasePlayer();
    MediaPlayer player = new MediaPlayer();
    mediaPlayer = player;
    player.setOnPreparedListener(mp -> {
      if (mp != mediaPlayer) {
        return;
      }
      mp.setVolume(volume, volume);
      mp.setLooping(repeatMode != REPEAT_MODE_OFF && clipEndMs() == C.TIME_END_OF_SOURCE);
      mp.seekTo((int) (clipStartMs() + pendingSeekMs));
      setPlaybackState(STATE_READY);
      updatePlaying();
    });
    player.setOnCompletionListener(mp -> {
      if (mp == mediaPlayer) {
        onEnded();
      }
    });
    // A MediaPlayer error only frees the decoder and returns to STATE_IDLE, and no listener hears
    // of the failure, unlike ExoPlayer, which reports it through onPlayerError.
    player.setOnErrorListener((mp, what, extra) -> {
      if (mp == mediaPlayer) {
        releasePlayer();
        setPlaybackState(STATE_IDLE);
      }
      return true;
    });
    try {
      player.setDataSource(context, mediaSource.getMediaItem().uri);
      setPlaybackState(STATE_BUFFERING);
      player.prepareAsync();
    } catch (IOException | RuntimeException e) {
      releasePlayer();
      setPlaybackState(STATE_IDLE);
    }
  }

  @Override
  public void setPlayWhenReady(boolean playWhenReady) {
    if (this.playWhenReady == playWhenReady) {
      return;
    }
    this.playWhenReady = playWhenReady;
    for (Listener listener : new ArrayList<>(listeners)) {
      listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
    }
    // In STATE_ENDED, playing again seeks back to the start here, while ExoPlayer stays ended
    // until the app itself seeks.
    if (playWhenReady && playbackState == STATE_ENDED) {
      seekTo(0);
    }
    updatePlaying();
  }

  @Override
  public boolean getPlayWhenReady() {
    return playWhenReady;
  }

  @Override
  public void play() {
    setPlayWhenReady(true);
  }

  @Override
  public void pause() {
    setPlayWhenReady(false);
  }

  /** Stops and frees the decoder; the player is idle until prepare() is called again. */
  @Override
  public void stop() {
    pendingSeekMs = getCurrentPosition();
    releasePlayer();
    setPlaybackState(STATE_IDLE);
    updatePlaying();
  }

  @Override
  public void release() {
    releasePlayer();
    listeners.clear();
    playbackState = STATE_IDLE;
    playing = false;
  }

  @Override
  public void seekTo(long positionMs) {
    pendingSeekMs = Math.max(0, positionMs);
    if (mediaPlayer != null && (playbackState == STATE_READY || playbackState == STATE_ENDED)) {
      mediaPlayer.seekTo((int) (clipStartMs() + pendingSeekMs));
      if (playbackState == STATE_ENDED) {
        setPlaybackState(STATE_READY);
      }
      updatePlaying();
    }
  }

  @Override
  public int getPlaybackState() {
    return playbackState;
  }

  @Override
  public boolean isPlaying() {
    return playing;
  }

  /** The duration in ms (of the clip, when clipped), or C.TIME_UNSET while unknown. */
  @Override
  public long getDuration() {
    if (mediaPlayer == null || playbackState == STATE_IDLE || playbackState == STATE_BUFFERING) {
      return C.TIME_UNSET;
    }
    long end = mediaPlayer.getDuration();
    if (clipEndMs() != C.TIME_END_OF_SOURCE) {
      end = Math.min(end, clipEndMs());
    }
    return Math.max(0, end - clipStartMs());
  }

  /** The position in ms from the start (of the clip, when clipped). */
  @Override
  public long getCurrentPosition() {
    if (mediaPlayer == null || playbackState == STATE_IDLE || playbackState == STATE_BUFFERING) {
      return pendingSeekMs;
    }
    return Math.max(0, mediaPlayer.getCurrentPosition() - clipStartMs());
  }

  @Override
  public void setRepeatMode(int repeatMode) {
    this.repeatMode = repeatMode;
    if (mediaPlayer != null && playbackState != STATE_IDLE && playbackState != STATE_BUFFERING) {
      mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF && clipEndMs() == C.TIME_END_OF_SOURCE);
    }
  }

  @Override
  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  public void setVolume(float volume) {
    this.volume = volume;
    if (mediaPlayer != null && playbackState != STATE_IDLE && playbackState != STATE_BUFFERING) {
      mediaPlayer.setVolume(volume, volume);
    }
  }

  public float getVolume() {
    return volume;
  }

  public int getAudioSessionId() {
    return mediaPlayer != null ? mediaPlayer.getAudioSessionId() : 0;
  }

  public PlaybackParameters getPlaybackParameters() {
    return playbackParameters;
  }

  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    this.playbackParameters = playbackParameters;
    if (playing) {
      applyPlaybackParameters();
    }
  }

  public void setPlaybackSpeed(float speed) {
    setPlaybackParameters(new PlaybackParameters(speed, playbackParameters.pitch));
  }

  private void applyPlaybackParameters() {
    mediaPlayer.setPlaybackParams(new PlaybackParams()
        .setSpeed(playbackParameters.speed).setPitch(playbackParameters.pitch));
  }

  /** Starts or pauses MediaPlayer to match playWhenReady and the state; tells the listeners. */
  private void updatePlaying() {
    boolean shouldPlay = playWhenReady && playbackState == STATE_READY && mediaPlayer != null;
    if (shouldPlay && !mediaPlayer.isPlaying()) {
      mediaPlayer.start();
      if (playbackParameters.speed != 1f || playbackParameters.pitch != 1f) {
        applyPlaybackParameters();
      }
    } else if (!shouldPlay && mediaPlayer != null && playbackState == STATE_READY && mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
    handler.removeCallbacks(clipEndCheck);
    if (shouldPlay && clipEndMs() != C.TIME_END_OF_SOURCE) {
      handler.postDelayed(clipEndCheck, CLIP_CHECK_MS);
    }
    if (playing != shouldPlay) {
      playing = shouldPlay;
      for (Listener listener : new ArrayList<>(listeners)) {
        listener.onIsPlayingChanged(shouldPlay);
      }
    }
  }

  private void checkClipEnd() {
    if (mediaPlayer != null && playing && mediaPlayer.getCurrentPosition() >= clipEndMs()) {
      onEnded();
    } else if (playing) {
      handler.postDelayed(clipEndCheck, CLIP_CHECK_MS);
    }
  }

  /** The end of the media or of the clip: again from the start, or the ENDED state. */
  private void onEnded() {
    if (repeatMode != REPEAT_MODE_OFF) {
      mediaPlayer.seekTo((int) clipStartMs());
      if (!mediaPlayer.isPlaying() && playWhenReady) {
        mediaPlayer.start();
      }
      updatePlaying();
      return;
    }
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
    setPlaybackState(STATE_ENDED);
    updatePlaying();
  }

  private long clipStartMs() {
    return mediaSource instanceof ClippingMediaSource
        ? ((ClippingMediaSource) mediaSource).getStartPositionUs() / 1000 : 0;
  }

  private long clipEndMs() {
    if (mediaSource instanceof ClippingMediaSource) {
      long end = ((ClippingMediaSource) mediaSource).getEndPositionUs();
      return end == C.TIME_END_OF_SOURCE ? end : end / 1000;
    }
    return C.TIME_END_OF_SOURCE;
  }

  private void setPlaybackState(int state) {
    if (playbackState == state) {
      return;
    }
    playbackState = state;
    for (Listener listener : new ArrayList<>(listeners)) {
      listener.onPlaybackStateChanged(state);
    }
  }

  private void releasePlayer() {
    handler.removeCallbacks(clipEndCheck);
    if (mediaPlayer != null) {
      MediaPlayer player = mediaPlayer;
      mediaPlayer = null;
      player.release();
    }
  }
}
