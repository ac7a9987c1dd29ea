package com.valrivio.ijkplayer.controller;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrivio.ijkplayer.player.VideoView;

import java.util.Locale;

/**
 * The controls over a VideoView: its title, a play/pause button and, for a video that is not live,
 * the position and length.
 */
public class StandardVideoController extends FrameLayout {
    private final LinearLayout bar;
    private final TextView titleView;
    private final TextView playButton;
    private final TextView timeView;
    private final TextView warningView;
    private VideoView videoView;
    private boolean live;
    private boolean netWarning;

    private final Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            if (videoView == null)
                return;
            timeView.setText(format(videoView.getCurrentPosition()) + " / " + format(videoView.getDuration()));
            if (videoView.isPlaying())
                postDelayed(this, 500);
        }
    };

    public StandardVideoController(Context context) {
        this(context, false);
    }

    /**
     * rotated turns the controls by 90 degrees, for a video that is shown turned.
     */
    public StandardVideoController(Context context, boolean rotated) {
        super(context);
        titleView = text(context, 16);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        warningView = text(context, 14);
        warningView.setText("正在使用移动网络播放");
        warningView.setVisibility(GONE);
        addView(warningView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x80000000);
        bar.setVisibility(GONE);
        playButton = text(context, 14);
        playButton.setText("播放");
        playButton.setOnClickListener(v -> {
            if (videoView == null)
                return;
            if (videoView.isPlaying())
                videoView.pause();
            else
                videoView.start();
        });
        bar.addView(playButton);
        timeView = text(context, 12);
        bar.addView(timeView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (rotated) {
            bar.setRotation(90);
            titleView.setRotation(90);
        }
    }

    /**
     * Shows the title (none when empty) and the controls; a live video has no position to show.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        live = isLive;
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
        timeView.setVisibility(isLive ? GONE : VISIBLE);
        bar.setVisibility(VISIBLE);
    }

    /**
     * The third argument changes nothing in these controls.
     */
    public void addDefaultControlComponent(String title, boolean isLive, boolean unused) {
        addDefaultControlComponent(title, isLive);
    }

    /**
     * Playing over a mobile network shows a notice.
     */
    public void showNetWarning() {
        netWarning = true;
    }

    public void setMediaPlayer(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Called by the VideoView with each of its STATE_ values.
     */
    public void setPlayState(int playState) {
        boolean playing = playState == VideoView.STATE_PLAYING;
        playButton.setText(playing ? "暂停" : "播放");
        warningView.setVisibility(playing && netWarning && onMobileNetwork() ? VISIBLE : GONE);
        removeCallbacks(updateTime);
        if (!live)
            updateTime.run();
    }

    private boolean onMobileNetwork() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static TextView text(Context context, int sizeSp) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sizeSp);
        view.setPadding(24, 12, 24, 12);
        return view;
    }

    private static String format(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
