package com.valrivio.ijkplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.valrivio.ijkplayer.controller.StandardVideoController;

/**
 * The app's video view: plays one url or file through the player of VideoViewManager's config
 * (Android's MediaPlayer), draws it on a TextureRenderView and reports its states to its
 * controller and listener.
 */
public class VideoView<P extends MediaPlayer> extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public interface OnStateChangeListener {
        /**
         * The screen mode of the player; this view only plays in its place and never changes it.
         */
        void onPlayerStateChanged(int playerState);

        /**
         * One of the STATE_ values.
         */
        void onPlayStateChanged(int playState);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    protected P mMediaPlayer;
    private final FrameLayout playerContainer;
    private final TextureRenderView renderView;
    private Surface surface;
    private StandardVideoController controller;
    private OnStateChangeListener onStateChangeListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private String url;
    private int state = STATE_IDLE;
    private boolean mute;
    private float speed = 1;
    private long preSeekToPos;
    private boolean enableAudioFocus = true;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(0xFF000000);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        renderView = new TextureRenderView(context);
        renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mMediaPlayer != null)
                    mMediaPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mMediaPlayer != null)
                    mMediaPlayer.setSurface(null);
                if (surface != null)
                    surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        playerContainer.addView(renderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Plays from the start, or goes on after a pause or the end.
     */
    public void start() {
        if (state == STATE_PAUSED || state == STATE_PREPARED || state == STATE_PLAYBACK_COMPLETED) {
            play();
        } else if (state == STATE_IDLE || state == STATE_ERROR) {
            prepare();
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED)
            play();
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            if (enableAudioFocus)
                audioManager().abandonAudioFocus(null);
        }
        if (state != STATE_IDLE)
            setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public long getDuration() {
        return hasPlayer() ? mMediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return hasPlayer() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * The position in milliseconds that the next start begins at.
     */
    public void setPreSeekToPos(long preSeekToPos) {
        this.preSeekToPos = preSeekToPos;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (mMediaPlayer != null) {
            float volume = mute ? 0 : 1;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isMute() {
        return mute;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (state == STATE_PLAYING || state == STATE_PAUSED) {
            PlaybackParams params = mMediaPlayer.getPlaybackParams().setSpeed(speed);
            mMediaPlayer.setPlaybackParams(params);
            if (state == STATE_PAUSED)
                mMediaPlayer.pause();
        }
    }

    /**
     * 0 keeps the video's aspect ratio inside the view; any other type stretches it to the view.
     */
    public void setScreenScaleType(int screenScaleType) {
        renderView.setFill(screenScaleType != 0);
    }

    public void setPlayerBackgroundColor(int color) {
        playerContainer.setBackgroundColor(color);
    }

    /**
     * When enabled, playing takes the audio focus, so that other apps fall silent.
     */
    public void setEnableAudioFocus(boolean enableAudioFocus) {
        this.enableAudioFocus = enableAudioFocus;
    }

    public void setVideoController(StandardVideoController videoController) {
        if (controller != null)
            removeView(controller);
        controller = videoController;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public TextureRenderView getRenderView() {
        return renderView;
    }

    /**
     * This view has no full screen mode to leave, so Back is always left to the caller.
     */
    public boolean onBackPressed() {
        return false;
    }

    private boolean hasPlayer() {
        return mMediaPlayer != null && state != STATE_IDLE && state != STATE_PREPARING && state != STATE_ERROR;
    }

    @SuppressWarnings("unchecked")
    private void prepare() {
        if (url == null || url.isEmpty())
            return;
        if (mMediaPlayer != null)
            mMediaPlayer.release();
        mMediaPlayer = (P) VideoViewManager.getConfig().playerFactory.createPlayer(getContext());
        mMediaPlayer.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            setMute(mute);
            if (preSeekToPos > 0)
                mp.seekTo((int) preSeekToPos);
            play();
        });
        mMediaPlayer.setOnCompletionListener(mp -> setState(STATE_PLAYBACK_COMPLETED));
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            renderView.setVideoSize(width, height);
            if (onVideoSizeChangedListener != null)
                onVideoSizeChangedListener.onVideoSizeChanged(width, height);
        });
        if (surface != null)
            mMediaPlayer.setSurface(surface);
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    private void play() {
        if (enableAudioFocus)
            audioManager().requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (state == STATE_PLAYBACK_COMPLETED)
            mMediaPlayer.seekTo(0);
        mMediaPlayer.start();
        if (speed != 1)
            mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(speed));
        setState(STATE_PLAYING);
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private void setState(int newState) {
        state = newState;
        if (VideoViewManager.getConfig().logEnabled)
            Log.d("VideoView", "play state " + newState);
        if (controller != null)
            controller.setPlayState(newState);
        if (onStateChangeListener != null)
            onStateChangeListener.onPlayStateChanged(newState);
    }
}
