/*
 * Shows a cover for a video before playback. It uses the given image URL, or a frame taken from
 * the video when no image URL is set. Play opens VideoPlayer2Activity with autoplay on, and the
 * third button passes the same URL pair to FloatTool.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.words.R;
import com.app.remind.words.floats.FloatTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

public class VideoPickerPreviewActivity extends AppCompatActivity {

    private String videoUrl;
    private String videoImageUrl;

    /**
     * Both values travel as intent extras; an empty videoUrl makes the screen close at once.
     */
    public static void start(Context context, String videoUrl, String videoImageUrl) {
        context.startActivity(new Intent(context, VideoPickerPreviewActivity.class)
                .putExtra("videoUrl", videoUrl)
                .putExtra("videoImageUrl", videoImageUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).transparentStatusBar().init();
        setContentView(R.layout.activity_video_picker_preview);
        Intent intent = getIntent();
        // A null intent leaves both URLs null, which leads to the early finish below.
        videoUrl = intent != null ? intent.getStringExtra("videoUrl") : null;
        videoImageUrl = intent != null ? intent.getStringExtra("videoImageUrl") : null;
        // finish is called before any view is bound, so no later code runs without a video URL.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        initView();

        RequestManager requestManager = Glide.with(this);
        // Glide's frame option is in microseconds, so 4000000 takes the frame at 4 seconds. The
        // app logo is shown if decoding fails.
        if (TextUtils.isEmpty(videoImageUrl)) {
            // 没有封面图时取视频帧
            requestManager.setDefaultRequestOptions(new RequestOptions().frame(4000000).error(R.mipmap.ic_app_logo))
                    .load(videoUrl).into(previewView);
        } else {
            // With a cover URL, the image is loaded as it is, with default options.
            requestManager.load(videoImageUrl).into(previewView);
        }
    }

    private ImageView previewView;

    private void initView() {
        previewView = findViewById(R.id.ivPreviewView);
        findViewById(R.id.btn_left).setOnClickListener(this::onBackClicked);
        findViewById(R.id.videoPlay).setOnClickListener(this::onPlayClicked);
        findViewById(R.id.btnTakenInSame).setOnClickListener(this::onShareClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Sends the video and cover URLs unchanged; a null videoImageUrl is passed along as null.
     */
    private void onShareClicked(View v) {
        FloatTool.startSameStyleWithPermission(
                this,
                videoUrl,
                videoImageUrl
        );
    }

    /**
     * The true flag makes the player start as soon as it opens.
     */
    private void onPlayClicked(View v) {
        VideoPlayer2Activity.start(this, videoUrl, videoImageUrl, true);
    }
}
