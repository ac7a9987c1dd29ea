// Replacement for ExoPlayer 2 (not served): the player interface, its states, repeat modes and
// listener (callbacks with empty defaults).
package com.google.android.exoplayer2;

/** A media player. */
public interface Player {
  int STATE_IDLE = 1;
  int STATE_BUFFERING = 2;
  int STATE_READY = 3;
  int STATE_ENDED = 4;

  int REPEAT_MODE_OFF = 0;
  int REPEAT_MODE_ONE = 1;
  int REPEAT_MODE_ALL = 2;

  int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
  int PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM = 5;

  /** Hears the player's changes. */
  interface Listener {
    default void onPlaybackStateChanged(int playbackState) {}

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

    default void onIsPlayingChanged(boolean isPlaying) {}
  }

  void addListener(Listener listener);

  void removeListener(Listener listener);

  void prepare();

  void play();

  void pause();

  void stop();

  void release();

  void seekTo(long positionMs);

  void setPlayWhenReady(boolean playWhenReady);

  boolean getPlayWhenReady();

  int getPlaybackState();

  boolean isPlaying();

  long getDuration();

  long getCurrentPosition();

  void setRepeatMode(int repeatMode);
}
