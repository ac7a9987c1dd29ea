/*
 * Plays one video from a URL passed in the intent. A cover image and play button stay on top until
 * playback starts. The cover comes from the image URL, or from a frame at 1 second of the video.
 * Playback starts on tap or at once when autoPlay is set. The player is paused, resumed and
 * released with the activity lifecycle, and the play button reappears on one player state.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;

public class VideoPlayer2Activity extends AppCompatActivity
        implements VideoView.OnStateChangeListener {

    private String videoUrl;
    private String videoImageUrl;

    private boolean autoPlay;

    /**
     * Applies the fade pair on entry; finish applies it again on exit so the transition matches
     * both ways.
     */
    public static void start(Activity activity, String videoUrl, String videoImageUrl, boolean autoPlay) {
        activity.startActivity(new Intent(activity, VideoPlayer2Activity.class)
                .putExtra("videoUrl", videoUrl)
                .putExtra("videoImageUrl", videoImageUrl)
                .putExtra("autoPlay", autoPlay));
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).transparentStatusBar().init();
        setContentView(R.layout.activity_video_player2);
        Intent intent = getIntent();
        videoUrl = intent != null ? intent.getStringExtra("videoUrl") : null;
        videoImageUrl = intent != null ? intent.getStringExtra("videoImageUrl") : null;
        // autoPlay defaults to false when the extra is absent.
        autoPlay = intent.getBooleanExtra("autoPlay", false);
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        initView();
        setupPlayer();
        // onPlayClicked ignores its View argument, so null is passed safely here.
        if (autoPlay) {
            onPlayClicked(null);
        }
    }

    private VideoView player;
    private ImageView coverView;

    private void setupPlayer() {
        // A frame request in microseconds: 1000000 takes the frame at 1 second. It is used only
        // when the video URL is loaded because videoImageUrl is empty.
        Glide.with(this).setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(R.mipmap.ic_app_logo))
                .load(TextUtils.isEmpty(videoImageUrl) ? videoUrl : videoImageUrl)
                .into(coverView);
        player.setUrl(videoUrl);
        // Audio focus is turned off, so playback does not request focus from other audio apps.
        player.setEnableAudioFocus(false);
        StandardVideoController controller = new StandardVideoController(player.getContext());
        controller.addDefaultControlComponent("视频", false);
        player.setVideoController(controller);
        player.setOnStateChangeListener(this);
        coverView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        // The transition override must follow super.finish() to apply to this exit.
        super.finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity closes only when the player reports
        // it did not handle it.
        if (!player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void initView() {
        player = findViewById(R.id.videoView);
        coverView = findViewById(R.id.ivPreviewView);
        findViewById(R.id.btn_left).setOnClickListener(this::onBackClicked);
        playButton = findViewById(R.id.videoPlay);
        playButton.setOnClickListener(this::onPlayClicked);
    }

    private ImageView playButton;

    /**
     * Hides the overlay before starting, so the video is not covered while it loads.
     */
    private void onPlayClicked(View v) {
        playButton.setVisibility(View.GONE);
        coverView.setVisibility(View.GONE);
        player.start();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Pauses playback when the activity leaves the foreground; onResume continues it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // State 3 hides both the play button and the cover.
            case 3:
                playButton.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
                break;
            // State 4 shows the play button again but leaves the cover hidden, so the last video
            // frame stays visible.
            case 4:
                playButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
    }
}
