/*
 * Shows one fixed teaching video before live recording. The cover view shows a frame taken from
 * the video. Tapping the status icon hides the cover and starts playback, and the record button
 * opens LiveRecordActivity and closes this screen. onCreate inflates the layout before initView
 * looks up views, and initView must run before initPlayer, which uses the views it stores. The
 * lifecycle callbacks pass pause, resume, back and destroy on to the VideoView so playback follows
 * the activity, and the player's state callback shows or hides the overlay images.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;

public class LiveRecordInActivity extends OldBaseActivity implements  VideoView.OnStateChangeListener{

    private VideoView videoView;
    private FrameLayout playFrame;
    /**
     * Source for both the cover frame and the player; if it is empty, Glide loads the app logo
     * instead of a video frame.
     */
    private String videoUrl = "https://static.app.example/lipsync/example/example.mp4";
    private ImageView coverImageView, statusImageView;
    private TextView tvTitle;

    /**
     * Handles clicks for the three views registered in initView. The record button finishes this
     * screen after starting the next one, so pressing back from there does not return here.
     */
    public void onClick(View paramView) {
        int i = paramView.getId();
        switch (i){
            case R.id.btn_left:
                finish();
                break;
            case R.id.teach_video_status_iv:
                startPlayback();
                break;
            case R.id.start_live_record_btn:
                startActivity(new Intent(this,LiveRecordActivity.class));
                finish();
                break;
        }
    }


    private void initView(){
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("转录");
        playFrame = (FrameLayout) findViewById(R.id.teach_video_play_frame);
        videoView = (VideoView) findViewById(R.id.teach_video_vv);
        coverImageView = (ImageView) findViewById(R.id.teach_video_cover_iv);
        statusImageView = (ImageView) findViewById(R.id.teach_video_status_iv);
        statusImageView.setOnClickListener(this);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.start_live_record_btn).setOnClickListener(this);
    }


    private void initPlayer() {
        // frame(1000000) asks Glide for the video frame at 1,000,000 microseconds, one second in.
        // The error drawable is shown if that frame cannot be loaded.
        Glide.with(this)
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(R.mipmap.ic_app_logo))
                .load(TextUtils.isEmpty(this.videoUrl) ? Integer.valueOf(R.mipmap.ic_app_logo) : this.videoUrl)
                .into(coverImageView);
        videoView.setUrl(videoUrl);
        videoView.setEnableAudioFocus(false);
        StandardVideoController controller = new StandardVideoController(videoView.getContext());
        controller.addDefaultControlComponent("视频", false); // 设置使用默认控制器
        videoView.setVideoController(controller);
        // Registering this activity sends the player's state changes to onPlayStateChanged below.
        videoView.setOnStateChangeListener(this);
        coverImageView.setVisibility(View.VISIBLE);
    }


    private void startPlayback() {
        // Hides both overlays before starting, so the video surface shows at once rather than
        // after the state callback.
        statusImageView.setVisibility(View.GONE);
        coverImageView.setVisibility(View.GONE);
        videoView.start();
    }


    public void onBackPressed() {
        // The player handles back first; the activity closes only when the player reports that it
        // did not use the press.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_live_record_in);
        initView();
        initPlayer();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the activity is destroyed; pause and resume only suspend and
        // continue playback.
        videoView.release();
    }

    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * State 3 hides both overlays. State 4 falls out of the switch and shows the status icon
     * again, so playback can be restarted from it. Every other state returns without change.
     */
    public void onPlayStateChanged(int paramInt) {
        switch (paramInt) {
            default:
                return;
            case 3:
                statusImageView.setVisibility(View.GONE);
                coverImageView.setVisibility(View.GONE);
                return;
            case 4:
        }
        statusImageView.setVisibility(View.VISIBLE);
    }

    public void onPlayerStateChanged(int paramInt) {
    }

    protected void onResume() {
        super.onResume();
        videoView.resume();
    }
}
