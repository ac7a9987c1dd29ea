package com.app.remind.words.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.app.remind.words.R;
import com.valrivio.library.utils.Logger;

import java.io.IOException;

public class MusicService extends Service {
    private MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    private ComponentName mediaButtonReceiver;

    private int soundResId;

    private static Long lastClickTime = 0L;

    private static boolean firstClickPending = false;

    // 初始化音频监听
    AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mediaPlayer == null) {
                    initPlayer(soundResId);
                } else if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // 释放焦点
                audioManager.abandonAudioFocus(audioFocusListener);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // 获取焦点
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
         else if (focusChange == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            // 音频焦点请求失败，停止播放
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
        }
    };

    // 播放监听
    private final MediaPlayer.OnCompletionListener completionListener
            = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            //Invoked when playback of a media source has completed.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * 初始化播放器
     *
     * @param resId
     */
    private void initPlayer(int resId) {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(this.completionListener);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stopPlayback();
                }
            });
            try {
                AssetFileDescriptor afd = this.getResources().openRawResourceFd(resId);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mediaPlayer.prepare();
            } catch (IOException ex) {
                this.mediaPlayer = null;
            }
        }
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        try {
            if (mediaPlayer == null) {
                initPlayer(soundResId);
            }
            this.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED && mediaPlayer != null) {
                mediaPlayer.start();
            }
            mediaButtonReceiver = new ComponentName(this.getPackageName(), MediaButtonReceives.class.getName());
            audioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);
        } catch (Exception e) {

        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        } else if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        audioManager.abandonAudioFocus(audioFocusListener);
    }

    /**
     * Called by the system when the service is first created.  Do not call this method directly.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("onCreate");
        soundResId = R.raw.slience_sound_10s;
        initPlayer(soundResId);
    }

    /**
     * Called by the system to notify a Service that it is no longer used and is being removed.  The
     * service should clean up any resources it holds (threads, registered
     * receivers, etc) at this point.  Upon return, there will be no more calls
     * in to this Service object and it is effectively dead.  Do not call this method directly.
     */
    @Override
    public void onDestroy() {
        stopPlayback();
        audioManager.unregisterMediaButtonEventReceiver(mediaButtonReceiver);
        super.onDestroy();
    }


    /**
     * Called by the system every time a client starts the service by calling {@link Context#startService}, providing the
     * arguments it supplied and a unique integer token representing
     * the start request.  Do not call this method directly.
     *
     * @param intent  The Intent supplied to {@link Context#startService}, as given.  This may be null if the service is
     *                being restarted after its process has gone away, and it had previously
     *                returned anything except START_STICKY_COMPATIBILITY.
     * @param flags   Additional data about this start request.
     * @param startId A unique integer representing this specific request to
     *                start.  Use with {@link #stopSelfResult(int).}
     * @return The return value indicates what semantics the system should use for the service's current started state.  It may be one of the constants associated
     * with the START_CONTINUATION_MASK bits.
     * @see #stopSelfResult(int)
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log("onStartCommand");
        startPlayback();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * 控制悬浮球播放状态
     */
    public static class MediaButtonReceives extends BroadcastReceiver {

        private void toggleFloat() {
            if (com.app.remind.words.floats.myFloat.Float.getInstance().isAiRunning()) {
                com.app.remind.words.floats.myFloat.Float.getInstance().togglePlayback();
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.logWithTag("MediaButtonReceives","onReceive");
            if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
                final String intentAction = intent.getAction();
                final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (!Intent.ACTION_MEDIA_BUTTON.equals(intentAction)) {
                    return;
                }
                long eventtime = event.getEventTime();
                int keyCode = event.getKeyCode();

                Logger.log("MediaButtonReceives+eventtime:" + eventtime);
                switch (keyCode) {
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                        // 每两次按键中只有第一次触发切换
                        if (lastClickTime == 0L) {
                            firstClickPending = true;
                            lastClickTime = eventtime;
                        } else {
                            lastClickTime = 0L;
                            firstClickPending = false;
                        }
                        if (firstClickPending) {
                            toggleFloat();
                        }
                        Logger.log("MediaButtonReceives+KEYCODE_HEADSETHOOK");
                        break;
                }
            }
        }
    }
}
