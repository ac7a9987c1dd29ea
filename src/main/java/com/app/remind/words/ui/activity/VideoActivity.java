/*
 * Full-screen video player. onCreate reads the "url" and optional "seekPos" extras, wires a
 * standard controller to the VideoView, sets the start position and starts playback. The pause,
 * resume and destroy callbacks forward to the same VideoView, so the video pauses while the
 * activity is hidden and the player is released when it ends. The back key is offered to the
 * player first.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.words.R;
import com.beauty.camera.utils.Logger;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;

public class VideoActivity extends AppCompatActivity {
    private VideoView videoView;

    @Override
    public void onBackPressed() {
        // Only when the player returns false does the default back behaviour finish the activity;
        // a true result keeps the screen open.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)
                .init();

        String url = getIntent().getStringExtra("url");
        videoView = findViewById(R.id.videoView);
        videoView.setUrl(url);
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("标题", false);
        videoView.setVideoController(controller);
        // A missing extra yields 0, so playback starts at the beginning; the position is set
        // before start() so that the first playback can use it.
        long seekPos = getIntent().getLongExtra("seekPos",0);
        Logger.log(seekPos);
        videoView.setPreSeekToPos(seekPos);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing in onDestroy frees the player when the activity goes away, after the base
        // class has been told of the destroy.
        videoView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

}
